package bp;

/**
 * Marks a screen of the ID SDK (its generated *_ activities and the fragments that wrap its flows). The app's
 * own dependency injection (app.injection.Injectable, through OteApplication's injectors) holds no injector for
 * these, so they keep this marker of their own.
 */
public interface Injectable {
}
