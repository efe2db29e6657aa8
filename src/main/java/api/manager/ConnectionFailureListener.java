/*
 * Callback that receives the result describing why a connection attempt failed.
 */
package api.manager;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailureListener {
   void onConnectionFailed(@NonNull ConnectionResult result);
}
