/*
 * Abstract byte transformation stage that can wrap another stage. process runs the wrapped stage
 * first and then this stage's own transform, so new A(new B()).process(x) yields
 * A.transform(B.transform(x)).
 */
package com.amap.api.col.core;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * 链接加密
 */
public abstract class ChainedCipher {
    /**
     * Inner stage that runs before this one; null ends the chain.
     */
    ChainedCipher next;

    public ChainedCipher(ChainedCipher next) {
        this.next = next;
    }

    public ChainedCipher() {
    }

    public abstract byte[] transform(byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    public byte[] process(byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return transform(next != null ? next.process(data) : data);
    }
}
