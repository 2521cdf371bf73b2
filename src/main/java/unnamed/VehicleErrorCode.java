/*
 * Lists five error codes; their ordinals follow declaration order, from IncompatibleVersion at 0
 * to Unknown at 4.
 */
package unnamed;

public enum VehicleErrorCode {
   IncompatibleVersion,
   VinMismatch,
   VehicleIdentityUnavailable,
   Busy,
   Unknown
}
