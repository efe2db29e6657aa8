/*
 * Shared failure listener, reached through INSTANCE, for place-detail fetches; it only writes the
 * exception message to the error log.
 */
package gr.dorvovik.id.sdk.ui.flow.address.addupdate;

import android.util.Log;

import com.google.android.gms.common.api.ApiException;

import com.google.android.gms.tasks.OnFailureListener;

public final class PlaceFetchFailureListener implements OnFailureListener {
    public static final PlaceFetchFailureListener INSTANCE = new PlaceFetchFailureListener();

    @Override
    public final void onFailure(Exception it) {
        // Failures that are not an ApiException pass without any log entry.
        if (it instanceof ApiException) {
            int statusCode = ((ApiException) it).getStatusCode();
            Log.e("GetLocationFragment", new StringBuilder().append("Place not found: ").append(it.getMessage()).toString());
        }
    }

}
