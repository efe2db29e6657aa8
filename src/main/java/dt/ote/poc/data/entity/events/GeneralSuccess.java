/*
 * Fieldless marker type; only its class carries meaning to a receiver.
 */
package dt.ote.poc.data.entity.events;

public final class GeneralSuccess {
}
