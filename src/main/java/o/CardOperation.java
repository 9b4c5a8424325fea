/*
 * Kinds of card operation, with a lookup from the integer code used for each of them.
 */
package o;

import java.io.Serializable;

public enum CardOperation implements Serializable {
    Default,
    CardBlock,
    ThirdPassword,
    CancelThirdPassword,
    BlockCardPin2,
    ActivatePinValidationState,
    DeactivatePinValidationState,
    ActivateAndDeactivatePinValidationState,
    GetCardOTPThroughPayment,
    GetCardOTPThroughMBSMessageBox,
    GetCardOTPThroughMBSOTPDialog,
    ChargeReport,
    ChangeMainAccountOfCard,
    GetCardOTPFromCardTransactionActivity,
    ChangePin,
    Invoice,
    Widget,
    MyCardForWidget,
    SelectMBSAddLimitation,
    SelectMBSReportLimitation;

    /**
     * Maps codes 1 to 19 to the constants in declaration order, so each code equals the constant's
     * ordinal; 0, negatives and anything above 19 give Default. For example 14 returns ChangePin
     * and 20 returns Default. A newly added constant can only be reached from an integer once it
     * gets its own case here.
     */
    public static CardOperation fromInteger(int i) {
        switch (i) {
            case 1:
                return CardBlock;
            case 2:
                return ThirdPassword;
            case 3:
                return CancelThirdPassword;
            case 4:
                return BlockCardPin2;
            case 5:
                return ActivatePinValidationState;
            case 6:
                return DeactivatePinValidationState;
            case 7:
                return ActivateAndDeactivatePinValidationState;
            case 8:
                return GetCardOTPThroughPayment;
            case 9:
                return GetCardOTPThroughMBSMessageBox;
            case 10:
                return GetCardOTPThroughMBSOTPDialog;
            case 11:
                return ChargeReport;
            case 12:
                return ChangeMainAccountOfCard;
            case 13:
                return GetCardOTPFromCardTransactionActivity;
            case 14:
                return ChangePin;
            case 15:
                return Invoice;
            case 16:
                return Widget;
            case 17:
                return MyCardForWidget;
            case 18:
                return SelectMBSAddLimitation;
            case 19:
                return SelectMBSReportLimitation;
            default:
                return Default;
        }
    }
}
