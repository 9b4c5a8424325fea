package util;

import android.content.Context;

/**
 * Written for the build from its caller (SepahInstallmentDetailActivity: GatewayType.getVal(code).getName(context)):
 * the gateway type of an installment's payment (SepahInstallmentDetailActivity's "gateway type" row). The codes' names are nowhere in the source, so the name is the code itself.
 */
public final class GatewayType {
    private final int value;

    private GatewayType(int value) {
        this.value = value;
    }

    public static GatewayType getVal(int value) {
        return new GatewayType(value);
    }

    public int getValue() {
        return value;
    }

    public String getName(Context context) {
        return String.valueOf(value);
    }
}
