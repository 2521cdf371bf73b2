package com.fennetix.tam.agent.app.message;

/**
 * A TAM message that can check itself before it is used.
 */
public interface IMsgVerify {
    boolean verify();
}
