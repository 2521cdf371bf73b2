/*
 * Abstract base that adds no members to ChannelCallback, so subclasses implement that contract
 * themselves.
 */
package com.fennetix;

public abstract class BleCallbackBase implements ChannelCallback {
}
