package app.injection;

/**
 * Marks an activity or fragment whose fields are injected when it is created: ActivityInjectionCallbacks
 * and FragmentInjectionCallbacks look for it.
 */
public interface Injectable {
}
