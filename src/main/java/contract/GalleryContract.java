/*
 * The IP character painting screen pairs one presenter load call per data block with one view
 * callback per block. Styles, record counts, hot persons, tips, frame shapes and random
 * recommendations are each requested separately, and only the recommendation load takes an
 * argument.
 */
package contract;

import com.elvivan.module.common.bean.GalleryRecordBean;
import com.elvivan.module.common.bean.HaoFuBean;
import com.elvivan.module.common.bean.HotPersonBean;
import com.elvivan.module.common.bean.StyleBean;
import com.elvivan.module.common.bean.TipsNewBean;

import java.util.List;

import me.charity.core.base.mvp.MvpView2;

public class GalleryContract {

    /**
     * IP 角色绘画页：各区块数据到达（失败时为 null）后回调。
     */
    public interface GalleryView extends MvpView2 {
        void onStylesLoaded(List<StyleBean> styleBeans);

        /**
         * Unlike the other block callbacks, this one carries a single record bean rather than a
         * list.
         */
        void showRecordStats(GalleryRecordBean galleryRecordBean);

        void onHotPersonsLoaded(List<HotPersonBean> hotPersonBeans);

        /** 填词标签 */
        void onSelectedTipChanged(TipsNewBean tipsNewBean);

        /** 画幅 */
        void onHuafuLoaded(List<HaoFuBean> haoFuBeans);

        void onRecommendTipsLoaded(List<TipsNewBean> recommendTipsNewBeans);
    }

    public interface Presenter {
        void loadStyles();

        void loadCharacterCount();

        void loadHotPersons();

        void loadTips();

        void loadShapes();

        /**
         * group chooses which set of recommended tips is drawn.
         */
        void loadRandomRecommend(int group);
    }
}
