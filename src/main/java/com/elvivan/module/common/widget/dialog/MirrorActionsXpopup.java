/*
 * Bottom popup for picking one ActionBean from a grid built from JSON stored in UserPrefs, then
 * confirming it, resetting or closing. The selection lives in the adapter's selected position,
 * where -1 means none, and confirm turns it into the chosen bean, or null, for the ActionListener.
 * setActionBean can run before onCreate; the bean is then parked in selectedAction and matched by
 * id when setupActionList builds the list. iI1i1 is overridden so that confirm, reset and close
 * each also fire onDismiss.
 */
package com.elvivan.module.common.widget.dialog;

import listener.ItemClickListener;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.elvivan.module.common.bean.ActionBean;
import com.elvivan.module.common.databinding.XpopupMirrorActionsBinding;
import com.elvivan.module.common.home.immersion.adapter.ActionsListAdapter;
import com.elvivan.module.common.util.UserPrefs;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

import me.charity.core.R;
import me.charity.core.frame.decoration.GridSpaceItemDecoration;

public class MirrorActionsXpopup extends BottomPopupView {

    private XpopupMirrorActionsBinding binding;
    private ActionListener listener;
    /**
     * Holds a bean passed to setActionBean before the binding exists. It is cleared once matched
     * and left in place if no id matches.
     */
    private ActionBean selectedAction;
    private ActionsListAdapter adapter;

    private void setupActionList() {
        String result = UserPrefs.getMirrorActionsJson();
        // A null parse result falls back to an empty list, so the grid is still set up with no
        // items.
        List<ActionBean> actionList = (List<ActionBean>) GsonUtils.fromJson(result, new TypeToken<List<ActionBean>>() {}.getType());
        if (actionList == null) actionList = new ArrayList<>();
        adapter = new ActionsListAdapter();
        adapter.IIIl1i1i(actionList);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(getContext(), R.dimen.dp_15, true));

        // a pending selection is applied once and then cleared
        if (selectedAction != null) {
            for (int i = 0; i < actionList.size(); i++) {
                // Ids are compared with ==; for example, a pending bean with id 7 selects the
                // first entry whose id is 7, and the loop stops there.
                if (selectedAction.getId() == actionList.get(i).getId()) {
                    adapter.setSelectedPosition(i);
                    selectedAction = null;
                    break;
                }
            }
        }

        adapter.l1l1Iii(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tap only moves the selected position; nothing reaches the listener until
                // confirm.
                MirrorActionsXpopup.this.adapter.setSelectedPosition(position);
            }
        });
    }

    private void onCloseClick(View view) {
        iI1i1();
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            // -1 is the no-selection value also set by clearSelection and setActionBean, so
            // confirming with nothing picked reports null instead of reading an item.
            if (adapter.getSelectedPosition() == -1) {
                listener.onActionSelected(null);
            } else {
                listener.onActionSelected(adapter.getItem(adapter.getSelectedPosition()));
            }
        }
        // Runs after the callback and, through the override below, also fires onDismiss, so the
        // listener sees onActionSelected before onDismiss.
        iI1i1();
    }

    private void onResetClick(View view) {
        if (listener != null) {
            // Only notifies the listener; the adapter's selected position is left as it is.
            listener.reset();
        }
        iI1i1();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupMirrorActionsBinding.bind(getPopupImplView());
        binding.closeButton.setOnClickListener(v -> onCloseClick(v));
        binding.confirmButton.setOnClickListener(v -> onConfirmClick(v));
        binding.resetButton.setOnClickListener(v -> onResetClick(v));
        setupActionList();
    }

    public void clearSelection() {
        // Does nothing before onCreate, so it does not clear a pending selectedAction.
        if (binding!=null){
            adapter.setSelectedPosition(-1);
            binding.recyclerView.smoothScrollToPosition(0);
        }
    }

    public void setActionBean(ActionBean actionBean) {
        if (binding == null) {
            selectedAction = actionBean;
            return;
        }

        if (actionBean == null) {
            // Posted to the RecyclerView, so the change runs from its message queue rather than
            // within this call.
            binding.recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapter.setSelectedPosition(-1);
                }
            });
            return;
        }

        // The JSON is parsed again instead of reading the adapter, so the index found matches the
        // adapter only while the stored JSON is unchanged since setupActionList.
        String result = UserPrefs.getMirrorActionsJson();
        List<ActionBean> actionList = (List<ActionBean>) GsonUtils.fromJson(result, new TypeToken<List<ActionBean>>() {}.getType());
        if (actionList == null) {
            return;
        }

        // If no id matches, the method returns without touching the current selection.
        for (int i = 0; i < actionList.size(); i++) {
            if (actionBean.getId() == actionList.get(i).getId()) {
                // Copied to a local because the Runnable cannot capture the changing loop
                // variable.
                int index = i;
                binding.recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setSelectedPosition(index);
                    }
                });
                return;
            }
        }
    }

    public MirrorActionsXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void iI1i1() {
        super.iI1i1();
        if (listener != null) {
            listener.onDismiss();
        }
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
    protected int getImplLayoutId() {
        return com.elvivan.module.common.R.layout.xpopup_mirror_actions;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public interface ActionListener {
        void onActionSelected(ActionBean action);
        void onDismiss();
        void reset();
    }
}
