/* BaseRecyclerViewAdapterHelper's item-click listener under another name the app imports, kept in stubs/: a
   form of app.adapter.listener.OnItemClickListener (onItemClick), which BaseQuickAdapter.l1l1Iii takes. */
package listener;

import app.adapter.listener.OnItemClickListener;

public interface ItemClickListener extends OnItemClickListener {
}
