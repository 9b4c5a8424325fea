package mobile.banking.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import mobile.banking.rest.entity.TransferOtpRequestEntity
import mobile.banking.rest.entity.TransferOtpResponse

import o.ApiServices
import support.BaseViewModel
import support.OverflowRunnable
import support.TouchSlopHandler

class TransferOtpViewModel(application: Application, private val handler: TouchSlopHandler) :
    BaseViewModel(application) {

    private val requestLiveData = MutableLiveData<TransferOtpRequestEntity>()
    private val responseLiveData = MutableLiveData<TransferOtpResponse>()
    private val errorLiveData = MutableLiveData<String>()

    // Every new request starts a call whose outcome is posted to the response or error data.
    @JvmField
    val result = requestLiveData.map {
        // This runs only while result has an active observer, and result holds the launched Job;
        // the outcome arrives through responseLiveData or errorLiveData.
        viewModelScope.launch(OverflowRunnable.getDispatcher()) {
            val token = handler.getToken()
            val response = ApiServices.getService()
                .getOtpTransferCode(token, it)
            // Only status 200 posts the body; every other code posts one fixed message. postValue
            // allows posting off the main thread.
            when (response.response.code()) {
                200 -> responseLiveData.postValue(response.body)
                else -> errorLiveData.postValue("خطایی رخ داده")
            }
        }
    }
}
