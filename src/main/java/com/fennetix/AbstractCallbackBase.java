/*
 * Empty abstract subclass of ClientBase that adds no fields or methods.
 */
package com.fennetix;

abstract public class AbstractCallbackBase extends ClientBase {

}
