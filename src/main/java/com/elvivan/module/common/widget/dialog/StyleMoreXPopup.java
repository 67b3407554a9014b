/*
 * Bottom sheet that shows StyleBean items in a grid and reports the chosen one when confirm is
 * pressed. The selected bean and the list can be set before or after onCreate, because
 * setupRecycler creates the adapter lazily and attaches it to the views only once the binding is
 * set. A tap on an item updates the adapter's selection and selectedBean but leaves the confirm
 * button text unchanged. Close only calls iI1i1(); confirm first calls the StyleSelectListener if
 * one is set.
 */
package com.elvivan.module.common.widget.dialog;

import I1lIl.ll1III_2;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.module.common.bean.StyleBean;
import com.elvivan.module.common.databinding.DialogStyleMoreBinding;
import com.elvivan.module.common.home.adapter.MakeArtStyleMoreAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

import me.charity.core.R;
import me.charity.core.frame.decoration.GridSpaceItemDecoration;

public class StyleMoreXPopup extends BottomPopupView {

    private MakeArtStyleMoreAdapter adapter;
    private DialogStyleMoreBinding binding;


    public StyleMoreXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogStyleMoreBinding.bind(getPopupImplView());
        // Attaches any list given earlier, because setStyleBeanList may already have filled the
        // adapter.
        setupRecycler();
        binding.btnClose.setOnClickListener(this::onCloseClick);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Kept so that the spacing decoration is added to the grid only once across repeated
     * setupRecycler calls.
     */
    private GridSpaceItemDecoration gridDecoration;


    /**
     * Begins as the bean from setSelectBean and is then overwritten by taps; confirm sends
     * whichever value it holds.
     */
    private StyleBean selectedBean;
    private List<StyleBean> styleBeanList;

    // The views only exist after onCreate, so the list is wired up only once the binding is set.
    public void setupRecycler() {
        // Adapter exists independently of the views so it can receive data before the popup is
        // created.
        if (adapter == null) {
            adapter = new MakeArtStyleMoreAdapter();
        }
        if (binding != null) {
            if (gridDecoration == null) {
                gridDecoration = new GridSpaceItemDecoration(getContext(), R.dimen.dp_20, false);
                binding.recyclerView.addItemDecoration(gridDecoration);
            }
            // selectedBean must already be set, since its id is read here; the id is cast to int
            // for setSelectedId.
            adapter.setSelectedId((int) selectedBean.id);
            binding.recyclerView.setAdapter(adapter);
            // The callback is replaced on every call and receives the tapped position, which
            // becomes both the highlighted item and selectedBean.
            adapter.l1l1Iii(new ll1III_2() {

                @Override
                public void iiil1IIl(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    adapter.selectPosition(position);
                    selectedBean = adapter.getItem(position);
                }
            });
        }
    }


    private void onCloseClick(View view) {
        iI1i1();
    }


    /**
     * Reports selectedBean, which may still be the initial bean if nothing was tapped, then calls
     * iI1i1().
     */
    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onStyleSelected(selectedBean);
        }
        iI1i1();
    }


    @Override
    protected int getImplLayoutId() {
        return com.elvivan.module.common.R.layout.dialog_style_more;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    private StyleSelectListener listener;

    public StyleBean getSelectBean() {
        return selectedBean;
    }

    public List<StyleBean> getStyleBeanList() {
        return styleBeanList;
    }

    public void setListener(StyleSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectBean(StyleBean selectBean) {
        this.selectedBean = selectBean;
    }

    /**
     * setupRecycler runs first so the adapter is non-null when the list is passed to it through
     * IIIl1i1i.
     */
    public void setStyleBeanList(List<StyleBean> styleBeanList) {
        this.styleBeanList = styleBeanList;
        setupRecycler();
        adapter.IIIl1i1i(this.styleBeanList);
    }

    public interface StyleSelectListener {
        void onStyleSelected(StyleBean bean);
    }


}
