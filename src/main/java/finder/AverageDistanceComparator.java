/*
 * Ranks finder candidates by how far each estimated module size lies from a fixed average, with
 * the farthest candidate first.
 */
package finder;

import validation.InputValidator;

import java.io.Serializable;
import java.util.Comparator;

public final class AverageDistanceComparator implements Serializable, Comparator {

  private final float average;

  public AverageDistanceComparator(float average, InputValidator inputSanitizer) {
    this.average= average;
  }

  @Override
  public int compare(Object o1, Object o2) {
    FinderCandidate firstPattern = (FinderCandidate) o1;
    FinderCandidate secondPattern = (FinderCandidate) o2;
    // The second candidate's distance is passed to Float.compare first, which reverses the order:
    // with average 3, sizes 5 and 3.5 give compare(0.5, 2) < 0, so the size-5 candidate sorts
    // first.
    float aMeanDiff = Math.abs(secondPattern.estimatedModuleSize - average);
    float bMeanDiff = Math.abs(firstPattern.estimatedModuleSize - average);
    return Float.compare(aMeanDiff, bMeanDiff);
  }
}
