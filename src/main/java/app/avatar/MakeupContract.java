/*
 * Declares the largest of these contracts. MakeupPresenter, bound to MakeupView through
 * Presenter<MakeupView>, has eighteen loaders, covering tips, categories, samplers, styles,
 * artists, tags, paging, file upload, an unlock popup and LoRA categories. MakeupView extends
 * MvpView2 with the matching display callbacks.
 */
package app.avatar;

import com.elvivan.module.common.bean.ArtistBean;
import com.elvivan.module.common.bean.ControlNetBean;
import com.elvivan.module.common.bean.FalseInfoBean;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.HaoFuBean;
import com.elvivan.module.common.bean.MjStyleBean;
import com.elvivan.module.common.bean.PaintTagBean;
import com.elvivan.module.common.bean.RandomTipBean;
import com.elvivan.module.common.bean.SamlerBean;
import com.elvivan.module.common.bean.TipsBean;
import com.elvivan.module.common.bean.TipsNewBean;
import com.elvivan.module.common.bean.UnLockPopWindowBean;
import com.elvivan.module.common.bean.UserInfoBean;

import java.io.File;
import java.util.List;

import me.charity.core.base.mvp.MvpView2;
import me.charity.core.base.mvp.Presenter;

public class MakeupContract {
    public interface MakeupPresenter extends Presenter<MakeupView> {
        void loadCategory(int type);

        void loadTips();

        void loadRandomTip();

        void loadByType(int type);

        void loadUserInfo();

        void loadTipsNew(int type);

        void loadHaoFu(String keyword);

        void loadByKeyword(String keyword);

        void loadSamplers();

        void loadMjStyles();

        void loadControlNets();

        void loadArtists();

        void loadPaintTags();

        /**
         * Besides loadPage, loadStyle is the only loader here with a page argument; loadPage also
         * takes a page size and countTimes.
         */
        void loadStyle(String keyword, int page);

        void loadPage(int page, int pageSize, int countTimes);

        /**
         * Takes the file itself plus a fileType string. showUploadResult hands both back together
         * with a url, so a result can be matched to the upload that produced it.
         */
        void uploadFile(File file, String fileType);

        void loadUnlockPopup();

        void loadLoraCategories();
    }

    public interface MakeupView extends MvpView2 {
        void showTipsNew(List<TipsNewBean> tipsNews);

        void showHaoFu(List<HaoFuBean> haoFuBeans);

        void showFreeNumber(FreeNumberBean freeNumberBean);

        void showRandomTip(RandomTipBean randomTipBean);

        void showResult(String url, String from);

        void showTipsNewItem(TipsNewBean TipsNewBean);

        void showTips(List<TipsBean> tipsBeans);

        void showUserInfo(UserInfoBean userInfoBean);

        void showSamplers(List<SamlerBean> samplerBeans);

        void showMjStyles(List<MjStyleBean> mjStyleBeans);

        void showControlNets(List<ControlNetBean> controlNetBeans);

        void showArtists(List<ArtistBean> artistBeans);

        void showPaintTag(PaintTagBean paintTagBean);

        void showUploadResult(File file, String fileType, String url);

        /**
         * LoopView's showFalseInfo takes only the bean; here an extra int type comes with it.
         */
        void showFalseInfo(FalseInfoBean falseInfoBean, int type);

        void showEmpty();

        /**
         * The int unlock travels with the popup bean, the same signature StyleView uses for its
         * unlock popup.
         */
        void showUnlockPopup(UnLockPopWindowBean unLockPopWindowBean, int unlock);

        /**
         * The LoRA popup's top categories; null when the request failed.
         */
        void showLoraCategories(List<com.elvivan.module.common.bean.LoraCategoryBean> loraCategoryBeans);
    }
}
