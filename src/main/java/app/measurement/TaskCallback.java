/*
 * Single-method callback contract taking no arguments and returning no result.
 */
package app.measurement;

public interface TaskCallback {
    void run();
}
