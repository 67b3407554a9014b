package contract;

import android.widget.ImageView;

/**
 * Shows a media file's picture in an image view.
 */
public interface MediaImageLoader {
    void load(ImageView imageView, String path);
}
