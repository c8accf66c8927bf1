/*
 * Walks an ordered list of TLS connection specs across retry attempts on one route.
 * `configureSocket` applies the next compatible spec and advances an index. `connectionFailed`
 * then decides whether a later spec is worth a retry. One instance must be kept across attempts,
 * with calls in the order `configureSocket`, `connectionFailed`, `configureSocket`, each time on a
 * new socket.
 */
package welbeVel;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.UnknownServiceException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;
import javax.net.ssl.SSLSocket;

import okhttp3.ConnectionSpec;
import okhttp3.internal.Internal;

public final class ConnectionSpecSelector {
    private final List<ConnectionSpec> connectionSpecs;
    /**
     * Index of the first spec not yet tried. It only grows, so each spec is applied at most once
     * per selector.
     */
    private int nextModeIndex = 0;
    private boolean fallbackAvailable;
    private boolean fallback;

    public ConnectionSpecSelector(List<ConnectionSpec> connectionSpecs) {
        this.connectionSpecs = connectionSpecs;
    }

    public ConnectionSpec configureSocket(SSLSocket sslSocket) throws IOException {
        ConnectionSpec tlsConfiguration = null;
        // Example with specs [A, B, C] and a socket compatible with A and C. The first call picks
        // A and sets the index to 1, and `fallbackAvailable` becomes true because C is compatible.
        // The second call picks C and sets the index to 3, and `fallbackAvailable` becomes false.
        for (int i = nextModeIndex, size = connectionSpecs.size(); i < size; i++) {
            ConnectionSpec connectionSpec = connectionSpecs.get(i);
            if (connectionSpec.isCompatible(sslSocket)) {
                tlsConfiguration = connectionSpec;
                nextModeIndex = i + 1;
                break;
            }
        }

        // Throws when no remaining spec fits the socket, which includes an empty list or specs
        // used up by earlier attempts.
        if (tlsConfiguration == null) {
            throw new UnknownServiceException(
                    VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + fallback + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + connectionSpecs + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + Arrays.toString(sslSocket.getEnabledProtocols()));
        }

        // Computed after the index has advanced, so it checks only specs later than the chosen
        // one.
        fallbackAvailable = hasCompatibleSpecAfterNext(sslSocket);
        // The fallback flag is passed along, so after any failure the spec is applied in fallback
        // mode.
        Internal.instance.apply(tlsConfiguration, sslSocket, fallback);

        return tlsConfiguration;
    }

    public boolean connectionFailed(IOException e) {
        // Set before any check, so the next `configureSocket` uses fallback mode even when this
        // method refuses a retry.
        fallback = true;
        if (!fallbackAvailable) {
            return false;
        }

        if (e instanceof ProtocolException) {
            return false;
        }

        if (e instanceof InterruptedIOException) {
            return false;
        }

        // Handshake failures caused by certificate problems are not retried with another spec.
        if (e instanceof SSLHandshakeException && e.getCause() instanceof CertificateException) {
            return false;
        }
        if (e instanceof SSLPeerUnverifiedException) {
            return false;
        }

        // Only SSL handshake or protocol errors allow a retry. Any other `IOException` returns
        // false.
        return e instanceof SSLHandshakeException || e instanceof SSLProtocolException;
    }

    private boolean hasCompatibleSpecAfterNext(SSLSocket sslSocket) {
        for (int i = nextModeIndex, size = connectionSpecs.size(); i < size; i++) {
            if (connectionSpecs.get(i).isCompatible(sslSocket)) {
                return true;
            }
        }
        return false;
    }
}
