package app.network2;

/**
 * The SDK component's module for the ID service: its account client, token storage, preferences
 * and SDK configuration. It holds no state; the factories only check it is there.
 */
public final class ProvidersModule {
}
