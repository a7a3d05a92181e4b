package app.text;

/**
 * Static helpers that check whether byte arrays hold well-formed UTF-8. A check can stop in the
 * middle of a sequence and resume later from the state value it returned.
 */
public final class Utf8 {
  /**
   * Chosen once when the class loads. The UnsafeUtil path is used only when both array and memory
   * access are available; both validators return the same states.
   */
  public static final Utf8Validator validator =
      UnsafeUtil.HAS_UNSAFE_ARRAY_OPERATIONS && UnsafeUtil.HAS_UNSAFE_MEMORY_OPERATIONS
          ? new UnsafeUtf8Validator()
          : (new SafeUtf8Validator());

  /**
   * Returns the resumable state for an incomplete sequence whose lead byte is
   * {@code bytes[start - 1]} and whose remaining bytes run up to {@code limit}.
   */
  public static int partialState(byte[] bytes, int start, int limit) {
    // The lead byte has already been consumed, so start must be at least 1 and limit - start must
    // be 0, 1 or 2. Any other gap throws AssertionError.
    byte byte1 = bytes[start - 1];
    switch (limit - start) {
      case 0:
        return singleByteState(byte1);
      case 1:
        return twoByteState(byte1, bytes[start]);
      case 2:
        return threeByteState(byte1, bytes[start], bytes[start + 1]);
    }
    throw new AssertionError();
  }

  public static int singleByteState(int byte1) {
    // Bytes are signed, so leads 0xF5..0xFF (-11..-1) compare above (byte) 0xF4 (-12) and can
    // never start a sequence. The sign-extended lead is returned as the state; it is never 0 or
    // -1.
    return (byte1 > (byte) 0xF4) ? MALFORMED : byte1;
  }

  public static int twoByteState(int byte1, int byte2) {
    // Packs the lead in bits 0-7 and the complement of byte2 in bits 8-15; the sign extensions
    // cancel and leave bits 16-31 zero. Example: 0xE0, 0xA0 gives 0x00005FE0, which is never 0 or
    // -1.
    return (byte1 > (byte) 0xF4 || byte2 > (byte) 0xBF) ? MALFORMED : byte1 ^ (byte2 << 8);
  }

  /**
   * Adds byte3 in bits 16-23, with bits 24-31 all ones. Example: 0xF0, 0x90, 0x80 gives
   * 0xFF806FF0; (byte) state is 0xF0, ~(state >> 8) gives 0x90 and state >> 16 gives 0x80.
   */
  public static int threeByteState(int byte1, int byte2, int byte3) {
    return (byte1 > (byte) 0xF4 || byte2 > (byte) 0xBF || byte3 > (byte) 0xBF)
        ? MALFORMED : (byte1 ^ (byte2 << 8) ^ (byte3 << 16));
  }

  /**
   * Indicates that the input is definitely not a valid UTF-8 encoding.
   */
  private static final int MALFORMED = -1;

  /**
   * Abstraction over all UTF-8 validators.
   */
  abstract static class Utf8Validator {
    public Utf8Validator() {}

    /**
     * Checks the given input for well-formed UTF-8, resuming from {@code state}. Returns 0 when
     * the input ends on a complete sequence, -1 when it is malformed, and otherwise a state from
     * which a later call can resume.
     *
     * @param state   the current state to resume with.
     * @param bytes   the input buffer.
     * @param start   the offset within {@code bytes} to begin.
     * @param limit   the end offset within {@code bytes}.
     */
    public abstract int validate(int state, byte[] bytes, int start, int limit);
  }

  /**
   * Validates that the byte array is UTF-8, reading it through {@link UnsafeUtil}.
   */
  static final class UnsafeUtf8Validator extends Utf8Validator {
    public UnsafeUtf8Validator() {}

