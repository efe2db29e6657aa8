/*
 * Delivers one notification to a listener, or is told when delivery could not happen.
 */
package api.manager;

import androidx.annotation.RecentlyNonNull;

public interface ListenerNotifier<L> {
   void deliver(@RecentlyNonNull L listener);

   void onDeliveryFailed();
}
