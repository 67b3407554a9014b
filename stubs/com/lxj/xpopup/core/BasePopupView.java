/* Replacement for XPopup's BasePopupView (the members this app calls and overrides, under their
   real and scrambled names), kept in stubs/. The popup is a full-size FrameLayout added to the
   activity's content view; the subclass's getImplLayoutId() layout is inflated into it. */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.animator.iiil1IIl_2;

public class BasePopupView extends FrameLayout {
    protected static final int ANIMATION_DURATION = 300;
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();
    /** The same object as popupInfo, under the scrambled name some subclasses read. */
    public PopupInfo iIIIl1 = popupInfo;

    /** Holds the inflated layout; sized to it, capped by getMaxWidth / getMaxHeight. */
    final FrameLayout container;
    private Runnable dismissAction;
    private boolean created;
    private boolean dismissing;
    private boolean observing;
    private iiil1IIl_2 animator;

    private final Runnable afterShow = new Runnable() {
        @Override
        public void run() {
            onShow();
        }
    };
    private final Runnable afterDismiss = new Runnable() {
        @Override
        public void run() {
            finishDismiss();
        }
    };

    protected BasePopupView(@NonNull Context context, int gravity) {
        this(context, new FrameLayout(context), gravity);
    }

    BasePopupView(@NonNull Context context, FrameLayout container, int gravity) {
        super(context);
        this.container = container;
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
    }

    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        if (child == container) {
            widthSpec = cap(widthSpec, getMaxWidth());
            heightSpec = cap(heightSpec, getMaxHeight());
        }
        super.measureChildWithMargins(child, widthSpec, widthUsed, heightSpec, heightUsed);
    }

    private static int cap(int spec, int max) {
        if (max <= 0) return spec;
        int size = MeasureSpec.getSize(spec);
        if (MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED || size > max) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        return spec;
    }

    /** The subclass's layout, inflated into the popup. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest width of the content in px; 0 for none. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Largest height of the content in px; 0 for none. */
    protected int getMaxHeight() {
        return 0;
    }

    /** The animator for showing and dismissing; null for none. */
    protected iiil1IIl_2 getPopupAnimator() {
        return null;
    }

    /** The root view of the inflated getImplLayoutId() layout. */
    public View getPopupImplView() {
        return container.getChildCount() > 0 ? container.getChildAt(0) : null;
    }

    /** Inflates getImplLayoutId() into the popup (done on the first show when not done before). */
    protected void ii1I() {
        if (getImplLayoutId() != 0) {
            View impl = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
            container.addView(impl);
        }
    }

    /** Called once, after the layout has been inflated, on the first show. */
    protected void onCreate() {
    }

    /** Called before each show animation starts. */
    protected void ii1Iii() {
    }

    /** Called when the show animation has ended. */
    protected void onShow() {
    }

    /** Called when a dismiss starts. */
    protected void iI1I1() {
    }

    /** Called after the popup has been removed. */
    protected void onDismiss() {
    }

    /** Called when the popup is destroyed (after a dismiss if the builder asked for it, or with the activity). */
    protected void onDestroy() {
    }

    /** Shows the popup over the activity's content. */
    public BasePopupView show() {
        if (getParent() != null) {
            if (!dismissing) return this;
            removeCallbacks(afterDismiss);
            finishDismiss();
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) return this;
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (root == null) return this;
        root.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        observe(activity);
        if (!created) {
            if (container.getChildCount() == 0) ii1I();
            created = true;
            onCreate();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? (popupInfo.shadowBgColor != 0 ? popupInfo.shadowBgColor : SHADOW_COLOR) : 0);
        setFocusableInTouchMode(true);
        requestFocus();
        ii1Iii();
        animator = popupInfo.popupAnimation == IiI1I11lI.lill1lI.NoAnimation ? null : getPopupAnimator();
        if (animator != null) {
            animator.Ilii11ll();
            animator.lill1lI();
            postDelayed(afterShow, ANIMATION_DURATION);
        } else {
            container.setAlpha(1f);
            container.setScaleX(1f);
            container.setScaleY(1f);
            container.setTranslationY(0f);
            post(afterShow);
        }
        return this;
    }

    /** show() under its scrambled name. */
    public BasePopupView ii1l() {
        return show();
    }

    /** Dismisses the popup: runs the dismiss animation, then removes it. */
    public void dismiss() {
        if (getParent() == null || dismissing) return;
        dismissing = true;
        removeCallbacks(afterShow);
        iI1I1();
        View focus = findFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        if (animator != null) {
            animator.li11il1I11();
            postDelayed(afterDismiss, ANIMATION_DURATION);
        } else {
            post(afterDismiss);
        }
    }

    /** Dismiss under its scrambled name; the popup's own back-key and outside-touch dismissals go through it. */
    public void iI1i1() {
        dismiss();
    }

    /** Dismisses, then runs action once the popup has been removed. */
    public void dismissWith(Runnable action) {
        if (getParent() == null) return;
        dismissAction = action;
        iI1i1();
    }

    /** dismissWith under its scrambled name. */
    public void lIiII1(Runnable action) {
        dismissWith(action);
    }

    /** Whether the popup is showing (added and not being dismissed). */
    public boolean IIlIIi1Ii() {
        return getParent() != null && !dismissing;
    }

    private void finishDismiss() {
        dismissing = false;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (popupInfo.callback != null) popupInfo.callback.onDismiss(this);
        Runnable action = dismissAction;
        dismissAction = null;
        if (action != null) action.run();
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    private void destroy() {
        if (!created) return;
        created = false;
        onDestroy();
        container.removeAllViews();
    }

    private void observe(Activity activity) {
        if (observing || !(activity instanceof LifecycleOwner)) return;
        observing = true;
        ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event != Lifecycle.Event.ON_DESTROY) return;
                source.getLifecycle().removeObserver(this);
                observing = false;
                removeCallbacks(afterShow);
                removeCallbacks(afterDismiss);
                dismissing = false;
                if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(BasePopupView.this);
                destroy();
            }
        });
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && Boolean.TRUE.equals(popupInfo.lill1lI)) iI1i1();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches the content doesn't take end here; they never reach the views below the popup.
        if (event.getAction() == MotionEvent.ACTION_UP && Boolean.TRUE.equals(popupInfo.li11il1I11)) {
            float x = event.getX(), y = event.getY();
            boolean inside = x >= container.getLeft() && x < container.getRight()
                    && y >= container.getTop() && y < container.getBottom();
            if (!inside) iI1i1();
        }
        return true;
    }
}
