/*
 * Called with a Tracker by the list adapter that TrackersBaseFragment builds. It reads the
 * tracker's state from the fragment's state map and passes it, with args.isFromSplash, to
 * setTrackerEnabled.
 */
package trackers;

import kotlin.Unit;
import dt.ote.poc.presentation.settings.trackers.Tracker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.insets.PreconditionsKt;

public final class TrackerSwitchAction extends Lambda implements Function1 {
   public final TrackersBaseFragment fragment;

   @Override
   public Object invoke(Object p1) {
      Tracker tracker = (Tracker) p1;
      PreconditionsKt.checkParameterNotNull(tracker, "tracker");
      TrackersBaseFragment fragment = this.fragment;
      TrackersListFragmentArgs args = fragment.args;
      if (args != null) {
         boolean isFromSplash = args.isFromSplash;
         // A tracker absent from the map counts as disabled. The stored state is passed as is, not
         // toggled.
         Boolean enabled = fragment.getTrackerStates().get(tracker);
         fragment.setTrackerEnabled(isFromSplash, tracker, enabled != null ? enabled.booleanValue() : false);
      } else {
         // args is null until onViewCreated runs, so an earlier call throws here.
         PreconditionsKt.throwUninitializedProperty("args");
         throw null;
      }
      return Unit.INSTANCE;
   }

   public TrackerSwitchAction(TrackersBaseFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
