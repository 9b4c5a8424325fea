/*
 * Abstract random number source in which subclasses supply nextBits and the nextInt variants are
 * derived from it. DEFAULT forwards every call to one platform instance, which is created once by
 * RandomPlatform when the class loads. On serialization DEFAULT is replaced by a marker object,
 * which resolves back to DEFAULT on deserialization, so the singleton survives.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public abstract class MenuView {
    public static final DefaultRandom DEFAULT = new DefaultRandom((byte) 0);
    private static final MenuView platformRandom = RandomPlatform.INSTANCE.createRandom();

    public abstract int nextBits(int bitCount);

    public static final MenuView getPlatformRandom() {
        return platformRandom;
    }

    public int nextInt() {
        // All 32 bits form one int.
        return nextBits(32);
    }

    public int nextInt(int until) {
        return nextInt(0, until);
    }

    public int nextInt(int from, int until) {
        int value;
        boolean nonEmpty = false;
        if (until > from) {
            nonEmpty = true;
        }
        if (nonEmpty) {
            int range = until - from;
            // A negative range means until - from overflowed; e.g. from = -2000000000, until =
            // 2000000000 wraps to a negative width, so draws repeat until one lands inside.
            // Exactly 2^31 wide gives MIN_VALUE and goes to the power-of-two branch instead.
            if (range <= 0 && range != Integer.MIN_VALUE) {
                // the width overflows an int, so draw until a value falls inside the range
                do {
                    value = nextInt();
                } while (!(from <= value && value < until));
                return value;
            } else if (((-range) & range) == range) {
                // numberOfLeadingZeros(8) is 28 and 28 ^ 31 is 3, so nextBits(3) gives 0 to 7
                // uniformly; MIN_VALUE gives 0 ^ 31 = 31 bits.
                return from + nextBits(Integer.numberOfLeadingZeros(range) ^ 31);
            } else {
                int bits;
                int remainder;
                do {
                    // The unsigned shift drops the sign, giving a non-negative 31-bit value.
                    bits = nextInt() >>> 1;
                    remainder = bits % range;
                } while ((bits - remainder) + (range - 1) < 0);
                return from + remainder;
            }
        } else {
            // Reached when until is not above from; e.g. nextInt(5, 5) throws with the message
            // "Random range is empty: [5, 5).".
            Integer fromValue = Integer.valueOf(from);
            Integer untilValue = until;
            Intrinsics.checkNotNullParameter(fromValue, "");
            Intrinsics.checkNotNullParameter(untilValue, "");
            throw new IllegalArgumentException(("Random range is empty: [" + fromValue + ", " + untilValue + ").").toString());
        }
    }

    public static final class DefaultRandom extends MenuView implements Serializable {
        private DefaultRandom() {
        }

        private final Object writeReplace() {
            // Serializes the marker object instead of this instance.
            return SerializedForm.INSTANCE;
        }

        @Override
        public final int nextBits(int bitCount) {
            return MenuView.getPlatformRandom().nextBits(bitCount);
        }

        @Override
        public final int nextInt() {
            return MenuView.getPlatformRandom().nextInt();
        }

        @Override
        public final int nextInt(int until) {
            return MenuView.getPlatformRandom().nextInt(until);
        }

        @Override
        public final int nextInt(int from, int until) {
            return MenuView.getPlatformRandom().nextInt(from, until);
        }

        public DefaultRandom(byte b) {
            this();
        }

        static final class SerializedForm implements Serializable {
            public static final SerializedForm INSTANCE = new SerializedForm();

            private SerializedForm() {
            }

            private final Object readResolve() {
                // Deserialization returns the shared DEFAULT, so only one default instance is ever
                // in use.
                return MenuView.DEFAULT;
            }
        }
    }
}
