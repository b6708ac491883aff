/*
 * Holds a private copy of a byte array so it can act as a value. Equality and hash follow the
 * contents. Ordering puts shorter arrays first and then compares bytes as signed values. toString
 * prints the bytes as hex.
 */
package app.iptv;

import java.util.Arrays;

public final class ByteArrayWrapper implements Comparable {
  public final byte[] bytes;

  public ByteArrayWrapper(byte[] source) {
    // Copying means later writes to the caller's array cannot change this object's hash or
    // ordering.
    this.bytes = Arrays.copyOf(source, source.length);
  }

  @Override
  public final int compareTo(Object other) {
    ByteArrayWrapper wrapper = (ByteArrayWrapper) other;
    byte[] byteArray = this.bytes;
    int length = byteArray.length;
    byte[] otherBytes = wrapper.bytes;
    if (length == otherBytes.length) {
      for (int index = 0; index < byteArray.length; ++index) {
        byte ownByte = byteArray[index];
        byte otherByte = wrapper.bytes[index];
        if (ownByte != otherByte) {
          // Bytes are signed, so 0x80 (-128) sorts before 0x01; the difference of two bytes always
          // fits in an int.
          return ownByte - otherByte;
        }
      }
      return 0;
    }
    return byteArray.length - otherBytes.length;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof ByteArrayWrapper)) {
      return false;
    }
    ByteArrayWrapper wrapper = (ByteArrayWrapper) other;
    return Arrays.equals(this.bytes, wrapper.bytes);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(this.bytes);
  }

  @Override
  public final String toString() {
    return HexUtils.toHex(this.bytes);
  }
}
