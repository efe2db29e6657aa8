package app.concurrent;

/** Receives the result of work run elsewhere (DispatchRunnable kinds 1 and 2 deliver it on the caller's handler). */
public interface ScopedProvider {
    void deliver(Object response);
}
