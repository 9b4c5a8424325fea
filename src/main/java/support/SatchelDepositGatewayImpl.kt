/*
 * Translates domain-level deposit transfer requests into web-service request objects, awaits the
 * injected suspend services with caller-supplied headers, and maps the responses back into domain
 * entities. The outer gateway handles the inquiry and confirm steps of one deposit-to-deposit
 * flow. The nested gateway covers another flow's inquiry and confirm plus scheduled OTP and
 * scheduled deposit calls. Deposit and card numbers are passed through ValueEncoder.encode before
 * sending, some returned identifiers go through ValueEncoder.decode, and nullable timestamps and
 * dates are parsed only when present. Neither gateway keeps state between calls beyond its
 * injected dependencies.
 */
package support

import o.ScheduledDepositRequestApiEntity

import javax.inject.Inject
import mobile.banking.data.transfer.deposit.api.abstraction.todeposit.SatchelDepositToDepositWebService
import mobile.banking.data.transfer.deposit.model.todeposit.InquiryResultDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.SatchelDepositToDepositConfirmResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.SatchelDepositToDepositInquiryResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.SatchelDepositToDepositRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.DepositToDepositConfirmResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.DepositToDepositInquiryResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.DepositToDepositRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledDepositRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledDepositResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledOTPTransferRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledOTPTransferResponseDomainEntity
import mobile.banking.data.transfer.deposit.api.abstraction.todeposit.DepositToDepositTransferWebService

/**
 * Inquiry and confirm take the same domain request type, but confirm sends many more of its
 * fields.
 */
