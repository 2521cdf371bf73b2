/*
 * Extends MessageDigest with one abstract hook that seeds the digest from an initial digest value
 * and hashed-block bytes.
 */
package javacard.security;

public abstract class InitializedMessageDigest extends MessageDigest {

	public abstract void setInitialDigest(byte[] bArray, short bDigestOff, short bDigestLen, byte[] bHashedBlockArray, short bHashedBlockOff, short bHashedBlockLen);

}
