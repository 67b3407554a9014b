package callback;

import androidx.annotation.NonNull;

/**
 * 上传回调：图片上传成功后收到它的地址
 */
public interface ActivityComponent {

    /**
     * The file was uploaded; url is where it can be read.
     */
    void onUploaded(@NonNull String url);
}
