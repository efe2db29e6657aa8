/*
 * Mutable holder that groups the register and unregister methods, the listener holder and the
 * features required for one listener registration.
 */
package api.manager;

import client.ApiClient;
import common.FeatureSpec;
import tasks.TaskSource;

public class ListenerRegistration<A extends ApiClient, L> {
   public com.google.android.gms.common.api.internal.d_2<A, TaskSource<Void>> registerMethod;
   public com.google.android.gms.common.api.internal.d_2<A, TaskSource<Boolean>> unregisterMethod;
   public ListenerHolder<L> listenerHolder;
   public FeatureSpec[] requiredFeatures;
}
