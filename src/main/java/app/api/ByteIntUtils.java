/*
 * Static helpers that move data between byte arrays and 32-bit int words in big-endian (0) or
 * little-endian (1) order, plus PKCS#7-style 16-byte padding, fills, copies and unsigned
 * conversions. In word arrays, byte index i lives in word i/4, in a lane chosen by the mode. Any
 * mode other than BIG_ENDIAN is treated as little-endian. No method checks bounds, so offsets or
 * counts that run past an array throw ArrayIndexOutOfBoundsException.
 */
package app.api;

public class ByteIntUtils {
    public static final int BIG_ENDIAN = 0;
    public static final int LITTLE_ENDIAN = 1;
    /**
     * Equals 4294967296; Math.pow gives this power of two exactly, and toUnsignedLong adds it to
     * negative ints.
     */
    public static final long TWO_POW_32 = (long) Math.pow(2, 32);

    /**
     * Reads byte i of a word array taken as a byte stream. Big-endian puts byte 0 in the top lane
     * of word 0, so i=5 uses word 1 with shift 16; little-endian uses shift 8 for the same i.
     */
    public static byte byteFromWords(int words[], int i, int mode) {
        int shift = 0;
        int pos = 0;
        if (mode == BIG_ENDIAN) {
            shift = 8 * (3 - (i % 4));
            pos = 0xFF << shift;
            pos &= words[i / 4];
        } else {
            shift = 8 * (i % 4);
            pos = 0xFF << shift;
            pos &= words[i / 4];
        }
        // When the lane is the top byte, the arithmetic shift sign-extends, but the byte cast
        // keeps only the low 8 bits: 0xAB000000 >> 24 gives 0xFFFFFFAB, which casts to 0xAB.
        pos = pos >> shift;
        return (byte) pos;
    }

    // Arithmetic shift followed by clearing the sign-extended high bits
    public static int unsignedShiftRight(int n, int shift) {
        // For shifts 0 to 31 the result equals n >>> shift. A shift of 32 or more returns 0,
        // whereas >>> would use only the low five bits of the shift.
        if (shift == 0) {
            return n;
        }
        if (shift >= 32) {
            return 0;
        }
        int res = n >> shift;
        // MIN_VALUE shifted right by shift-1 sets the top shift bits, and inverting it clears
        // them. Example, shift 4: the mask becomes 0x0FFFFFFF, so -16 (0xFFFFFFF0) >> 4 =
        // 0xFFFFFFFF turns into 0x0FFFFFFF.
        int mask = Integer.MIN_VALUE >> (shift - 1);
        mask = ~mask;
        res = res & mask;
        return res;
    }


    /**
     * Each byte is masked with 0xFF before shifting so that negative bytes do not sign-extend into
     * the higher bits; bytes 12 34 56 78 give 0x12345678.
     */
    public static int readBigEndianInt(final byte[] input, int offset) {
        int res = ((0xFF & input[offset]) << 24);
        res |= ((0xFF & input[offset + 1]) << 16);
        res |= ((0xFF & input[offset + 2]) << 8);
        res |= (0xFF & input[offset + 3]);
        return res;
    }

    /**
     * Builds a full int from four bytes; for little-endian the first byte is the lowest, so 78 56
     * 34 12 gives 0x12345678.
     */
    public static int getByteFromWords(final byte[] input, int offset, int mode) {
        int res = 0;
        if (mode == BIG_ENDIAN) {
            res = ((0xFF & input[offset]) << 24);
            res |= ((0xFF & input[offset + 1]) << 16);
            res |= ((0xFF & input[offset + 2]) << 8);
            res |= (0xFF & input[offset + 3]);
        } else {
            res = (0xFF & input[offset]);
            res |= (0xFF & input[offset + 1]) << 8;
            res |= (0xFF & input[offset + 2]) << 16;
            res |= (0xFF & input[offset + 3]) << 24;
        }
        return res;
    }


    /**
     * Copies length bytes of arr into out, then writes pad bytes that each hold the pad count
     * until the length is a multiple of 16, and returns the new length. The pad is always 1 to 16,
     * so an already aligned input gains a whole block: 13 gives three 0x03 bytes and returns 16,
     * while 32 gives sixteen 0x10 bytes and returns 48. out must hold at least the returned
     * length.
     */
    public static int padBlock(byte arr[], byte[] out, int length) {
        int pad = 16 - (length % 16);
        copyPrefix(out, arr, length);
        while (true) {
            out[length++] = (byte) pad;
            if (length % 16 == 0) {
                return length;
            }
        }
    }

    /**
     * Reads x as unsigned: -1 becomes 4294967295, and non-negative values stay as they are.
     */
    static public long toUnsignedLong(int x) {
        long t = (long) x;
        if (x >= 0) {
            return t;
        }
        t = t + TWO_POW_32;
        return t;
    }


    /**
     * Always fills from index 0; fillRange below takes a start index.
     */
    public static void fillBytes(final byte[] arr, byte value, int count) {
        for (int i = 0; i < count; i++) {
            arr[i] = value;
        }
    }

    public static void fillRange(final byte[] arr, int start, byte value, int count) {
        for (int i = 0; i < count; i++) {
            arr[start + i] = value;
        }
    }

    /**
     * Inverse of readBigEndianInt: the most significant byte goes to offset.
     */
    public static void writeBigEndianInt(final byte[] data, int offset, int value) {
        data[offset] = (byte) ((value >> 24) & 0xFF);
        data[offset + 1] = (byte) ((value >> 16) & 0xFF);
        data[offset + 2] = (byte) ((value >> 8) & 0xFF);
        data[offset + 3] = (byte) (value & 0xFF);
    }

