/*
 * A BouncyCastle CipherParameters type that carries a single boolean flag, which starts as false.
 */
package o;


import org.bouncycastle.crypto.CipherParameters;
public class FlagInsetsModifier implements CipherParameters {
    private boolean flag = false;

    public FlagInsetsModifier(boolean bl) {
    }
}
