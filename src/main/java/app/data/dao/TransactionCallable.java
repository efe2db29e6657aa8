/*
 * Runs one write of a DownloadTask inside a database transaction, as a Callable. Kind 0 inserts
 * the task through the DAO's insertion adapter. Any other kind passes the task to the DAO's
 * delete-or-update adapter. call and execute both return Unit once the transaction commits.
 */
package app.data.dao;

import dt.ote.poc.data.entity.downloads.DownloadTask;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public class TransactionCallable implements Callable {

  public final int kind;

  public final DownloadTaskDao dao;

  public final DownloadTask task;

  public TransactionCallable(final DownloadTaskDao __db, DownloadTask __value, int outer) {
    kind = outer;
    switch (kind) {
    case 0:
        this.dao = __db;
        this.task = __value;
        break;

    default:
        this.dao = __db;
        this.task = __value;
        break;
    }
  }

  public kotlin.Unit execute() {
    switch (kind) {
    case 0:
    // Throws if called on the main thread. The steps begin, write, mark successful and end must
    // stay in this order. endTransaction runs in finally, so a write that throws before
    // setTransactionSuccessful is rolled back.
    this.dao.db.assertNotMainThread();
    this.dao.db.beginTransaction();
    try {
      this.dao.downloadTaskInsertion.insert(task);
      this.dao.db.setTransactionSuccessful();
      kotlin.Unit _result = kotlin.Unit.INSTANCE;
      return _result;
    } finally {
      this.dao.db.endTransaction();
    }

    default:
    this.dao.db.assertNotMainThread();
    this.dao.db.beginTransaction();
    try {
      // handle runs the adapter's statement for this task under the same transaction pattern as
      // the insert.
      this.dao.downloadTaskDeletionOrUpdate.handle(task);
      this.dao.db.setTransactionSuccessful();
      kotlin.Unit _result = kotlin.Unit.INSTANCE;
      return _result;
    } finally {
      this.dao.db.endTransaction();
    }
    }
  }

  @Override
  public Object call() {
    switch (kind) {
    case 1:
      return this.execute();

    default:
      return this.execute();
    }
  }
}
