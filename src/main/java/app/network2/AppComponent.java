package app.network2;

/**
 * The SDK component's network module (SdkComponentImpl.networkModule). It holds no state; its
 * bindings were built into the factories, and the screens only check it is there.
 */
public final class AppComponent {
}
