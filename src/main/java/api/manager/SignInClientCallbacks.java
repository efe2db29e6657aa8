/*
 * Callbacks for a sign-in client that report connection, failure and state changes with a cause
 * code.
 */
package api.manager;

import android.os.Bundle;

import common.ConnectionOutcome;

public interface SignInClientCallbacks {
   void onConnected(Bundle connectionHint);

   void onConnectionFailed(ConnectionOutcome result);

   void onStateChanged(int cause, boolean flag);
}
