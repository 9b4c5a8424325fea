/*
 * Holds the injected SamatSource and a loansState live data for the Samat loans inquiry result.
 */
package mobile.banking.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import mobile.banking.rest.entity.SamatLoansInquiryResponseModel

import o.BaseViewModel
import javax.inject.Inject
import support.Resource
import o.SamatSource

class SamatViewModel @Inject constructor(application: Application, internal val source: SamatSource) :
    BaseViewModel(application) {

    /**
     * Both the Resource and its response are nullable, so observers must handle either being null.
     */
    var loansState: MutableLiveData<Resource<SamatLoansInquiryResponseModel?>?> =
        MutableLiveData()

}
