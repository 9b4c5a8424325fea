package support;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

/**
 * Verifies a host name against the peer certificate's subject alternative names,
 * or against its common name when the certificate has no DNS names.
 */
final class CertificateHostnameVerifier implements HostnameVerifier {
    /**
     * Shared instance; the verifier keeps no state between calls, so one object serves every
     * caller.
     */
    public static final CertificateHostnameVerifier INSTANCE
            = new CertificateHostnameVerifier();

    /**
     * Pattern to differentiate IP addresses from hostnames.
     *
     * This matches IPv6 addresses as a hex string containing at least one colon, and possibly
     * including dots after the first colon. It matches IPv4 addresses as strings containing only
     * decimal digits and dots. This pattern matches strings like "a:.23" and "54" that are neither IP
     * addresses nor hostnames; they will be verified as IP addresses (which is a more strict
     * verification).
     */
    private static final Pattern IP_ADDRESS_PATTERN = Pattern.compile(
            "([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    private CertificateHostnameVerifier() {
    }

    @Override
    public final boolean verify(final String host, final SSLSession session) {
        try {
            // The first peer certificate is the server's own; the cast assumes an X.509 session.
            // An unverified peer throws SSLPeerUnverifiedException, an SSLException, which yields
            // false below.
            final X509Certificate certificate = (
                    (X509Certificate) session.getPeerCertificates()[0]);

            // Strings like "54" or "a:.23" also take the IP path, which accepts only exact IP SAN
            // entries.
            return IP_ADDRESS_PATTERN.matcher(host).matches()
                    ? verifyIpAddress(host, certificate)
                    : verifyHostname(host, certificate);

        } catch (final SSLException ignored) {
            // Only SSLException is caught; the IllegalStateException thrown for a malformed
            // subject DN leaves this method.
            return false;
        }
    }

