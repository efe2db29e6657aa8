/*
 * A result point that also carries an estimated module size and a count, which
 * CountAverageComparator uses to rank candidates; the three-argument constructor starts the count
 * at 1.
 */
package finder;

import barcode.ResultPoint;

public final class FinderCandidate extends ResultPoint {

  public final float estimatedModuleSize;
  public final int count;

  public FinderCandidate(float posX, float posY, float estimatedModuleSize) {
    super(posX, posY);
    this.estimatedModuleSize = estimatedModuleSize;
    this.count = 1;
  }

  public FinderCandidate(float posX, float posY, float estimatedModuleSize, int count) {
    super(posX, posY);
    this.estimatedModuleSize = estimatedModuleSize;
    this.count = count;
  }
}
