package o;

/**
 * The bank's RSA public keys for the transaction channel, each a Base64 X.509 SubjectPublicKeyInfo,
 * indexed by the algorithm id that KeyDecryptingCipher.encryptBlock is given (for that
 * caller). The keys are not in the source, so the table starts empty and encryptBlock fails until a
 * run sets the keys of the server it talks to.
 */
public final class RsaKeyStore {
    public static String[] hourlyChartData = new String[0];

    private RsaKeyStore() {
    }
}
