/*
 * Runs a device operation only while the connector still has the scheduled generation and a target
 * device. If the operation fails, it disconnects with an error message.
 */
package unnamed;

import kotlin.Result;

public final class DeviceOperationTask implements Runnable {
    public final long token;
    public final BleDeviceConnector connection;
    public final ix0 operation;

    public DeviceOperationTask(long token, BleDeviceConnector connection, ix0 operation) {
        this.token = token;
        this.connection = connection;
        this.operation = operation;
    }

    @Override
    public final void run() {
        ix0 operation = this.operation;
        BleDeviceConnector connection = this.connection;
        long generation = connection.connectionGeneration;
        // The task does nothing if the token no longer matches the connector's generation or if
        // there is no target device.
        if (this.token == generation && connection.targetDevice != null) {
            Object result;
            try {
                // Both a thrown exception and a returned Result.Failure count as failure.
                result = operation.a();
            } catch (Throwable e) {
                result = new Result.Failure(e);
            }

            Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
            if (error != null) {
                // The message is a fixed prefix followed by the exception message, which can be
                // null.
                StringBuilder message = new StringBuilder("\u84dd\u7259\u64cd\u4f5c\u5931\u8d25\uff1a");
                message.append(error.getMessage());
                connection.handleDisconnect(message.toString());
            }
        }
    }
}
