package support;

/**
 * For its caller (LoanListActivity2.onQrCodeClick): the code of this app's bank, which
 * a loan's QR code carries as its bank code ("bc"); ScanLoanQRCodeActivity accepts only codes of this bank.
 */
public final class ClientIdProvider {
    public static final String BANK_CODE = "057";

    private ClientIdProvider() {
    }

    public static String getClientId() {
        return BANK_CODE;
    }
}
