/*
 * Supplies a GPU colour-invert filter to GPUFilterTransformation and gives every instance the same
 * identity for Glide's caches, since it holds no settings.
 */
package jp.wasabeef.glide.transformations.gpu;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;

/**
 * Invert the colors of an image.
 *
 */
public class InvertFilterTransformation extends GPUFilterTransformation {

  /**
   * This is the only input to the disk cache key, so changing it makes earlier cached results
   * unreachable.
   */
  private static final String ID =
      "jp.wasabeef.glide.transformations.gpu.InvertFilterTransformation.1";
  private static final int VERSION = 1;

  public InvertFilterTransformation() {
    super(new GPUImageColorInvertFilter());
  }

  @Override
  public String toString() {
    return "InvertFilterTransformation()";
  }

  @Override
  public boolean equals(Object o) {
    // Any instance equals any other because there are no fields to compare.
    return o instanceof InvertFilterTransformation;
  }

  @Override
  public int hashCode() {
    return 2014901395;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(ID.getBytes(Key.CHARSET));
  }
}
