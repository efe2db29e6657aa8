/*
 * One-argument callback that opens VOD details for a Playable. It stores the item under
 * "contentItem", sets "isFromPlayer" to false, and navigates to vodDetailsAction with the
 * fragment's NavOptions.
 */
package account.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import dt.ote.poc.data.entity.middleware.metadata.Playable;

import gr.dorvovik.cosmotetv.android.R;

import java.io.Serializable;

import common.ClassNameMessageFactory;

public final class VodDetailsNavigationHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RentalHistoryObserver observer;

    @Override
    public Object invoke(Object it) {
        Playable contentItem = (Playable)it;

        NavController navController = NavHostFragment.findNavController(observer.fragment);
        androidx.navigation.NavOptions navGraphLazy = observer.fragment.navGraphLazy;
        Bundle bundle = new Bundle();
        // Parcelable is preferred and Serializable is the fallback. The check uses Playable's
        // declared type, so every call takes the same path.
        if (Parcelable.class.isAssignableFrom(Playable.class)) {
            bundle.putParcelable("contentItem", (Parcelable)contentItem);
        } else {
            // A type that is neither throws before any navigation happens, so nothing is pushed.
            if (!Serializable.class.isAssignableFrom(Playable.class)) {
                throw new UnsupportedOperationException(ClassNameMessageFactory.buildMessage(Playable.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }

            Serializable serializableItem = (Serializable) (Object) contentItem;
            bundle.putSerializable("contentItem", serializableItem);
        }

        // This handler always passes false here.
        bundle.putBoolean("isFromPlayer", false);
        navController.navigate(R.id.vodDetailsAction, bundle, navGraphLazy, null);

        return kotlin.Unit.INSTANCE;
    }

    public VodDetailsNavigationHandler(RentalHistoryObserver observer) {
        // The arity of 1 matches the single parameter of invoke.
        super(1);
        this.observer = observer;
    }
}
