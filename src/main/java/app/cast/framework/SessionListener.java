/*
 * Callbacks for a session's lifecycle, typed to a BaseSession subtype, covering starting, started,
 * resuming, resumed, suspended, ending, ended and failures, with error codes, reasons or session
 * ids.
 */
package app.cast.framework;

public interface SessionListener<T extends BaseSession> {
  void onSessionEnded(T session, int error);

  void onSessionResumeFailed(T session, int error);

  void onSessionStartFailed(T session, int error);

  void onSessionSuspended(T session, int reason);

  void onSessionResumed(T session, boolean wasSuspended);

  void onSessionEnding(T session);

  void onSessionStarting(T session);

  void onSessionResuming(T session, String sessionId);

  void onSessionStarted(T session, String sessionId);
}
