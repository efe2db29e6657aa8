/*
 * Empty RuntimeException subclass, outside the java.lang.NullPointerException hierarchy.
 */
package dt.ote.poc.presentation.view.channels;

public class ChannelsFragment_MembersInjector$NullPointerException extends RuntimeException {
}
