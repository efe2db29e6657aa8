/*
 * javax.inject Provider whose kind selects the product: 0 builds a new DefaultStoreProvider on
 * each get, any other value a new ProfileViewModel.
 */
package player.ui;

import app.firsttimelogin.ProfileViewModel;

public final class ProviderSwitch implements javax.inject.Provider {

    public final int kind;

    public ProviderSwitch(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return new DefaultStoreProvider();
            default:
                return new ProfileViewModel();
        }
    }
}
