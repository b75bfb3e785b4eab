/*
 * Provides AES helpers: a PBKDF2 key derivation from a passphrase and salt, a random key generator
 * that also stores its key in the static yourKey, and the encodeFile/decodeFile pair. The pair
 * uses neither generator. Both hash the key string with getRawKey and run AES/ECB/PKCS5Padding, so
 * decodeFile reverses encodeFile only when given the same key string and the same default charset.
 */
package three.one3.hijri.libs.zee.classes.usercalendar;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class Crypto {


    private static String algorithm = "AES";
    static SecretKey yourKey;

    public static SecretKey generateKey (char[] passphraseOrPin, byte[] salt) throws NoSuchAlgorithmException, InvalidKeySpecException
    {
        // Number of PBKDF2 hardening rounds to use. Larger values increase
        // computation time.
        final int iterations = 1000;

        // Generate a 256-bit key
        final int outputKeyLength = 256;

        SecretKeyFactory secretKeyFactory =
                SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        KeySpec keySpec = new PBEKeySpec(passphraseOrPin, salt, iterations, outputKeyLength);
        SecretKey secretKey = secretKeyFactory.generateSecret(keySpec);
        // With an output length of 256 bits, the derived secret is 32 bytes; 1000 iterations of
        // HmacSHA1 are spent per call.
        return secretKey;
    }

    public static SecretKey generateKey() throws NoSuchAlgorithmException {

        SecureRandom random = new SecureRandom();

        final int outputKeyLength = 256;

        KeyGenerator keyGen = KeyGenerator.getInstance("AES");
        keyGen.init(outputKeyLength, random);
        // Each call replaces the shared static key, so an earlier key is lost unless the caller
        // kept the returned value.
        yourKey = keyGen.generateKey();
        return yourKey;
    }

    // Derives the AES key bytes from the MD5 digest of the seed
    private static byte[] getRawKey(byte[] seed) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        // MD5 always yields 16 bytes, so whatever the seed length, the AES key is 128-bit.
        byte[] raw = digest.digest(seed);
        SecretKey skey = new SecretKeySpec(raw, algorithm);
        return skey.getEncoded();
    }

    public static byte[] encodeFile(String key,   byte[] fileData) throws Exception {
        byte[] data = fileData;
        // key.getBytes uses the platform default charset, so the same key string could give
        // different key bytes on devices with different defaults.
        byte[] rawKey = getRawKey(key.getBytes());
        SecretKeySpec skeySpec = new SecretKeySpec(rawKey, 0, rawKey.length, algorithm);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] encrypted =
                cipher.doFinal(data);
        return encrypted;
    }

    public static byte[] decodeFile(String key, byte[] fileData) throws Exception {
        byte[] encrypted = fileData;
        byte[] rawKey = getRawKey(key.getBytes());
        SecretKeySpec skeySpec = new SecretKeySpec(rawKey, 0, rawKey.length, algorithm);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        // doFinal throws if the input length is not a multiple of 16 or the padding fails to check
        // out, which can happen when the key string differs from the one used to encode.
        byte[] decrypted = cipher.doFinal(encrypted);
        return decrypted;
    }

}
