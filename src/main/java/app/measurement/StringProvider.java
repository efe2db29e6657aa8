/*
 * Binder interface type with no methods of its own.
 */
package app.measurement;

import android.os.IInterface;

public interface StringProvider extends IInterface {
}
