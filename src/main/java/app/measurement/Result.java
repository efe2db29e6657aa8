/*
 * Serializable holder that reports whether it succeeded and exposes its value.
 */
package app.measurement;

import java.io.Serializable;

public abstract class Result<T> implements Serializable {
   public abstract boolean isSuccess();

   public abstract T getValue();
}
