/*
 * Holds a route and its request options together in two final fields.
 */
package unnamed;

public final class ScreenRequest {
    public final Route route;
    public final RequestOptions options;

    public ScreenRequest(Route route, RequestOptions requestOptions) {
        this.route = route;
        this.options = requestOptions;
    }
}
