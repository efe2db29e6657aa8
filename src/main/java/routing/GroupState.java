package routing;

/** The state of one route within a group route. */
public class GroupState {
    public final boolean transferable;

    public GroupState(boolean transferable) {
        this.transferable = transferable;
    }

    public boolean isTransferable() {
        return transferable;
    }
}
