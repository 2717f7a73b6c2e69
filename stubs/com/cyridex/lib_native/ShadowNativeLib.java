/*
 * Stand-in for NativeLib's native library (liblib_native.so), which is not to be had for the JVM:
 * a Robolectric shadow (registered in robolectric.properties, which also lets Robolectric
 * instrument com.cyridex.lib_native) that skips System.loadLibrary and signs a request the plain
 * way, with a SHA-256 digest of its method, path and body.
 */
package com.cyridex.lib_native;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeLib.class)
public class ShadowNativeLib {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected String getAuthHeader(String method, String path, byte[] body) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update((method + " " + path + "\n").getBytes(StandardCharsets.UTF_8));
        digest.update(body);
        StringBuilder hex = new StringBuilder("stub ");
        for (byte b : digest.digest()) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
