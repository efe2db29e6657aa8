/*
 * Receives completion, an error with its message, or a typed result.
 */
package app.callback;

public interface ResultCallback<T> {

   void onComplete();

   void onError(Throwable throwable, String message);

   void onSuccess(T result);
}