class SatchelDepositGatewayImpl @Inject constructor(
  private val service: SatchelDepositToDepositWebService,
  private val inquiryMapper: InquiryParamMapper,
  private val resultMapper: ResultMapper,
  private val confirmMapper: ConfirmDataMapper,
  private val confirmResultMapper: ConfirmResultMapper,
) : SatchelDepositGateway {
  /**
   * typeCode is converted with toIntOrNull, so "12" becomes 12 while null or non-numeric text such
   * as "ab" becomes null rather than throwing.
   */
  override suspend fun inquiry(
    headers: Map<String, String>,
    input: SatchelDepositToDepositRequestDomainEntity
  ): SatchelDepositToDepositInquiryResponseDomainEntity {
    val request = InquiryRequest(
      ValueEncoder.encode(input.sourceDepositNumber),
      ValueEncoder.encode(input.destinationDepositNumber),
      input.amount,
      input.typeCode?.toIntOrNull()
    )
    val response = service.satchelDepositToDepositInquiryService(headers, request)
    // The InquiryResultDomainEntity wrapper is always built: when response.result is null, it
    // holds three nulls instead of being null itself.
    return SatchelDepositToDepositInquiryResponseDomainEntity(
      response.timestamp?.let { DateFormatter.fromTimestamp(it) },
      response.message,
      InquiryResultDomainEntity(
        response.result?.data,
        response.result?.cmiTransfer,
        response.result?.description
      )
    )
  }

  override suspend fun confirm(
    headers: Map<String, String>,
    input: SatchelDepositToDepositRequestDomainEntity
  ): SatchelDepositToDepositConfirmResponseDomainEntity {
    // Constructor arguments are positional, so swapping two same-typed entries, such as the
    // deposit numbers, would send wrong data without a compile error. The code is formatted only
    // when present, and typeCode is sent as the raw string here, unlike in inquiry.
    val request = ConfirmRequest(
      input.code?.let { InputFormatter.format(it, InputFormatter.defaultMode(), false) },
      ValueEncoder.encode(input.sourceDepositNumber),
      ValueEncoder.encode(input.destinationDepositNumber),
      input.amount,
      input.typeCode,
      ValueEncoder.encode(input.cardNumber),
      input.sourceAccountId,
      input.destinationAccountId,
      input.sourceDescription,
      input.destinationDescription,
      input.requestTime,
      input.location,
      input.requestDate,
      input.isEnabled
    )
    val response = service.satchelDepositToDepositConfirmService(headers, request)
    // The timestamp is parsed with fromTimestamp and the transaction date with fromText. The
    // transfer id and receipt number are decoded before reaching the domain.
    return SatchelDepositToDepositConfirmResponseDomainEntity(
      response.timestamp?.let { DateFormatter.fromTimestamp(it) },
      response.message,
      response.confirmationDescription,
      response.transactionDate?.let { DateFormatter.fromText(it) },
      response.success,
      ValueEncoder.decode(response.depositTransferId),
      response.verified,
      ValueEncoder.decode(response.receiptNumber)
    )
  }

  /**
   * This is a nested class, not an inner one, so it has no access to the outer gateway's instance
   * and uses its own service.
   */
  class DepositTransferGatewayImpl @Inject constructor(
    private val service: DepositToDepositTransferWebService,
    private val transferMapper: TransferRequestMapper,
    private val timeRangeMapper: TimeRangeMapper,
    private val optionalMapper: OptionalFieldMapper,
    private val confirmFieldMapper: ConfirmFieldMapper,
    private val paymentInfoMapper: PaymentInfoMapper,
    private val otpMapper: OtpPayloadMapper,
    private val scheduledMapper: ScheduledMapper,
    private val scheduledResultMapper: ScheduledResultMapper,
  ) : DepositTransferGateway {
    override suspend fun inquiry(
      headers: Map<String, String>,
      input: DepositToDepositRequestDomainEntity
    ): DepositToDepositInquiryResponseDomainEntity {
      // Only the source deposit number is encoded here; the destination number is sent exactly as
      // given.
      val request = TransferInquiryRequest(
        ValueEncoder.encode(input.sourceDepositNumber),
        input.destinationDepositNumber,
        input.amount,
        input.typeCode?.toIntOrNull()
      )
      val response = service.transferDepositToDepositInquiryService(headers, request)
      return DepositToDepositInquiryResponseDomainEntity(
        response.timestamp?.let(DateFormatter::fromTimestamp),
        response.message,
        response.result?.let(TimeRangeMapper.Reader::toDomain)
      )
    }

    override suspend fun confirm(
      headers: Map<String, String>,
      input: DepositToDepositRequestDomainEntity
    ): DepositToDepositConfirmResponseDomainEntity {
      // Both deposit numbers are encoded, while depositTransferId, coordinates and reason code
      // pass through unchanged in this positional order.
      val request = TransferConfirmRequest(
        input.location,
        ValueEncoder.encode(input.sourceDepositNumber),
        ValueEncoder.encode(input.destinationDepositNumber),
        input.amount,
        input.typeCode,
        input.requestTime,
        input.latitude,
        input.longitude,
        input.sourceDescription,
        input.reasonCode,
        input.depositTransferId
      )
      val response = service.transferDepositToDepositConfirmService(headers, request)
      // The receipt number is decoded, but depositTransferId is copied as received. The amount is
      // converted with toLong only when non-null.
      return DepositToDepositConfirmResponseDomainEntity(
        response.timestamp?.let(DateFormatter::fromTimestamp),
        response.message,
        response.depositTransferId,
        response.sourceDescription,
        response.destinationDescription,
        ValueEncoder.decode(response.receiptNumber),
        response.transactionDate?.let(DateFormatter::fromText),
        response.amount?.toLong(),
        response.status
      )
    }

    override suspend fun scheduledOtp(
      headers: Map<String, String>,
      input: ScheduledOTPTransferRequestDomainEntity
    ): ScheduledOTPTransferResponseDomainEntity {
      // The request body comes from the PaymentInfoMapper companion-level toApiEntity rather than
      // the injected paymentInfoMapper instance.
      val response = service.transferDepositToDepositScheduledOTPService(headers, PaymentInfoMapper.toApiEntity(input))
      return ScheduledOTPTransferResponseDomainEntity(
        response.message,
        response.timestamp?.let(DateFormatter::fromTimestamp),
        response.time
      )
    }

    override suspend fun scheduledDeposit(
      headers: Map<String, String>,
      input: ScheduledDepositRequestDomainEntity
    ): ScheduledDepositResponseDomainEntity {
      // Descriptions are decoded, not encoded, before sending, and both deposit numbers go out
      // unencoded.
      val request = ScheduledDepositRequestApiEntity(
        input.location,
        input.sourceDepositNumber,
        input.amount,
        input.depositTransferId,
        ValueEncoder.decode(input.sourceDescription),
        ValueEncoder.decode(input.destinationDescription),
        input.destinationDepositNumber,
        input.transferDay,
        input.transferMonth,
        input.transferDate?.let { date ->
          // transferTime is "hour:minute"; missing parts default to "00"
          DateFormatter.toRequestDate(
            date,
            true,
            input.transferTime?.split(":")?.getOrNull(0) ?: "00",
            input.transferTime?.split(":")?.getOrNull(1) ?: "00",
            InputFormatter.defaultMode()
          )
        },
        input.transferHour,
        input.transferStatus?.name,
        input.transferYear
      )
      val response = service.transferDepositToDepositScheduledService(headers, request)
      // Only the timestamp and message are carried back. Any other response content is dropped.
      return ScheduledDepositResponseDomainEntity(
        response.timestamp?.let(DateFormatter::fromTimestamp),
        response.message
      )
    }
  }
}
