/*
 * Unit of work tied to the connection state it was created for and run through execute.
 */
package api.manager;

public abstract class ManagerCommand {
   public final ConnectionCallbacks manager;

   public ManagerCommand(ConnectionCallbacks manager) {
      this.manager = manager;
   }

   public abstract void execute();
}
