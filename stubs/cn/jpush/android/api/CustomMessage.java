// Stand-in for JPush's custom (pass-through) message: the fields the app reads.
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
}
