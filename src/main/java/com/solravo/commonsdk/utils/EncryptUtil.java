package com.solravo.commonsdk.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digest helpers. Only static methods.
 */
public class EncryptUtil {

    private EncryptUtil() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * MD5 of the UTF-8 bytes as 32 lowercase hex chars, e.g. "a" gives
     * "0cc175b9c0f1b6a831c399e269772661". Null gives "".
     */
    public static String makeMD5(String str) {
        if (str == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masked so a negative byte does not sign-extend into "ffffff..".
                sb.append(Character.forDigit((b >> 4) & 0xF, 16));
                sb.append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // Every Java platform must provide MD5 and UTF-8.
            throw new IllegalStateException(e);
        }
    }
}
