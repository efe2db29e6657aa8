/*
 * A bare RuntimeException subclass; it carries no message or cause of its own.
 */
package dt.ote.poc.presentation.settings.manageprofiles;

public class ManageProfileViewModel_Factory$IOException extends RuntimeException {}
