/*
 * Shared failure listener, reached through INSTANCE, for autocomplete prediction requests; it only
 * writes a debug line with the status code.
 */
package gr.dorvovik.id.sdk.ui.flow.address.addupdate;

import com.google.android.gms.common.api.ApiException;

import com.google.android.gms.tasks.OnFailureListener;

import logging.Logger2;
public final class PlacePredictionFailureListener implements OnFailureListener {
    public static final PlacePredictionFailureListener INSTANCE = new PlacePredictionFailureListener();

    @Override
    public final void onFailure(Exception it) {
        // Other exception types are ignored, and nothing is shown to the user.
        if (it instanceof ApiException) {
            Object[] args = {"Place not found:", ((ApiException) it).getStatusCode()};
            Logger2.debug("GetLocationFragment %s %s", args);
        }
    }
}