    @Override
    public int validate(
        int state,
        byte[] bytes,
        int index,
        int limit) {
      // One sign test covers index < 0, limit < 0 and limit > bytes.length.
      if ((index | limit | (bytes.length - limit)) < 0) {
        throw new ArrayIndexOutOfBoundsException(
            String.format("Array length=%d, index=%d, limit=%d", bytes.length, index, limit));
      }

      // UnsafeUtil addresses bytes as base offset plus index; widening to long keeps the sum from
      // overflowing int.
      long offset = UnsafeUtil.BYTE_ARRAY_BASE_OFFSET + (long) index;
      final long offsetLimit = UnsafeUtil.BYTE_ARRAY_BASE_OFFSET + (long) limit;

      if (state != 0) {
        // The previous call ended in the middle of a sequence
        if (offset >= offsetLimit) {
          // No more input. Return the state that is resume-able
          return state;
        } else {
          // The lead byte always sits in the low 8 bits of any state.
          byte byte1 = (byte) state;
          // non-ASCII bytes
          if (byte1 < (byte) 0xE0) {
            // two-byte form
            // Simultaneously checks for illegal trailing-byte in
            // leading position and overlong 2-byte form.
            if (byte1 < (byte) 0xC2 || UnsafeUtil.getByte(bytes, offset++) > (byte) 0xBF) {
              return MALFORMED;
            }
          } else if (byte1 < (byte) 0xF0) {
            // Check the 2nd and 3rd byte, possibly resuming at the 3rd
            // byte, 4th byte cases should be handled by the 4th byte case
            // below.
            byte byte2 = (byte) (~(state >> 8));
            // A one-byte state is the sign-extended lead, so ~(state >> 8) is 0 there. A real
            // continuation byte is negative, so 0 marks byte2 as not yet read.
            if (byte2 == 0) {
              byte2 = UnsafeUtil.getByte(bytes, offset++);
              // Hitting the limit right after byte2 leaves no third byte, so lead and byte2 are
              // saved unchecked and the next call validates them.
              if (offset >= offsetLimit) {
                // No more input, return state that is resumable, encoded
                // as the byte1 and byte2
                return twoByteState(byte1, byte2);
              }
            }
            // Simultaneously checks the second byte for out of bound
            // and illegal triple-byte sequence in the form:
            // 11100000:100xxxxx (illegal overlong)
            // 11101101:101xxxxx (illegal surrogate)
            if (byte2 > (byte) 0xBF |
                (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0) |
                (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)) {
              return MALFORMED;
            }

            // Third byte check is only needed here.
            if (UnsafeUtil.getByte(bytes, offset++) > (byte) 0xBF) {
              return MALFORMED;
            }
          } else {
            // Check 2nd byte, possibly resume at the 2nd byte, 3rd
            // and 4th byte cases should be handled by the lower
            // levels.
            byte byte2 = (byte) (~(state >> 8));
            byte byte3 = 0;
            if (byte2 == 0) {
              byte2 = UnsafeUtil.getByte(bytes, offset++);
              if (offset >= offsetLimit) {
                // No more input, return state that is resumable,
                // encoded as the byte1 and byte2
                return twoByteState(byte1, byte2);
              }
            } else {
              // In a two-byte state bits 16-23 are clear, so byte3 stays 0 and is read below.
              byte3 = (byte) (state >> 16);
            }
            if (byte3 == 0) {
              byte3 = UnsafeUtil.getByte(bytes, offset++);
              if (offset >= offsetLimit) {
                // No more input, return state that is resumable,
                // encoded as the byte1, byte2 and byte3
                return threeByteState(byte1, byte2, byte3);
              }
            }
            // Simultaneous checks for illegal:
            // 4-byte check for the 2nd byte:
            // 11110000:1000xxxx (illegal overlong)
            // 11110100:1001xxxx (>U+10FFFF)
            // 5-byte and 6-byte check for the 2nd byte:
            // 11111000:1000xxxx (illegal overlong)
            // 11111100:1000xxxx (illegal overlong)
            if ((byte2 > (byte) 0xBF)
                | ((((byte1 << 28) + (byte2 + (byte) 0x70)) >> 30) != 0) // bits 28,29==0
                | (byte3 > (byte) 0xBF)) {
              return MALFORMED;
            }

            // 4th byte check
            if (UnsafeUtil.getByte(bytes, offset++) > (byte) 0xBF) {
              return MALFORMED;
            }
          }
        }
      }

      // Count the leading run of ASCII bytes, eight at a time once enough input remains
      int remaining = (int) (offsetLimit - offset);
      int asciiCount;
      // Word scanning is only tried with at least 16 bytes left; shorter input goes straight to
      // the byte loop, which finds ASCII on its own.
      if (remaining >= 16) {
        // The first offset & 7 bytes are tested singly, then 8-byte reads start from where they
        // stopped.
        int unaligned = (int) offset & 7;
        int left = unaligned;
        long position = offset;
        while (true) {
          if (left <= 0) {
            int rest = remaining - unaligned;
            // A long is all ASCII only when no byte has its high bit set, so the byte order of the
            // read does not matter. Scanning stops at the first word with a non-ASCII byte or when
            // fewer than 8 bytes remain; those bytes go to the loop below.
            for (; rest >= 8 && (UnsafeUtil.getLong(bytes, position) & 0x8080808080808080L) == 0L;
                position += 8L, rest -= 8) {}
            // Example: remaining 40, unaligned 3, so rest starts at 37; two clean words then a
            // dirty one leave rest 21, giving asciiCount 19.
            asciiCount = remaining - rest;
            break;
          }
          if (UnsafeUtil.getByte(bytes, position++) < 0) {
            // Example: unaligned 3 with the second byte non-ASCII: left is 2 when found, so
            // asciiCount is 1.
            asciiCount = unaligned - left;
            break;
          }
          left--;
        }
      } else {
        asciiCount = 0;
      }
      remaining -= asciiCount;
      offset += asciiCount;

      while (true) {
        int byte1 = 0;
        // Skip runs of ASCII bytes
        while (remaining > 0 && (byte1 = UnsafeUtil.getByte(bytes, offset++)) >= 0) {
          // remaining only counts down for ASCII bytes. The non-ASCII byte that ends the loop has
          // already been read and is taken off just below.
          remaining--;
        }
        // Zero here means every byte was consumed and the input ends on a complete sequence.
        if (remaining == 0) {
          return 0; // Return anything but MALFORMED
        }
        remaining--;

        // non-ASCII bytes
        if (byte1 < (byte) 0xE0) {
          // two-byte form
          // Simultaneously checks for illegal trailing-byte in
          // leading position and overlong 2-byte form.
          if (remaining == 0) {
            // Incomplete sequence, return 1 byte of state
            return byte1;
          }
          // Counted before the read so that remaining stays in step with offset.
          remaining--;
          if (byte1 < (byte) 0xC2 || UnsafeUtil.getByte(bytes, offset++) > (byte) 0xBF) {
            return MALFORMED;
          }
        } else if (byte1 < (byte) 0xF0) {
          // three-byte form
          if (remaining < 2) {
            // Incomplete sequence
            return unsafePartialState(bytes, byte1, offset, remaining);
          }
          // Both trailing bytes are known to be present, so they are counted up front.
          remaining -= 2;
          byte byte2 = UnsafeUtil.getByte(bytes, offset++);

          // Simultaneously checks for illegal triple-byte sequence in the form:
          // 11100000:100xxxxx (illegal overlong)
          // 11101101:101xxxxx (illegal surrogate)
          if (byte2 > (byte) 0xBF
              || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
              || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)
              || UnsafeUtil.getByte(bytes, offset++) > (byte) 0xBF) {
            return MALFORMED;
          }
        } else {
          // four-byte form
          if (remaining < 3) {
            // Incomplete sequence
            return unsafePartialState(bytes, byte1, offset, remaining);
          }
          remaining -= 3;
          // The shift keeps the lead's low nibble in bits 28-31, and adding (byte) 0x70 (112)
          // shifts byte2 so the sum >> 30 is 0 only for allowed pairs. Example: 0xF0,0x90 gives 0
          // and is accepted; 0xF0,0x8F gives -1 (overlong); 0xF4,0x90 gives 0x40000000 >> 30 = 1
          // (above U+10FFFF). Leads 0xF5 and up set bit 30 or the sign bit, so they fail too.
          byte byte2 = UnsafeUtil.getByte(bytes, offset++);
          // Simultaneous checks for illegal:
          // 4-byte check for the 2nd byte:
          // 11110000:1000xxxx (illegal overlong)
          // 11110100:1001xxxx (>U+10FFFF)
          // 5-byte and 6-byte check for the 2nd byte:
          // 11111000:1000xxxx (illegal overlong)
          // 11111100:1000xxxx (illegal overlong)
          if (byte2 > (byte) 0xBF
              || (((byte1 << 28) + (byte2 + (byte) 0x70)) >> 30) != 0
              || UnsafeUtil.getByte(bytes, offset++) > (byte) 0xBF
              // byte 4 check
              || UnsafeUtil.getByte(bytes, offset++) > (byte) 0xBF) {
            return MALFORMED;
          }
        }
      }
    }

