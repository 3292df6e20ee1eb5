/*
 * Static helpers: JSON output through a compact and a pretty-printing Gson, a clock that adds an
 * adjustable offset to the system time, date formatting through FastDateFormat, and MD5 hex
 * hashing. setOffset moves the clock seen by every later currentTimeMillis and currentTimeSeconds
 * call.
 */
package com.mimetia.allocation.services.common.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.lang3.time.FastDateFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 工具类
 */
public class Utils {

    private static final Logger LOGGER = LoggerFactory.getLogger(Utils.class);

    private static final Gson GSON = new Gson();

    private static final Gson GSON_PRETTY = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Volatile so an offset written by setOffset on one thread is seen by threads reading the
     * clock.
     */
    private static volatile long OFFSET;

    private final static String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Created on the first hash call and reused afterwards; it is only touched inside the
     * synchronized hash method.
     */
    private static MessageDigest DIGEST = null;

    public static String json(Object object) {
        return GSON.toJson(object);
    }

    public static String json(Object object, boolean pretty) {
        if (pretty) {
            return GSON_PRETTY.toJson(object);
        }
        return json(object);
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis() + OFFSET;
    }

    public static long currentTimeSeconds() {
        // Integer division truncates, so 1999 ms gives 1 second.
        return currentTimeMillis() / 1000;
    }

    public static String formatTimeMillis(long timeMillis, String format) {
        return FastDateFormat.getInstance(format).format(timeMillis);
    }

    public static String formatTimeSeconds(long timeSeconds) {
        // Seconds are scaled to milliseconds first, so 1 becomes 1000 before formatting.
        return formatTimeMillis(timeSeconds * 1000, DATE_FORMAT);
    }

    public static void setOffset(Long offset) {
        OFFSET = offset;
        LOGGER.info("set offset:{} current time:{}", offset,
                formatTimeMillis(currentTimeMillis(), DATE_FORMAT));
    }

    public static final String toHex(byte[] hash) {
        StringBuffer buf = new StringBuffer(hash.length * 2);
        for (int i = 0; i < hash.length; ++i) {
            // Pads bytes below 0x10 with a leading zero so each byte yields two hex digits, e.g.
            // 0x0a gives "0a" and -1 gives "ff".
            if (((int) hash[i] & 0xff) < 0x10) {
                buf.append("0");
            }
            buf.append(Long.toString((int) hash[i] & 0xff, 16));
        }
        return buf.toString();
    }

    /**
     * 获取字符串的md5值
     */
    public static final synchronized String hash(String data) throws NoSuchAlgorithmException {
        if (DIGEST == null) {
            DIGEST = MessageDigest.getInstance("MD5");
        }
        DIGEST.update(data.getBytes());
        // digest() also resets the shared MessageDigest, so the next call starts from an empty
        // state.
        return toHex(DIGEST.digest());
    }
}
