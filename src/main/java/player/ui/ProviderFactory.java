/*
 * Provider whose id picks what each get call builds: 0 gives a new StateMachineHolder, and any
 * other id gives a new OnboardingViewModel. No instance is reused between calls.
 */
package player.ui;

import app.firsttimelogin.OnboardingViewModel;

public final class ProviderFactory implements javax.inject.Provider {
    public final int id;

    public ProviderFactory(int id) {
        this.id = id;
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 0:
                return new StateMachineHolder();
            default:
                return new OnboardingViewModel();
        }
    }
}
