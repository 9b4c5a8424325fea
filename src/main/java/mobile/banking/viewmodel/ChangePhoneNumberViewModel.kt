/*
 * Wraps three calls to the service behind repository.apiService (sending a one-time code, a
 * Shahkar inquiry and a mobile number change). Each sends fresh repository.headers() with the
 * given request and passes the response to postResult together with its own LiveData holder, which
 * observers watch for the outcome. The methods are suspend functions, so callers must run them in
 * a coroutine. No state links the calls, so the code itself imposes no order.
 */
package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import mobile.banking.rest.entity.ChangeMobileNumberRequestEntity
import mobile.banking.rest.entity.ChangeMobileNumberResponseEntity
import mobile.banking.rest.entity.SendOTPRequestEntity
import mobile.banking.rest.entity.SendOTPResponseEntity
import mobile.banking.rest.entity.ShahkarWithOTPMobileNumberResponseEntity
import support.ChangeMobileNumberServiceHolder
import o.BaseViewModel
import javax.inject.Inject as Injectable
import support.Resource
import androidx.lifecycle.MutableLiveData as ShahkarResultHolder

class ChangePhoneNumberViewModel @Injectable constructor(private val repository : ChangeMobileNumberServiceHolder ,app : Application): BaseViewModel(app) {

    /**
     * ShahkarResultHolder is only an import alias of MutableLiveData, so this field works like the
     * two below.
     */
    val shahkarInquiryResult = ShahkarResultHolder<Resource<ShahkarWithOTPMobileNumberResponseEntity>>()
    val sendOtpResult = MutableLiveData<Resource<SendOTPResponseEntity>>()
    val changeMobileResult = MutableLiveData<Resource<ChangeMobileNumberResponseEntity>>()

    suspend fun sendOtp(req : SendOTPRequestEntity) {
        val result = repository.apiService.sendOTPService(repository.headers() ,req)
        postResult(sendOtpResult ,result)
    }
    suspend fun shahkarOtpInquiry(req : SendOTPRequestEntity) {
        val result = repository.apiService.setShahkarOTPInquiry(repository.headers() ,req)
        postResult(shahkarInquiryResult ,result)
    }
    suspend fun changeMobileNumber(req : ChangeMobileNumberRequestEntity) {
        val result = repository.apiService.changeMobileNumberService(repository.headers() ,req)
        postResult(changeMobileResult ,result)
    }
}
