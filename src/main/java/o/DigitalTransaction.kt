package o

/**
 * For its callers (SayadChequeRepository, ReportDetailsViewModel,
 * DigitalReportDetailsActivity): one stored digital transaction (a digital-cheque or digital
 * transfer report), found by id or key and saved. The report screen shows its numbers (transaction,
 * id, reference, tracking), its status, the source and destination deposits, the destination
 * mobile, the amount and its texts.
 */
class DigitalTransaction {
    @JvmField var transactionNumber: String? = null
    @JvmField var transactionId: String? = null
    @JvmField var referenceNumber: String? = null
    @JvmField var trackingNumber: String? = null
    /** The report's state: a name of support.ReportStatus (DONE, FAILED, UNCERTAIN ...). */
    @JvmField var status: String? = null
    @JvmField var extraInfo: String? = null
    @JvmField var description: String? = null
    @JvmField var optionalDetail: String? = null
    @JvmField var sourceDeposit: String? = null
    @JvmField var destinationDeposit: String? = null
    @JvmField var destinationMobile: String? = null
    @JvmField var amount: String? = null
    @JvmField var destinationDetails: String? = null

    /** The record's row id in its table (the digital transfer list deletes and opens a record by it). */
    @JvmField var id: Long = 0

    /** The other columns of its table, table_digital_transaction (o.DigitalTransactionDaoImpl stores and reads them). */
    @JvmField var customerNumber: String = ""
    @JvmField var date: String? = null
    @JvmField var time: String? = null
    @JvmField var transferDate: String? = null
    @JvmField var userAccessId: String? = null
    @JvmField var timeInMillis: String? = null
    @JvmField var itemNumber: String? = null
    @JvmField var sourceCurrencyCode: String? = null
    @JvmField var requestDate: String? = null
    @JvmField var toolId: String? = null
    @JvmField var toolCode: String? = null
    @JvmField var type: String? = null
    @JvmField var cancelDate: String? = null
    @JvmField var transferStatus: String? = null
}
