/*
 * Binds home feed cards. Each HomeRecycleViewBean gets a cover image, optional level and tag
 * icons, a title, a tips row and a source label. Card height is scaled so the image keeps its
 * aspect ratio at the dp_170 target width. Known dimensions size the card before loading;
 * otherwise the bitmap's own size is used once it arrives. The bean is stored as the card's tag,
 * so async image callbacks can tell whether the view still shows the same item. The numeric codes
 * tips_type and from_type choose the icons and texts.
 */
package com.elvivan.aipaint.home.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.aipaint.databinding.HomeListviewItemBinding;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.lihang.ShadowLayout;

import me.charity.core.ImageLoader;
import me.charity.core.extensions.ResourceExtensionsKt;
import adapter.viewbinding.BindingsKt;

public class HomeRecycleViewAdapter extends BaseQuickAdapter<HomeRecycleViewBean, BaseViewHolder> {


 public HomeRecycleViewAdapter() {
  super(com.elvivan.aipaint.R.layout.home_listview_item);
 }
 /**
  * Divides the height by the factor that maps targetWidth onto the dp_170 width. Example: with
  * dp_170 at 510px and a 1020x1500 image, ratio is 2, so both views get height 750. The casts
  * require the shadow layout to sit in a ConstraintLayout and the image in a FrameLayout.
  */
 private void resizeCardViews(ShadowLayout shadowLayout,ImageView imageView, int targetWidth, int  targetHeight) {
  float targetDesiredWidth = ResourceExtensionsKt.getDimension3(getContext(), me.charity.core.R.dimen.dp_170);
  float ratio = targetWidth / targetDesiredWidth;
  // 按比例缩放
  int dstHeight = (int) (targetHeight / ratio);
  ConstraintLayout.LayoutParams shadowLayOutParams= (ConstraintLayout.LayoutParams) shadowLayout.getLayoutParams();
  shadowLayOutParams.height = dstHeight;
  shadowLayout.setLayoutParams(shadowLayOutParams);

  FrameLayout.LayoutParams imageViewLayoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
  imageViewLayoutParams.height = dstHeight;
  imageView.setLayoutParams(imageViewLayoutParams);
 }

 @Override
 protected void convert(BaseViewHolder helper, HomeRecycleViewBean item) {
  HomeListviewItemBinding binding = BindingsKt.bindViewBinding(helper, HomeListviewItemBinding::bind );
  int targetDesiredWidth = ResourceExtensionsKt.getDimensionPixelSize2(getContext(), me.charity.core.R.dimen.dp_170);
  // Tagging the card with this item lets the bitmap callbacks below ignore results that arrive
  // after the view was rebound to another item.
  binding.shadowLayout.setTag(item);
  // With a positive width, the card is sized before loading. With width 0 or less, the size is
  // taken from the loaded bitmap.
  if (item.width > 0) {
   resizeCardViews( binding.shadowLayout,binding.coverImage, item.width, item.height);
   ImageLoader.with(getContext()).load(item.getResizeImageUrlWithWidth(targetDesiredWidth)).into(binding.coverImage);
  } else {
   // Clears any request still bound to coverImage, since the custom-target load below is not tied
   // to the view itself.
   ImageLoader.with(getContext()).clear(binding.coverImage);
   ImageLoader.with(getContext()).asBitmap()
    .load(item.getResizeImageUrlWithWidth(targetDesiredWidth))
    .into(new CustomTarget<Bitmap>() {
     @Override
     public void onLoadCleared(@Nullable Drawable placeholder) {
      // Restores the placeholder only if the card still belongs to this item.
      if (binding.shadowLayout.getTag() == item) {
       binding.coverImage.setImageDrawable(placeholder);
      }
     }
     @Override
     public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
      // A result for an item this view no longer shows is dropped, so it cannot resize or
      // overwrite the current card.
      if (binding.shadowLayout.getTag() != item) {
       return;
      }
      Bitmap bitmap = resource;
      resizeCardViews( binding.shadowLayout,binding.coverImage, bitmap.getWidth(), bitmap.getHeight());
      binding.coverImage.setImageBitmap(bitmap);
     }
    });
  }

