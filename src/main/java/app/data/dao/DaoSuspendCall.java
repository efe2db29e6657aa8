package app.data.dao;

import java.util.List;

import pl.b_2;
import il.f_2;
import handles.j_2;
import dm.c_2;

@SuppressWarnings({"unchecked", "deprecation"})
public class DaoSuspendCall implements b_2 {

  public final int kind;

  public final Object receiver;

  public final Object argument;

  // Each constructor fixes kind: 0 downloads, 1 channels, 2 profiles, 3 upstream and downstream.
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

  // Here upstream goes into argument and downstream into receiver, the reverse of the other
  // constructors.
  public DaoSuspendCall(j_2 upstream, c_2 downstream) {
    kind = 3;
    this.argument = upstream;
    this.receiver = downstream;
  }

  @Override
  public Object invoke(Object continuation) {
    switch (kind) {
    case 0:
      return this.runSuspend((f_2)continuation);

    case 1:
      return this.runSuspend((f_2)continuation);

    case 2:
      return this.runSuspend((f_2)continuation);

    default:
      // For kind 3 the parameter is cast to c_2, not f_2.
      c_2 downstream = (c_2) continuation;
      ((j_2)this.argument).b(((c_2)receiver), downstream);
      fl.m_2 _result = fl.m_2.a;
      return _result;
    }
  }

  public Object runSuspend(f_2 continuation) {
    // kind 0 and any other unlisted value load a download task.
    switch (kind) {
    case 2:
      return OfflineUserProfileDaoBase.saveTasks((OfflineUserProfileDao)this.receiver, (List)this.argument, continuation);

    case 1:
      return DvbChannelDaoBase.saveItems((DvbChannelDao)this.receiver, (List)this.argument, continuation);

    default:
      return DownloadTaskLoader.loadDownloadTask((DownloadTaskDao)this.receiver, (String)this.argument, continuation);
    }
  }
}
