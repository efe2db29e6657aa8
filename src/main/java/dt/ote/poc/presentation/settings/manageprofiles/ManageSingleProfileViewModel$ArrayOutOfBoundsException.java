/*
 * An empty RuntimeException subclass that handlers can single out by type.
 */
package dt.ote.poc.presentation.settings.manageprofiles;

public class ManageSingleProfileViewModel$ArrayOutOfBoundsException extends RuntimeException {}
