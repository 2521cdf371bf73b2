/*
 * Empty class with no members or behaviour.
 */
package com.fennetix;

public class EmptyHolder { }
