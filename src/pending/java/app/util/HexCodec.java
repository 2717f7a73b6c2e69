/*
 * Parses hexadecimal text into bytes, two digits per byte with the high nibble first. Characters
 * that are not hex digits are skipped, and a '#' skips the rest of its line, so the input may hold
 * spacing and remarks between digits.
 */
package app.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.common.Charsets;

public abstract class HexCodec {
    public static byte[] hexToBytes(String str) {
        try {
            InputStream byteArrayInputStream = new ByteArrayInputStream(str.getBytes(Charsets.TEXT));
            try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
                byte b = 0;
                int i = 0;
                while (true) {
                    int digit = byteArrayInputStream.read();
                    // ASCII '0' to '9' map to 0 to 9, and 'A' to 'F' and 'a' to 'f' both map to 10
                    // to 15.
                    if (48 <= digit && digit <= 57) {
                        digit -= 48;
                    } else if (65 <= digit && digit <= 70) {
                        digit -= 55;
                    } else if (97 <= digit && digit <= 102) {
                        digit -= 87;
                    } else {
                        // '#' starts a comment that runs to the end of the line
                        if (35 == digit) {
                            do {
                                digit = byteArrayInputStream.read();
                                if (digit == -1) {
                                    break;
                                }
                            } while (digit != 10 && digit != 13);
                        } else if (-1 == digit || -1 == digit) {
                            break;
                        }
                        // Every non-digit, including a '#' and its line, is dropped here; a '#'
                        // line that runs to end of input ends the loop on the next read.
                        digit = -1;
                    }
                    if (digit != -1) {
                        // On the first digit b is 0, so value is just that digit; on the second
                        // the kept high nibble is shifted in, e.g. "4f" gives 4*16+15 = 79. An odd
                        // trailing digit stays in b and is never written.
                        int value = digit + (b << 4);
                        i++;
                        if (i == 2) {
                            byteArrayOutputStream.write(value);
                            i = 0;
                            b = 0;
                        } else {
                            b = (byte) value;
                        }
                    }
                }
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                return byteArray;
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

}
