package com.fennetix.crypto.params;

/**
 * The settings of a CryptoKeyOperation.begin; nothing sets or reads them yet.
 */
public class OperationSetting {
}
