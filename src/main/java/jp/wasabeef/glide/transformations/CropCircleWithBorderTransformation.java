package jp.wasabeef.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import jp.wasabeef.glide.transformations.TransformationUtils;

import java.security.MessageDigest;

import internal.Utils;

/**
 * A {@link com.bumptech.glide.load.Transformation}
 * which provides a border circle crop transformations for {@link android.graphics.Bitmap}.
 *
 */
public class CropCircleWithBorderTransformation extends BitmapTransformation {

  /**
   * Prefix of the disk cache key, followed by the border width and colour.
   */
  private static final String ID =
      "jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation.1";
  private static final int VERSION = 1;

  private int borderWidth;
  private int borderColor;

  /**
   * Creates a new {@link CropCircleWithBorderTransformation}
   * with the given border width and the specified border color
   *
   * @param borderWidth Desired stroke width for the border of the circle
   * @param borderColor Desired color for the border of the circle
   */
  public CropCircleWithBorderTransformation(int borderWidth, @ColorInt int borderColor) {
    this.borderWidth = borderWidth;
    this.borderColor = borderColor;
  }

  /**
   * Creates a new {@link CropCircleWithBorderTransformation}
   * with a default border width and the black border color
   */
  public CropCircleWithBorderTransformation() {
    this.borderWidth = Utils.dpToPx(4);
    this.borderColor = Color.BLACK;
  }

  @Override
  protected Bitmap transform(
      @NonNull Context context,
      @NonNull BitmapPool pool,
      @NonNull Bitmap toTransform,
      int outWidth,
      int outHeight
  ) {
    // The border is drawn onto this same bitmap, and that object is what gets returned.
    Bitmap bitmap = TransformationUtils.Ilii11ll(pool, toTransform, outWidth, outHeight);

    setCanvasBitmapDensity(toTransform, bitmap);

    Paint paint = new Paint();
    paint.setColor(borderColor);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(borderWidth);
    paint.setAntiAlias(true);

    Canvas canvas = new Canvas(bitmap);
    // A stroke is centred on its path, so half the border width is subtracted to keep it inside. A
    // 200x200 output with border 8 gives radius 96, so the stroke spans 92 to 100.
    canvas.drawCircle(outWidth / 2f, outHeight / 2f,
        Math.max(outWidth, outHeight) / 2f - borderWidth / 2f, paint);

    return bitmap;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof CropCircleWithBorderTransformation) {
      CropCircleWithBorderTransformation other = (CropCircleWithBorderTransformation) o;
      return other.borderWidth == borderWidth && other.borderColor == borderColor;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Colours with full alpha are negative ints, and the sum wraps silently. Black with width 4
    // gives 882652245 + 400 - 16777216 + 10 = 865875439.
    return 882652245 + borderWidth * 100 + borderColor + 10;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update((ID + borderWidth + borderColor).getBytes(Key.CHARSET));
  }
}
