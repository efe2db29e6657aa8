/*
 * Completion callback for a running task: it clears the runner's current-task slot, but only while
 * that slot still holds the task this callback was made for.
 */
package app.associations;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tasks.Task;

public final class ClearTaskOnCompletion extends Lambda implements Function1 {
    public final ControlledRunnerBlock action;
    public final Task newTask;

    public ClearTaskOnCompletion(ControlledRunnerBlock action, Task task) {
        super(1);
        this.action = action;
        this.newTask = task;
    }

    @Override
    public Object invoke(Object cause) {
        // Because of compareAndSet, a late completion of a replaced task leaves its successor in
        // place.
        this.action.runner.runningTask.compareAndSet(this.newTask, null);
        return Unit.INSTANCE;
    }
}
