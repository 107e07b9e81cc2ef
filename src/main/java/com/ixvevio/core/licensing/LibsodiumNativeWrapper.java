package com.ixvevio.core.licensing;

import java.util.Arrays;

import unnamed.NativeLibraryLoader;

/**
 * Simple wrapper for the libsodium native library. Provides hex and
 * convenience decryption helpers used during license validation.
 */
final class LibsodiumNativeWrapper {
    static {
        // The native library must be loaded before initSodium, which is the first native call.
        NativeLibraryLoader.loadLibrary("core");
        initSodium();
    }

    private static native int decrypt(byte[] decryptedbytes, byte[] ciphertextbytes, int ciphertextbyteslen, byte[] noncebytes, byte[] keybytes, byte[] additionalbytes);
    private static native int initSodium();

    private static void checkLength(byte[] bs, int i) {
        if (bs == null || bs.length != i) {
            throw new RuntimeException("Invalid size: " + bs.length);
        }
    }

    private static boolean checkResult(int i, String str) {
        if (i != 0) {
            throw new RuntimeException(str);
        }
        return true;
    }

    private static int hexDigit(char c, int index) {
        int digit = Character.digit(c, 16);
        if (digit == -1) {
            throw new RuntimeException("Illegal hexadecimal character " + c + " at index " + index);
        }
        return digit;
    }

    private static byte[] prependPadding(int i, byte[] bs) {
        byte[] bArr = new byte[bs.length + i];
        Arrays.fill(bArr, (byte) 0);
        System.arraycopy(bs, 0, bArr, i, bs.length);
        return bArr;
    }

    private static byte[] stripLeading(int i, byte[] bs) {
        return Arrays.copyOfRange(bs, i, bs.length);
    }

    /**
     * Null or empty input yields an empty array. Digits are case-insensitive, so "0aFf" gives
     * {0x0A, 0xFF}.
     */
    private static byte[] decodeHex(char[] cArr) {
        byte[] bArr;
        int length = cArr == null ? 0 : cArr.length;
        if ((length & 1) != 0) {
            throw new RuntimeException("Odd number of characters.");
        } else {
            bArr = new byte[(length >> 1)];
            int i2 = 0;
            for (int i3 = 0; i3 < length; i3 += 2) {
                int high = hexDigit(cArr[i3], i3) << 4;
                int i4 = i3 + 1;
                int value = high | hexDigit(cArr[i4], i4);
                bArr[i2] = (byte) (value & 255);
                i2++;
            }
        }
        return bArr;
    }

    private static byte[] hexToBytes(String str) {
        char[] cArr;

        if (str != null) {
            cArr = str.toCharArray();
        } else {
            cArr = new char[0];
        }
        return decodeHex(cArr);
    }

    public static byte[] decryptCipherText(String key, String additionalData, String nonce, String cipherText) {
        byte[] keyBytes = hexToBytes(key);
        byte[] additionalBytes = hexToBytes(additionalData);
        byte[] nonceBytes = hexToBytes(nonce);
        byte[] cipherBytes = hexToBytes(cipherText);
        // The nonce must decode to exactly 24 bytes, which is 48 hex characters.
        checkLength(nonceBytes, 24);
        // Sixteen zero bytes go ahead of the ciphertext, and the output buffer takes the padded
        // length: 48 cipher bytes give 64.
        byte[] paddedCipherBytes = prependPadding(16, cipherBytes);
        int length = paddedCipherBytes.length;
        byte[] bArr = new byte[length];
        // Any nonzero native status throws, so a failed decryption never returns a buffer.
        checkResult(decrypt(bArr, paddedCipherBytes, length, nonceBytes, keyBytes, additionalBytes), "Decryption failed. Ciphertext failed verification.");
        // The first 32 output bytes are dropped, so a 64-byte buffer yields 32 plaintext bytes.
        return stripLeading(32, bArr);
    }
}
