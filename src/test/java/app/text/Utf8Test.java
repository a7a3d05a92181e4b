/*
 * Runs the safe and unsafe Utf8 validators on the same inputs. Valid text returns 0, malformed
 * bytes return -1, and any other value is a state that carries an unfinished sequence into the
 * next call. The text mixes one-, two-, three- and four-byte characters, so cut points land both
 * inside and between sequences.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class Utf8Test {
    private static final byte[] TEXT = "Stickers: caf\u00e9, \u20ac 5, \ud83d\ude00 and more plain ASCII after".getBytes(StandardCharsets.UTF_8);
    private final Utf8.Utf8Validator[] validators = {new Utf8.SafeUtf8Validator(), new Utf8.UnsafeUtf8Validator()};

    @Test
    public void theUnsafeValidatorIsChosenWhereUnsafeWorks() {
        assertTrue(Utf8.validator instanceof Utf8.UnsafeUtf8Validator);
    }

    @Test
    public void validTextGivesZeroAndMalformedBytesMinusOne() {
        for (Utf8.Utf8Validator validator : validators) {
            assertEquals(0, validator.validate(0, TEXT, 0, TEXT.length));
            // In order, the cases are: a byte that never occurs in UTF-8, an overlong encoding of
            // zero, an encoded surrogate, a code point above U+10FFFF, and a lone continuation
            // byte.
            for (byte[] malformed : new byte[][] {{(byte) 0xFF}, {(byte) 0xC0, (byte) 0x80}, {(byte) 0xED, (byte) 0xA0, (byte) 0x80},
                    {(byte) 0xF4, (byte) 0x90, (byte) 0x80, (byte) 0x80}, {(byte) 0x80, 'a'}}) {
                assertEquals(-1, validator.validate(0, malformed, 0, malformed.length));
            }
        }
    }

    @Test
    public void aSequenceCutInTheMiddleResumesFromItsState() {
        for (int cut = 1; cut < TEXT.length; cut++) {
            // At every cut, for example right after the first byte of é, both validators must
            // return the same state. Feeding that state back with the rest of the text must end at
            // 0.
            int state = validators[0].validate(0, TEXT, 0, cut);
            assertEquals(state, validators[1].validate(0, TEXT, 0, cut));
            assertNotEquals(-1, state);
            for (Utf8.Utf8Validator validator : validators) {
                assertEquals(0, validator.validate(state, TEXT, cut, TEXT.length));
            }
        }
        byte[] euroSign = {(byte) 0xE2, (byte) 0x82, (byte) 0xAC};
        // The state after two of the euro sign's three bytes must be the same whether it comes
        // from partialState, twoByteState or validating bytes 0 to 2. The third byte completes it,
        // while 'a' in its place is rejected.
        int state = Utf8.partialState(euroSign, 1, 2);
        assertEquals(Utf8.twoByteState(euroSign[0], euroSign[1]), state);
        assertEquals(state, validators[0].validate(0, euroSign, 0, 2));
        assertEquals(0, validators[1].validate(state, euroSign, 2, 3));
        assertEquals(-1, validators[1].validate(state, new byte[] {'a'}, 0, 1));
    }
}
