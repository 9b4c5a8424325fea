package bb

import o.StatusStyle
import support.StatusColor

/**
 * The states of a digital cheque's revocation (RevokingStatusResponseEntity.status), each with its code and the style of
 * its status label. For its caller (DetailStateDigitalChequeRevokeFragment); the codes are chosen here (the
 * source holds none): the one that the stand-in bank answers for a revocation done (1) is Succeeded.
 */
sealed class RevokingStatusType(val code: Int, colors: StatusColor) : StatusStyle(colors, 0) {
    object Succeeded : RevokingStatusType(1, StatusColor.GreenState)
    object Pending : RevokingStatusType(2, StatusColor.OrangeState)
    object InProgress : RevokingStatusType(3, StatusColor.OrangeState)
    object Rejected : RevokingStatusType(4, StatusColor.RedState)
    object Canceled : RevokingStatusType(5, StatusColor.Default)
    object Failed : RevokingStatusType(6, StatusColor.RedState)
    object Expired : RevokingStatusType(7, StatusColor.Default)
}
