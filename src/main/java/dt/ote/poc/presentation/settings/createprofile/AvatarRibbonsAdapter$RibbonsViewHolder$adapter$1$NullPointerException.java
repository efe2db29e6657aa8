/*
 * Unchecked exception type whose body is empty, inheriting all behaviour from RuntimeException.
 */
package dt.ote.poc.presentation.settings.createprofile;

public class AvatarRibbonsAdapter$RibbonsViewHolder$adapter$1$NullPointerException extends RuntimeException {
}
