package routing;

import java.util.HashMap;
import java.util.Map;

/** A media route by id; a group route keeps the state of each member route by id. */
public class RouteEntry {
    public final String id;
    public final Map<String, GroupState> groupStates = new HashMap<>();

    public RouteEntry(String id) {
        this.id = id;
    }

    /** The state of a route within this group route, or null when it is not in the group. */
    public GroupState getGroupState(RouteEntry route) {
        return groupStates.get(route.id);
    }
}
