/*
 * Declares an annotation holding a TaskStep class and a cascadeFail flag.
 */
package com.fennetix.libtask.annotation;

import com.fennetix.libtask.annotation.TaskStep;

public @interface After {
    Class<? extends TaskStep> value();
    boolean cascadeFail();
}
