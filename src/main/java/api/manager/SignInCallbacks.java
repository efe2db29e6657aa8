/*
 * Client listener that is also told when sign-in for an api completes, with its outcome and a
 * flag.
 */
package api.manager;

import client.ClientListener;
import common.ConnectionOutcome;

public interface SignInCallbacks extends ClientListener {
   void onSignInComplete(ConnectionOutcome result, com.google.android.gms.common.api.a_2<?> api, boolean flag);
}