    /**
     * Returns the resumable state for an incomplete sequence with lead byte {@code byte1} and
     * {@code remaining} more bytes at {@code offset}.
     */
    public static int unsafePartialState(byte[] bytes, int byte1, long offset, int remaining) {
      // remaining is 0, 1 or 2, because callers come here only when a three- or four-byte lead
      // lacks bytes; offset points just past the lead.
      switch (remaining) {
        case 0:
          return singleByteState(byte1);
        case 1:
          return twoByteState(byte1, UnsafeUtil.getByte(bytes, offset));
        case 2:
          return threeByteState(
              byte1, UnsafeUtil.getByte(bytes, offset), UnsafeUtil.getByte(bytes, offset + 1L));
      }
      throw new AssertionError();
    }
  }

  /**
   * Validates that the byte array is UTF-8 using plain array access.
   */
  static final class SafeUtf8Validator extends Utf8Validator {
    public SafeUtf8Validator() {}

    /**
     * Same checks and state format as UnsafeUtf8Validator, with every array access bounds-checked
     * by the JVM.
     */
    @Override
    public int validate(
        int state,
        byte[] bytes,
        int index,
        int limit) {
      int offset = index;

      if (state != 0) {
        // The previous call ended in the middle of a sequence
        if (offset >= limit) {
          // No more input. Return the state that is resume-able
          return state;
        } else {
          byte byte1 = (byte) state;
          // non-ASCII bytes
          if (byte1 < (byte) 0xE0) {
            // two-byte form
            // Simultaneously checks for illegal trailing-byte in
            // leading position and overlong 2-byte form.
            if (byte1 < (byte) 0xC2 || bytes[offset++] > (byte) 0xBF) {
              return -1;
            }
          } else if (byte1 < (byte) 0xF0) {
            // Check the 2nd and 3rd byte, possibly resuming at the 3rd
            // byte, 4th byte cases should be handled by the 4th byte case
            // below.
            byte byte2 = (byte) (~(state >> 8));
            if (byte2 == 0) {
              byte2 = bytes[offset++];
              if (offset >= limit) {
                // No more input, return state that is resumable, encoded
                // as the byte1 and byte2
                return twoByteState(byte1, byte2);
              }
            }
            // Simultaneously checks the second byte for out of bound
            // and illegal triple-byte sequence in the form:
            // 11100000:100xxxxx (illegal overlong)
            // 11101101:101xxxxx (illegal surrogate)
            if (byte2 > (byte) 0xBF
                | (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
                | (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)) {
              return -1;
            }

            // Third byte check is only needed here.
            if (bytes[offset++] > (byte) 0xBF) {
              return -1;
            }
          } else {
            // Check 2nd byte, possibly resume at the 2nd byte, 3rd
            // and 4th byte cases should be handled by the lower
            // levels.
            byte byte2 = (byte) (~(state >> 8));
            byte byte3 = 0;
            if (byte2 == 0) {
              byte2 = bytes[offset++];
              if (offset >= limit) {
                // No more input, return state that is resumable,
                // encoded as the byte1 and byte2
                return twoByteState(byte1, byte2);
              }
            } else {
              byte3 = (byte) (state >> 16);
            }
            if (byte3 == 0) {
              byte3 = bytes[offset++];
              if (offset >= limit) {
                // No more input, return state that is resumable,
                // encoded as the byte1, byte2 and byte3
                return threeByteState(byte1, byte2, byte3);
              }
            }
            // Simultaneous checks for illegal:
            // 4-byte check for the 2nd byte:
            // 11110000:1000xxxx (illegal overlong)
            // 11110100:1001xxxx (>U+10FFFF)
            // 5-byte and 6-byte check for the 2nd byte:
            // 11111000:1000xxxx (illegal overlong)
            // 11111100:1000xxxx (illegal overlong)
            if ((byte2 > (byte) 0xBF)
                | ((((byte1 << 28) + (byte2 + (byte) 0x70)) >> 30) != 0) // bits 28,29==0
                | (byte3 > (byte) 0xBF)) {
              return -1;
            }

            // 4th byte check
            if (bytes[offset++] > (byte) 0xBF) {
              return -1;
            }
          }
        }
      }

      // Skip the leading run of ASCII bytes
      for (; offset < limit && bytes[offset] >= 0; offset++) {}

      // The leading ASCII run was skipped above; later ASCII bytes are still taken one at a time
      // here.
      while (offset < limit) {
        byte byte1 = bytes[offset++];

        if (byte1 >= 0) {
          // one byte, byte1 is ASCII.
          continue;
        }

        // non-ASCII bytes
        if (byte1 < (byte) 0xE0) {
          // two-byte form
          // Simultaneously checks for illegal trailing-byte in
          // leading position and overlong 2-byte form.
          if (offset >= limit) {
            // Incomplete sequence, return 1 byte of state
            return byte1;
          }
          // Leads 0x80..0xC1 land here and fail the < 0xC2 test: stray continuation bytes and
          // overlong two-byte forms.
          if (byte1 < (byte) 0xC2 || bytes[offset++] > (byte) 0xBF) {
            return -1;
          }
        } else if (byte1 < (byte) 0xF0) {
          // three-byte form
          if (offset >= limit - 1) {
            // Incomplete sequence, return 2 bytes of state
            return partialState(bytes, offset, limit);
          }
          byte byte2 = bytes[offset++];

          // Simultaneously checks for illegal triple-byte sequence in the form:
          // 11100000:100xxxxx (illegal overlong)
          // 11101101:101xxxxx (illegal surrogate)
          if (byte2 > (byte) 0xBF
              || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
              || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)) {
            return -1;
          }
          if (bytes[offset++] > (byte) 0xBF) {
            return -1;
          }
        } else {
          // A four-byte lead needs offset + 2 < limit. With fewer bytes, partialState saves the
          // lead and up to two following bytes.
          if (offset >= limit - 2) {
            return partialState(bytes, offset, limit);
          }

          byte byte2 = bytes[offset++];
          // Simultaneous checks for illegal:
          // 4-byte check for the 2nd byte:
          // 11110000:1000xxxx (illegal overlong)
          // 11110100:1001xxxx (>U+10FFFF)
          // 5-byte and 6-byte check for the 2nd byte:
          // 11111000:1000xxxx (illegal overlong)
          // 11111100:1000xxxx (illegal overlong)
          if (byte2 > (byte) 0xBF
              || (((byte1 << 28) + (byte2 + (byte) 0x70)) >> 30) != 0) {
            return -1;
          }
          if (bytes[offset++] > (byte) 0xBF) {
            return -1;
          }
          // byte 4 check
          if (bytes[offset++] > (byte) 0xBF) {
            return -1;
          }
        }
      }

      // The loop ran to the limit, so the input ends on a complete sequence.
      return 0;
    }
  }
}
