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

    /** A count as shown in lists: up to 9999 as is, from 10000 in units of 10000 ("1.2w"). */
    public static String formatCount(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return new java.math.BigDecimal(count).divide(new java.math.BigDecimal(10000), 1, java.math.RoundingMode.DOWN)
                .stripTrailingZeros().toPlainString() + "w";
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
