/*
 * Bottom sheet that lists AidmStyleBean items in a grid, tracks the picked one, and shows its
 * title on the confirm button. The caller sets the current bean with setSelectBean and the items
 * with setStyleBeanList, and either may come before or after onCreate. setupRecycler runs from
 * both onCreate and setStyleBeanList; it always makes sure the adapter exists, but attaches it to
 * the views only when the binding exists. Confirm hands selectedBean to the StyleSelectListener
 * and then calls iI1i1(), while close only calls iI1i1().
 */
package com.elvivan.module.common.widget.dialog;

import I1lIl.ll1III_2;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.I1lilII_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.module.common.bean.AidmStyleBean;
import com.elvivan.module.common.databinding.DialogStyleAidmBinding;
import com.elvivan.module.common.home.adapter.StyleAidmAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

import me.charity.core.R;
import me.charity.core.frame.decoration.GridSpaceItemDecoration;

public class StyleAidmXPopup extends BottomPopupView {

    private StyleAidmAdapter adapter;
    private DialogStyleAidmBinding binding;


    public StyleAidmXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogStyleAidmBinding.bind(getPopupImplView());
        // Runs before the buttons are wired, so any data given earlier through setStyleBeanList is
        // attached as soon as the views exist.
        setupRecycler();
        binding.btnClose.setOnClickListener(this::onCloseClick);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Created once and then reused, so repeated setupRecycler calls do not stack spacing on the
     * grid.
     */
    private GridSpaceItemDecoration gridDecoration;


    /**
     * Starts as the bean from setSelectBean and is replaced whenever an item is tapped; confirm
     * reports its current value.
     */
    private AidmStyleBean selectedBean;
    private List<AidmStyleBean> styleBeanList;

    // The views only exist after onCreate, so the list is wired up only once the binding is set.
    public void setupRecycler() {
        // Created even without a binding, so setStyleBeanList can give it data before the popup is
        // created.
        if (adapter == null) {
            adapter = new StyleAidmAdapter();
        }
        if (binding != null) {
            if (gridDecoration == null) {
                gridDecoration = new GridSpaceItemDecoration(getContext(), R.dimen.dp_20, false);
                binding.recyclerView.addItemDecoration(gridDecoration);
            }
            // Needs selectedBean to be non-null here, because getId() is called on it.
            adapter.setSelectedId(selectedBean.getId());
            binding.recyclerView.setAdapter(adapter);
            // Registered again on each call; the callback gets the tapped position, marks it, and
            // makes that item the selected bean.
            adapter.l1l1Iii(new ll1III_2() {

                @Override
                public void iiil1IIl(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    adapter.setSelectedPosition(position);
                    selectedBean = adapter.getItem(position);
                    showSelectedTitle(selectedBean);
                }
            });
            // Shows the title of the bean set up front, before any tap.
            showSelectedTitle(selectedBean);
        }
    }

    /**
     * Reads binding, so it is only usable after onCreate; a null bean leaves the button text as it
     * is, and a title such as Ink gives the text 选择【Ink】.
     */
    public void showSelectedTitle(AidmStyleBean bean) {
        if (bean == null) {
            return;
        } else {
            binding.btnConfirm.setText("选择【" + bean.getTitle() + "】");
        }
    }

    private void onCloseClick(View view) {
        iI1i1();
    }


    /**
     * A null selectedBean is passed on unchanged, and iI1i1() runs after the listener whether or
     * not one is set.
     */
    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onStyleSelected(selectedBean);
        }
        iI1i1();
    }


    @Override
    protected int getImplLayoutId() {
        return com.elvivan.module.common.R.layout.dialog_style_aidm;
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

    public AidmStyleBean getSelectBean() {
        return selectedBean;
    }

    public List<AidmStyleBean> getStyleBeanList() {
        return styleBeanList;
    }

    public void setListener(StyleSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectBean(AidmStyleBean selectBean) {
        this.selectedBean = selectBean;
    }

    /**
     * The list must be non-null, since its size is read at the end; the adapter receives this list
     * through IIIl1i1i.
     */
    public void setStyleBeanList(List<AidmStyleBean> styleBeanList) {
        this.styleBeanList = styleBeanList;
        setupRecycler();
        // The adapter is never null here, because setupRecycler just created it if needed.
        adapter.IIIl1i1i(this.styleBeanList);
        I1lilII_2.iIi1("传递数据",styleBeanList.size());
    }

    public interface StyleSelectListener {
        void onStyleSelected(AidmStyleBean bean);
    }


}
