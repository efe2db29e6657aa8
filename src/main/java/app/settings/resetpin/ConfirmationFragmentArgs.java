package app.settings.resetpin;

import android.os.Bundle;

import dt.ote.poc.data.entity.middleware.HrefContainer;

import app.executor.ArgsParser;
import app.navigation.NavigationArgs;
import ui.insets.PreconditionsKt;

public final class ConfirmationFragmentArgs implements NavigationArgs {
    public static final ArgsParser Companion = new ArgsParser(15);
    public final boolean actionSwitchProduct;
    public final HrefContainer href;

    public ConfirmationFragmentArgs(boolean actionSwitchProduct, HrefContainer hrefContainer) {
        this.actionSwitchProduct = actionSwitchProduct;
        this.href = hrefContainer;
    }

    /**
     * Parsing is delegated to the shared Companion parser.
     */
    public static final ConfirmationFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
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
        // Equal only when both the flag and href match.
        return this.actionSwitchProduct == confirmationFragmentArgs.actionSwitchProduct && PreconditionsKt.areEqual(this.href, confirmationFragmentArgs.href);
    }

    @Override
    public int hashCode() {
        // false hashes to 0 and true to 1 before href is mixed in. For example, true with a null
        // href gives 1 * 31 + 0 = 31, and false with a null href gives 0.
        boolean flag = this.actionSwitchProduct;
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
