package bb

import o.StatusStyle
import support.StatusColor

/**
 * The states of a digital cheque's cashing request (InquiryCashingDigitalChequeNetworkResponseEntity.requestStatus),
 * each with its value and the style of its status label. For its caller
 * (DigitalChequeCashingInquiryResultFragment); the values are chosen here (the source holds none): those that the
 * stand-in bank answers (1 cashed, 2 bounced) are Confirmed and Rejected.
 */
sealed class RequestStatusCodes(val value: Int, colors: StatusColor) : StatusStyle(colors, 0) {
    object Registered : RequestStatusCodes(0, StatusColor.OrangeState)
    object Confirmed : RequestStatusCodes(1, StatusColor.GreenState)
    object Rejected : RequestStatusCodes(2, StatusColor.RedState)
    object Pending : RequestStatusCodes(3, StatusColor.OrangeState)
    object Canceled : RequestStatusCodes(4, StatusColor.Default)
}
