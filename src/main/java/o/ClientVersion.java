/*
 * Represents a fixed client version, 1.9.10, and checks that each component lies in 0 to 255
 * before packing them into one integer code. Ordering, equality and hashing all use that packed
 * code alone, so the three agree with each other. toString rebuilds the dotted form from the
 * separate components. CURRENT is the shared instance created when the class loads.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ClientVersion implements Comparable {
    public static final ClientVersion CURRENT;
    private final int major;
    private final int minor;
    private final int patch;
    /**
     * Packed code: 1 << 16 is 65536, 9 << 8 is 2304, and adding 10 gives 67850. Each component
     * fits in its own byte, so numeric order matches version order.
     */
    private final int versionCode;

    static {
        new AccessTag((byte) 0);
        CURRENT = new ClientVersion();
    }

    /**
     * Checks each component against its own 0..255 range before the code is set. If any check
     * fails, it throws IllegalArgumentException naming 1.9.10. For integers, the major check last
     * > 0 equals 1 <= last.
     */
    public ClientVersion() {
        this.major = 1;
        this.minor = 9;
        this.patch = 10;
        boolean inRange = false;
        NumberRange majorRange = new BoundedIntRange(0, 255);
        if (majorRange.first <= 1 && majorRange.last > 0) {
            NumberRange minorRange = new BoundedIntRange(0, 255);
            if (minorRange.first <= 9 && 9 <= minorRange.last) {
                NumberRange patchRange = new BoundedIntRange(0, 255);
                inRange = patchRange.first <= 10 && 10 <= patchRange.last;
            }
        }
        if (!inRange) {
            StringBuilder sb = new StringBuilder();
            sb.append("Version components are out of range: ");
            sb.append(1);
            sb.append('.');
            sb.append(9);
            sb.append('.');
            sb.append(10);
            throw new IllegalArgumentException(sb.toString().toString());
        }
        // (major << 16) + (minor << 8) + patch
        this.versionCode = 67850;
    }

    public static final class AccessTag {
        private AccessTag() {
        }

        public AccessTag(byte b) {
            this();
        }
    }

    @Override
    public final int compareTo(Object obj) {
        // A non-ClientVersion argument fails this cast with ClassCastException, and the next line
        // rejects null with an exception.
        ClientVersion clientVersion = (ClientVersion) obj;
        Intrinsics.checkNotNullParameter(clientVersion, "");
        // The subtraction cannot overflow because every code stays below 2^24. A positive result
        // means this version is newer.
        return this.versionCode - clientVersion.versionCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.major);
        sb.append('.');
        sb.append(this.minor);
        sb.append('.');
        sb.append(this.patch);
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        ClientVersion other;
        if (obj instanceof ClientVersion) {
            other = (ClientVersion) obj;
        } else {
            other = null;
        }
        // Compares only the packed code, which is fully determined by major, minor and patch.
        if (other == null || this.versionCode != other.versionCode) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.versionCode;
    }
}
