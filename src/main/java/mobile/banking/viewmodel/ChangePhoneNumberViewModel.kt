package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import mobile.banking.rest.entity.ChangeMobileNumberRequestEntity
import mobile.banking.rest.entity.ChangeMobileNumberResponseEntity
import mobile.banking.rest.entity.SendOTPRequestEntity
import mobile.banking.rest.entity.SendOTPResponseEntity
import mobile.banking.rest.entity.ShahkarWithOTPMobileNumberResponseEntity
import support.BankingRepository
import support.BaseViewModel
import support.Injectable
import support.Resource
import support.ShahkarResultHolder

/**
 * Each call builds headers fresh from repository.headers() and returns nothing; results reach the
 * screen only through the matching holder below, so the UI must observe it.
 */
class ChangePhoneNumberViewModel @Injectable constructor(private val repository : BankingRepository ,app : Application): BaseViewModel(app) {

    val shahkarInquiryResult = ShahkarResultHolder<Resource<ShahkarWithOTPMobileNumberResponseEntity>>()
    val sendOtpResult = MutableLiveData<Resource<SendOTPResponseEntity>>()
    val changeMobileResult = MutableLiveData<Resource<ChangeMobileNumberResponseEntity>>()

    suspend fun sendOtp(req : SendOTPRequestEntity) {
        val result = repository.service.sendOTPService(repository.headers() ,req)
        postResult(sendOtpResult ,result)
    }
    /**
     * Takes the same request type as sendOtp but hits a different endpoint and posts to
     * shahkarInquiryResult, keeping the two outcomes separate.
     */
    suspend fun shahkarOtpInquiry(req : SendOTPRequestEntity) {
        val result = repository.service.setShahkarOTPInquiry(repository.headers() ,req)
        postResult(shahkarInquiryResult ,result)
    }
    suspend fun changeMobileNumber(req : ChangeMobileNumberRequestEntity) {
        val result = repository.service.changeMobileNumberService(repository.headers() ,req)
        postResult(changeMobileResult ,result)
    }
}
