package j6;

/**
 * Constants of the activation-code SMS handling.
 */
public final class SayadConstants {
    private SayadConstants() {
    }

    /**
     * The bank's SMS senders, used when the pre-login config names none (the same senders that
     * mob.banking.android.pasargad.AndroidSMSReceiver accepts activation codes from).
     */
    public static final String[] BANK_SMS_NUMBERS = {"9830009000987654", "985000172059", "200090003795"};

    /**
     * The built-in list of banks that take Sayad cheques, read when the post-login config names none
     * (BankUtil, SayadLevel1Activity, SayadChequeInquiryBaseTypeActivity). Its entries are not in the
     * source, so it is empty: only the config's list counts.
     */
    public static final String[] SAYAD_SUPPORTED_BANKS = {};
}
