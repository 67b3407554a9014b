/*
 * Shows a bottom sheet that lists source pictures, with pictures the user added first and preset
 * model entries after them, and reports the chosen one to a SourcepicListener. onCreate binds the
 * layout, wires the buttons and builds the list through loadMirrorList. addImageUrl,
 * resetSelection and setActionBean work on the bound views and adapter, so onCreate must run
 * before them. The adapter holds the selection as a position, where -1 means nothing is chosen,
 * and UserPrefs keeps the user pictures as a JSON list of strings with the newest first.
 */
package com.elvivan.module.common.widget.dialog;

import app.adapter.listener.OnItemClickListener;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.elvivan.module.common.bean.ActionBean;
import com.elvivan.module.common.bean.MirrorModelBean;
import com.elvivan.module.common.databinding.XpopupMirrorSelectSourceBinding;
import com.elvivan.module.common.home.immersion.adapter.PhotoMakeAdapter;
import com.elvivan.module.common.util.ViewUtils;
import com.elvivan.module.common.util.UserPrefs;
import com.blankj.utilcode.util.GsonUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

import me.charity.core.R;
import me.charity.core.extensions.ResourceExtensionsKt;

/**
 * Bottom sheet for choosing a source picture. Images the user added are stored in
 * UserPrefs.getMirrorLocalUrlJson as a JSON list of strings and are listed first. The entries
 * from UserPrefs.getMirrorModelJson follow them.
 */
public class MirrorSelecSourcepicXpopup extends BottomPopupView {

    private XpopupMirrorSelectSourceBinding binding;

    private PhotoMakeAdapter adapter;

    private SourcepicListener listener;

    private ActionBean actionBean;

    /**
     * Position type passed in by the caller; onCreate keeps the action button visible only when it
     * is 6 or 7.
     */
    private int posType;

    public MirrorSelecSourcepicXpopup(@NonNull Context context, int pos_type) {
        super(context);
        posType = pos_type;
    }

    /**
     * Callbacks for the sheet's outcomes; onImageConfirmed receives the image string of the
     * selected entry.
     */
    public interface SourcepicListener {
        void onImageConfirmed(String selectedImage);

        // 取消点击回调
        void onCancelClick();
        // 动作点击回调
        void onActionSelected(ActionBean actionBean);
    }

