package crash;

/**
 * Stand-in for Crashlytics' data collection gate (an internal of firebase-crashlytics, not in the
 * pom): dataCollectionSignal is settled once the app allowed crash data to be collected and sent.
 */
public class CollectionGate {
    public final CompletionSignal dataCollectionSignal = new CompletionSignal();
}
