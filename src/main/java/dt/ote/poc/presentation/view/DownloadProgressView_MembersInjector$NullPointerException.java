/*
 * Empty RuntimeException subclass that java.lang.NullPointerException handlers will not catch.
 */
package dt.ote.poc.presentation.view;

public class DownloadProgressView_MembersInjector$NullPointerException extends RuntimeException {
}
