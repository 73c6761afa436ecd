package com.evvovia.util.utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class NumberFormatUtils {

    /** A phone number is digits only, exactly length long. */
    public static boolean isPhoneNumber(String phone, int length) {
        return phone != null && phone.length() == length && phone.matches("\\d+");
    }

    /** The lower-case hex MD5 digest of text, as request signs are made. */
    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
