/*
 * Adds fixed horizontal gaps between RecyclerView items. Every item gets rightSpace on its right,
 * and every item except adapter position 0 gets leftSpace on its left. With (8, 8), as the edit
 * screen uses, neighbours sit 16 pixels apart and the first item starts flush with the list edge.
 */
package com.elvivan.implement_module_norbezo.meis.edit.entrance;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
  private int leftSpace;
  private int rightSpace;

  public SpaceItemDecoration(int leftSpace, int rightSpace) {
    super();
    this.leftSpace = leftSpace;
    this.rightSpace = rightSpace;
  }

  @Override
  public void getItemOffsets(Rect outRect,
                             View view,
                             RecyclerView parent,
                             RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    // Only the first adapter position gets no left inset; a view with no adapter position returns
    // -1 here and also receives leftSpace.
    if (parent.getChildAdapterPosition(view) != 0) {
      outRect.left = leftSpace;
    } else {
      outRect.left = 0;
    }
    outRect.right = rightSpace;
  }
}
