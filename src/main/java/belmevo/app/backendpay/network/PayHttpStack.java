/*
 * Builds the HTTPS stack for the pay module's RequestSender. Hex-encoded CA certificates are
 * loaded into an in-memory key store, trust managers are derived from it, and a TLS SSLContext
 * built on them supplies the socket factory of a Volley HurlStack. If the store cannot be built, a
 * trust manager that rejects every certificate is used, so every HTTPS handshake through this
 * stack fails.
 */
package belmevo.app.backendpay.network;

import android.content.Context;

import com.android.volley.toolbox.HurlStack;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.main.util.log.Logger;

import belmevo.app.backend.common.request.RequestSender;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;

public class PayHttpStack extends RequestSender {

    public static final String TAG2 = "belmevo.app.backendpay.b.c";
    /**
     * 拒绝所有证书的信任管理器
     */
    private static class RejectAllTrustManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] xcs, String string)
                throws CertificateException {
            throw new CertificateException("Not trusted");
        }

        @Override
        public void checkServerTrusted(X509Certificate[] xcs, String string)
                throws CertificateException {
            throw new CertificateException("Not trusted");
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    public PayHttpStack(Context context, NetworkClient networkClient) {
        // The stack is built in a static helper because it must exist before the super constructor
        // call.
        super("PAY", context, networkClient, createHttpStack());
    }

    private static HurlStack createHttpStack() {
        TrustManager[] managers = null;
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null input creates an empty key store, and a key store must be loaded
            // before entries can be added.
            keyStore.load(null, null);
            String[] certificates = CaCertificates.getPemCertificates();
            for (int i = 0; i < certificates.length; i++) {
                Certificate cert = parseCertificate(certificates[i]);
                // Each certificate gets its own alias, ca0, ca1 and so on, so none overwrites
                // another.
                keyStore.setCertificateEntry("ca" + i, cert);
            }
            TrustManagerFactory tmf = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Trust managers built from this store accept only chains that lead to the loaded
            // certificates.
            tmf.init(keyStore);
            managers = tmf.getTrustManagers();
        } catch (CertificateException e) {
            Logger.error(TAG2, "创建TrustManager异常" + e);
        } catch (NoSuchAlgorithmException e) {
            Logger.error(TAG2, "创建TrustManager异常" + e);
        } catch (KeyStoreException e) {
            Logger.error(TAG2, "创建TrustManager异常" + e);
        } catch (IOException e) {
            Logger.error(TAG2, "创建TrustManager异常" + e);
        }

        // managers is still null only when a step above threw and was logged; the fallback then
        // makes every handshake fail.
        if (managers == null) {
            TrustManager[] trustAllCerts = new TrustManager[]{
                    new RejectAllTrustManager()};
            managers = trustAllCerts;
        }

        try {
            SSLContext ctx = SSLContext.getInstance("TLS");
            /**
             * 使用上面我们创建的信任管理器。
             */
            ctx.init(null, managers, null);
            HurlStack hurlStack = new HurlStack(null, ctx.getSocketFactory());
            return hurlStack;
        } catch (NoSuchAlgorithmException e) {
            Logger.error(TAG2, "创建SSLContext异常" + e);
            // No stack can exist without an SSLContext, so constructing PayHttpStack fails with an
            // unchecked exception.
            throw new RuntimeException();
        } catch (KeyManagementException e) {
            Logger.error(TAG2, "创建SSLContext异常" + e);
            throw new RuntimeException();
        }
    }

    /**
     * Decodes hex two characters per byte after uppercasing and removing spaces, and returns null
     * for null or empty input. Example: "a0 1F" becomes "A01F", so the bytes are 10<<4|0 = 160,
     * stored as -96, and 1<<4|15 = 31. With an odd length the last character is dropped because
     * byteLen is length / 2.
     */
    private static byte[] hexToBytes(String hex) {

        byte[] bytes = null;
        if (hex != null && !hex.equals("")) {
            // 转成大写
            hex = hex.toUpperCase();
            // 去除空格
            hex = hex.replace(" ", "");
            int byteLen = hex.length() / 2;
            char[] strChars = hex.toCharArray();
            bytes = new byte[byteLen];
            for (int i = 0; i < byteLen; i++) {
                int n;
                // 获取高位
                n = hexCharToNibble(strChars[i * 2]);
                n = n << 4;
                // 获取低位
                n |= hexCharToNibble(strChars[i * 2 + 1]);
                // 高低位合并
                bytes[i] = (byte) (n);
            }
        }
        return bytes;
    }

    private static Certificate parseCertificate(String pem) throws IOException, CertificateException {
        // The string is hex-decoded and the bytes are parsed as one X.509 certificate; the stream
        // is closed in finally even when parsing throws.
        byte[] certBytes = hexToBytes(pem);
        ByteArrayInputStream is = new ByteArrayInputStream(certBytes);
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        try {
            return cf.generateCertificate(is);
        } finally {
            is.close();
        }
    }

    /**
     * A digit's value is its position in the uppercase digit string, so callers must uppercase
     * first.
     */
    private static byte hexCharToNibble(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

}
