package com.fennetix.ble_sdk.ble.protocol;

import com.fennetix.AppLogger;
import android.os.Handler;
import android.os.HandlerThread;

import com.fennetix.AuthCompletionHandler;
import com.fennetix.BleCallbackAdapter;
import com.fennetix.BleCallbackHolder;
import com.fennetix.BleCallbacks;
import com.fennetix.BleLogger;
import com.fennetix.BleWriter;
import com.fennetix.ByteUtils;
import com.fennetix.CloseHandlerTask;
import com.fennetix.DelayedRetryTask;
import com.fennetix.HexUtils;
import com.fennetix.NakTimeoutTask;
import com.fennetix.NextStepTask;
import com.fennetix.PackageTimeoutTask;
import com.fennetix.FrameBuilder;
import com.fennetix.PairCodeCallback;
import com.fennetix.ResponseDispatchTask;
import com.fennetix.SplitWriteProtocol;
import com.fennetix.ble_sdk.ble.exception.BleException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;


public class MessageHandlerOld implements BleCallbackHolder
{
    public short lastSeq;
    public int mtu;
    public int expectedSeq;
    public byte[] receivedData;
    public String password;
    public PairStatus pairStatus;
    public AtomicBoolean sending;
    public Transmission transmission;
    public BleCallbackHolder.CompletionCallback callback;
    public short sequence;
    public final HandlerThread handlerThread;
    public final Handler handler;

    public MessageHandlerOld() {
        this.sending = new AtomicBoolean(false);
        this.sequence = 0;
        this.lastSeq = 0;
        this.pairStatus = PairStatus.NONE;
        this.handlerThread = new HandlerThread("oldMessageHandler");
        this.handlerThread.start();
        this.handler = new Handler(this.handlerThread.getLooper());
    }

    @Override
    public boolean isAuthenticated() {
        return this.pairStatus == PairStatus.AUTHENTICATED;
    }

    @Override
    public void close() {
        this.handler.post(new CloseHandlerTask(this));
        this.handlerThread.quitSafely();
    }

    @Override
    public void onIndicate(final byte[] receiveData) {
        switch (receiveData[0]) {
            case -112: {
                this.pairStatus = PairStatus.AUTHENTICATED;
                BleLogger.debug("\u914d\u5bf9\u5e94\u7b54:" + HexUtils.bytesToHexString(receiveData) + "\t\u914d\u5bf9\u8ba4\u8bc1\u6210\u529f");
                ((AuthCompletionHandler)this.callback).onAuthenticated();
                break;
            }
            case 9: {
                SplitWriteProtocol.getWriter(((AuthCompletionHandler)this.callback).connection).write(receiveData, null);
                break;
            }
            case 32: {
                break;
            }
            case -128: {
                // pairing challenge: 4 random bytes after the type byte
                this.pairStatus = PairStatus.AUTHENTICATING;
                final byte[] temp = new byte[4];
                for(int k = 0; k < temp.length; ++k) {
                    temp[k] = receiveData[k + 1];
                }
                BleLogger.debug("配对应答随机数:" + HexUtils.bytesToHexString(temp));
                final int random = ByteUtils.bytesToInt(temp);
                final byte[] passwordBytes = this.password.getBytes();
                final AuthCompletionHandler authHandler = (AuthCompletionHandler)this.callback;
                if (SplitWriteProtocol.getConnectListener(authHandler.connection) != null) {
                    SplitWriteProtocol.getConnectListener(authHandler.connection).onResponse(receiveData);
                }
                final int pairCode = authHandler.connection.processPayload(random, passwordBytes);
                BleLogger.debug("random num is in hex: " + HexUtils.bytesToHexString(ByteUtils.intToBytes(pairCode)));
                BleLogger.debug("random num is in decimal: " + pairCode);
                final byte[] codeBytes = new byte[4];
                ByteBuffer.wrap(codeBytes).order(ByteOrder.LITTLE_ENDIAN).putInt(pairCode);
                final PairCodeCallback pairCallback = new PairCodeCallback(this);
                if (this.sending.compareAndSet(false, true)) {
                    final int dataLimit = this.mtu;
                    final Queue<byte[]> requestQueue = new LinkedList<>();
                    final int packetLen = dataLimit - 6;
                    final int packetCount = 4 / packetLen;
                    final int packetNumber = (4 % packetLen != 0) ? (packetCount + 1) : packetCount;
                    if (packetNumber == 1) {
                        requestQueue.offer(buildPacket((byte)8, 0xf1, 0, 4, codeBytes, 0, 4));
                    }
                    else {
                        requestQueue.offer(buildPacket((byte)8, packetNumber + 0xa0, 0, 4, codeBytes, 0, dataLimit - 6));
                        int offset = packetLen;
                        for (int j = 1; j < packetNumber; ++j, offset += packetLen) {
                            if (j != packetNumber - 1) {
                                requestQueue.offer(buildPacket((byte)8, packetNumber - j, 0, packetLen, codeBytes, offset, offset + dataLimit - 6));
                            }
                            else {
                                requestQueue.offer(buildPacket((byte)8, packetNumber - j, 0, 4 - offset, codeBytes, offset, 4));
                            }
                        }
                    }
                    this.transmission = new Transmission(requestQueue, 4, false, 0L, false, pairCallback);
                    this.handler.post(this.transmission.sendTask);
                    return;
                }
                if (this.callback != null) {
                    ((AuthCompletionHandler)this.callback).onBusy(8);
                }
                break;
            }

            default: {
                BleLogger.error("Unknown indicate packet " + HexUtils.bytesToHexString(receiveData));

            }
        }
    }

