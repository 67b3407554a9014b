package jp.wasabeef.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.FastBlur;

/**
 * A {@link com.bumptech.glide.load.Transformation}
 * which provides blur transformations for {@link android.graphics.Bitmap}.
 *
 * See {@link FastBlur} implementation.
 */
public class BlurTransformation extends BitmapTransformation {

  /**
   * Prefix of the disk cache key; editing it changes every key this class writes.
   */
  private static final String ID =
      "jp.wasabeef.glide.transformations.BlurTransformation.1";
  private static final int VERSION = 1;
  private static int MAX_RADIUS = 25;
  private static int DEFAULT_DOWN_SAMPLING = 1;

  private int radius;
  private int sampling;

  /**
   * Creates a new {@link BlurTransformation} with the given radius and the down sampling value of 1
   *
   * @param radius Desired blur radius
   */
  public BlurTransformation(int radius) {
    this(radius, DEFAULT_DOWN_SAMPLING);
  }

  /**
   * Creates a new {@link BlurTransformation} with the given radius and the given down sampling value
   *
   * @param radius Desired blur radius
   * @param sampling Desired down sampling value
   */
  public BlurTransformation(int radius, int sampling) {
    this.radius = radius;
    this.sampling = sampling;
  }

  /**
   * Creates a new {@link BlurTransformation} with the value of default radius and the down sampling
   * value of 1
   */
  public BlurTransformation() {
    this(MAX_RADIUS, DEFAULT_DOWN_SAMPLING);
  }

  /**
   * The result keeps the downscaled size, not outWidth by outHeight.
   */
  @Override
  protected Bitmap transform(
      @NonNull Context context,
      @NonNull BitmapPool pool,
      @NonNull Bitmap toTransform,
      int outWidth,
      int outHeight
  ) {
    int width = toTransform.getWidth();
    int height = toTransform.getHeight();
    // Integer division: a 1080x720 source with sampling 4 gives 270x180. Sampling 0 throws
    // ArithmeticException here.
    int scaledWidth = width / sampling;
    int scaledHeight = height / sampling;

    Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

    setCanvasBitmapDensity(toTransform, bitmap);

    Canvas canvas = new Canvas(bitmap);
    // The float cast is needed because integer 1 / sampling is 0 for any sampling above 1. With
    // sampling 4 the whole source maps onto the quarter-size bitmap.
    canvas.scale(1 / (float) sampling, 1 / (float) sampling);
    Paint paint = new Paint();
    // Filtering smooths the downscale instead of taking the nearest pixels.
    paint.setFlags(Paint.FILTER_BITMAP_FLAG);
    canvas.drawBitmap(toTransform, 0, 0, paint);

    return FastBlur.blur(bitmap, radius, true);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof BlurTransformation) {
      BlurTransformation other = (BlurTransformation) o;
      return other.radius == radius && other.sampling == sampling;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Radius 25 and sampling 1 give 737513610 + 25000 + 10 = 737538620.
    return 737513610 + radius * 1000 + sampling * 10;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update((ID + radius + sampling).getBytes(Key.CHARSET));
  }

  @Override
  public String toString() {
    return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
  }
}
