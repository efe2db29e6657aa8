package api.manager;

import androidx.annotation.RecentlyNonNull;

import common.ConnectionOutcome;

/**
 * Receives the outcome of a failed connection; result is never null.
 */
public interface ConnectionFailureListener {
   void onConnectionFailed(@RecentlyNonNull ConnectionOutcome result);
}