    /**
     * Returns true if {@code certificate} matches {@code ipAddress}.
     */
    private boolean verifyIpAddress(final String ipAddress,
                                    final X509Certificate certificate) {
        // Type 7 is the iPAddress entry of a subjectAltName.
        for (final String altName : subjectAltNames(certificate, 7)) {
            // Textual comparison that ignores hex digit case, so "FE80::1" matches "fe80::1" but
            // differently written forms of one address do not.
            if (ipAddress.equalsIgnoreCase(altName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true if {@code certificate} matches {@code hostname}.
     */
    private boolean verifyHostname(final String hostname,
                                   final X509Certificate certificate) {
        // Locale.US keeps lowercasing independent of the device locale, where rules such as the
        // Turkish dotless i would change ASCII letters.
        final String hostNameLc = hostname.toLowerCase(Locale.US);

        boolean hasDns = false;
        // Type 2 is the dNSName entry of a subjectAltName.
        for (final String altName : subjectAltNames(certificate, 2)) {
            hasDns = true;
            if (verifyHostname(hostNameLc, altName)) {
                return true;
            }
        }

        // The common name is consulted only when the certificate has no DNS names at all; a
        // certificate whose DNS names all fail is rejected without looking at its CN. A SAN parse
        // failure also lands here, since it yields an empty list.
        if (!hasDns) {
            final X500Principal principal = certificate.getSubjectX500Principal();
            final DistinguishedNameParser name = new DistinguishedNameParser(principal);
            name.pos = 0;
            name.beg = 0;
            name.end = 0;
            name.trimmedEnd = 0;
            // Values are unescaped in place into this array, so it must be a copy; name.dn stays
            // intact for the error messages.
            name.chars = name.dn.toCharArray();

            // Find the first common name attribute of the subject DN
            String commonName = null;
            // No attribute at all leaves commonName null, and the method returns false.
            String attributeType = name.nextAttributeType();
            if (attributeType != null) {
                // Attributes are walked in DN string order and the first "cn" wins, through the
                // break after the value is read.
                while (name.pos != name.length) {
                    String value;
                    final char first = name.chars[name.pos];
                    if (first == '"') {
                        // quoted value
                        name.pos++;
                        // end trails pos, so escaped sequences collapse into fewer characters
                        // written back into the same array.
                        name.beg = name.pos;
                        name.end = name.pos;
                        while (true) {
                            if (name.pos == name.length) {
                                // An unterminated quote is a malformed DN, not a mismatch.
                                throw new IllegalStateException("Unexpected end of DN: " + name.dn);
                            }
                            final char[] chars = name.chars;
                            final char ch = chars[name.pos];
                            if (ch == '"') {
                                name.pos++;
                                // Spaces after the closing quote are skipped so pos rests on the
                                // separator or the end.
                                while (name.pos < name.length && name.chars[name.pos] == ' ') {
                                    name.pos++;
                                }
                                break;
                            }
                            if (ch == '\\') {
                                chars[name.end] = name.readEscaped();
                            } else {
                                chars[name.end] = ch;
                            }
                            name.pos++;
                            name.end++;
                        }
                        value = new String(name.chars, name.beg, name.end - name.beg);
                    } else if (first == '#') {
                        // hex string value
                        if (name.pos + 4 >= name.length) {
                            // '#' needs at least four hex digits after it.
                            throw new IllegalStateException("Unexpected end of DN: " + name.dn);
                        }
                        name.beg = name.pos;
                        name.pos++;
                        while (true) {
                            if (name.pos == name.length) {
                                name.end = name.pos;
                                break;
                            }
                            final char[] chars = name.chars;
                            final char ch = chars[name.pos];
                            if (ch == '+' || ch == ',' || ch == ';') {
                                name.end = name.pos;
                                break;
                            }
                            if (ch == ' ') {
                                name.end = name.pos;
                                name.pos++;
                                while (name.pos < name.length && name.chars[name.pos] == ' ') {
                                    name.pos++;
                                }
                                break;
                            }
                            if (ch >= 'A' && ch <= 'F') {
                                // Uppercase hex digits are lowered in place, so the returned value
                                // is always lowercase hex.
                                chars[name.pos] = (char) (ch + 32);
                            }
                            name.pos++;
                        }
                        final int hexLength = name.end - name.beg;
                        // The length includes the '#', so an odd length means an even digit count;
                        // "#0C02" has length 5 and decodes to 2 bytes.
                        if (hexLength < 5 || (hexLength & 1) == 0) {
                            throw new IllegalStateException("Unexpected end of DN: " + name.dn);
                        }
                        // the decoded bytes are not used; the value keeps its hex form
                        final byte[] decoded = new byte[hexLength / 2];
                        // Skips the '#' and reads two hex digits per byte.
                        int position = name.beg + 1;
                        for (int i = 0; i < decoded.length; i++) {
                            decoded[i] = (byte) name.readByte(position);
                            position += 2;
                        }
                        value = new String(name.chars, name.beg, hexLength);
                    } else if (first != '+' && first != ',' && first != ';') {
                        // unquoted value; trailing spaces are dropped
                        name.beg = name.pos;
                        name.end = name.pos;
                        while (true) {
                            if (name.pos >= name.length) {
                                value = new String(name.chars, name.beg, name.end - name.beg);
                                break;
                            }
                            final char[] chars = name.chars;
                            final char ch = chars[name.pos];
                            if (ch == ' ') {
                                // trimmedEnd remembers where the text stood before this run of
                                // spaces. If a separator or the end follows, the spaces are
                                // dropped; otherwise they stay as inner spaces. "a b ,x" gives "a
                                // b".
                                name.trimmedEnd = name.end;
                                name.pos++;
                                chars[name.end++] = ' ';
                                while (name.pos < name.length && name.chars[name.pos] == ' ') {
                                    name.chars[name.end++] = ' ';
                                    name.pos++;
                                }
                                if (name.pos == name.length || name.chars[name.pos] == ','
                                        || name.chars[name.pos] == '+' || name.chars[name.pos] == ';') {
                                    value = new String(name.chars, name.beg, name.trimmedEnd - name.beg);
                                    break;
                                }
                                continue;
                            }
                            if (ch == ';' || ch == '+' || ch == ',') {
                                value = new String(name.chars, name.beg, name.end - name.beg);
                                break;
                            }
                            if (ch == '\\') {
                                chars[name.end++] = name.readEscaped();
                                name.pos++;
                                continue;
                            }
                            chars[name.end++] = ch;
                            name.pos++;
                        }
                    } else {
                        // A separator right after the type gives an empty value.
                        value = "";
                    }

                    // The type is compared without case, so "CN" and "cn" both match.
                    if ("cn".equalsIgnoreCase(attributeType)) {
                        commonName = value;
                        break;
                    }
                    // Reaching the end without a "cn" leaves commonName null.
                    if (name.pos >= name.length) {
                        break;
                    }
                    final char separator = name.chars[name.pos];
                    if (separator != ',' && separator != ';' && separator != '+') {
                        // Anything other than ',', ';' or '+' after a value is malformed.
                        throw new IllegalStateException("Malformed DN: " + name.dn);
                    }
                    name.pos++;
                    attributeType = name.nextAttributeType();
                    if (attributeType == null) {
                        // A trailing separator with no attribute after it is malformed.
                        throw new IllegalStateException("Malformed DN: " + name.dn);
                    }
                }
            }
            if (commonName != null) {
                // The common name is matched by the same rules as a DNS name, wildcards included.
                return verifyHostname(hostNameLc, commonName);
            }
        }
        return false;
    }

    /**
     * Returns a list of Subject Alternative Names of {@code certificate} of
     * type {@code type}.
     */
    private static List<String> subjectAltNames(
            final X509Certificate certificate,
            final int type) {
        final List<String> result = new ArrayList<>();
        try {
            final Collection<List<?>> subjectAltNames =
                    certificate.getSubjectAlternativeNames();

            // Null means the certificate has no subjectAltName extension.
            if (subjectAltNames == null) {
                return Collections.emptyList();
            }

            for (final List<?> altName : subjectAltNames) {
                if (altName == null
                        || altName.size() < 2) {
                    continue;
                }
                // Each entry is [Integer type, value]; for types 2 and 7 the value is a String.
                final Integer fType = (Integer) altName.get(0);
                if (fType == null || fType != type) {
                    continue;
                }
                final String value = (String) altName.get(1);
                if (value != null) {
                    result.add(value);
                }
            }
            return result;
        } catch (final CertificateParsingException e) {
            // An unparsable extension is treated as having no names of the requested type.
            return Collections.emptyList();
        }
    }

    /**
     * Returns {@code true} if {@code hostname} matches the name or pattern {@code pattern}.
     *
     * @param hostname       {@code hostname} is the hostname of a server to verify.
     * @param pattern platform name pattern of a server to verify.
     * @return {@code true} if {@code hostname} matches the name or pattern {@code pattern},
     * {@code false} otherwise.
     */
    private static boolean verifyHostname(final String hostname, final String pattern) {
        // Basic sanity checks
        if ((hostname == null) || (hostname.length() == 0) || (hostname.startsWith(".")) ||
                (hostname.endsWith("..")) ||
                (pattern == null) || (pattern.length() == 0) || (pattern.startsWith(".")) ||
                (pattern.endsWith(".."))) {
            // Invalid domain name
            return false;
        }

        String hostName = hostname;
        String name = pattern;

        /*
         * Make both names absolute by adding a trailing dot if necessary.
         */
        if (!hostName.endsWith(".")) {
            // A trailing dot makes both names absolute, so "example.com" and "example.com."
            // compare equal. hostname arrives already lowercased.
            hostName += '.';
        }
        if (!name.endsWith(".")) {
            name += '.';
        }
        /*
         * Use lower-case since DNS is case-insensitive.
         */
        name = name.toLowerCase(Locale.US);

        /*
         * If we do not have a wildcard, just compare for String equality.
         */
        if (name.indexOf('*') == -1) {
            return hostName.equals(name);
        }

        /*
         * If we have a wildcard, do a more-intricate set of comparisons
         */
        /*
         * Wildcard must be the only char in the 'left-most-label' of the
         * pattern.
         */
        if (!name.startsWith("*.") ||
                (name.indexOf('*', 1) != -1)) {
            // The wildcard must be the whole left-most label: "*.example.com" passes,
            // "w*.example.com" and "*.*.com" fail.
            return false;
        }
        /*
         * The host name must be at least as long as the pattern.
         */
        if (hostName.length() < name.length()) {
            // This also forces the wildcard to cover at least one character: "example.com." (12)
            // is shorter than "*.example.com." (14).
            return false;
        }
        /*
         * A pattern of only the wildcard and a '.' matches nothing.
         */
        if ("*.".equals(name)) {
            // A pattern of "*" or "*." normalizes to "*.".
            return false;
        }
        /*
         * Check that all of P after the first '.' matches the end of A.
         */
        final String suffix = name.substring(1);
        if (!hostName.endsWith(suffix)) {
            // suffix keeps its leading dot, so "badexample.com." does not end with
            // ".example.com.".
            return false;
        }
        /*
         * Check the A does not contain a '.' past where the wildcard would
         * be.
         */
        final int suffixBeginningInHostname = hostName.length() - suffix.length();
        return suffixBeginningInHostname <= 0 ||
                hostName.lastIndexOf('.', suffixBeginningInHostname - 1) == -1;
    }
}
