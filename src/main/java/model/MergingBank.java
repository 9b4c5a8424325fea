package model;

import java.io.Serializable;

/**
 * For its callers (the bank-merging screens: MergingBanksInfoActivity,
 * EntityMergingBanksSelectActivity, MergingCreateUserActivity, and MergingBanksActivity, which reads the
 * same extra through getters): one bank whose customers can be merged into this bank, as the picker
 * lists it and the screens pass it along (Serializable).
 */
public class MergingBank implements Serializable {
    /** The bank's code (the picker's row id), its name, its logo and whether it can be chosen now. */
    public int code;
    public String name;
    public int iconResId;
    public boolean active;

    public int getBankCode() {
        return code;
    }

    public String getBankName() {
        return name;
    }

    public int getLogoRes() {
        return iconResId;
    }
}
