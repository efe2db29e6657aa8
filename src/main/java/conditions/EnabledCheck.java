package conditions;

/**
 * Something that answers whether it is enabled when asked.
 */
public interface EnabledCheck {
    boolean isEnabled();
}
