package javacard.framework;

/**
 * Util class - contains miscellaneous utility methods.
 */
public class Util {

	/**
	 * Compares two byte arrays from left to right.
	 *
	 * @param src the source byte array
	 * @param srcOff the offset within the source byte array to start the
	 * comparison
	 * @param dest the destination byte array
	 * @param destOff the offset within the destination byte array to start the
	 * comparison
	 * @param length the byte length to be compared
	 * @return the result of the comparison as follows - if the values are equal
	 * - 0 if bytes are greater in first array - 1 if bytes are greater in second
	 * array - -1
	 */
	public final static byte arrayCompare(byte[] src, short srcOff, byte[] dest, short destOff, short length) {
		// A negative length throws the same exception an out-of-range index would.
		if (length < (short) 0) {
			throw new ArrayIndexOutOfBoundsException();
		}
		// Read the last bytes first so an out-of-range length throws before comparing
		if (length != (short) 0) {
			// Index sums are computed in int, so srcOff + length cannot wrap around as a short
			// would.
			byte srcLast = src[srcOff + length - 1];
			byte destLast = dest[destOff + length - 1];
		}
		for (short i = 0; i < length; i++) {
			if (src[srcOff + i] != dest[destOff + i]) {
				// Unsigned comparison: 0x80 counts as 128 and ranks above 0x7F (127), though as
				// signed bytes -128 < 127.
				if ((short) (0x00FF & src[srcOff + i]) < (short) (0x00FF & dest[destOff + i])) {
					return (byte) -1;
				}
				return (byte) 1;
			}
		}
		return (byte) 0;
	}

	/**
	 * Copies byte array values from source array to destination array.
	 *
	 * @param src the source byte array
	 * @param srcOff the offset within source byte array to start the copy from
	 * @param dest the destination byte array
	 * @param destOff the offset within destination byte array to start the copy
	 * to
	 * @param length the byte length to be copied
	 * @return the destination offset immediately following the copy
	 */
	public final static short arrayCopy(byte[] src, short srcOff, byte[] dest, short destOff, short length) {
		// System.arraycopy copies overlapping ranges correctly and throws
		// IndexOutOfBoundsException for a negative length or a range past either array.
		System.arraycopy(src, srcOff, dest, destOff, length);
		// Result is truncated to short. For example, destOff 10 and length 5 return 15.
		return (short) (destOff + length);
	}

	/**
	 * Copies byte array values from source array to destination array without
	 * atomicity.
	 *
	 * @param src the source byte array
	 * @param srcOff the offset within source byte array to start the copy from
	 * @param dest the destination byte array
	 * @param destOff the offset within destination byte array to start the copy
	 * to
	 * @param length the byte length to be copied
	 * @return the destination offset immediately following the copy
	 */
	public final static short arrayCopyNonAtomic(byte[] src, short srcOff, byte[] dest, short destOff, short length) {
		// Same copy as arrayCopy; nothing here differs for atomicity.
		System.arraycopy(src, srcOff, dest, destOff, length);
		return (short) (destOff + length);
	}

	/**
	 * Fills a byte array range with a byte value without atomicity.
	 *
	 * @param bArray the byte array that will be modified
	 * @param bOff the first index of the array to be modified
	 * @param bLen the length of the range to be modified
	 * @param bValue the value to fill the array with
	 * @return the destination offset immediately following the modified range
	 */
	public final static short arrayFillNonAtomic(byte[] bArray, short bOff, short bLen, byte bValue) {
		// Reading bArray[bOff] makes a bad offset throw even when bLen is 0. The value itself is
		// unused.
		byte obj = bArray[bOff];
		if (bLen < (short) 0) {
			throw new ArrayIndexOutOfBoundsException();
		}
		while (bLen > (short) 0) {
			bArray[bOff] = (byte) (bValue);
			bLen--;
			bOff++;
		}
		// Returns the original bOff + bLen, e.g. bOff 4 and bLen 3 return 7.
		return bOff;
	}

	/**
	 * Reads a short value from two consecutive bytes of a byte array.
	 *
	 * @param bArray the byte array
	 * @param bOff the offset of the high byte
	 * @return the short value
	 */
	public final static short getShort(byte[] bArray, short bOff) {
		// The low byte is masked so it adds as unsigned. For 0x12, 0xFF this gives 0x12FF; without
		// the mask it would be 0x1200 - 1 = 0x11FF.
		return (short) ((((int) bArray[bOff]) << (int) 8) + ((int) bArray[bOff + 1] & (int) 0x00FF));
	}

	/**
	 * Concatenates two byte values.
	 *
	 * @param hi byte
	 * @param lo byte
	 * @return short value consisting of concatenating the two byte values
	 */
	public final static short makeShort(byte hi, byte lo) {
		// Same masking as getShort: hi 0x01, lo 0x80 gives 0x0180.
		return (short) ((((int) hi) << (int) 8) + ((int) lo & (int) 0x00FF));
	}

	/**
	 * Sets the high and low byte of short value in the short within the byte
	 * array.
	 *
	 * @param buf the byte array
	 * @param offset the offset within byte array
	 * @param s the short value
	 * @return offset to the byte array immediately following the short value.
	 */
	public final static short setShort(byte[] buf, short offset, short s) {
		// Big-endian order. s = 0x1234 stores 0x12 at offset and 0x34 at offset + 1.
		buf[offset] = (byte) (s >> 8);
		buf[offset + 1] = (byte) s;
		return (short) (offset + 2);
	}
}
