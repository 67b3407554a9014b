/*
 * Binds each HomeRecycleViewBean into a full-screen artwork page and routes every button press and
 * image-load event to one ImmersiveListener. The page field switches modes: page 0 shows the
 * title, and for items with is_unlock == 0 it shows blurred tips with an unlock action; any other
 * page always offers "画同款". loadImage keeps its Glide target in the image view's tag, so a
 * recycled holder cancels the earlier request before starting a new one. Load callbacks drive
 * showLoading and dismissLoading, and a failed load swaps the image for a retry view that calls
 * loadImage again for the same item.
 */
package com.elvivan.module.common.home.adapter;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.lii1_2;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.databinding.AdapterArtImmersiveBinding;
import com.elvivan.module.common.util.UserPrefs;
import me.charity.core.ImageLoader;
import adapter.viewbinding.BindingsKt;

public class ArtImmersiveAdapter extends BaseQuickAdapter<HomeRecycleViewBean, BaseViewHolder> {
    /**
     * May stay null; every click handler and load callback checks it, so events are dropped until
     * setListener is called.
     */
    private ImmersiveListener listener;
    /**
     * Read only while binding, so a new value affects only rows bound after the call. It defaults
     * to 0, which selects the main-feed mode.
     */
    private int page;

    /**
     * Host callbacks, called from view click handlers and from image-load callbacks. showLoading
     * and dismissLoading bracket each image request.
     */
    public interface ImmersiveListener {
        void close();

        void onSameStyleClick(HomeRecycleViewBean bean);

        void onUnlockClick(HomeRecycleViewBean bean);

        void onShareClick(HomeRecycleViewBean bean);

        void onFavoriteClick(HomeRecycleViewBean bean);

        void onItemClick(HomeRecycleViewBean bean);

        void onTipsClick(String tips);

        void onQuickTryClick();

        void showLoading(String path);

        void dismissLoading();
    }

    public ArtImmersiveAdapter() {
        super(R.layout.adapter_art_immersive);
    }

    public void setListener(ImmersiveListener listener) {
        this.listener = listener;
    }

