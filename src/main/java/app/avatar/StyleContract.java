/*
 * Pairs StylePresenter, bound through Presenter<StyleView>, with StyleView, an MvpView2. Several
 * members repeat MakeupContract's by name and signature, such as loadCategory, loadTips,
 * loadRandomTip, loadByType, loadByKeyword, loadUnlockPopup and showUnlockPopup. Even so, the two
 * contracts share no common interface.
 */
package app.avatar;

import com.elvivan.module.common.bean.ArtistBean;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.RandomTipBean;
import com.elvivan.module.common.bean.StyleBean;
import com.elvivan.module.common.bean.TipsBean;
import com.elvivan.module.common.bean.UnLockPopWindowBean;
import com.elvivan.module.common.bean.UserInfoBean;

import java.util.List;

import me.charity.core.base.mvp.MvpView2;
import me.charity.core.base.mvp.Presenter;

public class StyleContract {
    public interface StylePresenter extends Presenter<StyleView> {
        void loadCategory(int type);

        void loadStyles();

        void loadArtists();

        void loadUserInfo();

        void loadTips();

        void loadRandomTip();

        void loadByType(int type);

        void loadByKeyword(String keyword);

        void loadUnlockPopup();
    }

    public interface StyleView extends MvpView2 {
        void showFreeNumber(FreeNumberBean freeNumberBean);

        void showRandomTip(RandomTipBean randomTipBean);

        /**
         * Receives one bare String, unlike showResult, which pairs a url with a from string.
         */
        void showText(String text);

        void showResult(String url, String from);

        void showTips(List<TipsBean> tipsBeans);

        void showUserInfo(UserInfoBean userInfoBean);

        void showStyles(List<StyleBean> styleBeans);

        void showArtists(List<ArtistBean> artistBeans);

        void showUnlockPopup(UnLockPopWindowBean unLockPopWindowBean, int unlock);
    }
}
