/*
 * Wraps one pending suspend call as a Kotlin function that takes a continuation, with the target
 * chosen by a kind code fixed in the constructor. Kinds 0 to 2 hold a DAO and its argument and go
 * through runSuspend. Kind 3 collects an upstream flow into a downstream collector. invoke is the
 * single entry point, and every path returns either a result or the coroutine suspension marker.
 */
package app.data.dao;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

@SuppressWarnings({"unchecked", "deprecation"})
public class DaoSuspendCall implements Function1 {

  // Codes: 0 loads a download task by guid, 1 saves channels, 2 saves profiles, 3 collects a flow.
  // The code decides how receiver and argument are cast.
  public final int kind;

  public final Object receiver;

  public final Object argument;

  public DaoSuspendCall(final DownloadTaskDao __db, String guid) {
    kind = 0;
    this.receiver = __db;
    this.argument = guid;
  }

  public DaoSuspendCall(final DvbChannelDao __db, List channels) {
    kind = 1;
    this.receiver = __db;
    this.argument = channels;
  }

  public DaoSuspendCall(final OfflineUserProfileDao __db, List profiles) {
    kind = 2;
    this.receiver = __db;
    this.argument = profiles;
  }

  public DaoSuspendCall(Flow upstream, FlowCollector downstream) {
    kind = 3;
    // For this kind the roles swap: argument holds the flow and receiver holds the collector.
    this.argument = upstream;
    this.receiver = downstream;
  }

  @Override
  public Object invoke(Object continuation) {
    switch (kind) {
    case 0:
      return this.runSuspend((Continuation)continuation);

    case 1:
      return this.runSuspend((Continuation)continuation);

    case 2:
      return this.runSuspend((Continuation)continuation);

    default:
      // For kind 3 the parameter is the continuation of the collect call.
      Continuation downstream = (Continuation) continuation;
      Object _collected = ((Flow)this.argument).collect(((FlowCollector)receiver), downstream);
      // A suspended collect returns the COROUTINE_SUSPENDED marker, which is passed up unchanged
      // so the caller suspends too. Only a collect that has already finished is reported as Unit.
      if (_collected == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
        return _collected;
      }
      kotlin.Unit _result = kotlin.Unit.INSTANCE;
      return _result;
    }
  }

  // Kind 0 takes the default branch. The value returned is whatever the DAO call returns,
  // including the suspension marker when the call suspends.
  public Object runSuspend(Continuation continuation) {
    switch (kind) {
    case 2:
      return ((OfflineUserProfileDao)this.receiver).saveTasks((List)this.argument, continuation);

    case 1:
      return ((DvbChannelDao)this.receiver).saveItems((List)this.argument, continuation);

    default:
      return ((DownloadTaskDao)this.receiver).loadDownloadTask((String)this.argument, continuation);
    }
  }
}