    @Override
    public void onData(final byte[] receiveData) {
        if (receiveData == null || receiveData.length < 6) {
            return;
        }

        BleLogger.debug("Data content : " + HexUtils.bytesToHexString(receiveData));
        if (receiveData[0] != 15) {
            BleLogger.debug("data content: " + HexUtils.bytesToHexString(receiveData) + "data length"+ receiveData.length);

        }

        byte type;
        int seq;
        short packetSeq;
        int len;
        ByteBuffer buffer;

        // Header format:
        // type, seq, packet_seq, len

        if (receiveData[0] != -96 && receiveData[0] != -94) {
            buffer = ByteBuffer.wrap(receiveData).order(ByteOrder.BIG_ENDIAN);
            type = buffer.get();
            BleLogger.debug("DATA Type: " + (int) type);
            seq = buffer.get();
            packetSeq = buffer.getShort();
            len = buffer.getShort();

            if (seq < 0) {
                seq += 256;
            }
            if (len < 0) {
                len += 65536;
            }
            BleLogger.debug("DATA LEN: " + len);

            if (seq == 0xf1) {
                if (len > receiveData.length - 6) {
                    BleLogger.error("error when receive package!");
                    sendAck((byte)1, receiveData, 12);
                    return;
                }
                this.receivedData = new byte[0];
                this.expectedSeq = 1;
            }
            else if (seq > 0xa0) {
                len = this.mtu;
                if (len > receiveData.length) {
                    BleLogger.error("error when receive package!");
                    return;
                }

                this.receivedData = new byte[0];
                this.expectedSeq = seq - 0xa0;
                len -= 6;
            }
            else {
                if (this.expectedSeq == -2) {
                    return;
                }

                if (len > receiveData.length - 6) {
                    BleLogger.error("error when receive package!");
                    return;
                }
                if (this.expectedSeq == seq + 1) {
                    this.expectedSeq = seq;
                } else {
                    BleLogger.error("Received packet reordered or dropped");
                    sendAck((byte)1, receiveData, 10);
                    this.expectedSeq = -2;
                    this.receivedData = null;
                    return;
                }
            }

            if ((type == 5 || type == 7) && (seq >= 0xa0 || seq == 1)) {
                sendAck((byte)1, receiveData, 0);
                try {
                    Thread.sleep(200L);
                } catch (InterruptedException e) {
                    // ignore
                }
            }

            if (type == 5 || type == 7) {
                if(packetSeq == this.lastSeq) {
                     BleLogger.warn("Useless retransmission, dropped");
                     return;
                }
            }
            final byte[] orgData = this.receivedData;
            final byte[] joined = new byte[orgData.length + len];
            System.arraycopy(orgData, 0, joined, 0, orgData.length);
            System.arraycopy(receiveData, 6, joined, this.receivedData.length, len);
            this.receivedData = joined;

            if (this.expectedSeq != 1) {
                return;
            }
            this.expectedSeq = -1;
            BleLogger.debug("package received: " + HexUtils.bytesToHexString(this.receivedData));
            if (type == 5 || type == 7) {
                this.lastSeq = packetSeq;
            }
            else if (type == 50) {
                BleLogger.debug("Version:" + new String(this.receivedData));
            }

            if (type != 2) {
                if (this.callback != null) {
                    ((AuthCompletionHandler)this.callback).onDataReceived(type, this.receivedData);
                }
                return;
            }

            buffer = ByteBuffer.wrap(this.receivedData).order(ByteOrder.BIG_ENDIAN);
            // Skip packet seq (short)
            buffer.getShort();
            type = buffer.get();
            final byte error = buffer.get();
            if (type != 5 && type != 7 && type != 12 && type != 13) {
                BleLogger.warn("Drop ack to invalid type " + type);
                return;
            }
            final Transmission current = this.transmission;
            if (current == null) {
                BleLogger.warn("No transmission but ack packet received");
                return;
            }
            if (error != 0) {
                current.owner.handler.removeCallbacks(current.timeoutTask);
                current.owner.handler.post(new NakTimeoutTask(current, error));
                return;
            }
            current.onAck();
            return;
        }

        if (this.transmission != null) {
            this.transmission.finish();
            ((AuthCompletionHandler)this.callback).onTransmissionAborted(0x05);
            ((AuthCompletionHandler)this.callback).onTransmissionAborted(0x07);
        }

        buffer = ByteBuffer.wrap(receiveData).order(ByteOrder.BIG_ENDIAN);
        type = buffer.get();
        seq = buffer.get();
        packetSeq = buffer.getShort();
        len = buffer.getShort();

        if (seq < 0) {
            seq += 256;
        }
        if (len < 0) {
            len += 65536;
        }
        BleLogger.debug("DATA LEN: " + len);

        if (seq == 0xf1) {
            if (len > receiveData.length - 6) {
                BleLogger.error("error when receive package!");
                sendAck((byte)-95, receiveData, 12);
                return;
            }
            this.receivedData = new byte[0];
            this.expectedSeq = 1;
        }
        else if (seq > 0xa0) {
            len = this.mtu;
            if (len > receiveData.length) {
                BleLogger.error("error when receive package!");
                return;
            }

            this.receivedData = new byte[0];
            this.expectedSeq = seq - 0xa0;
            len -= 6;
        }
        else {
            if (this.expectedSeq == -2) {
                return;
            }

            if (len > receiveData.length - 6) {
                BleLogger.error("error when receive package!");
                return;
            }
            if (this.expectedSeq == seq + 1) {
                this.expectedSeq = seq;
            } else {
                BleLogger.error("Received packet reordered or dropped");
                sendAck((byte)-95, receiveData, 10);
                this.expectedSeq = -2;
                this.receivedData = null;
                return;
            }
        }

        if ((type == -96 || type == 5 || type == 7) && (seq >= 0xa0 || seq == 1)) {
            sendAck((byte)-95, receiveData, 0);
            try {
                Thread.sleep(200L);
            } catch (InterruptedException e) {
                // ignore
            }
        }

        if (type == 5 || type == 7) {
            if(packetSeq == this.lastSeq) {
                BleLogger.warn("Useless retransmission, dropped");
                return;
            }
        }

        final byte[] orgData = this.receivedData;
        final byte[] joined = new byte[orgData.length + len];
        System.arraycopy(orgData, 0, joined, 0, orgData.length);
        System.arraycopy(receiveData, 6, joined, this.receivedData.length, len);
        this.receivedData = joined;

        if (this.expectedSeq != 1) {
            return;
        }
        this.expectedSeq = -1;
        BleLogger.debug("package received: " + HexUtils.bytesToHexString(this.receivedData));
        if (type == 5 || type == 7) {
            this.lastSeq = packetSeq;
        }

        if (type != -96) {
            if (type != -94) {
                if (this.callback != null) {
                    ((AuthCompletionHandler)this.callback).onDataReceived(type, this.receivedData);
                }
                return;
            }
            buffer = ByteBuffer.wrap(this.receivedData).order(ByteOrder.BIG_ENDIAN);
            // Skip packet seq (short)
            buffer.getShort();
            type = buffer.get();
            final byte error = buffer.get();
            if (type != -96) {
                BleLogger.warn("Drop ack to invalid type " + type);
                return;
            }
            if (this.transmission != null) {
                if (error == 0) {
                    this.transmission.finish();
                }
                else {
                    BleLogger.debug("nak" + error);
                }
                return;
            }
            BleLogger.warn("No transmission but ack packet received");
            return;
        }

        final byte[] commandData = this.receivedData;
        buffer = ByteBuffer.wrap(commandData).order(ByteOrder.LITTLE_ENDIAN);

        byte commandType = buffer.get();
        byte opCode = buffer.get();
        if (commandType == 1) {
            if (this.callback != null) {
                ((AuthCompletionHandler) this.callback).connection.handleResponse(type, commandData);
            }
            return;
        }
        if (commandType != 2) {
            return;
        }
        if (opCode != 0) {
            if (opCode == 35) {
                int responseHead = buffer.getShort() & 0x0FFFF;

                int responseSize = buffer.getShort() & 0x0FFFF;

                int extensionLoadAddress = buffer.getInt();
            }
            return;
        }
        BleLogger.error("Do next");
        this.transmission.onAck();
    }

