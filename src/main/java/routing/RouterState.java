package routing;

/** The selected route and its controller. */
public class RouterState {
    public RouteController routeController;
    public RouteEntry selectedRoute;
}
