/*
 * Declares no members, so implementing it adds only a type tag.
 */
package player.ui;

public interface EmptyMarker {
}
