package contract;

import me.charity.core.base.mvp.MvpView2;

public class ImageUploadContract {

    /**
     * 头像裁剪页视图：裁剪后的图片上传并审核通过后回调
     */
    public interface UploadView extends MvpView2 {

        /** 显示或隐藏上传进度 */
        void loadingProgress(boolean display);

        /**
         * @param url      上传后的图片地址
         * @param imageId  服务端返回的图片标识
         * @param filePath 本地文件路径
         */
        void onImageUploaded(String url, String imageId, String filePath);
    }

    public interface Presenter {

        void uploadImage(String filePath);
    }
}
