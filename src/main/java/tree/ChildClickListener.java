package tree;

import androidx.annotation.NonNull;

import com.elvivan.implement_module_norbezo.meis.base.third.adpater.BaseQuickAdapter;

/**
 * A click on a child of an expanded group: the child adapter, the group's position and the child's.
 */
public interface ChildClickListener {
    void onChildClick(@NonNull BaseQuickAdapter adapter, int groupPosition, int childPosition);
}
