package common

/**
 * For its caller (BaseDigitalChequeViewModel.searchReadyDigitalCheques,
 * which filters the advanced cheque search by state): the state of a digital cheque as the
 * search's chequeState code. The code is not in the source: 1 (ready to be issued) is the build's
 * choice, to be matched by the server.
 */
enum class ChequeStatusType(val code: Int) {
    Ready(1)
}
