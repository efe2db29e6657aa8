/*
 * Binder interface for sessions, adding nothing beyond IInterface.
 */
package app.cast.framework;

import android.os.IInterface;

public interface SessionInterface extends IInterface {}
