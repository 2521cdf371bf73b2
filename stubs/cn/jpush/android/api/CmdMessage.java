// Stand-in for JPush's command result: the fields the app reads.
package cn.jpush.android.api;

public class CmdMessage {
    public int cmd;
    public int errorCode;
}
