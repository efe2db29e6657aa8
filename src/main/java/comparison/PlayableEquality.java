/*
 * Static helper that null-checks the first two playables, reporting them under the given parameter
 * names, and then tests two other playables for equality.
 */
package comparison;

import dt.ote.poc.data.entity.middleware.metadata.Playable;

import ui.insets.PreconditionsKt;

public abstract class PlayableEquality {
  public static boolean arePlayablesEqual(Playable oldItem, String id, Playable newItem, String id2, Playable other, Playable compared)
  {
    PreconditionsKt.checkParameterNotNull(oldItem, id);
    PreconditionsKt.checkParameterNotNull(newItem, id2);
    return PreconditionsKt.areEqual(other, compared);
  }
}
