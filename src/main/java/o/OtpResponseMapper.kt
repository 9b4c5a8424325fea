/*
 * Turns the ApiResponse of a send-OTP call into a Resource that carries params. A success always
 * yields the same info message, telling the user the dynamic password request went to the card's
 * issuing bank and to enter it once received, with no data. Error, unknown and failure outcomes
 * reuse the base class mapping and only replace its status.
 */
package o

import mobile.banking.data.transfer.card.model.common.ShaparakOtpResponseDomainEntity
import mobile.banking.domain.common.model.ErrorResponseDomainEntity

class OtpResponseMapper(
    response: ApiResponse<ShaparakOtpResponseDomainEntity>,
    private val params: SendShaparakOtp.Params,
) : OtpMapperBase<ShaparakOtpResponseDomainEntity>(response, params) {

    /**
     * The entity is ignored, so even a null body gives this fixed message.
     */
    override suspend fun map(entity: ShaparakOtpResponseDomainEntity?): Resource<*> {
        val mapped = ResourceStatus.Success(null, false)
        val message = UiMessage(
            "درخواست ارسال رمز پویا برای بانک صادرکننده کارت شما ارسال شد. لطفا پس از دریافت، رمز را وارد نمایید.",
            MessageType.Info,
            MessageStyle.Default,
        )

        val result = MessageResult(message)

        return Resource(
            result,
            mapped,
            params
        )
    }

    override suspend fun mapError(entity: ErrorResponseDomainEntity?): Resource<*>? {
        return super.mapError(entity)?.apply { status = ResourceStatus.Error }
    }

    override suspend fun mapUnknown(): Resource<*>? {
        return super.mapUnknown()?.apply { status = ResourceStatus.Error }
    }

    override suspend fun mapFailure(message: String?): Resource<*>? {
        return super.mapFailure(message)?.apply { status = ResourceStatus.Failure }
    }
}
