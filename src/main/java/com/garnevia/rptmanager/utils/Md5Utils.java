/*
 * Hashes text with MD5 and returns the digest as lowercase hex.
 */
package com.garnevia.rptmanager.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    /**
     * Hex MD5 of the text encoded in the named charset.
     */
    public static String md5(String text, String charsetName) {
        try {
            // An unknown charset name throws from Charset.forName.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName(charsetName)));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Each byte becomes exactly two digits, with negative bytes taken as unsigned, so
                // the 16-byte digest always gives 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
