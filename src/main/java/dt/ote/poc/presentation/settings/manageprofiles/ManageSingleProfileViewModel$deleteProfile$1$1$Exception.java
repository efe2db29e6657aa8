/*
 * A bare runtime exception; any detail must come from RuntimeException's own state.
 */
package dt.ote.poc.presentation.settings.manageprofiles;

public class ManageSingleProfileViewModel$deleteProfile$1$1$Exception extends RuntimeException {}