    /**
     * Dismisses before notifying, so the listener runs after the sheet has been told to close.
     */
    private void onCancelClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onCancelClick();
        }
    }

    /**
     * Builds the adapter list from both preferences. For example, stored user pictures ["a","b"]
     * and one model entry M give the list a, b, M, with entry 0 (picture a) selected and the tip
     * shown. If the model JSON parses to null, an empty list is used, so only user pictures
     * appear.
     */
    private void loadMirrorList() {
        List<MirrorModelBean> makeArt_freeNum = GsonUtils.fromJson(UserPrefs.getMirrorModelJson(), new TypeToken<List<MirrorModelBean>>() {}.getType());
        if (makeArt_freeNum == null) makeArt_freeNum = new ArrayList<>();
        String user_level_popmain_count = UserPrefs.getMirrorLocalUrlJson();
        if (!TextUtils.isEmpty(user_level_popmain_count)) {
            List<String> temps = GsonUtils.fromJson(user_level_popmain_count, new TypeToken<List<String>>() {
            }.getType());
            List<MirrorModelBean> userMirrors = new ArrayList<>();
            for (int i = 0; i < temps.size(); i++) {
                // User pictures carry no model data, so each image string is wrapped with 0 and an
                // empty string.
                userMirrors.add(new MirrorModelBean(0, temps.get(i), ""));
            }
            // Inserting at index 0 keeps the user pictures ahead of the models, in their stored
            // order.
            makeArt_freeNum.addAll(0, userMirrors);
        }

        adapter = new PhotoMakeAdapter();
        adapter.setList(makeArt_freeNum);
        binding.recyclerView.setAdapter(adapter);
        // The first entry is preselected only when user pictures are stored; with none stored,
        // nothing here selects an entry.
        if (!TextUtils.isEmpty(user_level_popmain_count)) {
            adapter.setSelectedPosition(0);
            if (binding.tipLayout.getVisibility() == View.GONE) {
                binding.tipLayout.setVisibility(View.VISIBLE);
            }
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int postion) {
                adapter.setSelectedPosition(postion);
                if (binding.tipLayout.getVisibility() == View.GONE) {
                    // Sets only the tip layout's height, to the core dp_110 dimension, when the
                    // layout is hidden.
                    ViewUtils.setViewHeight(binding.tipLayout, ResourceExtensionsKt.getDimensionPixelSize2(getContext(), R.dimen.dp_110));
                }
            }
        });

    }

    private void onActionClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onActionSelected(actionBean);
        }
    }

    /**
     * Puts a newly picked picture at the top of the list, selects it and scrolls to it, then saves
     * it at the front of the stored list. Needs the adapter and binding created in onCreate.
     */
    public void addImageUrl(String image){
        MirrorModelBean newItem = new MirrorModelBean(0, image,"");
        adapter.addData(0, newItem);
        adapter.setSelectedPosition(0);
        binding.recyclerView.smoothScrollToPosition(0);

        String user_level_popmain_count = UserPrefs.getMirrorLocalUrlJson();
        if (!TextUtils.isEmpty(user_level_popmain_count)) {
            List<String> temps = GsonUtils.fromJson(user_level_popmain_count, new TypeToken<List<String>>() {
            }.getType());
            // The trim runs before the insert. With 21 stored strings the last one is dropped,
            // leaving 20, and the new picture brings the count back to 21. With 20 or fewer,
            // nothing is dropped.
            if (temps.size() > 20) {
                temps.remove(temps.size() - 1);
            }
            temps.add(0, image);
            UserPrefs.setMirrorLocalUrlJson(GsonUtils.toJson(temps));
        } else {
            // First stored picture: starts a one-element list and gives the tip layout its dp_110
            // height.
            List<String> userMirrors = new ArrayList<>();
            userMirrors.add(image);
            UserPrefs.setMirrorLocalUrlJson(GsonUtils.toJson(userMirrors));
            ViewUtils.setViewHeight(binding.tipLayout, ResourceExtensionsKt.getDimensionPixelSize2(getContext(), R.dimen.dp_110));
        }
    }

    /**
     * 重置选中状态
     */
    public void resetSelection() {
        // Does nothing before onCreate has bound the views. It clears the selection and hides the
        // tip, then selects entry 0 and shows the tip again if user pictures are stored. With none
        // stored, the sheet ends with no selection and the tip hidden.
        if (binding != null) {
            // 重置选中位置
            adapter.setSelectedPosition(-1);
            // 滚动到顶部
            binding.recyclerView.smoothScrollToPosition(0);
            // 隐藏提示组件
            binding.tipLayout.setVisibility(View.GONE);

            String user_level_popmain_count = UserPrefs.getMirrorLocalUrlJson();
            if (!TextUtils.isEmpty(user_level_popmain_count)) {
                adapter.setSelectedPosition(0);
                if (binding.tipLayout.getVisibility() == View.GONE) {
                    binding.tipLayout.setVisibility(View.VISIBLE);
                }
            }


        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupMirrorSelectSourceBinding.bind(getPopupImplView());

        if (posType != 6 && posType != 7) {
            binding.actionButton.setVisibility(View.GONE);
        }

        binding.backgroundView.setOnClickListener(this::onBackgroundClick);
        binding.cancelButton.setOnClickListener(this::onCancelClick);
        binding.actionButton.setOnClickListener(this::onActionClick);
        binding.confirmButton.setOnClickListener(this::onConfirmClick);
        loadMirrorList();
    }

    /**
     * Stores the action and shows its title, or hides the title when the action is null. It reads
     * the binding, so it must be called after onCreate.
     */
    public void setActionBean(ActionBean actionBean) {
        this.actionBean = actionBean;
        if (actionBean != null) {
            // 设置动作名称到指定的 TextView
            binding.actionTitle.setText(actionBean.getTitle());
            binding.actionTitle.setVisibility(View.VISIBLE);
        } else {
            binding.actionTitle.setVisibility(View.GONE);
        }
    }

    private void onBackgroundClick(View view) {
        dismiss();
    }


    public ActionBean getActionBean() {
        return actionBean;
    }


    /**
     * Nothing happens when no listener is set. With nothing selected (-1), a toast asks for a
     * picture and the sheet stays open; otherwise the selected item's image string is passed on.
     */
    private void onConfirmClick(View view) {
        if (listener != null) {
            int selectedPosition = adapter.getSelectedPosition();
            if (selectedPosition == -1) {
                ToastUtils.IIil("请选择一张制作图片~");
                return;
            } else {
                MirrorModelBean item = adapter.getItem(selectedPosition);
                // 调用回调，传递选中的图片URL
                listener.onImageConfirmed(item.getImage());
            }
            // The popup closes only after a picture was confirmed.
            dismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return com.elvivan.module.common.R.layout.xpopup_mirror_select_source;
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
    public void dismiss() {
        super.dismiss();
    }

    public void setListener(SourcepicListener listener) {
        this.listener = listener;
    }

}
