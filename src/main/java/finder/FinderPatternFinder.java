package finder;

import barcode.ResultPointCallback;

import matrix.BitMatrix;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Checks candidate centers in a {@link BitMatrix} for a white/black/white profile that fits
 * the expected module size, and collects the confirmed centers.</p>
 */
public final class FinderPatternFinder {

  public final BitMatrix image;
  /**
   * Only first sightings are stored here. A merged pattern is returned to the caller and never
   * added.
   */
  public final List<FinderPattern> possibleCenters;
  public final int startX;
  public final int startY;
  public final int width;
  public final int height;
  public final float moduleSize;
  /**
   * Reused by every handlePossibleCenter call, so one finder must not serve two scans at once.
   */
  public final int[] crossCheckStates;
  public final ResultPointCallback resultPointCallback;

  public FinderPatternFinder(BitMatrix image,
                             int startX,
                             int startY,
                             int width,
                             int height,
                             float moduleSize,
                             ResultPointCallback resultPointCallback) {
    this.image = image;
    this.possibleCenters = new ArrayList<>(5);
    this.startX = startX;
    this.startY = startY;
    this.width = width;
    this.height = height;
    this.moduleSize = moduleSize;
    this.crossCheckStates = new int[3];
    this.resultPointCallback = resultPointCallback;
  }

  /**
   * @param stateCount counts of white/black/white pixels just read
   * @return true iff each of the three counts is less than half a module away from the module size
   */
  public final boolean foundPatternCross(int[] stateCount) {
    float moduleSize = this.moduleSize;
    // Each count must lie strictly within half a module of moduleSize. With moduleSize 4, counts
    // 3, 4 and 5 pass, while 2 or 6 fail.
    float maxVariance = moduleSize / 2.0f;
    for (int i = 0; i < 3; i++) {
      if (Math.abs(moduleSize - stateCount[i]) >= maxVariance) {
        return false;
      }
    }
    return true;
  }

  /**
   * @param stateCount reading state module counts from horizontal scan
   * @param i row of the horizontal scan
   * @param j end of the horizontal run
   * @return a combined {@link FinderPattern} if the center matches one found before, else null
   */
  public final FinderPattern handlePossibleCenter(int[] stateCount, int i, int j) {
    int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2];
    float centerJ = centerFromEnd(stateCount, j);
    // The truncated horizontal center is the fixed first coordinate of image.get during the
    // vertical walk, while j2 moves along the second.
    int centerI = (int) centerJ;
    // Each vertical run may be at most twice the horizontal middle run, which stops long walks
    // through solid areas.
    int maxCount = stateCount[1] * 2;
    BitMatrix image = this.image;
    // Cross-check vertically through the center column
    int imageHeight = image.height;
    int[] crossCheckStates = this.crossCheckStates;
    crossCheckStates[0] = 0;
    crossCheckStates[1] = 0;
    crossCheckStates[2] = 0;
    int j2 = i;
    // Start counting up from center
    while (j2 >= 0 && image.get(centerI, j2) && crossCheckStates[1] <= maxCount) {
      crossCheckStates[1]++;
      j2--;
    }
    // A black run that reaches the top edge is rejected. The white run above it may run off the
    // edge without rejection.
    if (j2 < 0 || crossCheckStates[1] > maxCount) {
      return null;
    }
    while (j2 >= 0 && !image.get(centerI, j2) && crossCheckStates[0] <= maxCount) {
      crossCheckStates[0]++;
      j2--;
    }
    if (crossCheckStates[0] > maxCount) {
      return null;
    }

    // Now also count down from center
    j2 = i + 1;
    while (j2 < imageHeight && image.get(centerI, j2) && crossCheckStates[1] <= maxCount) {
      crossCheckStates[1]++;
      j2++;
    }
    // The same applies at the bottom edge: black reaching imageHeight rejects, and trailing white
    // does not.
    if (j2 == imageHeight || crossCheckStates[1] > maxCount) {
      return null;
    }
    while (j2 < imageHeight && !image.get(centerI, j2) && crossCheckStates[2] <= maxCount) {
      crossCheckStates[2]++;
      j2++;
    }
    if (crossCheckStates[2] > maxCount) {
      return null;
    }

    int totalCount = crossCheckStates[0] + crossCheckStates[1] + crossCheckStates[2];
    // The vertical total must be within 40% of the horizontal total. A horizontal total of 10
    // accepts vertical totals 7 to 13.
    if (5 * Math.abs(totalCount - stateCountTotal) >= 2 * stateCountTotal) {
      return null;
    }

    // This is checked against the configured moduleSize, not the measured one. NaN marks a failed
    // check.
    float centerY = foundPatternCross(crossCheckStates) ? centerFromEnd(crossCheckStates, j2) : Float.NaN;
    if (!Float.isNaN(centerY)) {
      float totalModuleSize = (stateCount[0] + stateCount[1] + stateCount[2]) / 3.0f;
      for (FinderPattern center : possibleCenters) {
        // Look for about the same center and module size:
        boolean aboutEquals = false;
        // Both axes must be within one measured module of a stored center.
        if (Math.abs(centerY - center.y) <= totalModuleSize && Math.abs(centerJ - center.x) <= totalModuleSize) {
          float moduleSizeDiff = Math.abs(totalModuleSize - center.estimatedModuleSize);
          // Sizes match if they differ by at most 1 pixel or by at most the stored size.
          aboutEquals = moduleSizeDiff <= 1.0f || moduleSizeDiff <= center.estimatedModuleSize;
        }
        if (aboutEquals) {
          // Average the known center with the new one
          float combinedX = (center.x + centerJ) / 2.0f;
          float combinedY = (center.y + centerY) / 2.0f;
          float combinedModuleSize = (center.estimatedModuleSize + totalModuleSize) / 2.0f;
          return new FinderPattern(combinedX, combinedY, combinedModuleSize);
        }
      }
      // Hadn't found this before; save it
      FinderPattern point = new FinderPattern(centerJ, centerY, totalModuleSize);
      possibleCenters.add(point);
      ResultPointCallback callback = resultPointCallback;
      if (callback != null) {
        callback.foundPossibleResultPoint(point);
      }
    }
    // Null means either rejection or a first sighting; only the list tells them apart.
    return null;
  }

  public static float centerFromEnd(int[] stateCount, int end) {
    // For end 20 and counts [3,4,3], this gives 20 - 3 - 2 = 15.0.
    return end - stateCount[2] - stateCount[1] / 2.0f;
  }
}
