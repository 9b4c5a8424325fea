package common

/**
 * For its caller (BaseDigitalChequeViewModel.searchReadyDigitalCheques,
 * which filters the advanced cheque search by media): the media of a cheque as the search's
 * chequeMediaType code. The code is not in the source: 2 (digital; paper cheques would be 1) is the
 * build's choice, to be matched by the server.
 */
enum class ChequeMediaType(val code: Int) {
    Digital(2)
}
