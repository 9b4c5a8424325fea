/*
 * Byte-level helpers over a SegmentBuffer whose bytes sit in linked ByteSegment objects, each
 * readable from pos up to limit. rangeEquals compares a range that may cross segments,
 * readUtf8Line consumes one line given the offset of its newline, and selectPrefix walks the
 * buffer's leading bytes through the int-encoded trie of a SelectOptions without consuming them.
 * selectPrefix treats the segments as a ring, where arriving back at head means every buffered
 * byte has been seen. attach binds a cursor to a buffer in read-write mode.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import java.io.EOFException;

public final class BufferUtils {
    private static final byte[] hexDigits;

    static {
        byte[] bytes;
        Intrinsics.checkNotNullParameter((Object) "0123456789abcdef", "");
        bytes = "0123456789abcdef".getBytes(TextEncoding.CHARSET);
        Intrinsics.checkNotNullExpressionValue(bytes, "");
        hexDigits = bytes;
    }

    /**
     * Returns true when bytes[bytesOffset, bytesLimit) equal the buffer bytes that start at index
     * pos of segment, moving to segment.next each time limit is reached. An empty range returns
     * true, and the chain must hold enough bytes, since a null next fails checkNotNull.
     */
    public static final boolean rangeEquals(ByteSegment segment, int pos, byte[] bytes, int bytesOffset, int bytesLimit) {
        Intrinsics.checkNotNullParameter(segment, "");
        Intrinsics.checkNotNullParameter(bytes, "");
        int segmentPos = pos;
        int bytesPos = bytesOffset;
        int limit = segment.limit;
        byte[] data = segment.data;
        while (bytesPos < bytesLimit) {
            if (segmentPos == limit) {
                segment = segment.next;
                Intrinsics.checkNotNull(segment);
                data = segment.data;
                segmentPos = segment.pos;
                limit = segment.limit;
            }
            if (data[segmentPos] != bytes[bytesPos]) {
                return false;
            }
            segmentPos++;
            bytesPos++;
        }
        return true;
    }

    public static final byte[] getHexDigits() {
        return hexDigits;
    }

    /**
     * newline is the buffer offset of the newline byte. For "ab\r\n", newline is 3 and byte 2 is
     * 13, so two bytes are read and both CR and LF are skipped; for "ab\n" two bytes are read and
     * one is skipped. A newline of 0 yields an empty string.
     */
    public static final String readUtf8Line(SegmentBuffer buffer, long newline) throws EOFException {
        String line;
        Intrinsics.checkNotNullParameter(buffer, "");
        if (newline > 0) {
            long beforeNewline = newline - 1;
            // a carriage return before the newline is dropped together with it
            if (buffer.getByte(beforeNewline) == (byte) 13) {
                line = buffer.readString(beforeNewline, TextEncoding.CHARSET);
                buffer.skip(2);
                return line;
            }
        }
        line = buffer.readString(newline, TextEncoding.CHARSET);
        buffer.skip(1);
        return line;
    }

    /**
     * Passes selectTruncated as false, so running out of data yields the best prefix match or -1,
     * never -2.
     */
    public static final int select(SegmentBuffer buffer, SelectOptions options) {
        return selectPrefix(buffer, options, false);
    }

    /**
     * Returns the index of the option the buffer starts with, or -1 for none. With selectTruncated
     * set, -2 means the buffer ended while a longer option could still match, and an empty buffer
     * gives -2 at once. Each trie node holds a size word, then the option index ending there or
     * -1, then its children.
     */
    public static final int selectPrefix(SegmentBuffer buffer, SelectOptions options, boolean selectTruncated) {
        Intrinsics.checkNotNullParameter(buffer, "");
        Intrinsics.checkNotNullParameter(options, "");
        ByteSegment head = buffer.head;
        if (head == null) {
            return !selectTruncated ? -1 : -2;
        }
        byte[] data = head.data;
        int pos = head.pos;
        int limit = head.limit;
        int[] trie = options.trie;
        ByteSegment segment = head;
        // The last option seen that fully matches the bytes consumed so far; it is returned when a
        // later byte fails to match.
        int prefixIndex = -1;
        int triePos = 0;
        // walks the trie one byte at a time across the buffer's segments
        navigate:
        while (true) {
            int next = triePos + 1;
            int scanOrSelect = trie[triePos];
            int childrenStart = next + 1;
            int possiblePrefixIndex = trie[next];
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // scan node: every byte of the run must match in order
                int scanPos = childrenStart;
                while (true) {
                    nextPos = pos + 1;
                    byte b = data[pos];
                    int afterScan = scanPos + 1;
                    if ((b & 0xff) != trie[scanPos]) {
                        return prefixIndex;
                    }
                    // A negative size is a run length. With scanOrSelect -3, the run occupies
                    // childrenStart to childrenStart+2 and the next step sits at childrenStart+3.
                    boolean scanComplete = afterScan == childrenStart - scanOrSelect;
                    if (nextPos == limit) {
                        Intrinsics.checkNotNull(segment);
                        segment = segment.next;
                        Intrinsics.checkNotNull(segment);
                        nextPos = segment.pos;
                        data = segment.data;
                        limit = segment.limit;
                        if (segment == head) {
                            if (!scanComplete) {
                                break navigate;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[afterScan];
                        break;
                    }
                    pos = nextPos;
                    scanPos = afterScan;
                }
            } else {
                // select node: pick the child matching the next byte
                nextPos = pos + 1;
                byte b = data[pos];
                int selectPos = childrenStart;
                while (true) {
                    // A select node of size 2 lists byte values at childrenStart and
                    // childrenStart+1 and their next steps at childrenStart+2 and +3. Reaching the
                    // end of the values means no child matches.
                    if (selectPos == childrenStart + scanOrSelect) {
                        return prefixIndex;
                    }
                    if ((b & 0xff) == trie[selectPos]) {
                        nextStep = trie[selectPos + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.next;
                            Intrinsics.checkNotNull(segment);
                            nextPos = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    selectPos++;
                }
            }
            // A non-negative step is an option index and ends the search; a negative step is the
            // negated trie position of the next node.
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            pos = nextPos;
        }
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }

    /**
     * The shared empty cursor is replaced by a fresh one, so the shared instance never gets a
     * buffer. The returned cursor, which may differ from the argument, is the one to use, and an
     * already attached cursor raises IllegalStateException.
     */
    public static final SegmentBuffer.Cursor attach(SegmentBuffer buffer, SegmentBuffer.Cursor cursor) {
        Intrinsics.checkNotNullParameter(buffer, "");
        Intrinsics.checkNotNullParameter(cursor, "");
        cursor = HexCodec.unshare(cursor);
        if (!(cursor.buffer == null)) {
            throw new IllegalStateException("already attached to a buffer".toString());
        }
        cursor.buffer = buffer;
        cursor.readWrite = true;
        return cursor;
    }
}