    public final void sendAck(final byte type, final byte[] receiveData, final int Ack) {
        final byte[] request = new byte[10];
        ByteBuffer.wrap(request).order(ByteOrder.BIG_ENDIAN).put(type).put((byte)(-15)).putShort((short)0).putShort((short)4).put(receiveData, 2, 2).put(receiveData[0]).put((byte)Ack);
        SplitWriteProtocol.getWriter(((AuthCompletionHandler)this.callback).connection).write(request, null);
        BleLogger.debug("Do write ack:" + HexUtils.bytesToHexString(request));
    }

    @Override
    public void setMtu(final int mtu) {
        this.mtu = mtu;
    }

    @Override
    public byte[] getResetBytes(){
        return new byte[] {10, -15,0,0,0, 0};
    }
    @Override
    public void write(final int type, final byte[] data, final boolean writeType, final long delay, final boolean needReply, final BleCallbacks.BleListener callback) {
        if (data == null) {
            AppLogger.log("data is Null!");
            return;
        }
        if (!this.sending.compareAndSet(false, true)) {
            if (this.callback != null) {
                ((AuthCompletionHandler)this.callback).onBusy((byte)type);
            }
            return;
        }
        boolean multi;
        short packetId;
        if (type != -96 && type != 0x05 && type != 0x07 && type != 12 && type != 13) {
            packetId = 0;
        }
        else {
            packetId = ++this.sequence;
        }
        final byte requestSeq = (byte)type;
        final Queue<byte[]> requestQueue = new LinkedList<>();
        if (type == 160) {
            final int count = 160;
            int repeat = data.length / count;
            if (data.length % count != 0){
                repeat++;
            }
            if (repeat == 1) {
                requestQueue.offer(buildPacket(requestSeq, 0xf1, packetId, data.length, data, 0, data.length));
            }
            else {

                requestQueue.offer(buildRecordPacket(requestSeq, packetId, repeat, data, 0, count));
                int offset = count;
                for (int i = 1; i < repeat; ++i, offset += count) {
                    if (i != repeat - 1) {
                        requestQueue.offer(buildRecordPacket(requestSeq, packetId, repeat - i, data, offset, offset + count));
                    }
                    else {
                        requestQueue.offer(buildRecordPacket(requestSeq, packetId, repeat - i, data, offset, data.length));
                    }
                }
            }
            multi = true;
        }

        else {
            final int dataLimit = this.mtu;
            final int packetLen = dataLimit - 6;
            final int packetCount = data.length / packetLen;
            final int packetNumber = (data.length % packetLen != 0) ? (packetCount + 1) : packetCount;
            if (packetNumber == 1) {
                requestQueue.offer(buildPacket(requestSeq, 0xf1, packetId, data.length, data, 0, data.length));
            }
            else {
                requestQueue.offer(buildPacket(requestSeq, packetNumber + 0xa0, packetId, data.length, data, 0, dataLimit - 6));
                int offset2 = packetLen;
                for (int j = 1; j < packetNumber; ++j, offset2 += packetLen) {
                    if (j != packetNumber - 1) {
                        requestQueue.offer(buildPacket(requestSeq, packetNumber - j, packetId, packetLen, data, offset2, offset2 + dataLimit - 6));
                    }
                    else {
                        requestQueue.offer(buildPacket(requestSeq, packetNumber - j, packetId, data.length - offset2, data, offset2, data.length));
                    }
                }
            }
            multi = false;
        }

        this.transmission = new Transmission(requestQueue, data.length, writeType, delay, multi, callback);
        this.handler.post(this.transmission.sendTask);
    }

