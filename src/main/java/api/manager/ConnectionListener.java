/*
 * Callback told when a connection is established, or suspended with a cause code.
 */
package api.manager;

import android.os.Bundle;

public interface ConnectionListener {
   void onConnectionSuspended(int cause);

   void onConnected(Bundle connectionHint);
}
