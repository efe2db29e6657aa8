/*
 * Listener that writes the current wall-clock time in milliseconds to the youbora_infinity
 * preferences under last_active_id on every request. InfinityManager.getLastActiveId reads the
 * value back from the same file and key.
 */
package infinity;

import android.content.Context;
import android.content.SharedPreferences;

import ui.insets.PreconditionsKt;

import events.EventRequest;

import tracking.BaseInfinityListener;

public final class ActivityTimestampRecorder extends BaseInfinityListener {
  public final InfinityPreferences preferences;
  
  @Override
  public void onRequest(EventRequest request) {
    PreconditionsKt.checkArgumentNotNull(request, "request");
    InfinityPreferences prefs = this.preferences;
    long timestamp = System.currentTimeMillis();
    
    SharedPreferences.Editor editor = prefs.sharedPreferences.edit();
    editor.putLong("last_active_id", timestamp);
    // apply writes to disk asynchronously but updates the in-memory value at once, so later reads
    // in this process see the new time.
    editor.apply();
  }
  
  public ActivityTimestampRecorder(Context context) {
    super();
    PreconditionsKt.checkArgumentNotNull(context, "context");
    this.preferences = new InfinityPreferences(context);
    this.initialize();
  }
  
}
