/*
 * Abstract platform fragment base that holds a lifecycle stage number and a saved-state bundle for
 * subclasses.
 */
package api.manager;

import android.app.Fragment;
import android.os.Bundle;

public abstract class FragmentBase extends Fragment implements com.google.android.gms.common.api.internal.LifecycleFragment {
   public int state;
   public Bundle savedState;
}
