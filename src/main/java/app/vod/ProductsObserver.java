/*
 * Reacts to the products lookup, which arrives as a pair of response and error. With a response it
 * opens a RentalFragment dialog carrying the VOD title and the products, and stores it in
 * sectionState so AssociationsObserver can dismiss it later. Without a response it passes the
 * second value to the fragment's error handler.
 */
package app.vod;

import android.os.Bundle;

import app.ui.listeners.BundleUtils;

import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.data.entity.middleware.responses.ProductResponse;
import dt.ote.poc.presentation.view.voddetails.VodDetailsFragment;

import androidx.lifecycle.Observer;
import kotlin.Pair;

public final class ProductsObserver<T> implements Observer<T> {
    public final VodDetailsFragment fragment;

    public ProductsObserver(VodDetailsFragment VodDetailsFragment) {
        this.fragment = VodDetailsFragment;
    }

    @Override
    public void onChanged(Object o) {
        Pair result = (Pair) o;
        if (result.getFirst() != null) {
            VodDetailsFragment detailsFragment = this.fragment;
            ProductResponse productsResponse = (ProductResponse) result.getFirst();
            Playable playable = detailsFragment.playable;
            // The title is null when no playable has been loaded yet.
            String vodTitle = playable != null ? playable.getFilteredTitle() : null;
            RentalFragment rentalFragment = new RentalFragment();
            Bundle newBundle = BundleUtils.createBundle("vodTitle", vodTitle, "origin", "originFragment");
            newBundle.putParcelable("products", productsResponse);
            rentalFragment.setArguments(newBundle);
            // The dialog is stored before it is shown, so sectionState refers to it as soon as it
            // appears.
            detailsFragment.sectionState = rentalFragment;
            rentalFragment.show(detailsFragment.getChildFragmentManager(), "rent");
            return;
        }
        // Reached only when the response is null; the second value is then treated as the
        // Throwable.
        this.fragment.handleError((Throwable) result.getSecond());
    }
}
