package com.elvivan.implement_module_norbezo.meis.edit.entrance.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.elvivan.implement_module_norbezo.databinding.LayoutBackgroundBottomViewBinding;
import com.elvivan.implement_module_norbezo.meis.bean.BackgroundConfig;
import com.elvivan.implement_module_norbezo.meis.bean.BackgroundParams;
import com.elvivan.implement_module_norbezo.meis.edit.entrance.background.ActivityComponent;
import com.elvivan.implement_module_norbezo.meis.edit.entrance.background.BackgroundPickListener;

/**
 * The bottom panel of the background screen (activity_background), opened by setMode on one of
 * its pages: colours (MODE_COLOR 1), pictures (MODE_STYLE 2) or blur (MODE_BLUR 3). A choice goes
 * to the current clip; "apply to all" hands the current clip's choice of that page on to every
 * clip; the finish icon closes the panel.
 */
public class BackgroundBottomView extends FrameLayout {
    private static final int MODE_COLOR = 1;
    private static final int MODE_STYLE = 2;
    private static final int MODE_BLUR = 3;

    private final LayoutBackgroundBottomViewBinding binding;
    private OnBottomItemClickListener listener;
    private int mode = MODE_COLOR;
    private String currentImagePath;

    public interface OnBottomItemClickListener {
        /** A colour was chosen for the current clip. */
        void onStyleSelected(View view, ActivityComponent color);

        /** The current clip's picture is to go to every clip. */
        void onImageSelected(String imagePath);

        /** A picture item was tapped (0: pick one, 1: clear to black, else the picture). */
        void onImageItemClick(View view, int position, BackgroundPickListener image);

        /** The current clip's blur is to go to every clip. */
        void onBlurSettingsChanged();

        void onBlurRadiusChanged(View view, float radius);

        /** The current clip's colour is to go to every clip. */
        void onColorSelected(String color);

        /** The panel was closed: the preview shows the current clip again. */
        void onReset();
    }

    public BackgroundBottomView(Context context) {
        this(context, null);
    }

    public BackgroundBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutBackgroundBottomViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.backgroundColorView.setOnColorClickListener((view, color) -> {
            if (listener != null) {
                listener.onStyleSelected(view, color);
            }
        });
        binding.backgroundStyleView.setOnImageClickListener((view, position, image) -> {
            if (image != null) {
                currentImagePath = image.isAsset() ? "assets:/background/image/" + image.getPath() : image.getPath();
                binding.backgroundStyleView.setSelectedPath(currentImagePath);
            }
            if (listener != null) {
                listener.onImageItemClick(view, position, image);
            }
        });
        binding.backgroundBlurView.setOnBlurChangeListener((view, radius) -> {
            if (listener != null) {
                listener.onBlurRadiusChanged(view, radius);
            }
        });
        binding.ivFinish.setOnClickListener(v -> {
            setVisibility(GONE);
            if (listener != null) {
                listener.onReset();
            }
        });
        binding.linearApplyAllReally.setOnClickListener(v -> applyToAll());
    }

    public void setOnBackgroundBottomItemClickListener(OnBottomItemClickListener listener) {
        this.listener = listener;
    }

    /** Opens the panel on the page of that mode. */
    public void setMode(int mode) {
        this.mode = mode;
        setVisibility(VISIBLE);
        binding.backgroundColorView.setVisibility(mode == MODE_COLOR ? VISIBLE : GONE);
        binding.backgroundStyleView.setVisibility(mode == MODE_STYLE ? VISIBLE : GONE);
        binding.backgroundBlurView.setVisibility(mode == MODE_BLUR ? VISIBLE : GONE);
    }

    public void setSelectColor(BackgroundConfig config) {
        BackgroundParams params = config == null ? null : config.getParams();
        binding.backgroundColorView.setSelectedColor(params != null && params.getType() == BackgroundParams.TYPE_COLOR ? params.getColor() : null);
    }

    public void setSelectBlur(BackgroundConfig config) {
        BackgroundParams params = config == null ? null : config.getParams();
        binding.backgroundBlurView.setRadius(params != null && params.getType() == BackgroundParams.TYPE_BLUR ? params.getBlurRadius() : 0);
    }

    public void setSelectStyle(BackgroundConfig config) {
        BackgroundParams params = config == null ? null : config.getParams();
        currentImagePath = params != null && params.getType() == BackgroundParams.TYPE_IMAGE ? params.getImagePath() : null;
        binding.backgroundStyleView.setSelectedPath(currentImagePath);
    }

    /** Shows a picture picked from the device among the pictures, chosen. */
    public void updateImage(String imagePath) {
        currentImagePath = imagePath;
        binding.backgroundStyleView.addImage(imagePath);
    }

    private void applyToAll() {
        if (listener == null) {
            return;
        }
        if (mode == MODE_COLOR) {
            listener.onColorSelected(binding.backgroundColorView.getSelectedColor());
        } else if (mode == MODE_STYLE) {
            listener.onImageSelected(currentImagePath);
        } else {
            listener.onBlurSettingsChanged();
        }
    }
}
