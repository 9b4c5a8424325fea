package enums;

import java.io.Serializable;

public enum ChequeStatusType implements Serializable {
    Default,
    RegisterCheque,
    RegisterChequeDetail;

    /**
     * Only 1 and 2 are recognized. Zero and every other value give Default.
     */
    public static ChequeStatusType fromInteger(int input) {
        switch (input) {
            case 1:
                return RegisterCheque;
            case 2:
                return RegisterChequeDetail;
            default:
                return Default;
        }
    }
}