    /**
     * In little-endian mode the least significant byte comes first, so 0x12345678 is written as 78
     * 56 34 12.
     */
    public static void writeInt(final byte[] data, int offset, int value, int byteOrder) {
        if (byteOrder == BIG_ENDIAN) {
            data[offset] = (byte) ((value >> 24) & 0xFF);
            data[offset + 1] = (byte) ((value >> 16) & 0xFF);
            data[offset + 2] = (byte) ((value >> 8) & 0xFF);
            data[offset + 3] = (byte) (value & 0xFF);
        } else {
            data[offset] = (byte) (value & 0xFF);
            data[offset + 1] = (byte) ((value >> 8) & 0xFF);
            data[offset + 2] = (byte) ((value >> 16) & 0xFF);
            data[offset + 3] = (byte) ((value >> 24) & 0xFF);
        }
    }

    /**
     * Copies element by element; a copySize of zero or less copies nothing.
     */
    public static void copyBytes(byte[] arrDest, int offDest, final byte[] arrSrc, int offSrc, int copySize) {
        for (int i = 0; i < copySize; i++) {
            arrDest[offDest + i] = arrSrc[offSrc + i];
        }
    }

    public static void writeWordAsBytes(byte[] dst, int offset, final int[] src, int srcWordIndex, int byteOrder) {
        writeInt(dst, offset, src[srcWordIndex], byteOrder);
    }

    /**
     * Converts only count/4 whole words and ignores trailing bytes, so a count of 10 fills two
     * words.
     */
    public static void bytesToWords(int[] dst, final byte[] src, int count, int byteOrder) {
        int dstLength = count / 4;
        for (int i = 0; i < dstLength; i++) {
            readBytesIntoWord(dst, i, src, i * 4, byteOrder);
        }
    }

    /**
     * Write counterpart of byteFromWords: replaces one byte lane of word i/4 and keeps the other
     * three bytes. b is masked with 0xFF so that its sign does not spread into the other lanes.
     */
    public static void setByteInWords(int[] a, int i, byte b, int mode) {
        if (mode == BIG_ENDIAN) {
            int shift = 8 * (3 - (i % 4));
            int mask = 0xFF << shift;
            int val = (b & 0xFF) << shift;
            a[i / 4] = (a[i / 4] & ~mask) | (val & mask);
        } else {
            int shift = 8 * (i % 4);
            int mask = 0xFF << shift;
            int val = (b & 0xFF) << shift;
            a[i / 4] = (a[i / 4] & ~mask) | (val & mask);
        }
    }

    /**
     * Same byte assembly as getByteFromWords, with the result stored in arr[i] instead of
     * returned.
     */
    public static void readBytesIntoWord(final int[] arr, int i, final byte[] dataInput, int offset, int byteOrder) {
        if (byteOrder == BIG_ENDIAN) {
            int res = ((0xFF & dataInput[offset]) << 24);
            res |= ((0xFF & dataInput[offset + 1]) << 16);
            res |= ((0xFF & dataInput[offset + 2]) << 8);
            res |= (0xFF & dataInput[offset + 3]);
            arr[i] = res;
        } else {
            int result = (0xFF & dataInput[offset]);
            result |= (0xFF & dataInput[offset + 1]) << 8;
            result |= (0xFF & dataInput[offset + 2]) << 16;
            result |= (0xFF & dataInput[offset + 3]) << 24;
            arr[i] = result;
        }
    }

    /**
     * XORs four words of wordsA from offB with four words of wordsB from offC into a from offA.
     * Any source index at or past its array's length counts as 0, so a short source acts as if
     * padded with zeros; for example, if wordsB has length 2 and offC is 0, the last two outputs
     * are the wordsA values alone.
     */
    public static void xorWords(int[] a, int offA, int[] wordsA, int offB, int[] wordsB, int offC) {
        a[offA + 0] = ((offB < wordsA.length) ? wordsA[offB + 0] : 0) ^ ((offC < wordsB.length) ? wordsB[offC + 0] : 0);
        a[offA + 1] = ((offB + 1 < wordsA.length) ? wordsA[offB + 1] : 0) ^ ((offC + 1 < wordsB.length) ? wordsB[offC + 1] : 0);
        a[offA + 2] = ((offB + 2 < wordsA.length) ? wordsA[offB + 2] : 0) ^ ((offC + 2 < wordsB.length) ? wordsB[offC + 2] : 0);
        a[offA + 3] = ((offB + 3 < wordsA.length) ? wordsA[offB + 3] : 0) ^ ((offC + 3 < wordsB.length) ? wordsB[offC + 3] : 0);
    }

    /**
     * size is a byte count rounded up to whole words: size 10 copies 3 words.
     */
    public static void copyWords(int[] a, final int[] arr, int offArr, int size) {
        int n = (size / 4) + ((size % 4 == 0) ? 0 : 1);
        for (int i = 0; i < n; i++) {
            a[i] = arr[offArr + i];
        }
    }

    /**
     * Turns every word from offset to the end into 4 bytes each in a new array; an offset equal to
     * the length gives an empty array.
     */
    public static byte[] wordsToBytes(final int[] wordsIn, int offset, int byteOrder) {
        int n = wordsIn.length - offset;
        byte[] output = new byte[n * 4];
        for (int i = 0; i < n; i++) {
            writeWordAsBytes(output, i * 4, wordsIn, i + offset, byteOrder);
        }
        return output;
    }

    /**
     * The destination comes first: buf[0..bytesToCopy) is copied into arr.
     */
    public static void copyPrefix(byte[] arr, byte[] buf, int bytesToCopy) {
        for (int i = 0; i < bytesToCopy; i++) {
            arr[i] = buf[i];
        }
    }
}
