/*
 * The presenter submits a partner application made of three text fields, and the view hears back
 * only when it succeeds, through onSubmitSuccess.
 */
package contract;

import me.charity.core.base.mvp.MvpView2;

/**
 * 申请合作 (ApplyPartnerActivity / PartnerApplyPresenter).
 */
public class ApplyPartnerContract {

    public interface ApplyPartnerView extends MvpView2 {

        /**
         * 申请已提交
         */
        void onSubmitSuccess();
    }

    public interface Presenter {

        /**
         * 姓名, 联系电话, 补充信息; 任一为空只提示不提交
         */
        void applyPartner(String name, String mobile, String remark);
    }
}
