package com.fennetix.libtask.annotation;

/**
 * A step of a task; After names the step another one follows.
 */
public interface TaskStep {
}
