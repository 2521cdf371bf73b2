package com.fennetix.tam.agent.app.message;

/**
 * The changes part of a TAM request's content; nothing reads its fields yet.
 */
public class ContentChanges extends AbsMessage {
}
