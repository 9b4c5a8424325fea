/*
 * Pseudo-random generator using the xorwow scheme. On each step, five 32-bit words shift from x
 * toward v, and a counter advanced by 362437 is added to the new v to form the output. The two-int
 * constructor derives the rest of the state from the seeds and discards 64 outputs before use.
 */
package o;

import java.io.Serializable;

public final class XorWowRandom extends kotlin.random.Random implements Serializable {
    private int counter;
    private int v;
    private int w;
    private int x;
    private int y;
    private int z;

    static {
        new Seed((byte) 0);
    }

    private XorWowRandom(int seedX, int seedY, int seedV, int initialCounter) {
        this.x = seedX;
        this.y = seedY;
        this.z = 0;
        this.w = 0;
        this.v = seedV;
        this.counter = initialCounter;
        if (((seedX | seedY | seedV) != 0 ? 1 : 0) == 0) {
            throw new IllegalArgumentException("Initial state must have at least one non-zero element.".toString());
        }
        // Discard the first outputs so the initial state is well mixed
        for (int i = 0; i < 64; i++) {
            nextInt();
        }
    }

    public XorWowRandom(int seed1, int seed2) {
        // v is ~seed1, so x and v can never both be zero, and this constructor never trips the
        // non-zero check.
        this(seed1, seed2, ~seed1, (seed1 << 10) ^ (seed2 >>> 4));
    }

    @Override
    public final int nextInt() {
        int oldX = this.x;
        int t = oldX ^ (oldX >>> 2);
        this.x = this.y;
        this.y = this.z;
        this.z = this.w;
        int oldV = this.v;
        this.w = oldV;
        int newV = (t ^ (t << 1)) ^ (oldV ^ (oldV << 4));
        this.v = newV;
        int newCounter = this.counter + 362437;
        this.counter = newCounter;
        return newV + newCounter;
    }

    @Override // kotlin.random.Random
    public final int nextBits(int bitCount) {
        // The mask is all ones for bitCount 1 to 32 and zero for 0. For example, bitCount 8 keeps
        // the top 8 bits of nextInt, giving 0 to 255.
        return -bitCount >> 31 & nextInt() >>> 32 - bitCount;
    }

    static final class Seed {
        private Seed() {
        }

        public Seed(byte b) {
            this();
        }
    }
}
