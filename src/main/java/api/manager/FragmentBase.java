package api.manager;

import android.app.Fragment;
import android.os.Bundle;

/**
 * Fragment base carrying a lifecycle state number and a saved bundle.
 */
public abstract class FragmentBase extends Fragment implements LifecycleHost {
   public int state;
   public Bundle savedState;
}
