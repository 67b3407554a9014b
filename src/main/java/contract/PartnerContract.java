/*
 * Declares the partner center's requests and view callbacks. Each request has a callback with the
 * same root, such as loadProfit and showProfit, or withdraw and showWithdrawSuccess. withdraw
 * takes no arguments, so the page passes no amount or account.
 */
package contract;

import com.elvivan.module.common.bean.PartnerProfitBean;
import com.elvivan.module.common.bean.PartnerTeamBean;
import com.elvivan.module.common.bean.UserInfoBean;

import me.charity.core.base.mvp.MvpView2;

/**
 * 合伙人中心 (PartnerCenterActivity / PartnerPresenter): 收益, 团队, 提现, 绑定微信.
 */
public class PartnerContract {

    public interface PartnerView extends MvpView2 {

        /**
         * Takes no data; it only signals that bindWechat succeeded.
         */
        void showBindSuccess();

        void showProfit(PartnerProfitBean partnerProfitBean);

        void showUserInfo(UserInfoBean userInfoBean);

        /**
         * 服务端返回的提现结果, 原样交给页面
         */
        void showWithdrawSuccess(int result);

        void showTeam(PartnerTeamBean partnerTeamBean);
    }

    public interface PartnerPresenter {

        /**
         * 微信授权码
         */
        void bindWechat(String authCode);

        /**
         * profitType is passed on as is; the figures arrive through showProfit.
         */
        void loadProfit(int profitType);

        void loadUserInfo();

        void withdraw();

        void loadTeam(int teamType);
    }
}
