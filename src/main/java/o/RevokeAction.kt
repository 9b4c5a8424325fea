package o

/**
 * For its caller, DigitalChequeRevokeViewModel.handleAction: how the
 * state of a digital cheque's revoke is asked for: by the Sayad id alone, or by the Sayad id or the
 * revoke's reference number (whichever the customer chose).
 */
enum class RevokeAction {
    WithSayadId,
    WithSayadIdOrReferenceNumber
}
