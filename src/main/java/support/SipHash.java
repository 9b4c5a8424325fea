/*
 * Computes the SipHash keyed 64-bit MAC over streamed bytes. init reads a 16-byte key as two
 * little-endian longs and calls reset, which seeds v0..v3 from them. The update calls gather bytes
 * into m, and every eight bytes processBlock mixes them in with cRounds rounds. doFinal adds the
 * length byte, runs dRounds rounds, writes 8 bytes and resets for the next message under the same
 * key.
 */
package support;


import org.bouncycastle.crypto.CipherParameters;
public final class SipHash
        implements MessageAuthCode
{
    private long v0, v1, v2, v3;
    private long m = 0;         // buffer
    /**
     * Number of bytes pending in m, from 0 to 7 between calls; the pending bytes sit in the top
     * bytes of m.
     */
    private int  hourlyChartData = 0;   // position in buffer
    /**
     * Counts processed 8-byte blocks; only its low 5 bits reach the length byte in doFinal.
     */
    private int  blockCount = 0;
    private long k0, k1;        // key
    private int  cRounds, dRounds;

    

    private void sipRounds(
            int n)
    {
        long r0 = v0;
        long r1 = v1;
        long r2 = v2;
        long r3 = v3;
        for(int r = 0; r < n; ++r)
        {
            r0 += r1;
            r2 += r3;
            // Java masks long shift counts to six bits, so x >>> -13 shifts by 51, and each pair
            // of shifts forms a left rotation, here by 13.
            r1 = ((r1 << 13) | (r1 >>> -13)) ^ r0;
            r3 = ((r3 << 16) | (r3 >>> -16)) ^ r2;

            r0 = (r0 << 32) | (r0 >>> -32);

            r2 += r1;
            r0 += r3;
            r1 = ((r1 << 17) | (r1 >>> -17)) ^ r2;
            r3 = ((r3 << 21) | (r3 >>> -21)) ^ r0;

            r2 = (r2 << 32) | (r2 >>> -32);
        }
        v0 = r0;
        v1 = r1;
        v2 = r2;
        v3 = r3;
    }

    @Override
    public final int doFinal(
            byte[] out,
            int    outOff)
            throws MacException, IllegalStateException
    {
        long b = m;
        int n = this.hourlyChartData;
        // The shift is split in two because Java treats a single shift by 64 as no shift. For n =
        // 0 the buffer clears to 0; for n = 3 the three pending bytes move from the top to the low
        // 24 bits.
        b >>>= ((7 - n) << 3);
        b >>>= 8;

        // The top byte becomes the message length mod 256: 11 bytes hashed gives blockCount 1 and
        // n 3, so 8 + 3 = 11.
        b |= (((blockCount << 3) + n) & 0xffL) << 56;

        this.m = b;
        this.processBlock();

        this.v2 ^= 0xff;

        this.sipRounds(dRounds);

        b = v0 ^ v1 ^ v2 ^ v3;

        // The result is written little-endian, low word first, so out needs 8 bytes from outOff.
        IntBytes.writeIntLE((int)(b & 0xffffffffL), out, outOff);
        IntBytes.writeIntLE((int)(b >>> 32), out, outOff + 4);

        this.reset();
        return 8;
    }

    @Override
    public final String getAlgorithmName()
    {
        return "SipHash-" + cRounds + "-" + dRounds;
    }

    @Override
    public final int getMacSize()
    {
        return 8;
    }

    @Override
    public final void init(CipherParameters params)
            throws IllegalArgumentException
    {
        if (!(params instanceof KeyParams))
        {
            throw new IllegalArgumentException("'params' must be an instance of KeyParameter");
        }

        byte[] k = ((KeyParams)params).key;
        if (k.length != 16)
        {
            throw new IllegalArgumentException("'params' must be a 128-bit key");
        }

        // Masking with 0xffffffffL stops the low int's sign from filling the high half.
        this.k0 = IntBytes.readIntLE(k, 0) & 0xffffffffL | (IntBytes.readIntLE(k, 4) & 0xffffffffL) << 32;
        this.k1 = IntBytes.readIntLE(k, 8) & 0xffffffffL | (IntBytes.readIntLE(k, 12) & 0xffffffffL) << 32;

        this.reset();
    }

    @Override
    public final void reset()
    {
        v0 = k0 ^ 0x736f6d6570736575L;
        v1 = k1 ^ 0x646f72616e646f6dL;
        v2 = k0 ^ 0x6c7967656e657261L;
        v3 = k1 ^ 0x7465646279746573L;
        m = 0;
        hourlyChartData = 0;
        blockCount = 0;
    }

    @Override
    public final void update(byte in)
            throws IllegalStateException
    {
        m >>>= 8;
        // (long)in sign-extends, but the shift by 56 keeps only the byte's own 8 bits, placing it
        // in the top byte as the newest pending byte.
        m |= (long)in << 56;
        if (++hourlyChartData == 8)
        {
            processBlock();
            hourlyChartData = 0;
        }
    }

    @Override
    public final void update(byte[] in, int inOff, int len)
            throws MacException, IllegalStateException
    {
        // len rounded down to a multiple of 8: for 13 this gives one whole word and 5 tail bytes.
        int remaining = len & ~7;
        if (this.hourlyChartData == 0)
        {
            for (int i = 0; i < remaining; i += 8)
            {
                m = IntBytes.readIntLE(in, inOff + i) & 0xffffffffL | 
                    (IntBytes.readIntLE(in, inOff + i + 4) & 0xffffffffL) << 32;
                processBlock();
            }

            for (int i = remaining; i < len; ++i)
            {
                m >>>= 8;
                m |= (long)in[inOff + i] << 56;
            }

            this.hourlyChartData = len - remaining;
        }
        else
        {
            // Example with 3 pending bytes: n = 24. m >>>= -24 is a 40-bit shift that drops them
            // to the low 24 bits, and t << 24 adds the first 5 bytes of t above them. After
            // processing, m = t leaves t's last 3 bytes on top, so the count stays 3.
            int n = this.hourlyChartData << 3;
            for (int i = 0; i < remaining; i += 8)
            {
                long t = IntBytes.readIntLE(in, inOff + i) & 0xffffffffL | 
                    (IntBytes.readIntLE(in, inOff + i + 4) & 0xffffffffL) << 32;
                m >>>= -n;
                m |= t << n;
                processBlock();
                m = t;
            }

            for (int i = remaining; i < len; ++i)
            {
                m >>>= 8;
                m |= (long)in[inOff + i] << 56;
                ++this.hourlyChartData;
                if (this.hourlyChartData == 8)
                {
                    processBlock();
                    this.hourlyChartData = 0;
                }
            }
        }
    }

    public SipHash()
    {
        this.cRounds = 2;
        this.dRounds = 4;
    }

    public SipHash(
            byte b)
    {
        this.cRounds = 4;
        this.dRounds = 8;
    }

    private void processBlock()
    {
        ++this.blockCount;
        v3 ^= m;
        sipRounds(cRounds);
        v0 ^= m;
    }
}
