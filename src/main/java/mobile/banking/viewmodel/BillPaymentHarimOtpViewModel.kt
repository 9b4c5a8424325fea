package mobile.banking.viewmodel

import android.app.Application

import mobile.banking.rest.entity.Harim2BillPaymentRequestEntity

import common.HarimPaymentService
import common.InjectConstructor

class BillPaymentHarimOtpViewModel @InjectConstructor constructor(
    application: Application,
    private val financialService: HarimPaymentService
) : HarimOtpViewModel(application, financialService) {

    /**
     * Must be assigned before sendOtpRequest is called, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billPaymentRequest: Harim2BillPaymentRequestEntity

    override fun sendOtpRequest() {
        // The call runs under requestState, but its response is posted to responseState.
        launchRequest(requestState) {
            val billPaymentResponse =
                financialService.api.harim2BillPayment(financialService.headers(), billPaymentRequest)
            postResponse(responseState, billPaymentResponse)
        }
    }
}
