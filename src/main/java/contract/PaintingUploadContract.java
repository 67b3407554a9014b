/*
 * Declares the upload screen's requests and callbacks. uploadImage takes a local File, while
 * onImageUploaded gets a url String, so the view works with the address and not the file.
 * onPromptChecked is the passing result of checkPromptContent.
 */
package contract;

import com.elvivan.module.common.bean.FalseInfoBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;

import java.io.File;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.MvpView2;

/**
 * 作品上传：图片上传、提示词审核、作品列表切换
 */
public class PaintingUploadContract {

    public interface View extends MvpView2 {

        void onSwitchListLoaded(BasePagingBean<HomeRecycleViewBean> data, int state);

        /** 提示词审核通过 */
        void onPromptChecked();

        void onImageUploaded(String imageUrl);

        /** 体验制作的进度图与结果 (get_false_info) */
        void showFalseInfo(FalseInfoBean data, int freeType);
    }

    public interface Presenter {

        /**
         * Takes an id and a state; onSwitchListLoaded receives a page together with an int state.
         */
        void loadWaterfallSwitch(int id, int state);

        void checkPromptContent(String content);

        void uploadImage(File file);

        void loadFalseInfo(int waterfall_id, int tag_id, int free_type);
    }
}
