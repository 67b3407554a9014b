/*
 * Declares the painting screen's requests and the callbacks that receive results. Several pairs
 * line up by their parameters. uploadReferenceImage(file, isFrom) matches checkPassed(file, url,
 * isFrom). loadFalseInfo ends in free_type, and showFalseInfo takes freeType. loadUserLevelInfo
 * has the argument-free refreshUserLevel.
 */
package contract;

import com.elvivan.module.common.bean.FalseInfoBean;
import com.elvivan.module.common.bean.HaoFuBean;
import com.elvivan.module.common.bean.MjStyleBean;
import com.elvivan.module.common.bean.PaintTagBean;
import com.elvivan.module.common.bean.TipsNewBean;

import java.io.File;
import java.util.List;

import me.charity.core.base.mvp.MvpView2;

/**
 * Midjourney 绘画页：风格分类、画幅、参考图、随机提示词与提示词审核
 */
public class PaintingContract {

    public interface View extends MvpView2 {

        /** 风格分类，失败时为 null */
        void showMjStyles(List<MjStyleBean> data);

        /** 等级信息已写入 UserPrefs 后回调 */
        void refreshUserLevel();

        /** 参考图上传并审核通过 */
        void checkPassed(File file, String url, String isFrom);

        /** 随机提示词，失败时为 null */
        void showRandomTips(TipsNewBean data);

        void showPaintTag(PaintTagBean data);

        /** 提示词审核通过 */
        void onPromptPassed();

        /** 画幅列表，失败时为 null */
        void showShapeList(List<HaoFuBean> list);

        /**
         * freeType matches the free_type parameter of loadFalseInfo, so the view knows which
         * free-making mode data belongs to.
         */
        void showFalseInfo(FalseInfoBean data, int freeType);
    }

    public interface Presenter {

        void loadMjStyleCategories();

        void loadUserLevelInfo();

        /**
         * checkPassed has the same file and isFrom parameters, beside the uploaded url, so the
         * caller's values can be handed back with the result.
         */
        void uploadReferenceImage(File file, String isFrom);

        void loadRandomTips();

        void loadPaintingTags(String group, int from);

        void checkPaintingPrompt(String content);

        void loadShapeMjList();

        /**
         * The three ids are ints taken as they are; the answer type is FalseInfoBean, shown
         * through showFalseInfo.
         */
        void loadFalseInfo(int waterfall_id, int tag_id, int free_type);
    }
}
