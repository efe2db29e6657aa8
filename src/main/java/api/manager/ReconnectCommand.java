/*
 * Command that, when run, calls j(null) on the dispatcher's manager and then reports a state
 * change with cause 1 and false.
 */
package api.manager;

public final class ReconnectCommand extends ManagerCommand {
   public final RequestDispatcher dispatcher;

   public ReconnectCommand(RequestDispatcher dispatcher, ConnectionCallbacks manager) {
      super(manager);
      this.dispatcher = dispatcher;
   }

   @Override
   public final void execute() {
      RequestDispatcher dispatcher = this.dispatcher;
      dispatcher.manager.j(null);
      dispatcher.manager.o.onStateChanged(1, false);
   }
}
