package com.fennetix;

/**
 * ContextAware under the name KPPManager implements it by.
 */
public interface KppManagerApi extends ContextAware {
}
