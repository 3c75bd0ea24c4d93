/*
 * Rebuilds a certificate chain from the peer's first certificate up to one of the given trust
 * roots. At each step it first asks whether a root signed the current certificate, and otherwise
 * takes that certificate's issuer from the rest of the presented chain. The result runs leaf first
 * and ends at a root. It throws SSLPeerUnverifiedException when no issuer turns up or when ten
 * certificates are collected without reaching a root.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import javax.net.ssl.SSLPeerUnverifiedException;

public final class BasicChainCleaner extends CertificateChainCleaner {
    public final X509Certificate[] trustRoots;

    public BasicChainCleaner(X509Certificate[] trustRoots) {
        this.trustRoots = trustRoots;
    }

    @Override
    public List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
        List<Certificate> remaining = new ArrayList<>(chain);
        List<Certificate> result = new ArrayList<>();
        // An empty chain makes remove(0) throw IndexOutOfBoundsException rather than the SSL
        // exception.
        X509Certificate current = (X509Certificate) remaining.remove(0);
        result.add(current);
        // The walk continues while nine or fewer are held, so a returned chain has at most ten
        // entries, for example a leaf, eight intermediates and a root.
        while (result.size() <= 9) {
            for (X509Certificate root : trustRoots) {
                if (signs(root, current)) {
                    // A self-signed root sent by the peer is already in result and is not added
                    // twice.
                    if (!root.equals(current)) {
                        result.add(root);
                    }
                    return result;
                }
            }
            X509Certificate issuer = null;
            for (Certificate candidate : remaining) {
                if (signs((X509Certificate) candidate, current)) {
                    issuer = (X509Certificate) candidate;
                    break;
                }
            }
            if (issuer == null) {
                break;
            }
            // Removing the issuer keeps it from being picked again.
            remaining.remove(issuer);
            result.add(issuer);
            current = issuer;
        }
        throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + current);
    }

    private static boolean signs(X509Certificate issuer, X509Certificate certificate) {
        // The cheap name check runs first, so the signature is verified only against an issuer
        // whose name matches.
        if (!issuer.getSubjectX500Principal().equals(certificate.getIssuerX500Principal())) {
            return false;
        }
        try {
            certificate.verify(issuer.getPublicKey());
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
