/*
 * Attached popup offering replace and cut actions for a video clip, anchored above a given view.
 * show builds and positions it; view setup finds the two buttons and binds their clicks, each of
 * which notifies the optional listener and then dismisses the popup. The listener can be set
 * before or after show, since each click reads the field only when it happens.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.pop;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.third.pop.PopupBuilder;
import com.elvivan.implement_module_norbezo.meis.base.third.pop.core.AttachPopupView;
import com.elvivan.implement_module_norbezo.meis.base.utils.CollectionUtils;

import enums.PopupPosition;

public class VideoEditPop extends AttachPopupView {
    private TextView replaceButton, cutButton;
    /**
     * Optional; null means clicks just close the popup.
     */
    private EventListener eventListener;

    public VideoEditPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_video_edit;
    }

    /**
     * Capping at the popup height keeps the content from growing beyond the fixed dimension used
     * below.
     */
    @Override
    protected int getMaxHeight() {
        return getPopupHeight();
    }

    @Override
    protected Drawable getPopupBackground(){
        // Rounded rectangle with corner value 15, filled with the popup colour resource.
        return CollectionUtils.createRoundRectDrawable(15, getResources().getColor(R.color.color_fcffffff));
    }
    @Override
    protected int getPopupHeight() {
        return (int) getResources().getDimension(R.dimen.dp_px_150);
    }

    @Override
    protected void initViews() {
        super.initViews();
        replaceButton = findViewById(R.id.tv_replace);
        cutButton = findViewById(R.id.tv_cut);
        // Must run after both lookups, since the listeners are attached to the found buttons.
        bindClickListeners();
    }

    private void bindClickListeners() {
        replaceButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before dismissal, and the popup closes whether or not a
                // listener is set.
                if (eventListener != null) {
                    eventListener.onReplaceClick();
                }
                dismiss();
            }
        });
        cutButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.onCutClick();
                }
                dismiss();
            }
        });
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    // Builds the popup anchored to the given view, placed above it.
    public static VideoEditPop show(View v, Context context) {
        return (VideoEditPop) new PopupBuilder.Builder(context)
                .popupPosition(PopupPosition.Top)
                .atView(v)
                .setFlag(false)
                .build(new VideoEditPop(context));
    }

    /**
     * Callbacks for the two actions; each is delivered just before the popup dismisses itself.
     */
    public interface EventListener {
        void onReplaceClick();

        void onCutClick();
    }
}
