/*
 * Empty RuntimeException subclass that java.lang.NullPointerException handlers will not catch.
 */
package dt.ote.poc.presentation.view.channels;

public class ChannelsAdapterKt$NullPointerException extends RuntimeException {
}
