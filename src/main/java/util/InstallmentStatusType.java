package util;

import android.content.Context;

/**
 * Written for the build from its caller (SepahInstallmentDetailActivity: InstallmentStatusType.getVal(code).getName(context)):
 * the status type of an installment (SepahInstallmentDetailActivity's "installment status type" row). The codes' names are nowhere in the source, so the name is the code itself.
 */
public final class InstallmentStatusType {
    private final int value;

    private InstallmentStatusType(int value) {
        this.value = value;
    }

    public static InstallmentStatusType getVal(int value) {
        return new InstallmentStatusType(value);
    }

    public int getValue() {
        return value;
    }

    public String getName(Context context) {
        return String.valueOf(value);
    }
}
