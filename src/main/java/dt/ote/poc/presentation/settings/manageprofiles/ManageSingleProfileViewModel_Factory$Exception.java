/*
 * A RuntimeException subclass declaring nothing; its type is its only content.
 */
package dt.ote.poc.presentation.settings.manageprofiles;

public class ManageSingleProfileViewModel_Factory$Exception extends RuntimeException {}
