/*
 * Runs the inquiry and confirm calls of a deposit-to-digital transfer. Each method builds an API
 * request entity from the domain request, sends it with the caller's headers unchanged through the
 * web service, and maps the reply into a domain response entity. The inquiry response carries a
 * token, and the confirm request sends a token field. The repository keeps no state between calls
 * beyond the objects passed to its constructor.
 */
package o

import mobile.banking.data.transfer.deposit.api.abstraction.todigital.DepositToDigitalTransferWebService
import mobile.banking.data.transfer.deposit.model.todigital.AccountInfoDomainEntity
import mobile.banking.data.transfer.deposit.model.todigital.DepositToDigitalConfirmResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.todigital.DepositToDigitalInquiryResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.todigital.DepositToDigitalRequestDomainEntity

class DepositToDigitalRepositoryImpl(
    private val webService: DepositToDigitalTransferWebService,
    private val inquiryRequestMapper: InquiryRequestMapper,
    private val resultMapper: ResultMapper,
    private val confirmRequestMapper: ConfirmRequestMapper,
    private val confirmResultMapper: ConfirmResultMapper
) : DepositToDigitalRepository {

    /**
     * Inquiry converts the source and destination numbers to text with ValueConverter.asText. It
     * parses amountText into a number with AmountParser.parseInt only when the text is present.
     * Amount and description are passed through as they are.
     */
    override suspend fun inquiry(
        headers: Map<String, String>,
        request: DepositToDigitalRequestDomainEntity
    ): DepositToDigitalInquiryResponseDomainEntity {
        // ۱. تبدیل DepositToDigitalRequestDomainEntity به ApiEntity
        val apiRequest =  DepositToDigitalInquiryRequestApiEntity(
            sourceNumber = ValueConverter.asText(request?.sourceNumber),
            destinationNumber = ValueConverter.asText(request?.destinationNumber),
            amount = request?.amount,
            amountText = request?.amountText?.let { AmountParser.parseInt(it) },
            description = request?.description
        )
        // ۲. فراخوانی وب‌سرویس (هدر مستقیم ارسال شده)
        val response = webService.transferDepositToDigitalInquiryService(headers, apiRequest)

        // The account info is mapped through the static ResultMapper.AccountInfoMapper rather than
        // the injected resultMapper instance. A missing right in the response stays null instead
        // of failing.
        val right: AccountInfoDomainEntity? = response.right?.let {
            ResultMapper.AccountInfoMapper.mapRight(it)
        }

         // The timestamp is formatted with DateFormatter only when the response has one.
         // Description, success and token are copied straight from the response into the domain
         // entity.
         return DepositToDigitalInquiryResponseDomainEntity(
            timestamp = response.timestamp?.let { DateFormatter.format(it) },
            description = response.description,
            success = response.success,
            right = right,
            token = response.token
        )
    }

    /**
     * Confirm takes its destination from destinationDepositNumber, not from destinationNumber. It
     * sends amountText as raw text, while inquiry parses it first.
     */
    override suspend fun confirm(
        headers: Map<String, String>,
        request: DepositToDigitalRequestDomainEntity
    ): DepositToDigitalConfirmResponseDomainEntity {
        // The API field balance is filled from sourceBalance converted to text. The receiver info
        // fields and the showBillInfo and forceReceiverInfo flags are forwarded without change.
        val apiRequest =  DepositToDigitalConfirmRequestApiEntity(
            sourceNumber = ValueConverter.asText(request?.sourceNumber),
            destinationNumber = ValueConverter.asText(request?.destinationDepositNumber) ,
            amount = request?.amount,
            token = request?.token,
            sourceName = request?.sourceName,
            destinationName = request?.destinationName,
            destinationTitle = request?.destinationTitle,
            amountText = request?.amountText,
            description = request?.description,
            balance = ValueConverter.asText(request?.sourceBalance) ,
            receiverInfoName = request?.receiverInfoName,
            receiverInfoPhoneNumber = request?.receiverInfoPhoneNumber,
            showBillInfo = request?.showBillInfo,
            forceReceiverInfo = request?.forceReceiverInfo
        )
        // ۲. فراخوانی وب‌سرویس (هدر مستقیم ارسال شده)
        val response = webService.transferDepositToDigitalConfirmService(headers, apiRequest)

        // Domain fields are filled from the response properties written on their right. Their
        // names do not always match, so a change here must keep each pairing as it is.
        // destinationBalance becomes a Long, and receiptNumber goes through
        // DateFormatter.formatToString when present.
        return  DepositToDigitalConfirmResponseDomainEntity(
            timestamp =response.timestamp?.let { DateFormatter.format(it) },
            sourceNumber =response.sourceNumber,
            destinationNumber =response.receiptNumber?.let { DateFormatter.formatToString(it) },
            sourceBalance =response.tranID,
            destinationBalance =response.destinationName,
            reqInfo =response.refID,
            balance =response.destinationBalance?.toLong(),
            description =ValueConverter.toDisplayText(response.sourceBalance),
            receiptNumber =response.destinationNumber,
            nationalCode =ValueConverter.toDisplayText(response.balance),
            destinationNameCon =response.sourceName,
            sourceNumberCon =response.description,
            destinationNumberCon =response.trackingCode
        )
    }

}
