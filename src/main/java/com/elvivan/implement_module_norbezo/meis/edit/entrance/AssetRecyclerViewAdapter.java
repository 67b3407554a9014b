/*
 * Shows a list of ItemLabel entries as item views, each with the entry's type as an image resource
 * and its label as text. On a click it tags the item view with the string at the same position in
 * R.array.videoEdit, then passes the view and position to the ActivityComponent listener, so the
 * receiver can tell items apart by that tag.
 */
package com.elvivan.implement_module_norbezo.meis.edit.entrance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.bean.ItemLabel;

import listener.ActivityComponent;

import java.util.ArrayList;

public class AssetRecyclerViewAdapter extends RecyclerView.Adapter<AssetRecyclerViewAdapter.ViewHolder> {

  private ArrayList<ItemLabel> assets;
  private Context context;
  private ActivityComponent onItemClickListener = null;

  public AssetRecyclerViewAdapter(Context context) {
    this.context = context;
  }

  /**
   * Replaces the whole list and rebinds every row; a null list shows zero rows through
   * getItemCount.
   */
  public void setAssets(ArrayList<ItemLabel> assets) {
    this.assets = assets;
    notifyDataSetChanged();
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_asset, parent, false);
    return new AssetRecyclerViewAdapter.ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    // type is used directly as a drawable resource id.
    holder.thumbnail.setImageResource(assets.get(position).type);
    holder.nameView.setText(assets.get(position).label);
    // A click handler is attached only if a listener was set by the time the row is bound.
    if (onItemClickListener != null) {
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The tag is taken by position, so the order of the items must match R.array.videoEdit,
          // and a position beyond that array's length would throw.
          view.setTag(context.getResources().getStringArray(R.array.videoEdit)[position]);
          onItemClickListener.onItemClick(view, position);
        }
      });
    }
  }

  @Override
  public int getItemCount() {
    return assets == null ? 0 : assets.size();
  }

  public void setOnItemClickListener(ActivityComponent listener) {
    this.onItemClickListener = listener;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    ImageView thumbnail;
    TextView nameView;

    public ViewHolder(View v) {
      super(v);
      thumbnail = (ImageView) v.findViewById(R.id.imageAsset);
      nameView = (TextView) v.findViewById(R.id.nameAsset);
    }
  }
}
