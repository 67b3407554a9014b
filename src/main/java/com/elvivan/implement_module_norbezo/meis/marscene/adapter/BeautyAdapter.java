package com.elvivan.implement_module_norbezo.meis.marscene.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import tree.ChildClickListener;
import tree.TreeNode;

/**
 * The beauty items; an expanded item shows its children beside it, in a child adapter kept per item position
 * (getNodeAdapters). A click on a child selects it there and goes to the child click listener.
 */
public class BeautyAdapter extends BaseBeautyAdapter {
    private final SparseArray<Object> nodeAdapters = new SparseArray<>();
    private boolean selectable = true;
    private ChildClickListener childClickListener;

    @Override
    protected void convert(@NonNull Holder holder, TreeNode item, int position) {
        super.convert(holder, item, position);
        List<TreeNode> children = item == null ? null : item.getChildren();
        if (children == null || children.isEmpty() || !item.isExpanded()) {
            holder.children.setVisibility(View.GONE);
            return;
        }
        BeautyNodeAdapter nodeAdapter = (BeautyNodeAdapter) nodeAdapters.get(position);
        if (nodeAdapter == null) {
            nodeAdapter = new BeautyNodeAdapter();
            nodeAdapters.put(position, nodeAdapter);
        }
        BeautyNodeAdapter childAdapter = nodeAdapter;
        childAdapter.setOnItemClickListener((adapter, view, childPosition) -> {
            childAdapter.setSelectedPosition(childPosition);
            if (childClickListener != null) {
                childClickListener.onChildClick(childAdapter, position, childPosition);
            }
        });
        holder.children.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        holder.children.setAdapter(childAdapter);
        childAdapter.setNewData(children);
        holder.children.setVisibility(View.VISIBLE);
    }

    /** The child adapter of each item position that was expanded. */
    public SparseArray<Object> getNodeAdapters() {
        return nodeAdapters;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    /** False folds every expanded item (a leaf was chosen). */
    public void setAllowExpand(boolean allowExpand) {
        if (!allowExpand) {
            for (TreeNode item : getData()) {
                if (item != null) {
                    item.setExpanded(false);
                }
            }
        }
    }

    public void setOnItemChildClickListener(ChildClickListener listener) {
        this.childClickListener = listener;
    }
}
