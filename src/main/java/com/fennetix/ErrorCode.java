package com.fennetix;

/**
 * A status code of the crypto library, as CryptoException carries it. The library reports one
 * number, which is also the one handed on in uauth results (soterExport).
 */
public class ErrorCode {
    public final int code;
    public final int soterExport;

    public ErrorCode(int code) {
        this.code = code;
        this.soterExport = code;
    }

    @Override
    public String toString() {
        return String.valueOf(code);
    }
}
