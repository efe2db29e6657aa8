package logging;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Formats log calls and hands them to the registered sinks.
 */
public class LogRouter {


	/**
	 * Here we store the tag for a singular log call.
	 * The tag is removed once a log call has read it.
	 */
	public final ThreadLocal<String> explicitTag = new ThreadLocal<String>();

	/**
	 * Registered sinks.
	 */
	public final List<AbstractLogSink> sinks = new ArrayList<AbstractLogSink>();

	/**
	 * A throwable's stack trace is appended after " : ", or used alone. Null or empty text becomes
	 * a placeholder, so sinks never get null.
	 */
	public synchronized void dispatch(final int level, final String tag, final String message, final Throwable t) {
		// Prepare message
		String msg = message;
		if ((t != null) && (msg != null)) {
			msg = msg + " : " + throwables.StackTraces.stackTraceString(t);
		}
		if ((t != null) && (msg == null)) {
			msg = throwables.StackTraces.stackTraceString(t);
		}
		// Null message
		if ((msg == null) || (msg.length() == 0)) {
			msg = "Empty/NULL log message";
		}

		// Dispatch to every sink if the level reaches the threshold
		for (final AbstractLogSink ls : this.sinks) {
			// The threshold does not depend on the sink, so either every sink gets the line or
			// none does.
			if (level >= loglevels.LogLevels.priorityOf(loglevels.LogLevel.MINIMUM)) {
				ls.emit(level, tag, msg);
			}
		}
	}

	public final synchronized void log(int level, Throwable t, String message, Object... data) {
		// A null message throws here before the tag is taken, so a pending tag stays for the next
		// call on this thread.
		Objects.requireNonNull(message);
		// Take the one-shot tag, if any
		final String tag = this.explicitTag.get();
		// The tag is per thread and cleared on read, so it applies to exactly one log call.
		if (tag != null) {
			this.explicitTag.remove();
		}
		// Format the message only if necessary
		String msg = message;
		// Without arguments the text skips String.format, so a lone "%" is kept as written.
		if ((data != null) && (data.length != 0)) {
			msg = String.format(message, data);
		}
		dispatch(level, tag, msg, t);
	}

}
