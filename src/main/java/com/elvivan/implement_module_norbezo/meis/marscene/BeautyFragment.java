/*
 * A fragment shows beauty effect nodes as a horizontal list of groups, where a group may hold
 * child nodes, and lets the host edit them by position or through the current selection. bindViews
 * reads the beauty type from the arguments and creates the adapter, and setupViews relies on that
 * adapter when it hands the presenter-loaded list to it. Each public method returns early while
 * the adapter is still null, so calls made before the views are bound do nothing. Clicks on groups
 * and children are passed to the optional ActivityComponent listener.
 */
package com.elvivan.implement_module_norbezo.meis.marscene;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.model.BaseMvpFragment;
import com.elvivan.implement_module_norbezo.meis.base.third.adpater.BaseQuickAdapter;
import com.elvivan.implement_module_norbezo.meis.marscene.adapter.BaseBeautyAdapter;
import com.elvivan.implement_module_norbezo.meis.marscene.adapter.BeautyAdapter;
import com.elvivan.implement_module_norbezo.meis.marscene.adapter.BeautyNodeAdapter;
import com.elvivan.implement_module_norbezo.meis.marscene.presenter.BeautyFragmentPresenter;

import com.elvivan.implement_module_norbezo.meis.base.model.MvpView;

import tree.ActivityComponent;
import tree.ChildClickListener;
import tree.TreeNode;

import app.fx.CompoundFxInfo;
import fx.FxParam;

import java.util.ArrayList;
import java.util.List;

public class BeautyFragment extends BaseMvpFragment<BeautyFragmentPresenter> implements MvpView {

    private final static String BEAUTY_TYPE_KEY = "beauty_type";
    private final List<TreeNode> items = new ArrayList<>();
    /**
     * Used when the fragment has no arguments; it also picks the branch in setupViews that sets
     * the first item's icon.
     */
    private int beautyType = 17;
    private BeautyAdapter adapter;
    @Nullable
    private ActivityComponent listener;

    public BeautyFragment() {
    }

    /**
     * 设置指定位置的名称
     *
     * @param position 需要修改名称的位置
     * @param name     新的名称
     */
    public void setItemName(int position, String name) {
        // Before bindViews has run there is no adapter and no data, so the call is ignored.
        if (adapter == null) return;

        // 检查位置是否有效
        if (position < 0 || position >= adapter.getData().size()) {
            return;
        }
        @Nullable TreeNode item = adapter.getData().get(position);
        if (item == null) return;
        item.setName(name);
        adapter.notifyItemChanged(position);
    }

    /**
     * 设置当前展开项中已选择子项的值，其余子项置为0
     *
     * @param value 需要设置的子项的值
     */
    public void setSelectedChildValue(double value) {
        if (adapter == null) return;
        // The group index keys the SparseArray of child adapters, so a group with no child adapter
        // gives null and the method stops.
        int selectedPosition = adapter.getSelectedPosition(); // 获取当前选中项的索引
        SparseArray<Object> array = adapter.getNodeAdapters();
        if (array.size() == 0) return; // 没有子项

        BeautyNodeAdapter nodeAdapter = (BeautyNodeAdapter) array.get(selectedPosition);
        if (nodeAdapter == null) return;
        int childSelectedPosition = nodeAdapter.getSelectedPosition();
        List<TreeNode> childItems = nodeAdapter.getData(); // 获取子项列表
        for (int i = 0; i < childItems.size(); i++) {
            TreeNode child = childItems.get(i);
            if (child == null) continue;
            // Only the selected child keeps the value. For example, with three children, child 1
            // selected and a value of 0.6, the values become 0, 0.6, 0. No adapter refresh is
            // requested here.
            child.setValue(i == childSelectedPosition ? value : 0); // 设置子项的值
        }
    }

