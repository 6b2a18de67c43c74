/*
 * Static helpers for clipboard text, dp-to-pixel conversion, reading an asset into a String, MD5
 * hex digests, random digit strings and sorting names by a leading number.
 */
package com.drarorix.translate.data;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

public class CommonUtils {
    /**
     * 将文本复制到剪贴板
     *
     * @param context       Context 对象
     * @param textToCopy    待复制的文本内容
     */
    public static void copyToClipboard(Context context, String textToCopy) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(textToCopy);
    }

    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.0, so 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static String readAssetAsString(Context context, String fileName) {
        String content = null;
        try {
            AssetManager am = context.getAssets();
            InputStream is = am.open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // Decoded with the platform default charset; on IOException the method returns null
            // instead.
            content = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return content;
    }

    public static String md5(String string) {
        try {
            MessageDigest md = MessageDigest.getInstance("md5");
            byte[] bytes = md.digest(string.getBytes());
            StringBuilder result = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff turns a negative byte such as -1 into 255 ("ff"), and
                // single-digit values get a leading zero, e.g. 10 becomes "0a", so the result is
                // always 32 lowercase hex characters.
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    result.append("0" + temp);
                } else {
                    result.append(temp);
                }
            }
            return result.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only if the MD5 algorithm is unavailable.
        return "";
    }

    public static String randomDigits(int count) {
        Random random = new Random();
        StringBuffer stringBuffer = new StringBuffer();

        // Each position is an independent digit from 0 to 9, so leading zeros occur, e.g. "0427";
        // a count of zero or less gives an empty string.
        for (int i = 0; i < count; i++) {
            stringBuffer.append("0123456789".charAt(random.nextInt(10)));
        }
        return stringBuffer.toString();
    }

    public static void sortByNumericPrefix(final List names) {

        Collections.sort(names, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                // Orders by the integer before the first '-', e.g. "2-b" before "10-a"; a name
                // with no '-' uses the whole string, and a non-numeric prefix throws
                // NumberFormatException. Collections.sort is stable, so equal prefixes keep their
                // order.
                String[] s1 = o1.split("-");
                String[] s2 = o2.split("-");
                int v1 = Integer.valueOf(s1[0]);
                int v2 = Integer.valueOf(s2[0]);

                if (v1 > v2) {
                    return 1;
                } else if (v1 < v2) {
                    return -1;
                }
                return 0;
            }
        });
    }
}
