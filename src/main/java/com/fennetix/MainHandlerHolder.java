package com.fennetix;

/**
 * SharedCallbacks under the name the key-list callbacks post through.
 */
public class MainHandlerHolder extends SharedCallbacks {
}
