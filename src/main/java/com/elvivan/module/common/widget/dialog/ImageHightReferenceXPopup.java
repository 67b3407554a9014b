/*
 * Bottom sheet for choosing a reference image, a control strength, and a ControlNet option from a
 * list. url, similarity, selectedControlNet and controlNetList are public shared state. bindData
 * or setImageUrl write this state, refresh pushes it into the views, and the listener reads it
 * back through the getters after onConfirm. Tapping the image calls onPick so the caller can
 * supply a picture via setImageUrl. Reset and cancel restore the defaults, an empty url and a
 * strength of 50. The list adapter is created on the first refresh, and later refreshes only move
 * its selection.
 */
package com.elvivan.module.common.widget.dialog;

import app.adapter.listener.OnItemClickListener;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.ControlNetBean;
import com.elvivan.module.common.databinding.DialogReferenceHightBinding;
import com.elvivan.module.common.home.adapter.ControlListAdapter;
import com.elvivan.module.common.util.MathUtil;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;
import me.charity.core.ImageLoader;
import me.charity.core.extensions.GlideImageViewKt;

/**
 * 高清参考图
 */
public class ImageHightReferenceXPopup extends BottomPopupView {
    private DialogReferenceHightBinding binding;
    /**
     * Holds the seek bar progress and defaults to 50. The reset and cancel handlers set it back to
     * that value.
     */
    public int similarity = 50;
    /**
     * An empty string means no reference image, and refresh then shows the placeholder and hides
     * the reset and preview views.
     */
    public String url = "";
    /**
     * The ControlNet item currently chosen. refresh falls back to the first list item when none is
     * set, and adapter taps overwrite it.
     */
    public ControlNetBean selectedControlNet;
    public List<ControlNetBean> controlNetList;
    private ControlListAdapter adapter;
    private ReferenceActionListener listener;

    public interface ReferenceActionListener {
        void onPick();

        void onConfirm();
    }

    public ImageHightReferenceXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_reference_hight;
    }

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
        binding = DialogReferenceHightBinding.bind(getPopupImplView());
        refresh();
        binding.cancelView.setOnClickListener(this::onCancelClick);
        binding.referenceImage.setOnClickListener(this::onPickImageClick);
        binding.resetView.setOnClickListener(this::onResetClick);
        binding.confirmView.setOnClickListener(this::onConfirmClick);
        // The strength value is kept in sync on every progress change, so getSimilarity always
        // matches what the bar last reported.
        binding.strengthSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                similarity = progress;

                // The label takes similarity divided by 100, passes it to MathUtil.round with 1,
                // and adds 0.5. For a progress of 50, the value handed to round is 0.5.
                binding.strengthText.setText("控制强度：" +
                        (MathUtil.round((double) (similarity / 100f), 1)+0.5));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void onPickImageClick(View view) {
        if (listener != null) {
            // The popup stays open while the caller picks an image. The caller is expected to
            // deliver the result through setImageUrl.
            listener.onPick();
        }
    }

    private void onResetClick(View view) {
        url = "";
        similarity = 50;
        // Calling refresh with an empty url shows the placeholder, hides the reset and preview
        // views, and moves the bar back to 50. The ControlNet selection is kept.
        refresh();
    }

    private void onCancelClick(View v) {
        // The fields are cleared after dismiss, so any getUrl or getSimilarity call made later
        // returns the defaults, not the cancelled values.
        dismiss();
        url = "";
        similarity = 50;
    }

    private void onConfirmClick(View v) {
        if (listener != null) {
            // onConfirm runs before dismiss and before any reset, so the listener can read getUrl,
            // getSimilarity and getControlNetBean with the user's choices.
            listener.onConfirm();
            dismiss();
        }
    }

    public int getSimilarity() {
        return similarity;
    }

    public String getUrl() {
        return url;
    }

    public void setListener(ReferenceActionListener listener) {
        this.listener = listener;
    }

    public void setImageUrl(String url) {
        this.url = url;
        // Without a binding, only the url is stored, and refresh displays it when the popup is
        // created. With a binding, the picture, the blurred backdrop and the reset and preview
        // views are updated at once.
        if (binding != null) {
            GlideImageViewKt.loadImage(binding.referenceImage, url);
            binding.resetView.setVisibility(View.VISIBLE);
            // The same url is loaded a second time with a blur of radius 120 to fill the backdrop
            // behind the preview.
            ImageLoader.with(this).load(url)
                    .transform(new BlurTransformation(120))
                    .into(binding.blurBackground);
            binding.previewLayer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Finds the selected item by matching ids rather than by object identity, because bindData may
     * pass a different instance than the one in the list. For example, with list ids 3, 7 and 9
     * and a selected id of 7 it returns 1, and a missing id returns 0.
     */
    public int getControlnetSelectPosition() {
        if (selectedControlNet == null || controlNetList == null) {
            return 0;
        }

        for (int i = 0; i < controlNetList.size(); i++) {
            if (selectedControlNet.getId() == controlNetList.get(i).getId()) {
                return i;
            }
        }

        return 0;
    }


    public void refresh() {
        if (binding != null) {
            // The two branches switch the view between a chosen image and the empty placeholder
            // state. An empty url also clears the blurred backdrop by loading an empty string into
            // it.
            if (!TextUtils.isEmpty(url)) {
                GlideImageViewKt.loadImage(binding.referenceImage, url);
                binding.resetView.setVisibility(View.VISIBLE);
                ImageLoader.with(this)
                        .load(url)
                        .transform(new BlurTransformation(120))
                        .into(binding.blurBackground);

                binding.previewLayer.setVisibility(View.VISIBLE);
            } else {
                GlideImageViewKt.loadImage(binding.referenceImage, R.mipmap.image_refrence_bg);
                binding.resetView.setVisibility(View.GONE);
                GlideImageViewKt.loadImage(binding.blurBackground, "");
                binding.previewLayer.setVisibility(View.GONE);
            }
            // Setting the progress here restores the bar to the stored strength whenever the popup
            // is refreshed.
            binding.strengthSeekBar.setProgress(similarity);

            if (selectedControlNet == null) {
                // With no selection, the first list item becomes the default. This requires
                // controlNetList to hold at least one item whenever refresh runs with a binding.
                selectedControlNet = controlNetList.get(0);
            }

            // 设置 controlnet选项
            if (adapter == null) {
                adapter = new ControlListAdapter();
                adapter.setList(controlNetList);
                binding.controlList.setAdapter(adapter);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> mAdapters, @NonNull View view, int position) {
                        // The row highlight and selectedControlNet are updated together, so
                        // getControlNetBean returns the tapped item.
                        adapter.setSelectedPosition(position);
                        selectedControlNet = adapter.getItem(position);
                    }
                });
            }
            adapter.setSelectedPosition(getControlnetSelectPosition());

        }
    }


    public void bindData(String url, int similarity, ControlNetBean contronetSelection, List<ControlNetBean> list) {

        this.url = url;
        this.similarity = similarity;
        this.selectedControlNet = contronetSelection;
        // The list is adopted only on the first call, and later calls keep the list already held
        // even if a different one is passed. The url, strength and selection are replaced every
        // time.
        if (controlNetList == null) {
            this.controlNetList = list;
        }


        refresh();
    }

    public ControlNetBean getControlNetBean(){
        return this.selectedControlNet;
    }
}
