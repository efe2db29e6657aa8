/*
 * Empty unchecked exception type with no fields, constructors or methods of its own.
 */
package dt.ote.poc.presentation.view.downloads;

public class MyDownloadsFragment_MembersInjector$Exception extends RuntimeException {
}
