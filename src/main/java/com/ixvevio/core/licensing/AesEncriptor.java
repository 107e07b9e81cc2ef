/*
 * Encrypts strings with AES in CBC mode with PKCS5 padding, and decrypts them, exchanging the
 * ciphertext as Base64 without line wraps. The constructor derives a 256-bit key from the password
 * and fixes the IV. Both methods reinitialise the one shared Cipher before use, so a single
 * instance must not be used from two threads at once.
 */
package com.ixvevio.core.licensing;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

final class AesEncriptor {

    private final IvParameterSpec ivParameterSpec;
    private final Cipher cipher;
    private final SecretKey key;

    AesEncriptor(final String password) throws Exception {
        int iterations = 1024;
        int keyLen = 256;

        // PBKDF2 with HMAC-SHA1, 1024 iterations and a fixed salt, so the same password always
        // gives the same key.
        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        KeySpec spec = new PBEKeySpec(password.toCharArray(), "the salt of the earth".getBytes(), iterations, keyLen);
        SecretKey tmp = factory.generateSecret(spec);
        key = new SecretKeySpec(tmp.getEncoded(), "AES");

        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

        // The IV is the first 16 bytes of the password's default-charset encoding, so the password
        // must encode to at least 16 bytes, or arraycopy throws.
        byte[] ivBytes = new byte[16];
        byte[] passwordBytes = password.getBytes();
        System.arraycopy(passwordBytes, 0, ivBytes, 0, ivBytes.length);
        ivParameterSpec = new IvParameterSpec(ivBytes);
    }

    public String decrypt(final String encrypted) throws Exception {
        cipher.init(Cipher.DECRYPT_MODE, key, ivParameterSpec);

        byte[] data = Base64.decode(encrypted, Base64.NO_WRAP);
        // doFinal throws if the padding does not check out, for example when the key or the input
        // does not match.
        byte[] result = cipher.doFinal(data);

        return new String(result, StandardCharsets.UTF_8);
    }

    public String encrypt(final String text) throws Exception {
        cipher.init(Cipher.ENCRYPT_MODE, key, ivParameterSpec);
        byte[] encryptedBytes = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));

        return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
    }
}
