package com.fennetix.crypto;

/**
 * The key-install request that the library fills in before a key download; nothing reads it yet.
 */
public class CryptoKeyInstallRequest {
}
