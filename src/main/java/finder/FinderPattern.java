package finder;

import barcode.ResultPoint;

/**
 * <p>A located pattern center together with its estimated module size.</p>
 */
public final class FinderPattern extends ResultPoint {

  /**
   * Pixels per module; when a center is seen again, the combined pattern carries the average of
   * both sizes.
   */
  public final float estimatedModuleSize;

  public FinderPattern(float posX, float posY, float estimatedModuleSize) {
    super(posX, posY);
    this.estimatedModuleSize = estimatedModuleSize;
  }

}
