/*
 * Collects byte log entries as comma-separated JSON objects and returns them on flush; appending
 * "a" then "b" gives {"log":"a"},{"log":"b"}, with no enclosing brackets.
 */
package com.amap.api.col.core;

/**
 * 日志处理
 */
public class LogJsonTransform extends Transformer {
    private StringBuilder buffer = new StringBuilder();
    private boolean first = true;

    public LogJsonTransform(Transformer transformer) {
        super(transformer);
    }


    @Override
    public void append(byte[] data) {
        String s = StringCodec.bytesToString(data);

        if (first) {
            first = false;
        } else {
            buffer.append(",");
        }

        buffer.append("{\"log\":").append(org.json.JSONObject.quote(s)).append("}");
    }

    @Override
    public byte[] flush(byte[] bytes) {
        // Ignores its argument; stores the text in output, then resets so the next batch starts
        // without a leading comma.
        output = StringCodec.stringToBytes(buffer.toString());
        first = true;
        buffer.delete(0, buffer.length());
        return output;
    }
}
