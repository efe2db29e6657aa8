/*
 * Carries the confirmation screen's navigation arguments, a switch-product flag and an
 * HrefContainer, and rebuilds them from a Bundle. Equality and hashing cover both fields, so two
 * instances with the same flag and equal hrefs compare equal and hash alike.
 */
package app.settings.resetpin;

import android.os.Bundle;

import dt.ote.poc.data.entity.middleware.HrefContainer;

import androidx.navigation.NavArgs;
import ui.insets.PreconditionsKt;

public final class ConfirmationFragmentArgs implements NavArgs {
    public final boolean actionSwitchProduct;
    public final HrefContainer href;

    public ConfirmationFragmentArgs(boolean actionSwitchProduct, HrefContainer hrefContainer) {
        this.actionSwitchProduct = actionSwitchProduct;
        this.href = hrefContainer;
    }

    public static final ConfirmationFragmentArgs fromBundle(Bundle bundle) {
        // Reads the arguments the Directions put in the bundle, under the argument names.
        bundle.setClassLoader(ConfirmationFragmentArgs.class.getClassLoader());
        // A missing actionSwitchProduct key reads as false and a missing href reads as null. The
        // class loader is set first so the bundle can unparcel the HrefContainer.
        return new ConfirmationFragmentArgs(bundle.containsKey("actionSwitchProduct") && bundle.getBoolean("actionSwitchProduct"), (HrefContainer) bundle.get("href"));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmationFragmentArgs)) {
            return false;
        }
        ConfirmationFragmentArgs confirmationFragmentArgs = (ConfirmationFragmentArgs) obj;
        return this.actionSwitchProduct == confirmationFragmentArgs.actionSwitchProduct && PreconditionsKt.areEqual(this.href, confirmationFragmentArgs.href);
    }

    @Override
    public int hashCode() {
        boolean flag = this.actionSwitchProduct;
        // The flag adds 1 when true and 0 when false, and is then multiplied by 31. For example,
        // true with a null href gives 31, while false with a null href gives 0.
        int i = 1;
        if (!flag) {
            i = flag ? 1 : 0;
        }
        int i2 = i * 31;
        HrefContainer hrefContainer = this.href;
        return i2 + (hrefContainer == null ? 0 : hrefContainer.hashCode());
    }

    @Override
    public String toString() {
        return "DorvovikIdCredentialsConfirmationFragmentArgs(actionSwitchProduct=" + this.actionSwitchProduct + ", href=" + this.href + ")";
    }
}
