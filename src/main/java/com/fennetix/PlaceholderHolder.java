/*
 * Empty class with no fields or methods.
 */
package com.fennetix;

public class PlaceholderHolder {
}
