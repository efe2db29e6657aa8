/*
 * Action with no arguments whose run may throw checked exceptions.
 */
package app.function;

public interface ThrowingRunnable {
	void run() throws Exception;
}
