package core;

/**
 * Working values of the integrity checks' string lookups (mobile.banking.request.SepahInstallmentListRequest). The
 * encoded tables they read are not part of the source, so the table step refuses instead of producing text.
 */
public final class CharDecoder {
    public int value;
    public int offset;

    public static char[] decodeChars(long key, char[] table, int offset) {
        throw new IllegalStateException("string table not in the source");
    }
}
