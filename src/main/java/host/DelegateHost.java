package host;

import android.app.Activity;
import androidx.appcompat.app.AppCompatCallback;

/** An activity that hosts an AppCompat delegate (lifecycle.SessionManager's mode 5 creates it on first use). */
public abstract class DelegateHost extends Activity implements AppCompatCallback {
}
