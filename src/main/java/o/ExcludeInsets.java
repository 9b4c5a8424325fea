/*
 * Presents the bytes of several byte arrays as one logical byte string without joining them first.
 * The directory array holds the cumulative end offset of each segment, followed by the position in
 * that segment's array where its bytes begin. Text, hex and serialization forms first flatten the
 * segments into one fresh array through onConnectionFailed, then pass it to a contiguous
 * superclass instance. Digest, byte lookup, range comparison, equality, hashing and writing into a
 * buffer walk the segments in place.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import java.security.MessageDigest;

public final class ExcludeInsets extends CrossAxisAlignment$EndCrossAxisAlignment {
    /**
     * Backing arrays, one per segment; their number fixes where the second half of the directory
     * begins.
     */
    public final transient byte[][] write;
    // Cumulative end offsets of the segments, followed by each segment's start position.
    public final transient int[] asInterface;

    /**
     * Example directory: two segments of 3 and 5 bytes, the first starting at position 2 of its
     * array and the second at 0, give offsets {3, 8, 2, 0}, so the logical length is 8.
     */
    public ExcludeInsets(byte[][] segments, int[] offsets) {
        super(CrossAxisAlignment$EndCrossAxisAlignment.asBinder.onTransact);
        Intrinsics.checkNotNullParameter(segments, "");
        Intrinsics.checkNotNullParameter(offsets, "");
        this.write = segments;
        this.asInterface = offsets;
    }

    @Override // o.CrossAxisAlignment$EndCrossAxisAlignment
    public final String asBinder() {
        // Each call copies every segment into a new array before delegating.
        return new CrossAxisAlignment$EndCrossAxisAlignment(onConnectionFailed()).asBinder();
    }

    @Override // o.CrossAxisAlignment$EndCrossAxisAlignment
    public final String onTransact() {
        return new CrossAxisAlignment$EndCrossAxisAlignment(onConnectionFailed()).onTransact();
    }

    @Override // o.CrossAxisAlignment$EndCrossAxisAlignment
    public final CrossAxisAlignment$EndCrossAxisAlignment onConnectionSuspended() {
        return new CrossAxisAlignment$EndCrossAxisAlignment(onConnectionFailed()).onConnectionSuspended();
    }

    @Override // o.CrossAxisAlignment$EndCrossAxisAlignment
    public final CrossAxisAlignment$EndCrossAxisAlignment asInterface(String algorithm) {
        try {
            Intrinsics.checkNotNullParameter((Object) algorithm, "");
            // For each segment i, the loop feeds end minus the previous end bytes starting at
            // offsets[n + i]; with {3, 8, 2, 0} that is update(seg0, 2, 3) and then update(seg1,
            // 0, 5).
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            int segmentCount = ((Object[]) this.write).length;
            int segment = 0;
            int previousEnd = 0;
            while (segment < segmentCount) {
                int start = this.asInterface[segmentCount + segment];
                int end = this.asInterface[segment];
                digest.update(this.write[segment], start, end - previousEnd);
                segment++;
                previousEnd = end;
            }
            byte[] hash = digest.digest();
            Intrinsics.checkNotNullExpressionValue(hash, "");
            return new CrossAxisAlignment$EndCrossAxisAlignment(hash);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // o.CrossAxisAlignment$EndCrossAxisAlignment
    public final byte[] asInterface() {
        // Returns a newly built flat copy, so changes to it do not reach the segments.
        return onConnectionFailed();
    }

    @Override // o.CrossAxisAlignment$EndCrossAxisAlignment
    public final String toString() {
        return new CrossAxisAlignment$EndCrossAxisAlignment(onConnectionFailed()).toString();
    }

    private final Object writeReplace() {
        // Java serialization writes a contiguous instance in place of this one, so the transient
        // segment fields are never serialized themselves.
        return (Object) new CrossAxisAlignment$EndCrossAxisAlignment(onConnectionFailed());
    }

    @Override // o.CrossAxisAlignment$EndCrossAxisAlignment
    public final byte onTransact(int pos) {
        HexCodec.RemoteActionCompatParcelizer(this.asInterface[((Object[]) this.write).length - 1], pos, 1L);
        int segment = FixedDpInsets.read(this, pos);
        // The index from FixedDpInsets.read is used as the segment. The logical position is
        // shifted by that segment's logical start and then by its start position; with {3, 8, 2,
        // 0} and the index taken as segment 1, pos 5 reads seg1[5 - 3 + 0] = seg1[2].
        return this.write[segment][(pos - (segment == 0 ? 0 : this.asInterface[segment - 1])) + this.asInterface[((Object[]) this.write).length + segment]];
    }

    @Override // o.CrossAxisAlignment$EndCrossAxisAlignment
    public final int read() {
        // The last cumulative end is the total length. At least one segment is required, because
        // with none the index is -1 and the access throws.
        return this.asInterface[((Object[]) this.write).length - 1];
    }

    @Override // o.CrossAxisAlignment$EndCrossAxisAlignment
    public final byte[] onConnectionFailed() {
        byte[] result = new byte[read()];
        int segmentCount = ((Object[]) this.write).length;
        int segment = 0;
        int resultOffset = 0;
        int previousEnd = 0;
        while (segment < segmentCount) {
            int start = this.asInterface[segmentCount + segment];
            int end = this.asInterface[segment];
            byte[] data = this.write[segment];
            int length = end - previousEnd;
            Intrinsics.checkNotNullParameter(data, "");
            Intrinsics.checkNotNullParameter(result, "");
            // The length expression reduces to length; consecutive slices are placed end to end,
            // so resultOffset always equals previousEnd.
            System.arraycopy(data, start, result, resultOffset, (start + length) - start);
            resultOffset += length;
            segment++;
            previousEnd = end;
        }
        return result;
    }

    @Override // o.CrossAxisAlignment$EndCrossAxisAlignment
    public final void asInterface(horizontal$foundation_layout_release buffer, int offset, int byteCount) {
        Intrinsics.checkNotNullParameter(buffer, "");
        // Walks segments starting from the index FixedDpInsets.read gives for position 0, and
        // treats byteCount as the exclusive logical end of the loop.
        int segment = FixedDpInsets.read(this, 0);
        while (offset < byteCount) {
            int segmentStart = segment == 0 ? 0 : this.asInterface[segment - 1];
            int segmentEnd = this.asInterface[segment];
            int segmentPos = this.asInterface[((Object[]) this.write).length + segment];
            // The middle term simplifies to segmentEnd, so count is the part of this segment that
            // ends at whichever comes first, byteCount or the segment's end.
            int count = Math.min(byteCount, (segmentEnd - segmentStart) + segmentStart) - offset;
            int start = segmentPos + (offset - segmentStart);
            // The new node wraps the segment's array with bounds [start, start + count) rather
            // than copying the bytes.
            DerivedWidthModifier$measure$2 newSegment = new DerivedWidthModifier$measure$2(this.write[segment], start, count + start, true, false);
            if (buffer.RemoteActionCompatParcelizer == null) {
                // When the buffer is empty, the node points to itself through both links and
                // becomes the head.
                newSegment.write = newSegment;
                newSegment.read = newSegment.write;
                buffer.RemoteActionCompatParcelizer = newSegment.read;
            } else {
                DerivedWidthModifier$measure$2 head = buffer.RemoteActionCompatParcelizer;
                Intrinsics.checkNotNull(head);
                DerivedWidthModifier$measure$2 tail = head.write;
                Intrinsics.checkNotNull(tail);
                // Otherwise the node is handed to onTransact of the node reached through
                // head.write.
                tail.onTransact(newSegment);
            }
            offset += count;
            segment++;
        }
        // The buffer's byte count grows by byteCount.
        buffer.onTransact += byteCount;
    }

    @Override // o.CrossAxisAlignment$EndCrossAxisAlignment
    public final boolean RemoteActionCompatParcelizer(int offset, CrossAxisAlignment$EndCrossAxisAlignment other, int byteCount) {
        Intrinsics.checkNotNullParameter(other, "");
        // Fails at once if this string is shorter than byteCount.
        if (read() - byteCount >= 0) {
            int segment = FixedDpInsets.read(this, 0);
            int otherOffset = 0;
            while (offset < byteCount) {
                int segmentStart = segment == 0 ? 0 : this.asInterface[segment - 1];
                int segmentEnd = this.asInterface[segment];
                int segmentPos = this.asInterface[((Object[]) this.write).length + segment];
                int count = Math.min(byteCount, (segmentEnd - segmentStart) + segmentStart) - offset;
                // Each segment slice is compared against other at the running otherOffset; the
                // first false result ends the walk with false.
                if (!other.asBinder(otherOffset, this.write[segment], segmentPos + (offset - segmentStart), count)) {
                    return false;
                }
                otherOffset += count;
                offset += count;
                segment++;
            }
            return true;
        }
        return false;
    }

    @Override // o.CrossAxisAlignment$EndCrossAxisAlignment
    public final boolean asBinder(int offset, byte[] other, int otherOffset, int byteCount) {
        Intrinsics.checkNotNullParameter(other, "");
        // Out-of-range requests return false instead of throwing. For example, with length 8 and
        // byteCount 3, offset 6 fails because 6 > 5.
        if (offset < 0 || offset > read() - byteCount || otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }
        int endOffset = offset + byteCount;
        int segment = FixedDpInsets.read(this, offset);
        while (offset < endOffset) {
            int segmentStart = segment == 0 ? 0 : this.asInterface[segment - 1];
            int segmentEnd = this.asInterface[segment];
            int segmentPos = this.asInterface[((Object[]) this.write).length + segment];
            int count = Math.min(endOffset, (segmentEnd - segmentStart) + segmentStart) - offset;
            // Each chunk is checked by HexCodec.onTransact over count bytes; a false result ends
            // the walk with false.
            if (!HexCodec.onTransact(this.write[segment], segmentPos + (offset - segmentStart), other, otherOffset, count)) {
                return false;
            }
            otherOffset += count;
            offset += count;
            segment++;
        }
        return true;
    }

    @Override // o.CrossAxisAlignment$EndCrossAxisAlignment
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CrossAxisAlignment$EndCrossAxisAlignment)) {
            return false;
        }
        CrossAxisAlignment$EndCrossAxisAlignment other = (CrossAxisAlignment$EndCrossAxisAlignment) obj;
        // Lengths must match first; then the whole range is compared, so a segmented string can
        // equal a contiguous one holding the same bytes.
        return other.read() == read() && RemoteActionCompatParcelizer(0, other, read());
    }

    @Override // o.CrossAxisAlignment$EndCrossAxisAlignment
    public final int hashCode() {
        // Zero means no hash has been stored yet. A real hash of 0 is therefore recomputed on
        // every call.
        int cached = RemoteActionCompatParcelizer();
        if (cached != 0) {
            return cached;
        }
        int segmentCount = ((Object[]) this.write).length;
        int segment = 0;
        int hash = 1;
        int previousEnd = 0;
        while (segment < segmentCount) {
            int start = this.asInterface[segmentCount + segment];
            int end = this.asInterface[segment];
            byte[] data = this.write[segment];
            for (int index = start; index < (end - previousEnd) + start; index++) {
                // Signed bytes are folded as 31 * hash + b from a start of 1, matching
                // Arrays.hashCode on the flattened bytes whatever the segmentation; bytes {1, 2}
                // give 31 + 1 = 32, then 32 * 31 + 2 = 994.
                hash = (hash * 31) + data[index];
            }
            segment++;
            previousEnd = end;
        }
        // Stores the result so the next call returns it directly.
        asBinder(hash);
        return hash;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
