package infinity;

import android.content.Context;
import android.content.SharedPreferences;

import ui.insets.PreconditionsKt;

public final class InfinityPreferences {
  public final SharedPreferences sharedPreferences;
  
  public InfinityPreferences(Context context) {
    PreconditionsKt.checkArgumentNotNull(context, "context");
    // Mode 0 is MODE_PRIVATE. Readers and writers must use this same file name.
    SharedPreferences prefs = context.getSharedPreferences("youbora_infinity", 0);
    
    this.sharedPreferences = prefs;
  }
}
