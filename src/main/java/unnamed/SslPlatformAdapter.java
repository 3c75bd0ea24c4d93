/*
 * Configures ALPN on JDK SSL sockets through SSLParameters and reads back the negotiated protocol.
 * configureProtocols drops HTTP_1_0 from the offered list and sets the names of the rest, and
 * getSelectedProtocol reports the chosen name or null. The static supportsAlpn flag is computed
 * once at class load from the Java specification version. When that version is not a plain
 * integer, a reflection check for getApplicationProtocol decides instead.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class SslPlatformAdapter extends LogOutput {
    public static final boolean supportsAlpn;

    @Override
    public final void configureProtocols(SSLSocket sSLSocket, String str, List<Protocol> list) {
        Intrinsics.checkNotNullParameter(list, "protocols");
        SSLParameters sslParameters = sSLSocket.getSSLParameters();
        ArrayList<Protocol> filtered = new ArrayList<>();
        Iterator<Protocol> iterator = list.iterator();
        while (iterator.hasNext()) {
            Protocol protocol = iterator.next();
            if (protocol != Protocol.HTTP_1_0) {
                filtered.add(protocol);
            }
        }
        // Sizes the name list to the filtered count, since the filtered list is a Collection.
        ArrayList<String> protocolNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (Protocol protocol : filtered) {
            protocolNames.add(protocol.protocolName);
        }
        sslParameters.setApplicationProtocols(protocolNames.toArray(new String[0]));
        sSLSocket.setSSLParameters(sslParameters);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        String selected = null;
        try {
            String applicationProtocol = sSLSocket.getApplicationProtocol();
            // A null or empty name means no protocol was negotiated, and both cases map to null.
            if (applicationProtocol != null && !Intrinsics.areEqual(applicationProtocol, "")) {
                selected = applicationProtocol;
            }
        } catch (UnsupportedOperationException e) {
            // the socket does not support ALPN
        }
        return selected;
    }

    static {
        // Parses the version as a base-10 int, accumulating a negative value so Integer.MIN_VALUE
        // fits. num stays null on an empty string, a lone sign, any non-digit or overflow. For
        // example "1.8" stops at the dot and yields null, while "11" builds -1, then -11, and is
        // negated to 11.
        String property = System.getProperty("java.specification.version");
        boolean supported = true;
        Integer num = null;
        parse: {
            if (property != null) {
                CharsKt.checkRadix(10);
                int length = property.length();
                if (length != 0) {
                    char charAt = property.charAt(0);
                    int compared = Intrinsics.compare(charAt, 48);
                    int limit = -2147483647;
                    int i;
                    int positive;
                    // A first character below '0' must be a sign followed by more text. positive
                    // is 1 only after a minus; then the result is kept as is and the bound widens
                    // to Integer.MIN_VALUE.
                    if (compared < 0) {
                        if (length == 1) {
                            break parse;
                        }
                        if (charAt != '-') {
                            if (charAt != '+') {
                                break parse;
                            }
                            i = 1;
                            positive = 0;
                        } else {
                            limit = Integer.MIN_VALUE;
                            i = 1;
                            positive = i;
                        }
                    } else {
                        i = 0;
                        positive = i;
                    }
                    int result = 0;
                    int limitBeforeMul = -59652323;
                    while (true) {
                        if (i >= length) {
                            num = positive != 0 ? Integer.valueOf(result) : Integer.valueOf(-result);
                            break;
                        }
                        int digit = Character.digit((int) property.charAt(i), 10);
                        if (digit < 0) {
                            break;
                        }
                        // Overflow check in two stages: the coarse bound is replaced once by limit
                        // / 10, and the loop stops when multiplying by 10 or subtracting the digit
                        // would pass limit.
                        if (result < limitBeforeMul) {
                            if (limitBeforeMul != -59652323) {
                                break;
                            }
                            limitBeforeMul = limit / 10;
                            if (result < limitBeforeMul) {
                                break;
                            }
                        }
                        int multiplied = result * 10;
                        if (multiplied < limit + digit) {
                            break;
                        }
                        result = multiplied - digit;
                        i++;
                    }
                }
            }
        }
        // A version below 9 disables ALPN, so 8 gives false while 9 or 17 give true; an unparsable
        // version instead tests whether SSLSocket has getApplicationProtocol.
        if (num != null) {
            if (num.intValue() < 9) {
                supported = false;
            }
        } else {
            try {
                SSLSocket.class.getMethod("getApplicationProtocol");
            } catch (NoSuchMethodException e) {
                supported = false;
            }
        }
        supportsAlpn = supported;
    }
}
