package app.download;

import javax.inject.Provider;

/**
 * Builds a new UpgradeChecker around the terminal parameters repository on every get().
 */
public final class UpgradeCheckerProvider implements Provider<UpgradeChecker> {
    public final Provider<TerminalParametersRepository> parametersProvider;

    public UpgradeCheckerProvider(Provider<TerminalParametersRepository> parametersProvider) {
        this.parametersProvider = parametersProvider;
    }

    @Override
    public UpgradeChecker get() {
        return new UpgradeChecker(parametersProvider.get());
    }
}
