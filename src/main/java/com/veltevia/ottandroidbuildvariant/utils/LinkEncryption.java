/*
 * Builds a time-limited link of the form server/signature/expiry/link. getSecureLink sets the
 * expiry and calls generateSignature2, which hashes the parts through digest, encodes the hash
 * with base64Encode and makes it URL-safe.
 */
package com.veltevia.ottandroidbuildvariant.utils;

import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class LinkEncryption {

    /**
     * Concatenation order is key, url, expiry, user agent. Changing the order or any part changes
     * the resulting signature.
     */
    private static String generateSignature2(long exp, String encryptionKey, String url, String useragnet) throws NoSuchAlgorithmException {
        Log.d("LinkEncrytion", "generateSignature() called with: expire = [" + exp + "], channel = [" + url + "], userAgent = [" + useragnet + "]");
        String str;
        str = encryptionKey + "" + url + exp + useragnet;
        // URL-safe form of the digest: '+' -> '-', '/' -> '_', padding removed
        String out = base64Encode(digest(str)).replace("+", "-").replace("/", "_").replace("=", "");

        return out;
    }

    public static String getSecureLink(String serverName, String userAgnet, String link) {

        Log.d("LinkEncrytion", "getSecureLinkAction() called with: server = [" + serverName + "], userAgnet = [" + userAgnet + "], symbol = [" + link + "]");
        // Expiry is Unix time in seconds, one hour ahead. Example: at 1,700,000,000 s it is
        // 1,700,003,600.
        long expireTime = (System.currentTimeMillis() / 1000L) + 3600; //3600= 1h
        String signature = null;
        try {
            signature = generateSignature2(expireTime, "LINK_SECRET_PLACEHOLDER", link, userAgnet);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // If digest throws NoSuchAlgorithmException, signature stays null and the text "null" ends
        // up in that path segment.
        String secureUrl = serverName +
                "/" +
                signature +
                "/" +
                expireTime +
                "/" +
                link +
                "";
        return secureUrl;
    }

    private static String base64Encode(byte[] str) {
        Log.d("LinkEncrytion", "BASE64Encode() called with: str = [" + str + "]");
        String base64 = null;
        // NO_PADDING already drops '='. The newline removal below strips the line breaks this mode
        // still inserts, leaving one continuous string.
        byte[] base64_bytes = Base64.encode(str, Base64.NO_PADDING);
        try {
            base64 = new String(base64_bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        base64 = base64.replace("\n", "");
        return base64;
    }

    /**
     * Hashes the text's bytes in the platform default charset, so the digest depends on that
     * charset as well as the text.
     */
    public static byte[] digest(String data) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("");
        md.update(data.getBytes());
        byte[] output = md.digest();

        return output;

    }
}
