/*
 * Accepts received content without consuming any of it, returning the same object it was given.
 */
package unnamed;

public final class PassThroughContentReceiver implements ContentReceiver {
    @Override
    public final ReceivedContent onReceiveContent(ReceivedContent content) {
        return content;
    }
}
