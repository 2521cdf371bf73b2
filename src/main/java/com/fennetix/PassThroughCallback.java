/*
 * Identity step that returns its input unchanged.
 */
package com.fennetix;

public class PassThroughCallback<T> implements ResultCallback<T, T> {
    @Override
    public T onSuccess(T result) {
        return result;
    }
}
