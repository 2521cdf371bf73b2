/*
 * Twelve status constants; their ordinals follow this declaration order, from Started to
 * UnknownFormat.
 */
package unnamed;

public enum RequestStatus {
    Started,
    Success,
    Failed,
    Cancelled,
    Timeout,
    AuthenticationFailure,
    NetworkFailure,
    PreconditionFailed,
    Changed,
    Cached,
    Acknowledged,
    UnknownFormat
}
