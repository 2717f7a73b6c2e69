/*
 * Recognises SSL sockets whose class name starts with a configured package prefix plus a dot. For
 * such a socket, it builds an adapter around the nearest class in its hierarchy whose simple name
 * is OpenSSLSocketImpl.
 */
package app.billing

import javax.net.ssl.SSLSocket

import tls.OpenSslSocketAdapter
import tls.SocketAdapter
import tls.SocketAdapterFactory

class OpenSslSocketAdapterFactory : SocketAdapterFactory {
    @JvmField var packagePrefix: String? = null

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        val socketName = sslSocket.javaClass.name
        val packagePrefixFull = "$packagePrefix."
        return socketName.startsWith(packagePrefixFull)
    }

    override fun create(sslSocket: SSLSocket): SocketAdapter {
        val originalType = sslSocket.javaClass

        var type: Class<*> = originalType
        // Walks up the superclass chain; reaching the top without a match throws AssertionError
        // naming the socket's class.
        while (type.simpleName != "OpenSSLSocketImpl") {
            type = type.superclass
                ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $originalType")
        }

        return OpenSslSocketAdapter(type)
    }
}
