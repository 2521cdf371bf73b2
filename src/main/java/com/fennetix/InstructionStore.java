package com.fennetix;

import java.util.List;

/**
 * ByteUtils' preference and file helpers under the names the binder, the instruction manager and
 * the card reader call them by. Instruction files are named per mode like the white-list data,
 * replies are the white-list responses, and the cached instruction is the VIN last forwarded.
 */
public class InstructionStore {
    public static String getConnectedDevice() {
        return ByteUtils.getFirstBleDeviceId();
    }

    public static String getPref(String key) {
        return ByteUtils.getPref(key);
    }

    public static void putPref(String key, String value) {
        ByteUtils.putPref(key, value);
    }

    public static String fileNameFor(int type) {
        return ByteUtils.getWhiteListDataKey(type);
    }

    public static String getInsFileName(int mode) {
        return ByteUtils.getWhiteListDataKey(mode);
    }

    public static String cacheFileNameFor(int type) {
        return ByteUtils.getWhiteListRspKey(type);
    }

    public static String readFile(String fileName) {
        return ByteUtils.readFile(fileName);
    }

    public static boolean deleteFile(String fileName) {
        return ByteUtils.deleteFile(fileName);
    }

    public static void writeFile(String fileName, String content) {
        ByteUtils.saveFile(fileName, content);
    }

    public static void saveInstructionList(String vin, List<String> list) {
        ByteUtils.setInstructionList(vin, list);
    }

    public static List<String> loadInstructionList(String vin) {
        return ByteUtils.getInstructionList(vin);
    }

    public static void removeInstructionList(String vin) {
        ByteUtils.removeInstruction(vin);
    }

    public static String getReply(String vin, int type) {
        return ByteUtils.getWhiteListEntry(vin, type);
    }

    public static String getCachedInstruction() {
        return ByteUtils.getPref("instructionVin");
    }

    public static byte[] concat(byte[] first, byte[] second) {
        return ByteUtils.concatAll(first, second);
    }
}