    /**
     * 设置当前选中项中指定参数的值
     *
     * @param propertyName 属性名
     * @param value        新的属性值
     */
    public void setSelectedItemProperty(String propertyName, Object value) {
        if (adapter == null) return;

        int selectedPosition = adapter.getSelectedPosition();
        if (selectedPosition < 0 || selectedPosition >= adapter.getData().size()) return;
        @Nullable TreeNode item = adapter.getData().get(selectedPosition);
        if (item == null) return;
        // Only CompoundFxInfo items carry named parameters. For any other node type, and for an
        // unknown name, nothing changes.
        if (item instanceof CompoundFxInfo) {
            CompoundFxInfo info = (CompoundFxInfo) item;
            FxParam fxParam = info.findParam(propertyName);
            if (fxParam == null) return;
            // Only the parameter object is changed, and no row is redrawn.
            fxParam.value = value;
        }
    }

    /**
     * Swaps the node at an existing index and redraws that row. An out-of-range index or a null
     * node leaves the list unchanged.
     */
    public void replaceItem(int index, TreeNode node) {
        if (adapter == null || node == null) return;
        // 检查位置是否有效
        if (index < 0 || index >= adapter.getData().size()) return;

        List<TreeNode> data = adapter.getData();
        if (data.isEmpty()) return;

        data.set(index, node);
        adapter.notifyItemChanged(index);
    }

    public void setSelectedItemValue(double value) {
        if (adapter == null) return;

        int selectedPosition = adapter.getSelectedPosition();
        if (selectedPosition < 0 || selectedPosition >= adapter.getData().size()) return;
        @Nullable TreeNode item = adapter.getData().get(selectedPosition);
        if (item == null) return;
        // The group's value is updated in place without asking the adapter to rebind.
        item.setValue(value);
    }

    /**
     * set listener
     *
     * @param listener listener
     */
    public void setListener(@Nullable ActivityComponent listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_beauty;
    }

    @Override
    protected void bindViews(@NonNull View view) {
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the key is missing, so arguments created without
            // newInstance2 give type 0, not 17.
            beautyType = getArguments().getInt(BEAUTY_TYPE_KEY);
        }

        RecyclerView recyclerView = view.findViewById(R.id.rv_beauty);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The groups scroll sideways; the child lists are handled by the node adapters.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new BeautyAdapter();
        recyclerView.setAdapter(adapter);

