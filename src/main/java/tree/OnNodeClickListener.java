package tree;

import com.elvivan.implement_module_norbezo.meis.base.third.adpater.BaseQuickAdapter;

public interface OnNodeClickListener {

    /**
     * Receives the clicked adapter together with the group and child positions.
     */
    void onItemClick(BaseQuickAdapter adapter, int groupPosition, int childPosition);

}
