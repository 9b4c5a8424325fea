package bb

import mob.banking.android.R
import types.StatusColors
import types.StatusStyle

/**
 * The states of a digital cheque's cashing request (InquiryCashingDigitalChequeNetworkResponseEntity.requestStatus),
 * each with its value and the style of its status label. Written from its caller
 * (DigitalChequeCashingInquiryResultFragment); the values are chosen here (the source holds none): those that the
 * stand-in bank answers (1 cashed, 2 bounced) are Confirmed and Rejected.
 */
sealed class RequestStatusCodes(val value: Int, colors: StatusColors) : StatusStyle(colors) {
    object Registered : RequestStatusCodes(0, StatusColors(R.color.status_pending_background, R.color.status_pending_text))
    object Confirmed : RequestStatusCodes(1, StatusColors(R.color.status_success_background, R.color.status_success_text))
    object Rejected : RequestStatusCodes(2, StatusColors(R.color.status_failed_background, R.color.status_failed_text))
    object Pending : RequestStatusCodes(3, StatusColors(R.color.status_pending_background, R.color.status_pending_text))
    object Canceled : RequestStatusCodes(4, StatusColors(R.color.status_default_background, R.color.status_default_text))
}
