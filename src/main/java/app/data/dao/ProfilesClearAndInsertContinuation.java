/*
 * Continuation for the suspending clear-and-insert of profiles. On resume it records the result,
 * sets the sign bit of label and calls TaskListSaver.saveTasks again with itself, so that method
 * continues from the step saved in label. spill0 and spill1 keep locals across suspensions.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "dt.ote.poc.data.datasource.db.ProfilesDao", f = "ProfilesDao.kt", l = {20, 21}, m = "clearAndInsertProfiles$suspendImpl")
public final class ProfilesClearAndInsertContinuation extends ContinuationImpl {

    public int label;
    public Object spill0;
    public Object spill1;
    public Object result;
    public final TaskListSaver taskListSaver;

    public ProfilesClearAndInsertContinuation(TaskListSaver taskListSaver, Continuation continuation) {
        super(continuation);
        this.taskListSaver = taskListSaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return this.taskListSaver.saveTasks(null, this);
    }
}
