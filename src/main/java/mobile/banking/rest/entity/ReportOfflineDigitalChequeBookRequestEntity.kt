package mobile.banking.rest.entity

/**
 * @param committedDepositNumber شماره سپرده متعهد
 * @param trackingCode شماره پیگیری
 * */
data class ReportOfflineDigitalChequeBookRequestEntity(
    val committedDepositNumber: String? = null,
    val trackingCode: String? = null
)
