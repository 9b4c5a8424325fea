/*
 * Computes an HMAC over a wrapped Digest using a 64-byte key block. init derives the inner and
 * outer pads from a KeyParams key and leaves the digest already fed with the inner pad, which
 * update and doFinal rely on. The update calls stream message bytes straight into that digest.
 * doFinal finishes the inner hash, hashes the outer pad followed by that result, and then calls
 * reset, so the digest is primed for the next message under the same key.
 */
package support;


import org.bouncycastle.crypto.CipherParameters;
import o.Digest;

public final class HMac implements MessageAuthCode
{
    private Digest digest;
    private int digestSize;
    // inner and outer padded keys
    private byte[] ipad = new byte[64];
    private byte[] opad = new byte[64];

    public HMac(Digest digest)
    {
        this.digest = digest;
        digestSize = digest.getDigestSize();
    }

    @Override
    public final void update(byte in)
    {
        digest.update(in);
    }

    @Override
    public final void update(byte[] in, int inOff, int len)
    {
        digest.update(in, inOff, len);
    }

    @Override
    public final int doFinal(byte[] out, int outOff)
    {
        // tmp receives the inner hash, H(ipad || message), so it is sized to the digest output.
        byte[] tmp = new byte[digestSize];
        digest.doFinal(tmp, 0);
        digest.update(opad, 0, opad.length);
        digest.update(tmp, 0, tmp.length);
        int len = digest.doFinal(out, outOff);
        reset();
        return len;
    }

    @Override
    public final String getAlgorithmName()
    {
        return digest.getAlgorithmName() + "/HMAC";
    }

    @Override
    public final int getMacSize()
    {
        return digestSize;
    }

    @Override
    public final void reset()
    {
        digest.reset();
        digest.update(ipad, 0, ipad.length);
    }

    @Override
    public final void init(CipherParameters params)
    {
        digest.reset();
        // A key longer than 64 bytes is hashed down and the digest output is zero-padded. A
        // shorter key is copied and zero-padded: for a 20-byte key, bytes 0-19 hold the key and
        // bytes 20-63 become 0 before the XOR with 0x36 or 0x5c.
        byte[] key = ((KeyParams)params).key;
        if (key.length > 64)
        {
            digest.update(key, 0, key.length);
            digest.doFinal(ipad, 0);
            for (int i = digestSize; i < ipad.length; i++)
            {
                ipad[i] = 0;
            }
        }
        else
        {
            System.arraycopy(key, 0, ipad, 0, key.length);
            for (int i = key.length; i < ipad.length; i++)
            {
                ipad[i] = 0;
            }
        }
        opad = new byte[ipad.length];
        System.arraycopy(ipad, 0, opad, 0, ipad.length);
        for (int i = 0; i < ipad.length; i++)
        {
            ipad[i] ^= 0x36;
        }
        for (int i = 0; i < opad.length; i++)
        {
            opad[i] ^= 0x5c;
        }
        digest.update(ipad, 0, ipad.length);
    }
}
