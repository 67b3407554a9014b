/*
 * Pairs the immersive template page with three requests. uploadReferenceImage takes a File, and
 * onUploadSuccess hands a File back. submitUserImage takes a template bean and a file, and
 * onUrlReady returns that bean with the image address, so the view keeps the template the image
 * was for.
 */
package contract;

import com.elvivan.module.common.bean.QuadraticListBean;

import java.io.File;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.MvpView2;

public class QuadraticContract {

    /**
     * 二次元模板沉浸页视图
     */
    public interface View2 extends MvpView2 {

        /** 一页模板已加载；加载失败时为 null */
        void onListLoaded(BasePagingBean<QuadraticListBean> dataList);

        /** 参考图已上传并通过审核，参数为本地文件 */
        void onUploadSuccess(File headerPhotoFile);

        /** 用户图片已上传，finalUrl 为图片地址，可以开始制作 */
        void onUrlReady(QuadraticListBean bean, String finalUrl);
    }

    public interface Presenter {

        /**
         * id, state and weight go into the request as they are; the page arrives through
         * onListLoaded.
         */
        void loadWaterfallPage(int id, int state, int weight);

        void uploadReferenceImage(File imageFile);

        void submitUserImage(QuadraticListBean bean, File imageFile);
    }
}
