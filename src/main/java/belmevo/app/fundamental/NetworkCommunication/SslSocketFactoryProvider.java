/*
 * Lazily builds one process-wide SSLSocketFactory from a TLS context with the platform's default
 * keys, trust and randomness. The factory is wrapped so that every socket it makes gets extra
 * protocols turned on. getSocketFactory caches the wrapper. ProtocolSocketFactory passes each
 * createSocket call to the platform factory and then runs enable on the result.
 */
package belmevo.app.fundamental.NetworkCommunication;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import app.main.util.log.Logger;

/**
 * 发布版本使用的SSL Socket工厂
 * <p>
 * The platform's default trust, with TLS 1.2 (and 1.1) switched on for every socket: older
 * platforms support them but leave them off by default.
 */
public final class SslSocketFactoryProvider {
    private static final String TAG = SslSocketFactoryProvider.class.getName();
    /**
     * These protocols are tried in this order and appended after the socket's own enabled
     * protocols; any the socket does not support is skipped.
     */
    private static final String[] PROTOCOLS = {"TLSv1.3", "TLSv1.2", "TLSv1.1"};
    private static SSLSocketFactory socketFactory;

    private SslSocketFactoryProvider() {
    }

    /**
     * Null when no TLS context can be made; HurlStack then uses the platform's default factory.
     */
    public static synchronized SSLSocketFactory getSocketFactory() {
        // A failure leaves the field null and returns null, so a later call tries again to build
        // the context.
        if (socketFactory == null) {
            try {
                SSLContext context = SSLContext.getInstance("TLS");
                // Null key managers, trust managers and random source mean the platform's defaults
                // are used.
                context.init(null, null, null);
                socketFactory = new ProtocolSocketFactory(context.getSocketFactory());
            } catch (NoSuchAlgorithmException | KeyManagementException e) {
                Logger.error(TAG, "创建SSLSocketFactory异常" + e);
                return null;
            }
        }
        return socketFactory;
    }

    private static final class ProtocolSocketFactory extends SSLSocketFactory {
        private final SSLSocketFactory delegate;

        ProtocolSocketFactory(SSLSocketFactory delegate) {
            this.delegate = delegate;
        }

        private Socket enable(Socket socket) {
            // Sockets that are not SSLSocket are handed back untouched.
            if (socket instanceof SSLSocket) {
                SSLSocket sslSocket = (SSLSocket) socket;
                List<String> supported = Arrays.asList(sslSocket.getSupportedProtocols());
                List<String> enabled = new ArrayList<>(Arrays.asList(sslSocket.getEnabledProtocols()));
                // Keeps the socket's enabled protocols and adds any supported ones missing from
                // them. Example: supported TLSv1, TLSv1.1 and TLSv1.2 with only TLSv1 enabled
                // gives TLSv1, TLSv1.2, TLSv1.1, and TLSv1.3 is skipped as unsupported.
                for (String protocol : PROTOCOLS) {
                    if (supported.contains(protocol) && !enabled.contains(protocol)) {
                        enabled.add(protocol);
                    }
                }
                sslSocket.setEnabledProtocols(enabled.toArray(new String[0]));
            }
            return socket;
        }

        @Override
        public String[] getDefaultCipherSuites() {
            // Cipher suites stay exactly as the platform factory has them; only the protocols
            // change.
            return delegate.getDefaultCipherSuites();
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return delegate.getSupportedCipherSuites();
        }

        @Override
        public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
            return enable(delegate.createSocket(s, host, port, autoClose));
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException {
            return enable(delegate.createSocket(host, port));
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
            return enable(delegate.createSocket(host, port, localHost, localPort));
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            return enable(delegate.createSocket(host, port));
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
            return enable(delegate.createSocket(address, port, localAddress, localPort));
        }
    }
}
