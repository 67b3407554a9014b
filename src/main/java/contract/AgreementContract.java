package contract;

import com.elvivan.module.common.bean.RichTextBean;

import me.charity.core.base.mvp.MvpView2;

/**
 * 富文本协议页 (RichTextActivity / AgreementPresenter): 用户协议, 隐私政策, 常见问题详情, 会员使用协议,
 * 自动续费协议, each read from the API as a RichTextBean.
 */
public class AgreementContract {

    public interface View extends MvpView2 {

        /**
         * 协议内容已加载 (title + HTML content)
         */
        void showRichText(RichTextBean bean);
    }

    public interface Presenter {

        /**
         * 用户协议
         */
        void loadUserAgreement();

        /**
         * 隐私政策
         */
        void loadPrivacyPolicy();

        /**
         * 常见问题详情 (questionId)
         */
        void loadQuestion(int question);

        /**
         * 会员使用协议
         */
        void loadVipUse();

        /**
         * 自动续费协议
         */
        void loadAutoRenew();
    }
}
