package mob.camera;

/**
 * For its caller (mob.banking.android.pasargad.MBankingActivity.onActivityResult): a scan
 * result split in two, its first 13 digits (prefix) and the rest (suffix).
 */
public class ScanResultHolder {
    private String prefix;
    private String suffix;

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }
}
