/*
 * Empty PostExecutionThread implementation; ObjectFactory creates a fresh one per get() call.
 */
package app.theme;

import app.concurrent.PostExecutionThread;

public class DefaultObjectHolder implements PostExecutionThread {
}