    /**
     * Rows already on screen keep their old layout until they are rebound.
     */
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeRecycleViewBean item) {
        // A null item leaves the holder showing whatever the previous binding set.
        if (item == null) {
            return;
        }

        AdapterArtImmersiveBinding binding = BindingsKt.bindViewBinding(baseViewHolder, AdapterArtImmersiveBinding::bind);
        // Holders are recycled, so the previous item's failure state (retry shown, image hidden)
        // and its bitmap are cleared before the new image loads.
        binding.retryView.setVisibility(View.GONE);
        binding.image.setVisibility(View.VISIBLE);
        binding.image.setImageBitmap(null);
        // The retry click captures this item and reruns loadImage, which first clears any request
        // still held in the image tag.
        binding.retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.retryView.setVisibility(View.GONE);
                loadImage(binding, item);
            }
        });
        loadImage(binding, item);

        // The title is hidden by default and shown only on page 0, so a recycled row never keeps a
        // stale title.
        binding.title.setVisibility(View.GONE);
        if (page == 0) {
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText(item.title);
        }
        // Label in the accent colour followed by the value in white; an empty or null style hides
        // the line entirely.
        if (TextUtils.isEmpty(item.style)) {
            binding.styleText.setVisibility(View.GONE);
        } else {
            binding.styleText.setVisibility(View.VISIBLE);
            SpanUtils.with(binding.styleText)
                    .append(getContext().getString(R.string.style))
                    .setForegroundColor(ColorUtils.getColor(R.color.c_1ee5cc))
                    .append(item.style)
                    .setForegroundColor(ColorUtils.getColor(R.color.white))
                    .create();
            binding.styleText.setHighlightColor(ColorUtils.getColor(me.charity.core.R.color.transparent));
        }
        // Same two-colour label layout as the style line, driven by the artist field.
        if (TextUtils.isEmpty(item.artist)) {
            binding.artistText.setVisibility(View.GONE);
        } else {
            binding.artistText.setVisibility(View.VISIBLE);
            SpanUtils.with(binding.artistText)
                    .append(getContext().getString(R.string.artist))
                    .setForegroundColor(ColorUtils.getColor(R.color.c_1ee5cc))
                    .append(item.artist)
                    .setForegroundColor(ColorUtils.getColor(R.color.white))
                    .create();
            binding.artistText.setHighlightColor(ColorUtils.getColor(me.charity.core.R.color.transparent));
        }

        // show_tips takes priority and is written back into the bean, so tipsText ends up as
        // show_tips, else false_tips, else "". For example, show_tips "a" and false_tips "b" give
        // tipsText "a", and item.false_tips also becomes "a".
        if (!TextUtils.isEmpty(item.show_tips)) {
            item.false_tips = item.show_tips;
        }
        // false_tips为空时使用show_tips
        String tipsText = item.false_tips;
        if (TextUtils.isEmpty(tipsText)) {
            tipsText = item.show_tips;
        }
        // Falls back to an empty string so setText and the span builder below never receive null.
        if (TextUtils.isEmpty(tipsText)) {
            LogUtils.iIIIl1("tipsText is null", "tipsText为NULL，对应的作品ID：" + item.id);
            tipsText = "";
        }

        // The label chosen here is also the state the action click handler reads, so these strings
        // must match its comparisons exactly. Only a logged-in user on page 0 with is_unlock == 0
        // gets "解锁提示词".
        if (page != 0) {
            binding.actionButton.setText("画同款");
        } else {
            if (!UserPrefs.isLoggedIn()) {
                binding.actionButton.setText("画同款");
            } else {
                // 当前作品没有解锁
                if (item.is_unlock == 0) {
                    binding.actionButton.setText("解锁提示词");
                } else {
                    binding.actionButton.setText("画同款");
                }
            }
        }

        // 未解锁时显示模糊的提示词
        if (item.is_unlock == 0 && page == 0) {
            // Anchors artistText above whichever tips container is visible. Both branches set it
            // because a recycled holder keeps its previous constraint.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.artistText.getLayoutParams();
            params.bottomToTop = R.id.tips_layout;
            binding.artistText.setLayoutParams(params);

            // 显示tips布局
            binding.tipsLayout.setVisibility(View.VISIBLE);
            // In the locked case only tipsLayout shows; the plain layout_tips line stays hidden.
            baseViewHolder.setVisible(R.id.layout_tips, false);

            binding.tipsText.setText(tipsText);

            // 添加模糊效果
            BlurMaskFilter blurMaskFilter = new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL);
            binding.tipsText.getPaint().setMaskFilter(blurMaskFilter);
        } else {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.artistText.getLayoutParams();
            params.bottomToTop = R.id.layout_tips;
            binding.artistText.setLayoutParams(params);

            // 隐藏tips布局
            binding.tipsLayout.setVisibility(View.GONE);
            // layout_tips shows only when there is tip text to display.
            if (TextUtils.isEmpty(tipsText)) {
                baseViewHolder.setVisible(R.id.layout_tips, false);
            } else {
                baseViewHolder.setVisible(R.id.layout_tips, true);
            }

            // Same accent-label and white-value styling as the style and artist lines.
            SpanUtils.with(binding.tipsLabel)
                    .append("提示词：")
                    .setForegroundColor(ColorUtils.getColor(R.color.c_1ee5cc))
                    .append(tipsText)
                    .setForegroundColor(ColorUtils.getColor(R.color.white))
                    .create();
            binding.tipsLabel.setHighlightColor(ColorUtils.getColor(R.color.transparent));
        }

        // isShowLayout on the bean toggles the container's visibility for each item.
        binding.layoutContainer.setVisibility(item.isShowLayout ? View.VISIBLE : View.GONE);
        // Tapping the blurred text counts as an unlock request, the same as unlockButton.
        binding.tipsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onUnlockClick(item);
                }
            }
        });

        binding.unlockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onUnlockClick(item);
                }
            }
        });

        // Passes item.false_tips, which after the step above holds show_tips when that was
        // non-empty. It can still be null, because the "" fallback is not written back to the
        // bean.
        binding.tipsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTipsClick(item.false_tips);
                }
            }
        });

        binding.favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFavoriteClick(item);
                }
            }
        });

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.close();
                }
            }
        });

        // Dispatches on the button's current label. Any text other than the three compared strings
        // does nothing.
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    TextView textView = (TextView) v;
                    if ("画同款".equals(textView.getText().toString())) {
                        listener.onSameStyleClick(item);
                    } else if ("解锁提示词".equals(textView.getText().toString())) {
                        listener.onUnlockClick(item);
                    } else if ("快速尝试".equals(textView.getText().toString())) {
                        listener.onQuickTryClick();
                    }
                }
            }
        });

        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShareClick(item);
                }
            }
        });

        binding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    /**
     * Requests an 800-wide resize in both cases. The scale type starts as the layout's FIT_CENTER
     * and changes to CENTER_CROP only for images narrower than 3:4.
     */
    private void loadImage(AdapterArtImmersiveBinding binding, HomeRecycleViewBean item) {
        // Also guards the retry path, which calls this method directly.
        if (item == null || binding == null) {
            return;
        }

        // A request still running for the item this holder showed before is cleared first.
        Object previousTarget = binding.image.getTag();
        if (previousTarget instanceof CustomTarget) {
            ImageLoader.with(getContext()).clear((CustomTarget<?>) previousTarget);
        }

        // Marks the unknown-size path so the second request further down is skipped.
        boolean isComplicatedImage = false;
        // The scale type is reset on every load because a recycled ImageView keeps the last one it
        // was given.
        binding.image.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // 宽高未知时，加载完成后按图片实际宽高比决定缩放方式
        if (item.width != 0 && item.height != 0) {
            // For example, 600×1000 gives 0.6, which is below 0.75, so CENTER_CROP is used;
            // 750×1000 gives exactly 0.75 and stays FIT_CENTER.
            float ratio = 1.0f * item.width / item.height;
            if (ratio < 0.75) {
                binding.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        } else {
            isComplicatedImage = true;
            // The target returned by into is stored in the tag; the next call reads it from there
            // to cancel this request.
            binding.image.setTag(ImageLoader.with(getContext())
                    .asBitmap()
                    .load(item.getResizeImageUrlWithWidth(800))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            LogUtils.iIIIl1("onLoadStarted");
                            // The listener call is posted to the main thread.
                            ThreadUtils.runOnUiThread(() -> {
                                if (listener != null) {
                                    listener.showLoading("");
                                }
                            });
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // Replaces the bitmap with the placeholder (possibly null) once the
                            // request is cleared.
                            binding.image.setImageDrawable(placeholder);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            LogUtils.iIIIl1("onLoadFailed");
                            ThreadUtils.runOnUiThread(() -> {
                                if (listener != null) {
                                    listener.dismissLoading();
                                }

                                lii1_2.IIliIl1I("图片加载失败！");
                                // On failure the retry view takes the image's place; the retry
                                // click hides it again and reloads.
                                binding.retryView.setVisibility(View.VISIBLE);
                                binding.image.setVisibility(View.GONE);
                            });
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (listener != null) {
                                listener.dismissLoading();
                            }

                            binding.retryView.setVisibility(View.GONE);

                            // Uses the decoded bitmap's own size because the bean gave none; a
                            // 480×800 bitmap gives 0.6, so it is cropped.
                            float ratio = 1.0f * resource.getWidth() / resource.getHeight();
                            if (ratio < 0.75) {
                                binding.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            }

                            binding.image.setImageBitmap(resource);
                            binding.image.setVisibility(View.VISIBLE);
                        }
                    }));
        }

        // The unknown-size request has already been started, so a second one must not overwrite
        // its tag.
        if (isComplicatedImage) {
            return;
        }

        // Known-size path: the scale type was fixed above, so onResourceReady only shows the
        // bitmap.
        binding.image.setTag(ImageLoader.with(getContext())
                .asBitmap()
                .load(item.getResizeImageUrlWithWidth(800))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        LogUtils.iIIIl1("onLoadStarted");
                        ThreadUtils.runOnUiThread(() -> {
                            if (listener != null) {
                                listener.showLoading("");
                            }
                        });
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        LogUtils.iIIIl1("onLoadCleared");
                        binding.image.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        LogUtils.iIIIl1("onLoadFailed");
                        ThreadUtils.runOnUiThread(() -> {
                            if (listener != null) {
                                listener.dismissLoading();
                            }

                            lii1_2.IIliIl1I("图片加载失败！");
                            binding.retryView.setVisibility(View.VISIBLE);
                            binding.image.setVisibility(View.GONE);
                        });
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (listener != null) {
                            listener.dismissLoading();
                        }

                        binding.retryView.setVisibility(View.GONE);
                        binding.image.setImageBitmap(resource);
                        binding.image.setVisibility(View.VISIBLE);
                    }
                }));
    }
}
