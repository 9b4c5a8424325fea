/*
 * Requests a Harim OTP for a bill payment. It overrides requestOtpV2 to send billPaymentRequest
 * through the cardPaymentService bill payment call and posts the reply to the inherited
 * v2Response.
 */
package mobile.banking.viewmodel

import android.app.Application

import mobile.banking.rest.entity.Harim2BillPaymentRequestEntity

import support.CardPaymentServiceHolder as HarimPaymentService
import javax.inject.Inject as InjectConstructor

class BillPaymentHarimOtpViewModel @InjectConstructor constructor(
    application: Application,
    private val financialService: HarimPaymentService
) : HarimOtpViewModel(application, financialService) {

    /**
     * Must be assigned before requestOtpV2 is called, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billPaymentRequest: Harim2BillPaymentRequestEntity

    override fun requestOtpV2() {
        launchApi(v2Response) {
            val billPaymentResponse =
                financialService.cardPaymentService.harim2BillPayment(financialService.headers(), billPaymentRequest)
            postResponse(v2Response, billPaymentResponse)
        }
    }
}
