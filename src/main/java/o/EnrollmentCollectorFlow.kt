/*
 * Specializes the shared enrollment resolver for card registration: a success becomes a success
 * variant carrying the response, while the error, failure and loading results inherited from the
 * base class are relabelled with register-specific variants.
 */
package o

import mobile.banking.data.card.shaparak.model.ShaparakCardEnrollmentResponseDomainEntity
import mobile.banking.domain.common.model.ErrorResponseDomainEntity

/**
 * Turns an enrollment response into register-enrollment results tagged with [event].
 */
class EnrollmentCollectorFlow(
    value: ApiResult<ShaparakCardEnrollmentResponseDomainEntity>,
    private val event: EnrollmentEvent.RegisterEnrollmentEvent
) : EnrollmentCollectorBase(value, event) {

    override suspend fun map(
        response: ShaparakCardEnrollmentResponseDomainEntity
    ): EventResult<EnrollmentSlideOut> {
        // The message text is empty, with default style and action; the response itself travels in
        // the success variant.
        return EventResult(
            UiMessage(MessageContent("", MessageStyle.Default, MessageAction.Default)),
            EnrollmentSlideOut.RegisterEnrollmentSuccess(response),
            event
        )
    }

    override suspend fun onError(flow: ErrorResponseDomainEntity?): EventResult<EnrollmentSlideOut>? {
        // A null from the base class passes through unchanged; otherwise only the variant of that
        // result is overwritten in place.
        return super.onError(flow)?.apply { variant = EnrollmentSlideOut.RegisterEnrollmentError }
    }

    override suspend fun onFailure(): EventResult<EnrollmentSlideOut>? {
        return super.onFailure()?.apply { variant = EnrollmentSlideOut.RegisterEnrollmentError }
    }

    override suspend fun onLoading(gesture: String): EventResult<EnrollmentSlideOut>? {
        return super.onLoading(gesture)?.apply { variant = EnrollmentSlideOut.RegisterEnrollmentLoading }
    }

    override fun messageStyle(): Any {
        return MessageStyle.Custom
    }
}
