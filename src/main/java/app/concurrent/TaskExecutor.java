/*
 * Names an Executor type for tasks without adding any methods.
 */
package app.concurrent;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {}
