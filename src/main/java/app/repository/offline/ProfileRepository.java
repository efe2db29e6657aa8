/*
 * Holds the DAO used for profiles together with a coroutine exception handler that uses code 0 of
 * LoggingExceptionHandler, the offline profile message.
 */
package app.repository.offline;

import app.data.dao.TaskListSaver;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ProfileRepository {
    public final TaskListSaver profilesDao;
    public final CoroutineExceptionHandler exceptionHandler;

    public ProfileRepository(TaskListSaver taskListSaver) {
        this.profilesDao = taskListSaver;
        // Logs failures of this repository's coroutines.
        this.exceptionHandler = new LoggingExceptionHandler(CoroutineExceptionHandler.Key, 0);
    }
}
