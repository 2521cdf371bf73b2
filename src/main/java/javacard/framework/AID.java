/*
 * Holds an application identifier of 5 to 16 bytes and compares or copies it, all through Util
 * array helpers.
 */
package javacard.framework;

public class AID
{
  public byte[] aid;
  
  public AID(byte[] bArray, short bOffset, byte bLength)
  {
    // Lengths outside 5 to 16 throw SystemException with reason 1 before anything is stored.
    if ((bLength < 5) || (bLength > 16)) {
      throw new SystemException((short)1);
    }
    this.aid = new byte[bLength];
    Util.arrayCopy(bArray, bOffset, this.aid, (short)0, bLength);
  }
  
  public final boolean RIDEquals(AID otherAID)
  {
    if (otherAID == null) {
      return false;
    }
    // Only the first five bytes, the RID, are compared; a null argument returns false.
    if (Util.arrayCompare(this.aid, (short)0, otherAID.aid, (short)0, (short)5) == 0) {
      return true;
    }
    return false;
  }
  
  public final byte getBytes(byte[] dest, short destOffset)
  {
    Util.arrayCopy(this.aid, (short)0, dest, destOffset, (short)this.aid.length);
    return (byte)this.aid.length;
  }
  
  public final byte getPartialBytes(short offset, byte[] dest, short destOffset, byte length)
  {
    // A length of zero means everything from offset to the end: with a 16-byte AID and offset 5,
    // 11 bytes are copied.
    short len = length == 0 ? (short)(this.aid.length - offset) : length;
    Util.arrayCopy(this.aid, offset, dest, destOffset, len);
    return (byte)len;
  }
  
  public final boolean partialEquals(byte[] aidBytes, short offset, byte length)
  {
    // Only a prefix is matched, so a shorter length succeeds when it equals the AID's first bytes;
    // a longer one fails without comparing.
    if (length > this.aid.length) {
      return false;
    }
    return Util.arrayCompare(aidBytes, offset, this.aid, (short)0, length) == 0;
  }
  
  public final boolean equals(byte[] aidBytes, short offset, byte length)
  {
    return (length == this.aid.length) && (Util.arrayCompare(aidBytes, offset, this.aid, (short)0, length) == 0);
  }
  
  @Override
  public final boolean equals(Object obj)
  {
    if (obj == null) {
      return false;
    }
    if ((obj instanceof AID)) {
      AID other = (AID)obj;
      // Lengths must match exactly; content is compared only after that.
      if (other.aid.length != this.aid.length) {
        return false;
      }
      if (Util.arrayCompare(other.aid, (short)0, this.aid, (short)0, (short)this.aid.length) == 0) {
        return true;
      }
      return false;
    }
    return false;
  }
}
