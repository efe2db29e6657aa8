package modules;

/**
 * The app component's module for connectivity: the ConnectivityManager and the ConnectivityChecker
 * built on it. It holds no state; the factories only check it is there.
 */
public final class ConnectivityModule {
}
