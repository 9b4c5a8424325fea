/*
 * Turns each OTP transfer request set on the request data into a background API call and reports
 * the reply as a response body or an error message; nothing is sent unless the result is observed,
 * because map only runs for active observers.
 */
package mobile.banking.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.io.IOException

import o.OTPTransferRequestApiEntity
import support.TransferOtpResponse

import o.ApiServices
import support.BaseViewModel
import o.TouchSlopHandler

class TransferOtpViewModel(application: Application, private val handler: TouchSlopHandler) :
    BaseViewModel(application) {

    @JvmField
    val otpRequest = MutableLiveData<OTPTransferRequestApiEntity>()
    @JvmField
    val responseLiveData = MutableLiveData<TransferOtpResponse>()
    @JvmField
    val errorLiveData = MutableLiveData<String>()

    // Every new request starts a call whose outcome is posted to the response or error data.
    @JvmField
    val result = otpRequest.map {
        // This runs on the IO dispatcher, so results are posted rather than set.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val token = handler.token()
                val response = ApiServices.postLoginApiService
                    .getOtpTransferCode(token, it)
                // Only 200 counts as success; any other code, such as 401, posts the fixed error
                // text.
                when (response.code()) {
                    200 -> responseLiveData.postValue(response.body())
                    else -> errorLiveData.postValue("خطایی رخ داده")
                }
            } catch (e: IOException) {
                // Network failures post the same text as a non-200 reply.
                errorLiveData.postValue("خطایی رخ داده")
            }
        }
    }
}
