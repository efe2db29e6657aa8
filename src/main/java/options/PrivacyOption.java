package options;

/**
 * The kind of screen that a screen tells its base it is (its screenType / privacyOption), as the
 * screens name them: the menu, a details or settings page, the privacy choices (accept/reject,
 * switch), and DEFAULT / ALTERNATE / DENY_FOR_NOT_LOGGED_IN for the screens that vary.
 */
public enum PrivacyOption {
    DEFAULT,
    ALTERNATE,
    MENU,
    DETAILS,
    SETTINGS,
    SWITCH,
    ACCEPT_REJECT,
    DENY_FOR_NOT_LOGGED_IN
}
