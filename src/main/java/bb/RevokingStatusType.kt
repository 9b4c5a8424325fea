package bb

import mob.banking.android.R
import types.StatusColors
import types.StatusStyle

/**
 * The states of a digital cheque's revocation (RevokingStatusResponseEntity.status), each with its code and the style of
 * its status label. Written from its caller (DetailStateDigitalChequeRevokeFragment); the codes are chosen here (the
 * source holds none): the one that the stand-in bank answers for a revocation done (1) is Succeeded.
 */
sealed class RevokingStatusType(val code: Int, colors: StatusColors) : StatusStyle(colors) {
    object Succeeded : RevokingStatusType(1, StatusColors(R.color.status_success_background, R.color.status_success_text))
    object Pending : RevokingStatusType(2, StatusColors(R.color.status_pending_background, R.color.status_pending_text))
    object InProgress : RevokingStatusType(3, StatusColors(R.color.status_pending_background, R.color.status_pending_text))
    object Rejected : RevokingStatusType(4, StatusColors(R.color.status_failed_background, R.color.status_failed_text))
    object Canceled : RevokingStatusType(5, StatusColors(R.color.status_default_background, R.color.status_default_text))
    object Failed : RevokingStatusType(6, StatusColors(R.color.status_failed_background, R.color.status_failed_text))
    object Expired : RevokingStatusType(7, StatusColors(R.color.status_default_background, R.color.status_default_text))
}
