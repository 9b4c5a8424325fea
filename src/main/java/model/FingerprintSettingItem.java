package model;

import support.TransactionType;

/**
 * For its caller (FingerprintSettingActivity): one row of the fingerprint
 * settings list: the kind of job, its title, whether the fingerprint confirms it, and a tag.
 */
public class FingerprintSettingItem {
    public TransactionType type;
    public String title;
    public boolean checked;
    public Object tag;

    public FingerprintSettingItem(TransactionType type, String title, boolean checked, Object tag) {
        this.type = type;
        this.title = title;
        this.checked = checked;
        this.tag = tag;
    }
}
