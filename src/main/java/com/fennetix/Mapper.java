/*
 * Single-method function from T to R that can serve as a lambda target.
 */
package com.fennetix;

@FunctionalInterface
public interface Mapper<T, R> {
    public R apply(T t);
}
