package routing;

/** Controls the selected route. */
public class RouteController {
}
