/*
 * Abstract ClientBase subtype that adds no members of its own.
 */
package com.fennetix;

public abstract class SimpleBleCallback extends ClientBase {
}
