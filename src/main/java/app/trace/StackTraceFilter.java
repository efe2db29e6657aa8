/*
 * Contract for turning a stack trace into a filtered array of elements.
 */
package app.trace;

public interface StackTraceFilter {

    StackTraceElement[] filter(final StackTraceElement[] stackTraceElements);
}
