package support;

import javax.security.auth.x500.X500Principal;

/**
 * Cursor over an RFC 2253 distinguished name, as CertificateHostnameVerifier walks it: the caller
 * fills chars and moves pos/beg/end; this class reads attribute types, escaped characters and hex
 * bytes (the parser that OkHttp 3 used for hostname verification).
 */
final class DistinguishedNameParser {
    final String dn;
    final int length;
    int pos;
    int beg;
    int end;
    int trimmedEnd;
    char[] chars;

    DistinguishedNameParser(X500Principal principal) {
        this.dn = principal.getName(X500Principal.RFC2253);
        this.length = this.dn.length();
    }

    /** The next attribute type (an "OID." prefix dropped), or null at the end of the name. */
    String nextAttributeType() {
        for (; pos < length && chars[pos] == ' '; pos++) {
        }
        if (pos == length) {
            return null;
        }
        beg = pos;
        pos++;
        for (; pos < length && chars[pos] != '=' && chars[pos] != ' '; pos++) {
        }
        if (pos >= length) {
            throw new IllegalStateException("Unexpected end of DN: " + dn);
        }
        end = pos;
        if (chars[pos] == ' ') {
            for (; pos < length && chars[pos] != '=' && chars[pos] == ' '; pos++) {
            }
            if (pos == length || chars[pos] != '=') {
                throw new IllegalStateException("Unexpected end of DN: " + dn);
            }
        }
        pos++;
        for (; pos < length && chars[pos] == ' '; pos++) {
        }
        if (end - beg > 4 && chars[beg + 3] == '.'
                && (chars[beg] == 'O' || chars[beg] == 'o')
                && (chars[beg + 1] == 'I' || chars[beg + 1] == 'i')
                && (chars[beg + 2] == 'D' || chars[beg + 2] == 'd')) {
            beg += 4;
        }
        return new String(chars, beg, end - beg);
    }

    /** The character escaped after the backslash at pos (a special character or hex UTF-8 bytes). */
    char readEscaped() {
        pos++;
        if (pos == length) {
            throw new IllegalStateException("Unexpected end of DN: " + dn);
        }
        char ch = chars[pos];
        switch (ch) {
            case '"':
            case '\\':
            case ',':
            case '=':
            case '+':
            case '<':
            case '>':
            case '#':
            case ';':
            case ' ':
            case '*':
            case '%':
            case '_':
                return ch;
            default:
                return readUtf8();
        }
    }

    private char readUtf8() {
        int res = readByte(pos);
        pos++;
        if (res < 128) {
            return (char) res;
        } else if (res >= 192 && res <= 247) {
            int count;
            if (res <= 223) {
                count = 1;
                res = res & 0x1F;
            } else if (res <= 239) {
                count = 2;
                res = res & 0x0F;
            } else {
                count = 3;
                res = res & 0x07;
            }
            for (int i = 0; i < count; i++) {
                pos++;
                if (pos == length || chars[pos] != '\\') {
                    return 0x3F;
                }
                pos++;
                int b = readByte(pos);
                pos++;
                if ((b & 0xC0) != 0x80) {
                    return 0x3F;
                }
                res = (res << 6) + (b & 0x3F);
            }
            return (char) res;
        } else {
            return 0x3F;
        }
    }

    /** The byte written as two hex digits at position. */
    int readByte(int position) {
        if (position + 1 >= length) {
            throw new IllegalStateException("Malformed DN: " + dn);
        }
        return (hexDigit(chars[position]) << 4) + hexDigit(chars[position + 1]);
    }

    private int hexDigit(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        } else if (c >= 'a' && c <= 'f') {
            return c - 87;
        } else if (c >= 'A' && c <= 'F') {
            return c - 55;
        }
        throw new IllegalStateException("Malformed DN: " + dn);
    }
}
