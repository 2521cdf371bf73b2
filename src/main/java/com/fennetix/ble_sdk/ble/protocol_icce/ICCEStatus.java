/*
 * Unchecked exception carrying a protocol status code, thrown for example by ICCECommandID when a
 * command number is unknown. The package-private constants name the known codes, which skip 0x01
 * and 0x09 to 0x0F. Only classes in this package can refer to them by name. toString turns the
 * stored code into a short readable label.
 */
package com.fennetix.ble_sdk.ble.protocol_icce;

public class ICCEStatus extends RuntimeException {

    static final int success                                = 0x00;
    static final int UnsupportedMessage                     = 0x02;
    static final int UnsupportedCommand                     = 0x03;
    static final int NoAccess                               = 0x04;
    static final int SystemBusy                             = 0x05;
    static final int FormatError                            = 0x06;
    static final int ParseFail                              = 0x07;
    static final int AuthFail                               = 0x08;
    static final int FSNError                               = 0x10;
    static final int Timeout                                = 0x11;
    static final int LengthError                            = 0x12;
    static final int CrcError                               = 0x13;
    static final int LostPacket                             = 0x14;

    /**
     * Any int is accepted; a code that matches none of the constants is still stored and prints as
     * unknown.
     */
    public int code;

    /**
     * Calls the no-argument super constructor, so getMessage returns null and toString is the only
     * readable description.
     */
    public ICCEStatus(int code) {
        super();
        this.code = code;
    }

    @Override
    public String toString() {
        String text;
        switch (code) {
            case success:                       text = "success"; break;
            case UnsupportedMessage:            text = "unsupported message"; break;
            case UnsupportedCommand:            text = "unsupported command"; break;
            case NoAccess:                      text = "no access"; break;
            case SystemBusy:                    text = "system busy"; break;
            case FormatError:                   text = "format error"; break;
            case ParseFail:                     text = "parse fail"; break;
            case AuthFail:                      text = "auth fail"; break;
            case FSNError:                      text = "FSN error"; break;
            case Timeout:                       text = "timeout"; break;
            case LengthError:                   text = "length error"; break;
            case CrcError:                      text = "crc error"; break;
            case LostPacket:                    text = "lost packet"; break;

            default:    text = "unknown";
        }
        return text;
    }

}
