/*
 * Turns a host string into a canonical form, or null when it is rejected. Input holding a colon is
 * treated as an IPv6 literal, with or without square brackets. parseAddress decodes that literal
 * into sixteen bytes, and the address is written back with its longest run of zero groups replaced
 * by "::", or as dotted IPv4 when Java maps it to an IPv4 address. Any other input is converted to
 * ASCII with IDN and lowercased, then rejected if it is empty or holds control, non-ASCII or URL
 * delimiter characters. sneakyThrow passes on the checked exception from parseAddress without a
 * throws clause.
 */
package o;

import java.net.IDN;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Locale;

public final class HostAddress {
    public static final String toCanonicalHost(String $this$toCanonicalHost) {
        try {
            if (StringHelpers.contains((CharSequence) $this$toCanonicalHost, (CharSequence) ":", false)) {
                // Brackets are stripped only when both the opening and the closing one are
                // present.
                InetAddress inetAddressParseAddress = StringHelpers.startsWith($this$toCanonicalHost, "[", false) && StringHelpers.endsWith($this$toCanonicalHost, "]") ? parseAddress($this$toCanonicalHost, 1, $this$toCanonicalHost.length() - 1) : parseAddress($this$toCanonicalHost, 0, $this$toCanonicalHost.length());
                if (inetAddressParseAddress == null) {
                    return null;
                }
                byte[] address = inetAddressParseAddress.getAddress();
                // Scans each two-byte group for runs of zero groups, keeping the byte offset (i2)
                // and byte length (i3) of the longest run.
                if (address.length == 16) {
                    int i = 0;
                    // offset and length of the longest run of zero groups
                    int i2 = -1;
                    int i3 = 0;
                    int i5;
                    for (int i4 = 0; i4 < address.length; i4 = i5 + 2) {
                        i5 = i4;
                        // The i5 < 16 test comes first, so address[i5 + 1] is never read past the
                        // end; a run stops at the first nonzero pair.
                        while (i5 < 16 && address[i5] == 0 && address[i5 + 1] == 0) {
                            i5 += 2;
                        }
                        int i6 = i5 - i4;
                        // A run must span at least two groups (4 bytes), and the strict > keeps
                        // the earliest of equal runs. For 1:0:0:2:0:0:0:3 the runs are offset 2
                        // length 4 and offset 8 length 6, so offset 8 wins.
                        if (i6 > i3 && i6 >= 4) {
                            i2 = i4;
                            i3 = i6;
                        }
                    }
                    DataBuffer buffer = new DataBuffer();
                    while (i < address.length) {
                        // At the start of the run one colon is written, and the colon before the
                        // next group completes "::". For ::1, i2 = 0 and i3 = 14, so ':' is
                        // written, i jumps to 14, then ':' and the hex of group 1 follow.
                        if (i == i2) {
                            buffer.writeByte(58);
                            i += i3;
                            // A run that reaches the end needs the second colon itself, as in 1::.
                            if (i == 16) {
                                buffer.writeByte(58);
                            }
                        } else {
                            if (i > 0) {
                                buffer.writeByte(58);
                            }
                            // Both bytes are taken unsigned, so a byte above 0x7f does not
                            // sign-extend into the 16-bit group value.
                            buffer.writeHexadecimal((long) ((ByteHelpers.toUnsignedInt(address[i]) << 8) | ByteHelpers.toUnsignedInt(address[i + 1])));
                            i += 2;
                        }
                    }
                    return buffer.readString(buffer.size, TextCharsets.DEFAULT_CHARSET);
                }
                if (address.length == 4) {
                    return inetAddressParseAddress.getHostAddress();
                }
                throw new AssertionError(new StringBuilder("Invalid IPv6 address: '").append((Object) $this$toCanonicalHost).append('\'').toString());
            }
            try {
                // IDN.toASCII throws IllegalArgumentException for a name it cannot convert, which
                // the catch below turns into null.
                String ascii = IDN.toASCII($this$toCanonicalHost);
                // A fixed locale keeps lowercasing the same on every device, for example under
                // Turkish rules for the letter I.
                Locale locale = Locale.US;
                String lowerCase = ascii.toLowerCase(locale);
                if (lowerCase.length() == 0) {
                    return null;
                }
                String str = lowerCase;
                int length = str.length();
                boolean containsInvalid = false;
                int i7 = 0;
                while (true) {
                    if (i7 >= length) {
                        break;
                    }
                    char cCharAt = str.charAt(i7);
                    if (cCharAt <= 31 || cCharAt >= 127) {
                        containsInvalid = true;
                        break;
                    }
                    if (StringHelpers.indexOf((CharSequence) " #%/:?@[\\]", cCharAt, 0, false) != -1) {
                        containsInvalid = true;
                        break;
                    }
                    i7++;
                }
                if (containsInvalid) {
                    return null;
                }
                return lowerCase;
            } catch (IllegalArgumentException unused) {
                return null;
            }
        } catch (UnknownHostException e) {
            // parseAddress declares a checked exception this method does not; pass it on unchecked
            throw sneakyThrow(e);
        }
    }

