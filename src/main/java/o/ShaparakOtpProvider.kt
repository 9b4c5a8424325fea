/*
 * Exposes a cold flow that, when collected, calls the OTP web service with the provider's headers
 * and emits one Resource built by OtpResponseMapper. dispatcher() selects IO for this work.
 */
package o

import kotlinx.coroutines.flow.flow

class ShaparakOtpProvider @InjectConstructor constructor(
    private val webService: OtpWebService,
) : OtpDispatcherProvider() {

    override fun dispatcher(): AppDispatchers {
        return AppDispatchers.IO
    }

    // Sends the OTP request and emits the mapped result.
    fun sendOtp(params: SendShaparakOtp.Params) = flow {
        val response = webService.sendShaparakOtp(headers(), params.request)
        emit(OtpResponseMapper(response, params).toResource())
    }
}