  // is_level 0 hides the level badge; any other value shows it.
  binding.levelIcon.setVisibility(item.is_level == 0 ? View.GONE : View.VISIBLE);
  //0-无更新标志；1-更新标签；2-热门
  binding.tagIcon.setVisibility(item.tag_type==0? View.GONE : View.VISIBLE);
  // tag_type 1 loads the new icon; any other non-zero value loads the hot icon.
  if (item.tag_type!=0) {
   ImageLoader.with(getContext()).load(item.tag_type==1?com.elvivan.module.common.R.mipmap.icon_home_new_logo:com.elvivan.module.common.R.mipmap.icon_home_hot_logo)
    .into(binding.tagIcon);
  }
  binding.titleText.setText(item.title);
  //1-人脸；2-视频截帧;3-多张图像;4-魔法文字;5-上传图;0-无
  binding.tipsLayout.setVisibility(item.tips_type == 0? View.GONE: View.VISIBLE);
  // The row is visible for any non-zero tips_type, but only cases 1 to 5 set text and icon. Any
  // other non-zero code keeps the empty title and resource id 0.
  String tips_title = "";
  int tips_resId = 0;
  switch (item.tips_type) {
   case 1:
    tips_title = "上传人脸";
    tips_resId = com.elvivan.module.common.R.mipmap.icon_title_logo;
    break;
   case 2:
    tips_title = "上传一段视频";
    tips_resId = com.elvivan.module.common.R.mipmap.icon_title_logo_video;
    break;
   case 3:
    // Case 3 builds its text from file_count instead of a fixed label.
    tips_title = item.file_count+"张";
    tips_resId = com.elvivan.module.common.R.mipmap.icon_title_logo_image;
    break;
   case 4:
    tips_title = "可自由输入文字";
    tips_resId = com.elvivan.module.common.R.mipmap.icon_title_logo_magictxt;
    break;
   case 5:
    tips_title = "上传一张照片";
    tips_resId = com.elvivan.module.common.R.mipmap.icon_title_logo;
    break;
  }

  if (item.tips_type!=0) {
   ImageLoader.with(getContext()).load(tips_resId)
    .into(binding.tipsIcon);
   binding.tipsText.setText(tips_title);
  }

  // from_type 0 hides the source label, its indicator and the same-style text. from_type 5 hides
  // only the same-style text, whose title is also empty in that case. INVISIBLE keeps their space,
  // so the card layout does not shift.
  binding.sameStyleText.setVisibility(item.from_type==0||item.from_type==5 ? View.INVISIBLE: View.VISIBLE);
  binding.fromText.setVisibility(item.from_type==0? View.INVISIBLE: View.VISIBLE);
  binding.fromIndicator.setVisibility(item.from_type==0? View.INVISIBLE: View.VISIBLE);
  LogUtils.iIi1("看看from_type",item.from_type);
  String from_text_title = "";
  String from_text_from = "";
  switch (item.from_type) {
   case 1:
    from_text_title = "画同款";
    from_text_from = "SD画馆";
    break;
   case 2:
    from_text_title = "画同款";
    from_text_from = "MJ画馆";
    break;
   case 3:
    from_text_title = "做同款";
    from_text_from = "漫画头像";
    break;
   case 4:
    from_text_title = "做同款";
    from_text_from = "AI动画";
    break;
   case 5:
    from_text_title = "";
    from_text_from = "导流";
    break;
   case 6:
    from_text_title = "做同款";
    from_text_from = "幻术文字";
    break;
   case 7:
    from_text_title = "做同款";
    from_text_from = "AI换装写真";
    break;
  }
  // Texts are set even when hidden, so a recycled card never keeps the previous item's labels. A
  // from_type without a case leaves both texts empty.
  binding.fromText.setText(from_text_from);
  binding.sameStyleText.setText(from_text_title);
 }

}
