/*
 * Receives one log line together with its level and tag.
 */
package logging;

public interface LogSink {
	void write(int level, String tag, String msg);
}
