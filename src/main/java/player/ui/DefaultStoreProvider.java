/*
 * ResourceViewModel subclass that ProviderSwitch builds for kind 0.
 */
package player.ui;

import app.associations.ResourceViewModel;

public final class DefaultStoreProvider extends ResourceViewModel {
    public DefaultStoreProvider() {
        new androidx.lifecycle.MutableLiveData<>();
    }
}
