/*
 * Scale policy exposed as one shared instance. computeSize fits the source along the target's
 * shorter side and returns the scale factor that results. computeSampleSize asks for a sample size
 * of 2 whatever sizes it gets.
 */
package app.associations;

import downsample.ScalePolicy;

import logging.Logger2;

/**
 * Size policy for channel logos: fits the image into the target box while keeping its aspect
 * ratio.
 */
public final class LogoSizePolicy extends ScalePolicy {
  public static final LogoSizePolicy instance = new LogoSizePolicy();

@Override
  public float computeSize(final int srcWidth, final int srcHeight, final int targetWidth,
                           final int targetHeight) {

    final float aspectRatio = srcWidth / (float) srcHeight;

    int adjustedTargetWidth;
    int adjustedTargetHeight;
    // Example: source 200x100 (ratio 2.0) into 50x80: the width is shorter, so 50x25, and the
    // result is min(0.25, 0.25) = 0.25. The int casts truncate, so the fitted edge can round down
    // by a pixel.
    if (targetWidth < targetHeight) {
      adjustedTargetWidth = targetWidth;
      adjustedTargetHeight = (int) (adjustedTargetWidth / aspectRatio);
    } else {
      adjustedTargetHeight = targetHeight;
      adjustedTargetWidth = (int) (adjustedTargetHeight * aspectRatio);
    }

    // The debug string is built only while some logging tree is planted.
    if(Logger2.treeCount() > 0) {
      Logger2.debug(null,"Channel logo target size: " + adjustedTargetWidth + 'x' + adjustedTargetHeight);
    }
    return Math.min(adjustedTargetWidth / (float) srcWidth, adjustedTargetHeight / (float) srcHeight);
  }

  @Override
  public int computeSampleSize(final int srcWidth,
                               final int srcHeight,
                               final int targetWidth,
                               final int targetHeight) {
    return 2;
  }

}
