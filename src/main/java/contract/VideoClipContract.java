package contract;

import com.elvivan.module.common.bean.AidmMakeParmBean;
import com.elvivan.module.common.bean.AidmStyleBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.UserInfoBean;

import java.util.List;

import me.charity.core.base.mvp.MvpView2;

/**
 * The clip trimming screen of an AIDM video and its presenter: styles and modes to pick, the
 * painting task to submit, and the points packs to buy when no free use is left.
 */
public class VideoClipContract {
    public interface View extends MvpView2 {
        /** The styles (null when the request failed). */
        void onStyleListLoaded(List<AidmStyleBean> styleBeanList);

        /** The generation modes (null when the request failed); isShow opens the mode popup. */
        void onMakeParmListLoaded(List<AidmMakeParmBean> list, boolean isShow);

        void onTaskCreated(String taskId);

        void onRequestError(int code, String msg);

        void onUserInfoLoaded(UserInfoBean userInfoBean);

        void showIntegralPopup(List<IntegralPriceBean> data);

        void onPaySuccess();
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View> {
        void loadAnimationList();

        void loadCreateModes(boolean isRefresh);

        void submitPainting(String imageArray, int templateId, int sex, int animationId);

        void loadMemberSpecial();

        void createIntegralAlipayOrder(int goodsId, String price);

        void createIntegralWechatOrder(int goodsId, String price);

        void loadIntegralList();
    }
}
