/*
 * RentalLimitDialog catches this empty unchecked exception in its view-cache, inflate and destroy
 * methods, silently skipping the work.
 */
package dt.ote.poc.presentation.settings.manageprofiles;

public class RentalLimitDialog$NullPointerException extends RuntimeException {}
