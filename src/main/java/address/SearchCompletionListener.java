/*
 * A marker interface with no methods; its implementers are Serializable, and it is cast to
 * MapSearchCompletionCallback where used.
 */
package address;

import java.io.Serializable;

public interface SearchCompletionListener extends Serializable {
}
