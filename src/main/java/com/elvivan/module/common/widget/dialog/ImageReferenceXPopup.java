/*
 * Bottom sheet for choosing a reference image and a similarity percentage. The public url and
 * similarity fields are the shared state. setReference and setPreviewUrl write them,
 * refreshPreview renders them, and the listener reads them back through getUrl and getSimilarity
 * when onConfirm fires. Tapping the image calls onPick, and the caller delivers the chosen picture
 * through setPreviewUrl. Cancel and reset both restore the defaults of an empty url and a
 * similarity of 50.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.DialogReferenceBinding;
import com.lxj.xpopup.core.BottomPopupView;

import jp.wasabeef.glide.transformations.BlurTransformation;
import me.charity.core.ImageLoader;
import me.charity.core.extensions.GlideImageViewKt;

public class ImageReferenceXPopup extends BottomPopupView {
    private DialogReferenceBinding binding;
    private ImageReferenceListener listener;

    public interface ImageReferenceListener {
        void onPick();
        void onConfirm();
    }

    public ImageReferenceXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_reference;
    }
    /**
     * An empty url stands for no reference image, and refreshPreview shows the placeholder in that
     * case.
     */
    public String url = "";
    /**
     * Defaults to 50, which falls in the recommended band of the label. Cancel and reset return to
     * this value.
     */
    public  int similarity = 50;
    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogReferenceBinding.bind(getPopupImplView());
        // refreshPreview runs before the seek bar listener is attached, so the initial setProgress
        // call here does not go through onProgressChanged.
        refreshPreview();
        binding.cancelView.setOnClickListener(this::onCancelClick);
        binding.referenceImage.setOnClickListener(this::onPickClick);
        binding.resetView.setOnClickListener(this::onResetClick);
        binding.confirmView.setOnClickListener(this::onConfirmClick);
        binding.similaritySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                similarity = progress;
                // The label picks a hint by band: 60 and above reads as close to the reference, 40
                // and below as free generation, and 41 to 59 as recommended. For example, 50 gets
                // the recommended hint and 60 the close-to-reference hint.
                if(progress>=60){
                    binding.similarityText.setText("画面相似度"+progress+"%（更接近参考图）");
                }else if(progress<=40){
                    binding.similarityText.setText("画面相似度"+progress+"%（AI自由发挥）");
                }else{
                    binding.similarityText.setText("画面相似度"+progress+"%（推荐）");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void onCancelClick(View v) {
        // The state is cleared after dismiss, so getUrl and getSimilarity return the defaults once
        // the user has cancelled.
        dismiss();
        url = "";
        similarity = 50;
    }

    private void onConfirmClick(View v) {
        if (listener != null) {
            // The listener is called while url and similarity still hold the user's values, and
            // the popup closes only after it returns.
            listener.onConfirm();
            dismiss();
        }
    }

    private void onPickClick(View v) {
        if (listener != null) {
            listener.onPick();
        }
    }

    private void onResetClick(View v) {
        // Resetting keeps the popup open. refreshPreview then shows the placeholder and moves the
        // bar back to 50, which updates the label through the listener if the progress changes.
        url = "";
        similarity = 50;
        refreshPreview();
    }

    public int getSimilarity() {
        return similarity;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Stores both values and renders them if the views exist. Before onCreate, only the state is
     * kept, and onCreate's refreshPreview applies it.
     */
    public void setReference(String url,int similarity) {
        this.url = url;
        this.similarity = similarity;
        refreshPreview();
    }

    public void setPreviewUrl(String url) {
        // Unlike refreshPreview, this method does not check for an empty url, so it always shows
        // the reset and preview views once bound. It also leaves similarity and the seek bar
        // unchanged.
        this.url = url;
        if (binding != null) {
            GlideImageViewKt.loadImage(binding.referenceImage,url);
            binding.resetView.setVisibility(View.VISIBLE);
            ImageLoader.with(this).load(url)
                    .transform(new BlurTransformation(120))
                    .into(binding.blurBackground);
            binding.previewLayer.setVisibility(View.VISIBLE);
        }
    }

    public void setListener(ImageReferenceListener listener) {
        this.listener = listener;
    }

    public void refreshPreview() {

        if (binding != null) {
            // Choosing a branch on emptiness keeps the reset button and preview layer visible only
            // while a reference image exists.
            if (!TextUtils.isEmpty(url)) {

                GlideImageViewKt.loadImage(binding.referenceImage,url);
                binding.resetView.setVisibility(View.VISIBLE);
                // A second load of the same url with a blur radius of 120 fills the backdrop
                // behind the sharp preview.
                ImageLoader.with(this)
                        .load(url)
                        .transform(new BlurTransformation(120))
                        .into(binding.blurBackground);

                binding.previewLayer.setVisibility(View.VISIBLE);
            } else {

                GlideImageViewKt.loadImage(binding.referenceImage,R.mipmap.image_refrence_bg);
                binding.resetView.setVisibility(View.GONE);
                GlideImageViewKt.loadImage(binding.blurBackground,"");
                binding.previewLayer.setVisibility(View.GONE);
            }
            binding.similaritySeekBar.setProgress(similarity);
        }
    }
}
