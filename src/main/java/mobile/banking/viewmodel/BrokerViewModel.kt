/*
 * Holds the state for a broker permission screen: the request being edited, plus observable
 * results for the broker list, the permission list, applying and removing. The two list fetches go
 * through launchApi, while apply, re-apply and remove are suspend functions that the caller must
 * run in a coroutine. Every call passes holder.token() to holder.brokerService and hands the
 * response to postResult. isValid and both apply calls read request.value and treat null as
 * nothing to check or send.
 */
package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import java.math.BigDecimal
import javax.inject.Inject
import mobile.banking.rest.entity.BrokerApplyPermissionRequestEntity
import mobile.banking.rest.entity.BrokerApplyPermissionResponseEntity
import mobile.banking.rest.entity.BrokerListResponseEntity
import mobile.banking.rest.entity.BrokerPermissionsResponseEntity
import mobile.banking.rest.entity.BrokerRemovePermissionRequestEntity
import mobile.banking.rest.entity.BrokerRemovePermissionResponseEntity
import common.BaseViewModel
import support.BrokerServiceHolder
import common.LogFactory
import o.NoOpLogger
import o.PhoneValidator
import support.Resource
import common.SingleLiveEvent

/**
 * ViewModel اختصاصی برای مدیریت کارگزار سهام (Broker).
 * این کلاس از BrokerSessionHolder برای دسترسی به سرویس و توکن استفاده می‌کند.
 */
class BrokerViewModel @Inject constructor(
    application: Application,
    private val holder: BrokerServiceHolder
) :
    BaseViewModel(application) {
    @JvmField
    val appContext: Application = application

    @JvmField
    var request: SingleLiveEvent<BrokerApplyPermissionRequestEntity> = SingleLiveEvent()

    @JvmField
    val errorMessage: SingleLiveEvent<String> = SingleLiveEvent()

    @JvmField
    var brokers: SingleLiveEvent<Resource<BrokerListResponseEntity>> = SingleLiveEvent()

    @JvmField
    var applyResult: SingleLiveEvent<Resource<BrokerApplyPermissionResponseEntity>> = SingleLiveEvent()

    /**
     * A plain MutableLiveData keeps its last value, so an observer attached later still receives
     * the most recent permission list.
     */
    @JvmField
    var permissions: MutableLiveData<Resource<BrokerPermissionsResponseEntity>> = MutableLiveData()

    @JvmField
    var removeResult: SingleLiveEvent<Resource<BrokerRemovePermissionResponseEntity>> = SingleLiveEvent()

    @JvmField
    var enabled: Boolean = true

    /** مقداردهی اولیه Request جدید */
    fun init() {
        try {
            // postValue delivers on the main thread later, so request.value may still hold the old
            // value right after init returns.
            request.postValue(BrokerApplyPermissionRequestEntity())
        } catch (e: Exception) {
            LogFactory.getLogger(javaClass)
                .logError()

            e.message
            NoOpLogger.log()
        }

    }

    /** دریافت لیست کارگزاران */
    fun getBrokers() {
        try {
            // The surrounding catch only sees exceptions thrown while launchApi itself is being
            // called.
            launchApi(brokers) {
                val res = holder.brokerService.brokerListService(
                    holder.token()
                )
                postResult(brokers, res)
            }
        } catch (e: Exception) {
            LogFactory.getLogger(javaClass)
                .logError()

            e.message
            NoOpLogger.log()
        }

    }

    /** دریافت لیست مجوزهای موجود */
    fun getPermissions() {
        try {
            launchApi(permissions) {
                val res = holder.brokerService.brokerPermissionListService(
                    holder.token()
                )
                postResult(permissions, res)
            }
        } catch (e: Exception) {
            LogFactory.getLogger(javaClass)
                .logError()

            e.message
            NoOpLogger.log()
        }

    }

    /** دریافت درخواست فعلی از LiveData */
    fun getCurrentRequest(): BrokerApplyPermissionRequestEntity {
        // The fallback entity is not stored in request. It becomes the current request only if a
        // caller posts it back, as setTransactionAmount does.
        return request.value ?: BrokerApplyPermissionRequestEntity()
    }

    /** ثبت درخواست اختصاص مجوز جدید */
    suspend fun applyForPermission() {
        // With no request set, this returns without posting anything to applyResult, so observers
        // get no result at all.
        val req = request.value ?: return
        val res = holder.brokerService.brokerApplyPermissionService(
            holder.token(),
            req
        )
        postResult(applyResult, res)
    }

    /** ثبت مجدد درخواست اختصاص مجوز */
    suspend fun reApplyForPermission() {
        val req = request.value ?: return
        // This makes the same service call and posts to the same applyResult as
        // applyForPermission, so observers cannot tell the two apart.
        val res = holder.brokerService.brokerApplyPermissionService(
            holder.token(),
            req
        )
        postResult(applyResult, res)
    }

    /** حذف مجوز موجود */
    suspend fun removePermission(data: BrokerRemovePermissionRequestEntity) {
        val res = holder.brokerService.brokerRemovePermissionService(
            holder.token(),
            data
        )
        postResult(removeResult, res)
    }

    /** بررسی صحت داده‌ها در درخواست فعلی */
    fun isValid(): Boolean {
        // Returns false when there is no request. Otherwise it returns false if a limit-type
        // request has no transactionAmount, if brokerId or brokerPermission is null, or if
        // depositNumber fails PhoneValidator.isValid, and true in every other case.
        return if (request.value == null) {
            false
        } else {
            request.value?.let { request ->

                if (request.hasLimitPermissionType && request.transactionAmount == null) {
                    return false
                }
                if (
                    request.brokerId == null ||
                    !PhoneValidator.isValid(
                        request.depositNumber
                    ) ||
                    request.brokerPermission == null
                ) {
                    return false
                }
                // The true produced by let is discarded; the function's answer comes from the
                // return true below.
                return@let true
            }

            return true
        }
    }

    /** تعیین مقدار مبلغ معامله در Request */
    fun setTransactionAmount(price: BigDecimal?) {
        try {
            val req = getCurrentRequest()
            // This changes the object already held in request, when there is one, and then posts
            // it again so observers are notified. Passing null clears the amount, which makes
            // isValid fail for limit-type requests.
            req.transactionAmount = price
            request.postValue(req)
        } catch (e: Exception) {
            LogFactory.getLogger(javaClass)
                .logError()

            e.message
            NoOpLogger.log()
        }

    }
}
