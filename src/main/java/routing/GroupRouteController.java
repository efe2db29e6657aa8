package routing;

import java.util.ArrayList;
import java.util.List;

/** Controls a dynamic group route: which routes are its members. */
public class GroupRouteController extends RouteController {
    public final List<String> memberRouteIds = new ArrayList<>();

    public void updateMemberRoutes(List<String> routeIds) {
        memberRouteIds.clear();
        memberRouteIds.addAll(routeIds);
    }
}
