// Stand-in for protobuf's internal UnsafeUtil: the sun.misc.Unsafe reads that app.text.Utf8 uses.
package app.text;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/** The sun.misc.Unsafe reads used by {@link Utf8}, with flags telling whether they work here. */
final class UnsafeUtil {
  private static final Unsafe UNSAFE = loadUnsafe();

  public static final boolean HAS_UNSAFE_ARRAY_OPERATIONS = arrayReadsWork();
  public static final boolean HAS_UNSAFE_MEMORY_OPERATIONS = memoryReadsWork();
  public static final long BYTE_ARRAY_BASE_OFFSET =
      HAS_UNSAFE_ARRAY_OPERATIONS ? UNSAFE.arrayBaseOffset(byte[].class) : -1;

  private UnsafeUtil() {}

  static byte getByte(byte[] target, long offset) {
    return UNSAFE.getByte(target, offset);
  }

  static long getLong(byte[] target, long offset) {
    return UNSAFE.getLong(target, offset);
  }

  /** Reads the theUnsafe field by reflection; null when it is missing or not accessible. */
  private static Unsafe loadUnsafe() {
    try {
      Field field = Unsafe.class.getDeclaredField("theUnsafe");
      field.setAccessible(true);
      return (Unsafe) field.get(null);
    } catch (Throwable t) {
      return null;
    }
  }

  /** Reads a known array through Unsafe and checks that the stored bytes come back. */
  private static boolean arrayReadsWork() {
    try {
      byte[] probe = {1, 2, 3, 4, 5, 6, 7, 8};
      long base = UNSAFE.arrayBaseOffset(byte[].class);
      long word = UNSAFE.getLong(probe, base);
      return UNSAFE.getByte(probe, base + 7) == 8 && (word & 0xFF) + (word >>> 56) == 9;
    } catch (Throwable t) { // also covers UNSAFE == null
      return false;
    }
  }

  /** Writes eight bytes of native memory and reads them back. */
  private static boolean memoryReadsWork() {
    try {
      long address = UNSAFE.allocateMemory(8);
      UNSAFE.putLong(address, 0x0102030405060708L);
      boolean ok = UNSAFE.getLong(address) == 0x0102030405060708L
          && (UNSAFE.getByte(address) & 0xFF) + (UNSAFE.getByte(address + 7) & 0xFF) == 9;
      UNSAFE.freeMemory(address);
      return ok;
    } catch (Throwable t) { // also covers UNSAFE == null
      return false;
    }
  }
}
