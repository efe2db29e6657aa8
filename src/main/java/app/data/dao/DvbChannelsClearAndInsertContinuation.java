/*
 * Continuation for the suspending clear-and-insert of channels. When resumed it stores the result,
 * sets the sign bit of label and calls ItemListSaver.saveItems again with itself, so that method
 * carries on from the step recorded in label. spill0 and spill1 keep locals across suspension
 * points.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "dt.ote.poc.data.datasource.db.DvbChannelsDao", f = "DvbChannelsDao.kt", l = {20, 21}, m = "clearAndInsertChannels$suspendImpl")
public final class DvbChannelsClearAndInsertContinuation extends ContinuationImpl {

    public int label;
    public Object spill0;
    public Object spill1;
    public Object result;
    public final ItemListSaver itemListSaver;

    public DvbChannelsClearAndInsertContinuation(ItemListSaver itemListSaver, Continuation continuation) {
        super(continuation);
        this.itemListSaver = itemListSaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return this.itemListSaver.saveItems(null, this);
    }
}
