package gr.dorvovik.id.sdk.ui.flow.address.addupdate;

import com.google.android.gms.common.api.ApiException;

import q9.c_2;

import logging.Logger2;
/**
 * Logs the status code of an ApiException; any other failure is dropped without a log.
 */
public final class PlacePredictionFailureListener implements c_2 {
    public static final PlacePredictionFailureListener INSTANCE = new PlacePredictionFailureListener();

    @Override
    public final void d(Exception it) {
        if (it instanceof ApiException) {
            Object[] args = {"Place not found:", ((ApiException) it).getStatusCode()};
            d_2.c.c("GetLocationFragment %s %s", args);
        }
    }
}
