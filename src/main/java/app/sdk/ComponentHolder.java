package app.sdk;

/**
 * The ID SDK's component: it injects the SDK's screens and managers (SdkComponentImpl is the one
 * the app builds; screens take it in injectComponent).
 */
public interface ComponentHolder {
    void inject(app.dialogs.SignInManager signInManager);
}
