package app.work;

/** The handle of a task queued on an app.tasks.TaskQueue (DispatchRunnable kind 3 carries it with the task). */
public class TaskHandle {
}
