/*
 * Signs a string by hashing it with MD5, rearranging the uppercase hex digest with scramble, and
 * hashing that result again. toHex, substring and repeat are helpers for these steps, and only
 * sign is public.
 */
package belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class RequestSigner {

    private static final char[] HEX_CHARS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    private static String toHex(byte[] bfData) {
        StringBuilder zc = new StringBuilder(2 * bfData.length);
        for (int i = 0; i < bfData.length; i++) {
            // Each byte gives two uppercase hex digits, high nibble first. The masks keep negative
            // bytes within the 0 to 15 index range.
            zc.append(HEX_CHARS[((bfData[i] & 0xF0) >>> 4)]);
            zc.append(HEX_CHARS[(bfData[i] & 0x0F)]);
        }
        return zc.toString();
    }


    private static String md5(String data) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(data.getBytes("utf-8"));
            return toHex(md5.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // On either exception the hash becomes an empty string.
        return "";
    }

    // 倒序逐个取字符并交替减去两个偏移量，末尾按 trim 掉的字符数补空格
    private static String scramble(String data) {
        // Example: a 32-character MD5 digest gives num3=2, num6=2 and num9=5, so both alternating
        // offsets are 7 and every character drops by 7, read in reverse order.
        int len = data.trim().length();
        int num3 = len % 3;
        int num6 = len % 6;
        int num9 = len % 9;
        int result = num3 + num9;

        int tap = result;
        String answer = "";

        for (int step = 1; step <= len; step++) {
            // Reads 1-based position len+1-step, walking from the last trimmed character back to
            // the first.
            String item = RequestSigner.substring(data, len + 1 - step, 1);
            int charCode = (int) item.charAt(0);
            charCode = charCode - tap;
            answer += (char) charCode;
            if (tap == result) {
                tap = num6 + num9;
            } else {
                tap = result;
            }
        }

        // Adds back, as spaces, the count of trailing whitespace characters that trim removed.
        answer += RequestSigner.repeat(' ', data.length() - len);
        return answer;
    }

    /**
     * Treats start as 1-based. When start+len runs past the end it returns the whole tail from
     * start; otherwise it returns exactly one character, whatever len is.
     */
    private static String substring(String subject, int start, int len) {

        if (len == 0 || subject == null) {
            return "";
        }

        int subjectLen = subject.length();

        if (start > subjectLen) {
            return "";

        } else if (len+start > subjectLen) {
            return subject.substring(start-1);

        } else {
            return subject.substring(start-1, start);
        }
    }

    private static String repeat(char a, int len) {
        StringBuilder str = new StringBuilder(len);
        for (int i = 0; i < len; i++) {
            str.append(a);
        }
        return str.toString();
    }

    // 签名：md5 -> 混淆 -> md5
    public static String sign(String data) {
        String encodedData = md5(data);
        encodedData = scramble(encodedData);
        encodedData = md5(encodedData);
        return encodedData;
    }
}
