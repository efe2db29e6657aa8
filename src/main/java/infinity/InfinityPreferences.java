/*
 * Opens the app-private youbora_infinity SharedPreferences file and exposes it.
 * ActivityTimestampRecorder writes last_active_id through it, and InfinityManager reads that key.
 */
package infinity;

import android.content.Context;
import android.content.SharedPreferences;

import ui.insets.PreconditionsKt;

public final class InfinityPreferences {
  public final SharedPreferences sharedPreferences;
  
  public InfinityPreferences(Context context) {
    PreconditionsKt.checkArgumentNotNull(context, "context");
    // Readers and writers must use this same file name.
    SharedPreferences prefs = context.getSharedPreferences("youbora_infinity", Context.MODE_PRIVATE);
    
    this.sharedPreferences = prefs;
  }
}
