package settings;

/**
 * For its caller (mobile.banking.util.BankUtil.fixResalatBankName, which reads
 * the application's bank settings, MobileApplication.bankSettings, and uses no member of them).
 */
public class BankSettings {
}
