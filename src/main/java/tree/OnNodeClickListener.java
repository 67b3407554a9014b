/*
 * Click callback for tree lists, giving the adapter and the group and child positions.
 */
package tree;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnNodeClickListener {

    void onItemClick(BaseQuickAdapter adapter, int groupPosition, int childPosition);

}
