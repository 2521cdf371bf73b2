/*
 * Runs one deferred status check against a BleDeviceConnector. a() either completes a "write"
 * operation or reports a disconnect. Which of these it does depends on the constructor that built
 * the task, because each constructor fixes mode.
 */
package unnamed;

import kotlin.Unit;

public final class BleCommandTask implements ix0 {
    public final int code;
    public final BleDeviceConnector writer;
    public final int mode;

    /**
     * Mode 0 treats code as a write status. Only 0 counts as success; any other value leads a() to
     * call handleDisconnect.
     */
    public BleCommandTask(int code, BleDeviceConnector writer) {
        this.mode = 0;
        this.code = code;
        this.writer = writer;
    }

    /**
     * Mode 1 has the same parameters in swapped order. Here code is only appended to the
     * disconnect message, and this path never reaches completeOperation.
     */
    public BleCommandTask(BleDeviceConnector writer, int code) {
        this.mode = 1;
        this.writer = writer;
        this.code = code;
    }

    @Override
    public final Object a() {
        int code = this.mode;
        Unit unit = Unit.INSTANCE;
        int i = this.code;
        BleDeviceConnector bleDeviceConnector = this.writer;
        switch (code) {
            case 0:
                if (i != 0) {
                    bleDeviceConnector.handleDisconnect("\u63a7\u5236\u5199\u5165\u5931\u8d25");
                } else {
                    bleDeviceConnector.completeOperation("write");
                }
                return unit;
            default:
                bleDeviceConnector.handleDisconnect("\u84dd\u7259\u626b\u63cf\u5931\u8d25\uff1a" + i);
                return unit;
        }
    }
}
