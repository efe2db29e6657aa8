package app.sdk;

import app.network2.AppComponent;
import app.network2.ContextHolder;
import app.network2.ProvidersModule;
import app.network2.StrongContextHolder;
import app.network2.WeakContextHolder;
import app.network2.WeakContextWrapper;

/**
 * The module instances SdkComponentImpl is built from, as logging.AppUtils.getImageLoader sets and
 * checks them before the build.
 */
public final class SdkComponentBuilder {
    public StrongContextHolder strongContextHolder;
    public ProvidersModule providersModule;
    public WeakContextHolder weakContextHolder;
    public WeakContextWrapper weakContextWrapper;
    public AppComponent appComponent;
    public ContextHolder contextHolder;
}