    @Override
    public void setCallback(final BleCallbackHolder.CompletionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setPassword(final String password) {
        this.password = password;
    }

    public static byte[] buildPacket(final byte cmd, final int flag, final int seq, final int size, final byte[] data, final int offset, final int end) {
        final ByteBuffer buffer = ByteBuffer.allocate(end - offset + 6);
        buffer.order(ByteOrder.BIG_ENDIAN);
        buffer.put(cmd);
        buffer.put((byte)flag);
        buffer.putShort((short)seq);
        buffer.putShort((short)size);
        buffer.put(data, offset, end - offset);
        return buffer.array();
    }
    public static byte[] buildRecordPacket(final byte cmd, final int seq, final int repeat, final byte[] data, final int offset, final int end) {
        final ByteBuffer buffer1 = ByteBuffer.allocate(end - offset);
        buffer1.put(data, offset, end - offset);
        FrameBuilder.addFrame((short)19, (short)4, ByteUtils.intToBytes(repeat));
        FrameBuilder.addFrame((short)20, (short)buffer1.array().length, buffer1.array());
        int size = 0;
        for (int p = 0; p < FrameBuilder.frames.size(); ++p) {
            size += FrameBuilder.frames.get(p).length + 4;
        }
        final ByteBuffer buffer2 = ByteBuffer.wrap(new byte[size]);
        buffer2.order(ByteOrder.LITTLE_ENDIAN);
        for (int m = 0; m < FrameBuilder.frames.size(); ++m) {
            buffer2.putShort(FrameBuilder.frames.get(m).type);
            buffer2.putShort(FrameBuilder.frames.get(m).length);
            buffer2.put(FrameBuilder.frames.get(m).data);
        }
        FrameBuilder.frames.clear();
        final byte[] endBuffer = buffer2.array();
        final ByteBuffer mesgCode = ByteBuffer.wrap(new byte[endBuffer.length + 1]);
        mesgCode.order(ByteOrder.LITTLE_ENDIAN);
        mesgCode.put((byte)2);
        mesgCode.put(endBuffer);
        final byte[] code = mesgCode.array();
        final ByteBuffer buffer3 = ByteBuffer.allocate(code.length + 6);
        buffer3.order(ByteOrder.BIG_ENDIAN);
        buffer3.put(cmd);
        buffer3.put((byte)0xf1);
        buffer3.putShort((short)seq);
        buffer3.putShort((short)code.length);
        buffer3.put(code);
        return buffer3.array();
    }

    public static BleCallbackHolder.CompletionCallback getCallback(final MessageHandlerOld msg) {
        return msg.callback;
    }

    public class Transmission
    {
        public final MessageHandlerOld owner= MessageHandlerOld.this;
        public int sentCount;
        public int failures;
        public int sentIndex;
        public int lastIndex;
        public boolean waitingAck;
        public Runnable sendTask;
        public Runnable resendTask;
        public Runnable timeoutTask;
        public Runnable completeTask;
        public byte[] data;
        public final Queue<byte[]> packets;
        public final int totalLength;
        public final boolean withResponse;
        public final long timestamp;
        public BleWriter.WriteCallback writeListener;
        public final BleCallbacks.BleListener resultCallback;
        public boolean ackRequired;
        public Iterator<byte[]> iterator;

        public Transmission(final Queue<byte[]> requestQueue, final int totalLength, final boolean withResponse, final long timestamp, final boolean needReply, final BleCallbacks.BleListener callback) {
            this.sentCount = 0;
            this.failures = 0;
            this.sentIndex = 0;
            this.lastIndex = -1;
            this.waitingAck = false;
            this.sendTask = new NextStepTask(this);
            this.resendTask = new ResponseDispatchTask(this);
            this.timeoutTask = new PackageTimeoutTask(this);
            this.completeTask = new DelayedRetryTask(this);
            this.writeListener =  new BleCallbackAdapter(this);
            this.packets = requestQueue;
            this.totalLength = totalLength;
            this.withResponse = withResponse;
            this.timestamp = timestamp;
            this.resultCallback = callback;
            this.iterator = requestQueue.iterator();
            this.ackRequired = needReply;
        }

        public static void onError(final Transmission transmission, final BleException e) {
            ++transmission.failures;
            if (transmission.failures >= 3) {
                transmission.owner.sending.set(false);
                if (transmission.resultCallback != null) {
                    transmission.resultCallback.onFailure(e);
                }
            }
            else {
                transmission.iterator = transmission.packets.iterator();
                transmission.lastIndex = -1;
                transmission.sentCount = 0;
                transmission.sentIndex = 0;
                transmission.owner.handler.post(transmission.sendTask);
            }
        }

        public void onAck() {
            this.owner.handler.removeCallbacks(this.timeoutTask);
            if (this.waitingAck) {
                this.resendTask.run();
            }
            else {
                BleLogger.warn("Not waiting but ack packet received");
            }
        }

        public static void writeNext(final Transmission trans, final boolean retransmission) {
            trans.waitingAck = (retransmission ? trans.withResponse : (trans.withResponse && (trans.lastIndex == 0 || !trans.iterator.hasNext())));

            BleLogger.debug("Do write " + HexUtils.bytesToHexString(trans.data));
            BleCallbackHolder.CompletionCallback callback = MessageHandlerOld.getCallback(trans.owner);
            ((AuthCompletionHandler)callback).write(trans.data, trans.writeListener);
        }

        public void finish() {
            this.owner.handler.removeCallbacks(this.timeoutTask);
            if (!this.iterator.hasNext()) {
                this.owner.sending.set(false);
            }
        }
    }
    public enum PairStatus {
        NONE,
        AUTHENTICATING,
        AUTHENTICATED
    }
}