        // The listeners are attached only after the adapter exists, because setupListeners
        // dereferences it.
        setupListeners();
    }

    /**
     * 添加一个子项到当前选定项
     *
     * @param node 子项
     */
    public void addChildToSelected(@Nullable TreeNode node) {
        if (node == null || adapter == null) return;

        int selectedPosition = adapter.getSelectedPosition(); // 获取选中的位置
        if (selectedPosition < 0 || selectedPosition >= adapter.getData().size())
            return; // 检查位置是否有效

        TreeNode selectedNode = adapter.getData().get(selectedPosition); // 找到父节点

        // The child is attached to the data model first, and the notify that follows redraws the
        // parent row so it shows the new child.
        selectedNode.addChild(node);

        adapter.notifyItemChanged(selectedPosition);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    protected void setupViews() {
        // The field list is passed in along with the type and the flag. The same list is read
        // afterwards and then given to the adapter.
        presenter.loadItems(getContext(), beautyType, items, true);
        // Only for type 17 is the first loaded item given an icon from the presenter. This is
        // skipped when loading produced no items.
        if (beautyType == 17) {
            if (!items.isEmpty()) {
                @Nullable TreeNode node = items.get(0);
                if (node != null) {
                    node.setIcon(presenter.getIcon(getContext()));
                }
            }
        }
        adapter.setNewData(items);
    }

    public void setSelectable(boolean selectable) {
        if (adapter == null) return;

        adapter.setSelectable(selectable);
        // When selection is turned off, the current highlight is cleared through
        // updateSelection(-1, -1), which also collapses groups and clears child selections.
        if (!selectable)
            updateSelection(-1, -1);
    }

    @Nullable
    public List<TreeNode> getItems() {
        // Returns the adapter's own list, so changes made by callers affect what is displayed.
        if (adapter == null) return null;
        return adapter.getData();
    }

    /**
     * 设置选中项
     *
     * @param position      组位置
     * @param childPosition 子项位置
     */
    public void updateSelection(int position, int childPosition) {
        if (adapter == null) return;
        // 遍历所有存在子列表的列表，将其expand状态设置为false
        @NonNull List<TreeNode> items = adapter.getData();
        // Every group with children is collapsed before the new selection is applied, so a stale
        // group stays closed.
        for (@Nullable TreeNode item : items) {
            if (item == null) continue;
            List<TreeNode> itemChildren = item.getChildren();
            if (itemChildren != null && !itemChildren.isEmpty()) {
                item.setExpanded(false);
            }
        }

        int previousPosition = adapter.getSelectedPosition(); // 获取之前选中的位置
        SparseArray<Object> array = adapter.getNodeAdapters();
        if (array.size() > 0) {
            // 清除之前选中的子项状态
            for (int i = 0; i < array.size(); i++) {
                // This local adapter hides the field inside this block. Every child adapter is
                // reset to -1, so at most one child selection remains.
                BaseBeautyAdapter adapter = (BeautyNodeAdapter) array.valueAt(i);
                if (adapter != null) {
                    adapter.setSelectedPosition(-1);
                }
            }
            // 更新当前选中的子项
            BaseBeautyAdapter adapter = (BeautyNodeAdapter) array.get(position);
            // The child adapter for the requested group, if one exists, receives the child index.
            // For position -1 there is normally no entry, so nothing is selected.
            if (adapter != null) {
                adapter.setSelectedPosition(childPosition);
            }
        }

        // Here adapter is the fragment field again, and the group selection is set last.
        adapter.setSelectedPosition(position);
    }

    /**
     * 设置当前选中项的名称
     *
     * @param name 新的名称
     */
    public void setSelectedItemName(String name) {
        if (adapter == null) return;
        // Delegates to setItemName, which performs the bounds check for the selected index.
        setItemName(adapter.getSelectedPosition(), name);
    }

    private void setupListeners() {
        // Set click listener for item clicks
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The callback's parameter hides the field, so BeautyFragment.this.adapter reaches
                // the fragment's adapter for the selectable flag.
                if (!BeautyFragment.this.adapter.isSelectable()) return;

                @Nullable TreeNode item = (TreeNode) adapter.getData().get(position);
                if (item == null) return;
                // Rows typed "placeholder" never change selection or notify the listener.
                if (TextUtils.equals("placeholder", item.getType())) return;
                if (!item.isSelectable()) return;
                List<TreeNode> childItems = item.getChildren();
                // A leaf item turns off expansion on the adapter, while a group with children
                // toggles its own expanded state on each click.
                if (childItems == null || childItems.isEmpty()) {
                    BeautyFragment.this.adapter.setAllowExpand(false);
                } else {
                    item.setExpanded(!item.isExpanded());
                }
                // The selection is set after the expand toggle, and the listener is told about the
                // group node itself.
                BeautyFragment.this.adapter.setSelectedPosition(position);
                if (BeautyFragment.this.listener != null) {
                    BeautyFragment.this.listener.onItemSelected(item);
                }
            }
        });
        adapter.setOnItemChildClickListener(new ChildClickListener() {
            @Override
            public void onChildClick(@NonNull BaseQuickAdapter adapter, int groupPosition, int childPosition) {
                // The child is looked up by childPosition in the data of the adapter passed to the
                // callback. Only the listener is told; no selection state is changed here.
                @Nullable TreeNode item = (TreeNode) adapter.getData().get(childPosition);
                if (item == null) return;
                if (BeautyFragment.this.listener != null) {
                    BeautyFragment.this.listener.onItemSelected(item);
                }
            }
        });
    }

    /**
     * The lazy-load hook has no work to do, since loading happens in setupViews.
     */
    @Override
    protected void lazyLoad() {

    }

    /**
     * Create a new instance of BeautyFragment with the specified beauty type
     *
     * @param beautyType The type of beauty to display
     * @return A new instance of BeautyFragment
     */
    public static BeautyFragment newInstance2(int beautyType) {
        BeautyFragment fragment = new BeautyFragment();
        Bundle args = new Bundle();
        // bindViews reads the type back under the same key.
        args.putInt(BEAUTY_TYPE_KEY, beautyType);
        fragment.setArguments(args);
        return fragment;
    }
}
