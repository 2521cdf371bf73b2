/*
 * Maps a message family and a raw command number to a typed command constant. Each of the four
 * nested enums holds the command numbers of one ICCEMessageID family. All four implement
 * ValueProvider, so one field can hold a constant of any family. The constructor picks the enum
 * from the message id and searches it for the number. It then either stores the match or throws
 * ICCEStatus with the UnsupportedCommand code, so a constructed object holds a non-null constant.
 */
package com.fennetix.ble_sdk.ble.protocol_icce;

public class ICCECommandID {

    /**
     * Common view of the four command enums. The same number recurs across families: 0x01 is
     * Auth.DEFAULT, Command.REQUEST_RANGING_LOCATION, Notification.PHONE_INFO and
     * Custom.DISCONNECT. So getValue alone cannot tell them apart without the constant's enum
     * type.
     */
    public interface ValueProvider {
        int getValue();
    }

    public enum Auth implements ValueProvider {
        DEFAULT(0x01);

        public static final Auth[] allValues = new Auth[]{DEFAULT};

        @Override
        public int getValue() {
            return value;
        }

        public int value;

        Auth(int value) {
            this.value = value;
        }
    }

    public enum Command implements ValueProvider {
        REQUEST_RANGING_LOCATION(0x01),
        REQUEST_START_RELAY(0x02),
        OPERATION(0x03),
        CHALLENGE(0x04),
        VEHICLE_INFO(0x05),
        PHONE_INFO(0x06),
        TIME_INFO(0x07),
        VERSION(0x08);

        public static final Command[] allValues = new Command[]{
                REQUEST_RANGING_LOCATION,
                REQUEST_START_RELAY,
                OPERATION,
                CHALLENGE,
                VEHICLE_INFO,
                PHONE_INFO,
                TIME_INFO,
                VERSION};

        @Override
        public int getValue() {
            return value;
        }

        public int value;

        Command(int value) {
            this.value = value;
        }
    }

    public enum Notification implements ValueProvider {
        PHONE_INFO(0x01),
        VEHICLE_INFO(0x02),
        VEHICLE_EXTRA_INFO(0x03),
        VEHICLE_SERVER_INFO(0x04),
        PHONE_SERVER_INFO(0x05);

        public static final Notification[] allValues = new Notification[]{
                PHONE_INFO,
                VEHICLE_INFO,
                VEHICLE_EXTRA_INFO,
                VEHICLE_SERVER_INFO,
                PHONE_SERVER_INFO};

        @Override
        public int getValue() {
            return value;
        }

        public int value;

        Notification(int value) {
            this.value = value;
        }
    }

    public enum Custom implements ValueProvider {
        DISCONNECT(0x01),
        DEBUG_INFO(0x02),
        INSTRUCTION(0x03),
        SELF_CALIBRATE(0x04);

        public static final Custom[] allValues = new Custom[]{
                DISCONNECT,
                DEBUG_INFO,
                INSTRUCTION,
                SELF_CALIBRATE};

        @Override
        public int getValue() {
            return value;
        }

        public int value;

        Custom(int value) {
            this.value = value;
        }
    }

    /**
     * Resolved constant; its runtime enum type matches the ICCEMessageID passed to the
     * constructor.
     */
    public ValueProvider commandId;

    /** The same constant as commandId. */
    public ValueProvider command;

    /**
     * Lookup is a linear scan of values(). Numbers within each enum are distinct, so at most one
     * constant can match. Example: (COMMAND, 0x06) gives Command.PHONE_INFO, while (NOTIFICATION,
     * 0x06) finds nothing and throws.
     */
    public ICCECommandID(ICCEMessageID messageId, int commandId) {
        switch (messageId) {
            case AUTH:
                for (Auth auth : Auth.values())
                    if (auth.value == commandId) {
                        this.commandId = auth;
                        this.command = auth;
                        return;
                    }
                // Reached only when no Auth constant has the number, e.g. (AUTH, 0x02); the
                // unchecked ICCEStatus carries UnsupportedCommand (0x03) to the caller.
                throw new ICCEStatus(ICCEStatus.UnsupportedCommand);
            case COMMAND:
                for (Command command : Command.values())
                    if (command.value == commandId) {
                        this.commandId = command;
                        this.command = command;
                        return;
                    }
                throw new ICCEStatus(ICCEStatus.UnsupportedCommand);
            case NOTIFICATION:
                for (Notification notification : Notification.values())
                    if (notification.value == commandId) {
                        this.commandId = notification;
                        this.command = notification;
                        return;
                    }
                throw new ICCEStatus(ICCEStatus.UnsupportedCommand);
            case CUSTOM:
                for (Custom custom : Custom.values())
                    if (custom.value == commandId) {
                        this.commandId = custom;
                        this.command = custom;
                        return;
                    }
                throw new ICCEStatus(ICCEStatus.UnsupportedCommand);
        }
    }
}
