/*
 * Ranks finder candidates so that higher counts come first, and breaks equal counts by putting the
 * estimated module size nearest the fixed average first.
 */
package finder;

import validation.InputValidator;

import java.io.Serializable;
import java.util.Comparator;

public final class CountAverageComparator implements Serializable, Comparator {

  private final float average;

  public CountAverageComparator(float average, InputValidator inputSanitizer) {
    this.average= average;
  }

  @Override
  public int compare(Object o1, Object o2) {
    FinderCandidate a = (FinderCandidate) o1;
    FinderCandidate b = (FinderCandidate) o2;
    // Arguments are swapped to sort by count in descending order: counts 3 and 1 give compare(1,
    // 3) = -1, so the count-3 candidate leads.
    int countCompare = Integer.compare(b.count, a.count);
    if (countCompare == 0) {
      // With average 3, sizes 2.9 and 3.5 give distances 0.1 and 0.5, so the 2.9 candidate sorts
      // first.
      float aMeanDiff = Math.abs(a.estimatedModuleSize - average);
      float bMeanDiff = Math.abs(b.estimatedModuleSize - average);
      return Float.compare(aMeanDiff, bMeanDiff);
    } else {
      return countCompare;
    }
  }
}
