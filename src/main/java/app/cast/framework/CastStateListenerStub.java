/*
 * Binder stub that takes cast-state callbacks under the ICastStateListener descriptor and passes
 * state changes to a CastController, which may make the main screen show the cast intro.
 * Transaction 1 returns the listener wrapped as a binder, 2 delivers a new state, and 3 replies
 * with a fixed integer; any other code is refused with false.
 */
package app.cast.framework;

import android.os.Handler;
import android.os.Parcel;
import android.view.MenuItem;

import app.landing.actions.CastIntroRunnable;
import dt.ote.poc.controllers.CastController;
import dt.ote.poc.presentation.view.landing.MainActivity;
import support.ParcelHelper;
import wrapper.WrappedObject;

import java.util.Objects;

public final class CastStateListenerStub extends com.google.android.gms.internal.cast.a_2 {
    public final CastStateObserver listener;

    public CastStateListenerStub(CastStateObserver castStateObserver) {
        super("com.google.android.gms.cast.framework.ICastStateListener");
        this.listener = castStateObserver;
    }

    @Override
    public final boolean e(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 1) {
            CastStateObserver observer = this.listener;
            WrappedObject wrapped = new WrappedObject(observer);
            parcel2.writeNoException();
            ParcelHelper.writeStrongInterface(parcel2, wrapped);
        } else if (i != 2) {
            if (i != 3) {
                return false;
            }
            parcel2.writeNoException();
            parcel2.writeInt(12451009);
        } else {
            // Any state other than 1 leads to the intro check, but only when the view is a
            // MainActivity whose cast menu item exists and is visible.
            int readInt = parcel.readInt();
            // The listener must be a CastController; any other observer type fails here with
            // ClassCastException.
            CastController controller = (CastController) this.listener;
            Objects.requireNonNull(controller);
            if (readInt != 1) {
                CastController.CastView view = controller.castView;
                if (view != null) {
                    MainActivity mainActivity = (MainActivity) view;
                    MenuItem menuItem = mainActivity.castMenuItem;
                    if (menuItem != null && menuItem.isVisible()) {
                        // The intro is queued on a Handler instead of running inside the binder
                        // call.
                        new Handler().post(new CastIntroRunnable(mainActivity));
                    }
                }
            }
            // The reply header is written even when no intro was shown.
            parcel2.writeNoException();
        }
        return true;
    }
}
