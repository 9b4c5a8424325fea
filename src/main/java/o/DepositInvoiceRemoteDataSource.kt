/*
 * Turns a deposit invoice filter into a list request, sends it through the injected API service,
 * and maps the reply into domain entities. The single method derives request fields from the
 * filter, turning chosen dates plus hour and minute into timestamps. It then reformats the reply's
 * date, each item's amount and balance, and each item's date-time text before building the
 * response.
 */
package o

import mobile.banking.data.invoice.deposit.api.abstraction.DepositInvoiceApiService
import mobile.banking.data.invoice.deposit.model.DepositInvoiceItemDomainEntity
import mobile.banking.data.invoice.deposit.model.DepositInvoiceListResponseDomainEntity

class DepositInvoiceRemoteDataSource @InjectConstructor constructor(private val apiService: DepositInvoiceApiService,
                      private val service: DepositInvoiceService,
                      private val resolver: DepositInvoiceResolver) : DepositInvoiceDataSource {
    override suspend fun getDepositInvoiceList(map: Map<String, String>, filter: DepositInvoiceFilter): DepositInvoiceListResponseDomainEntity {
        val depositNumber = filter.depositNumber
        val customerNumber = filter.customerNumber
        // A preset period is sent only when no custom date range is chosen
        val period = if (filter.isCustomRange == false) {
            filter.period
        } else null
        // Dates are sent only for a custom range, so a period and dates never go out together: a
        // true flag yields dates and no period, and false yields the reverse.
        val fromDate = if (filter.isCustomRange == true) {
            filter.fromDate
        } else null
        // A timestamp is parsed only when its date exists, and the hour and minute are handed to
        // TimestampParser as they are.
        val fromTimestamp = if (fromDate != null) {
            TimestampParser.parse(
                fromDate,
                filter.fromHour,
                filter.fromMinute
            )
        } else null
        val toDate = if (filter.isCustomRange == true) {
            filter.toDate
        } else null
        val toTimestamp = if (toDate != null) {
            TimestampParser.parse(
                toDate,
                filter.toHour,
                filter.toMinute
            )
        } else null
        // A missing transaction type leaves both direction flags null rather than false.
        val includeDebtor = filter.transactionType?.includeDebtor()
        val includeCreditor = filter.transactionType?.includeCreditor()
        val fromAmount = filter.fromAmount
        val toAmount = filter.toAmount
        val fromBalance = filter.fromBalance
        val toBalance = filter.toBalance
        val description = filter.description
        val documentNumber = filter.documentNumber
        val referenceNumber = filter.referenceNumber
        // The custom-range flag is forwarded as well, alongside the fields it selected.
        val isCustomRange = filter.isCustomRange
        val descending = filter.descending
        val request = DepositInvoiceListRequest(
            depositNumber, customerNumber, period, fromTimestamp, toTimestamp, includeDebtor, includeCreditor, fromAmount,
            toAmount, fromBalance, toBalance, description, documentNumber, referenceNumber, isCustomRange, descending
        )
        // The caller's map goes to the API service unchanged, together with the built request.
        val apiResult =
            apiService.getDepositInvoiceList(map, request)
        // The reply date is formatted only when present; otherwise the response carries null.
        val date =
            apiResult.date?.let { TimestampParser.format(it) }
        val str = apiResult.message
        // A null item list stays null and an empty one maps to an empty list. Each other item
        // field is copied over as it is.
        val items: List<DepositInvoiceItemDomainEntity>? = apiResult.items?.map {
            // Amount and balance pass through AmountFormatter before they are stored in the
            // entity.
            DepositInvoiceItemDomainEntity(
                it.id,
                it.rowNumber,
                it.description,
                AmountFormatter.format(
                    it.amount
                ),
                AmountFormatter.format(
                    it.balance
                ),
                it.date,
                it.time,
                it.branchCode,
                it.dateTime?.let {
                    // Keeps only the text before the first '.', so 10:20:30.456 becomes 10:20:30.
                    it.substring(
                        0,
                        it.indexOf('.')
                    )
                },
                it.branchName,
                it.referenceNumber,
                it.documentNumber,
                it.serialNumber,
                it.transactionCode,
                it.operationType,
                it.channel,
                it.terminalId,
                it.trackingCode,
                it.payId,
                it.sourceDeposit,
                it.destinationDeposit,
                it.sourceName,
                it.destinationName,
                it.sourceIban,
                it.destinationIban,
                it.sourceBank,
                it.destinationBank,
                it.operatorCode,
                it.agentBranch,
                it.note,
                it.category,
                it.status,
                it.extraInfo
            )
        }
        // The reply message is passed on unchanged, beside the formatted date and the mapped
        // items.
        return DepositInvoiceListResponseDomainEntity(
            date,
            str,
            items
        )
    }
}
