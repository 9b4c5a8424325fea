/*
 * Holds optional cheque search filters plus paging values (page number, max result).
 */
package mobile.banking.rest.entity.chakad

/**
 * Every property defaults to null, so callers set only the criteria they need.
 */
data class AdvancedDigitalChequeSearchNetworkEntity(
    var chequeNumber: String? = null,
    var pageNumber: Int? = null,
    var maxResult: Int? = null,
    var committedDepositNumber: String? = null,
    var acquireDepositNumber: String? = null,
    var sayadRequestCode: String? = null,
    var chequeMediaType: Int? = null,
    var chequeState: Int? = null,
    var isBlocked: Boolean? = null,
    var isResolvedNegativeEffect: Boolean? = null,
    var sayadNumber: String? = null
)
