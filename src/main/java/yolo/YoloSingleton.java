package yolo;

/**
 * Process-wide YOLO state of the sign-in SDK: the last YOLO token that a flow handed on, and two
 * screen flags that every new sign-in, logout and credentials screen clears.
 */
public class YoloSingleton {

    public static YoloSingleton instance;

    /** The YOLO token string of the flow that finished last (device authorization sets it). */
    public String token;

    /** True while the "username exists" (hijack) screen is shown: set once its view exists. */
    public boolean hijackVisible;

    /** Cleared with hijackVisible at the start of each sign-in step; nothing in the app sets it. */
    public boolean autoLogin;

    /** @param kind how the creator made it (1 from the device-authorization flow); not kept */
    public YoloSingleton(int kind) {
    }

    /** The shared instance, made on first use. */
    public static synchronized YoloSingleton getInstance() {
        if (instance == null) {
            instance = new YoloSingleton(1);
        }
        return instance;
    }

    /** Forgets the stored token, after a YOLO login with it failed. */
    public void clearToken() {
        token = null;
    }
}
