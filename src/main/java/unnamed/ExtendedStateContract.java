/*
 * Adds no members, so implementing it requires only StateContract's members.
 */
package unnamed;

public interface ExtendedStateContract extends StateContract {}
