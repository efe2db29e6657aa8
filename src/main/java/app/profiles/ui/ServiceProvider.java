/*
 * Provider whose get result depends on kind. Kind 0 builds a StartPageViewModel and kind 1 a
 * PinValidationViewModel, each from a value pulled from the wrapped Provider. Any other kind
 * returns the platform's default TrustManager array. Every call creates new objects, and nothing
 * is cached.
 */
package app.profiles.ui;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Objects;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import app.associations.PinValidationViewModel;

import app.network2.WeakContextWrapper;
import app.request.SwitchUserTask;
import app.request.ValidatePinTask;

import javax.inject.Provider;

public final class ServiceProvider implements Provider<Object> {

    public final int kind;
    public final Object target;

    public ServiceProvider(WeakContextWrapper weakContextWrapper) {
        kind = 2;
        target = weakContextWrapper;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new StartPageViewModel((SwitchUserTask) ((Provider<?>) target).get());
            case 1:
                return new PinValidationViewModel((ValidatePinTask) ((Provider<?>) target).get());
            default:
                WeakContextWrapper weakContextWrapper = (WeakContextWrapper) target;
                Objects.requireNonNull(weakContextWrapper);
                // A null wrapper makes this path throw NullPointerException before any trust
                // managers are built.
                return defaultTrustManagers();
        }
    }

    private static TrustManager[] defaultTrustManagers() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initialising with a null KeyStore makes the factory use the platform's default
            // trusted certificates for the default algorithm.
            factory.init((KeyStore) null);
            return factory.getTrustManagers();
        } catch (GeneralSecurityException e) {
            // A missing algorithm or a failed init surfaces as an unchecked IllegalStateException
            // that keeps the cause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Both branches store the provider the same way, so kind alone decides which view model get
     * builds. Kinds other than 0 and 1 need the WeakContextWrapper constructor, or the cast in get
     * fails.
     */
    public ServiceProvider(Provider<?> provider, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                target = provider;
                break;
            default:
                target = provider;
                break;
        }
    }

}