    /**
     * Decodes the IPv6 text between startIndex and limit into 16 bytes, or returns null when it is
     * malformed. b is the next byte to write, compress is the byte index just after a "::", and
     * groupOffset is where the current group's text starts. Each pass reads one delimiter and then
     * one group of one to four hex digits. A dotted IPv4 tail ends the loop.
     */
    private static final InetAddress parseAddress(String $this$parseAddress, int startIndex, int limit) throws UnknownHostException {
        byte[] address = new byte[16];
        int pos = startIndex;
        int compress = -1;
        int groupOffset = -1;
        int b = 0;
        while (pos < limit) {
            // Text remains after eight groups have been written, so the address is too long.
            if (b == 16) {
                return null;
            }
            int afterColons = pos + 2;
            if (afterColons <= limit && StringHelpers.startsWithAt($this$parseAddress, "::", pos, false)) {
                if (compress != -1) {
                    return null;
                }
                // "::" always stands for at least one zero group, so two still-zero bytes are
                // skipped before compress is set. In 1::2 the 2 lands at bytes 4-5, and the shift
                // below moves it to 14-15.
                b += 2;
                // A trailing "::" ends parsing with no group after it.
                if (afterColons == limit) {
                    compress = b;
                    break;
                }
                compress = b;
                groupOffset = afterColons;
            } else {
                // The first group has no delimiter before it, so nothing is consumed here when b
                // is 0.
                if (b != 0) {
                    if (!StringHelpers.startsWithAt($this$parseAddress, ":", pos, false)) {
                        if (StringHelpers.startsWithAt($this$parseAddress, ".", pos, false)) {
                            // A dotted IPv4 tail replaces the group just read
                            int addressOffset = b - 2;
                            int ipv4Index = addressOffset;
                            boolean ipv4Valid;
                            while (true) {
                                invalid:
                                {
                                    if (groupOffset < limit) {
                                        // A fifth octet finds no room left in the array.
                                        if (ipv4Index == 16) {
                                            ipv4Valid = false;
                                            break;
                                        }
                                        // Every octet after the first must follow a '.'.
                                        if (ipv4Index != addressOffset) {
                                            if ($this$parseAddress.charAt(groupOffset) != '.') {
                                                ipv4Valid = false;
                                                break;
                                            }
                                            groupOffset++;
                                        }
                                        int value = 0;
                                        int end;
                                        for (end = groupOffset; end < limit; end++) {
                                            char cCharAt = $this$parseAddress.charAt(end);
                                            if (cCharAt < 48 || cCharAt > 57) {
                                                break;
                                            }
                                            // leading zeros are not allowed
                                            if (value == 0 && groupOffset != end) {
                                                break invalid;
                                            }
                                            value = value * 10 + cCharAt - 48;
                                            if (value > 255) {
                                                break invalid;
                                            }
                                        }
                                        // An empty octet, as in 1..2, falls out of the block to
                                        // the invalid result.
                                        if (end - groupOffset != 0) {
                                            address[ipv4Index] = (byte) value;
                                            ipv4Index++;
                                            groupOffset = end;
                                            continue;
                                        }
                                    } else if (ipv4Index == addressOffset + 4) {
                                        ipv4Valid = true;
                                        break;
                                    }
                                }
                                ipv4Valid = false;
                                break;
                            }
                            if (!ipv4Valid) {
                                return null;
                            }
                            // Two bytes were rewound and four written, so b grows by 2. The IPv4
                            // tail must come last, hence the break.
                            b += 2;
                            break;
                        }
                        // Any delimiter other than ':' or '.' makes the address invalid.
                        return null;
                    }
                    pos++;
                }
                groupOffset = pos;
            }
            pos = groupOffset;
            int groupValue = 0;
            for (; pos < limit; pos++) {
                int hexDigit = ByteHelpers.parseHexDigit($this$parseAddress.charAt(pos));
                if (hexDigit == -1) {
                    break;
                }
                // The length check below allows at most four digits, so groupValue fits in 16 bits
                // before it is split into two bytes.
                groupValue = (groupValue << 4) + hexDigit;
            }
            int groupLength = pos - groupOffset;
            if (groupLength == 0 || groupLength > 4) {
                return null;
            }
            address[b++] = (byte) (groupValue >>> 8);
            address[b++] = (byte) groupValue;
        }
        if (b != 16) {
            // Without a "::" all eight groups must be present.
            if (compress == -1) {
                return null;
            }
            // The bytes written after the "::" slide to the end and the gap is zeroed. For 1::2, b
            // is 6 and compress is 4, so bytes 4-5 move to 14-15 and bytes 4-13 are cleared.
            int i13 = b - compress;
            System.arraycopy(address, compress, address, 16 - i13, i13);
            Arrays.fill(address, compress, (16 - b) + compress, (byte) 0);
        }
        return InetAddress.getByAddress(address);
    }

    /**
     * The cast to T is erased, so the original exception is thrown unchanged. The RuntimeException
     * return type lets the caller write throw, which is never reached.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
