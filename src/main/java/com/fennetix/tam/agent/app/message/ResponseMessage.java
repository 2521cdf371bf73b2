package com.fennetix.tam.agent.app.message;

/**
 * The common part of the TSM's responses; nothing reads its fields yet.
 */
public class ResponseMessage extends AbsMessage {
}
