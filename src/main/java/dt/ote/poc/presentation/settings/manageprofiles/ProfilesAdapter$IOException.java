/*
 * A bare runtime exception; the implicit constructor leaves message and cause null.
 */
package dt.ote.poc.presentation.settings.manageprofiles;

public class ProfilesAdapter$IOException extends RuntimeException {}
