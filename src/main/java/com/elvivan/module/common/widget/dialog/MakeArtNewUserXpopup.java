/*
 * Centered guide popup that either shows its action views at once or first types out a text and
 * then reveals them. setContent stores the text and mode and calls updateView. updateView also
 * runs from onCreate, so the content may be set before or after the views are bound. Only mode 1
 * with non-empty text animates; every other case hides the text and shows the action group. The
 * confirm button calls iI1i1() and then notifies the optional NewUserListener.
 */
package com.elvivan.module.common.widget.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.I1lilII_2;
import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupNewuserGuideBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class MakeArtNewUserXpopup extends CenterPopupView {

    private XpopupNewuserGuideBinding binding;
    private NewUserListener listener;

    /**
     * Text typed out in mode 1; null counts as empty.
     */
    private String fullText;
    /**
     * Chooses the display case in updateView; it defaults to 0.
     */
    private int mode;

    @Override
    public void ii1Iii() {
        super.ii1Iii();
    }

    public MakeArtNewUserXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_newuser_guide;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    // Reveals the text character by character, then shows the action views
    private void startTypingAnimation() {
        binding.guideText.setVisibility(View.VISIBLE);
        binding.guideText.setEnabled(false);
        // The action views stay hidden until onAnimationEnd, so confirm cannot be tapped before
        // the text has finished.
        binding.actionGroup.setVisibility(View.GONE);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                // Turns progress into a character count. With 20 characters, a fraction of 0.5
                // gives 10 and shows the first 10; the clamp below keeps the end within the text
                // length.
                int str2Index = (int) (fraction * fullText.length());
                String visibleText = fullText.substring(0, str2Index > fullText.length() ? fullText.length() : str2Index);
                binding.guideText.setText(visibleText);
                // Moves the cursor to the end of the shown text after each update.
                binding.guideText.setSelection(binding.guideText.getText().length());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.actionGroup.setVisibility(View.VISIBLE);
            }
        });
        // The whole text takes 2000 ms whatever its length.
        animator.setDuration(2000).start();
    }


    private void updateView() {
        // setContent can run before onCreate binds the views; in that case the values are only
        // stored, and onCreate's own call applies them.
        if (binding == null) {
            return;
        }
        I1lilII_2.iIi1("怎么没有反应呢", "000000", mode);
        // Mode 0 and any mode other than 1 give the same result.
        if (mode == 0) {
            binding.guideText.setVisibility(View.GONE);
            binding.actionGroup.setVisibility(View.VISIBLE);
        } else if (mode == 1) {
            if (TextUtils.isEmpty(fullText)) {
                binding.guideText.setVisibility(View.GONE);
                binding.actionGroup.setVisibility(View.VISIBLE);
            } else {
                I1lilII_2.iIi1("怎么没有反应呢", "1111111", "===========");
                startTypingAnimation();
            }
        } else {
            binding.guideText.setVisibility(View.GONE);
            binding.actionGroup.setVisibility(View.VISIBLE);
        }
    }

    public void setContent(String str, int mode) {
        this.mode = mode;
        this.fullText = str;
        updateView();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupNewuserGuideBinding.bind(getPopupImplView());
        binding.confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // iI1i1() is called first, so the listener runs only after that call returns.
                iI1i1();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        updateView();
    }


    public void setMakeArtListener(NewUserListener listener) {
        this.listener = listener;
    }


    public interface NewUserListener {
        void onConfirm();
    }
}
