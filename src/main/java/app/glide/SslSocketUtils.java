/*
 * Turns on TLS session tickets for an SSL socket through Android's SSLSockets helper.
 */
package app.glide;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public abstract class SslSocketUtils
{
    public static void enableSessionTickets(SSLSocket sslSocket)
    {
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }

};
