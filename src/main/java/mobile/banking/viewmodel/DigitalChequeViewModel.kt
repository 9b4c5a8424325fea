/*
 * Exposes digital cheque book operations to the UI as observable Resource holders: activation,
 * deactivation, activation inquiry, profile update, cancelling an issued book, registering a
 * cheque and reporting books. Each operation method wraps one repository.api call in launchApi,
 * passing the holder to fill. It then hands the call's result to postResult for that same holder.
 * Every api call gets repository.requestContext() as its first argument, and methods that take a
 * request entity forward it as the second.
 */
package mobile.banking.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import mobile.banking.rest.entity.ActivationDigitalCheque
import mobile.banking.rest.entity.ActivationInquiryResponseEntity
import mobile.banking.rest.entity.CancelIssueChequeBookRequestEntity
import mobile.banking.rest.entity.CancelIssueChequeBookResponseEntity
import mobile.banking.rest.entity.DeactivationDigitalChequeResponseEntity
import mobile.banking.rest.entity.RegisterDigitalChequeRequestEntity
import mobile.banking.rest.entity.RegisterDigitalChequeResponseEntity
import mobile.banking.rest.entity.ReportDigitalChequeBookRequestEntity
import mobile.banking.rest.entity.ReportDigitalChequeBookResponseEntity

import o.BankingRepository
import o.BaseViewModel
import common.SingleLiveEvent as LiveEvent
import common.LogFactory
import o.NoOpLogger as ErrorLogger
import support.Resource

/**
 * The repository is injected for api access, while application is only passed on to BaseViewModel.
 */
class DigitalChequeViewModel @Inject constructor(
    private val repository: BankingRepository,
    application: Application,
) : BaseViewModel(application) {

    /**
     * Both start as empty strings and are public vars, so callers set them from outside.
     */
    var depositNumber: String = ""
    var depositName: String = ""
    
    /**
     * Report results go to a plain MutableLiveData, while most operations below post to LiveEvent
     * holders.
     */
    var reportBookLiveData = MutableLiveData<Resource<ReportDigitalChequeBookResponseEntity>>()
    /**
     * This has the same payload type as activationEvent but is a separate holder, so
     * profile-update and activation results reach different observers.
     */
    var profileUpdateEvent = LiveEvent<Resource<ActivationDigitalCheque>>()

    var cancelChequeBookEvent = LiveEvent<Resource<CancelIssueChequeBookResponseEntity>>()

    var activationInquiryEvent = LiveEvent<Resource<ActivationInquiryResponseEntity>>()

    var activationEvent = LiveEvent<Resource<ActivationDigitalCheque>>()


    var deactivationEvent = LiveEvent<Resource<DeactivationDigitalChequeResponseEntity>>()
    /**
     * Register results also use a plain MutableLiveData rather than a LiveEvent.
     */
    var registerChequeLiveData = MutableLiveData<Resource<RegisterDigitalChequeResponseEntity>>()

    /**
     * The call takes no arguments beyond the request context from the repository.
     */
    fun deactivateDigitalCheque() = launchApi(deactivationEvent) {
        postResult(
            deactivationEvent,
            repository.api.deactivationDigitalChequeBook(repository.requestContext())
        )

    }
    
    fun activateDigitalCheque() = launchApi(activationEvent) {
        postResult(
            activationEvent,
            repository.api.activationDigitalChequeBook(repository.requestContext())
        )
    }
    
    fun updateProfile() = launchApi(profileUpdateEvent) {
        postResult(
            profileUpdateEvent,
            repository.api.updateProfile(repository.requestContext())
        )
    }

    fun activationInquiry() = launchApi(activationInquiryEvent) {
        postResult(
            activationInquiryEvent,
            repository.api.activationInquiryDigitalChequeBook(repository.requestContext())
        )
    }

    /**
     * The request entity is passed to the api as given, after the request context.
     */
    fun cancelIssueChequeBook(cancelIssueChequeBookRequestEntity: CancelIssueChequeBookRequestEntity) = launchApi(cancelChequeBookEvent) {
        postResult(
            cancelChequeBookEvent,
            repository.api.cancelIssueDigitalChequeBook(repository.requestContext(), cancelIssueChequeBookRequestEntity)
        )
    }

    fun registerCheque(registerDigitalChequeRequestEntity: RegisterDigitalChequeRequestEntity) = launchApi(registerChequeLiveData) {
        postResult(
            registerChequeLiveData,
            repository.api.registerDigitalChequeBook(repository.requestContext(), registerDigitalChequeRequestEntity)
        )
    }
    
    /**
     * The catch only sees exceptions that escape launchApi itself. It logs and posts nothing, so
     * reportBookLiveData observers get no value for such a failure.
     */
    fun reportDigitalChequeBook(reportDigitalChequeBookRequest: ReportDigitalChequeBookRequestEntity) {
        try {
            launchApi(reportBookLiveData) {
                postResult(
                    reportBookLiveData,
                    repository.api.getAllDigitalChequeBook(
                        repository.requestContext(), reportDigitalChequeBookRequest
                    )
                )
            }
        } catch (e: Exception) {
            // Both logging calls run for one failure, and neither is given the caught exception.
            LogFactory.getLogger(javaClass).logError()
            e.message
            ErrorLogger.logError()
        }
    }


}
