// Stand-in for JPush's alias/tag operation result: the members the app reads.
package cn.jpush.android.api;

public class JPushMessage {
    private int sequence;
    private int errorCode;

    public int getSequence() {
        return sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
