/*
 * Handles the register-cheque response by parsing it into a SayadChequeRegisterResponseEntity. The
 * first list element, read as a SayadChequeRegisterResponseModel, decides success: on success the
 * listener gets the whole result list, and otherwise it gets that element's message as an error.
 * After success, when SessionInfo.connectionState is not "1", the entity timestamp and the shared
 * SayadChequeRegisterModel instance are mapped to a register token, which cardSource stores. Token
 * failures are only logged; other failures are logged and passed to onError.
 */
package o

import android.app.Application

import com.google.gson.reflect.TypeToken
import common.ErrorLogger
import support.SessionInfo

import mobile.banking.rest.entity.sayyad.SayadChequeRegisterModel
import mobile.banking.rest.entity.sayyad.SayadChequeRegisterResponseEntity
import mobile.banking.rest.entity.sayyad.SayadChequeRegisterResponseModel

open class RegisterChequeCallback(private val application: Application) : BaseRequest() {

    /**
     * Built once per callback from the application and used only by the token step after a
     * successful registration.
     */
    private val cardSource = CardKeyDataSource(application)


    override fun getEndpoint(): String {
        return "register-cheque"
    }

    override fun onResponse(result: String) {
        try {
            val responseEntity =
                gson.fromJson<SayadChequeRegisterResponseEntity>(
                    result,
                    object : TypeToken<SayadChequeRegisterResponseEntity?>() {}.type
                )
            // Without a listener the body is parsed but otherwise ignored, so no token is stored
            // either.
            if (listener != null) {
                // Success is judged by the first list element only. An empty list throws and is
                // logged and reported below.
                val responseModel =
                    responseEntity.registerChequeResultList[0] as SayadChequeRegisterResponseModel
                if (responseModel.isSuccess) {
                    // The full list is passed, not only the first element that was checked.
                    listener?.onSuccess(responseEntity.registerChequeResultList)
                    // A SessionInfo.connectionState of "1" counts as success. Any other status reads the
                    // timestamp into a register token stored via cardSource.
                    val isSucceed = SessionInfo.connectionState == "1"
                    if (isSucceed) {
                        NoOpLogger.logInfo()
                    } else {
                        NoOpLogger.logDebug()
                    }
                    if (!isSucceed) {
                        val timestamp = responseEntity.timestamp
                        try {
                            val registerToken = SayadChequeRegisterMapper
                                .toReport(
                                    SayadChequeRegisterModel
                                        .getInstance(),
                                    timestamp
                                )

                            // A null token from the mapper is skipped instead of stored.
                            if (registerToken != null) {
                                cardSource.tokenization(registerToken)
                            }
                        } catch (e: Exception) {
                            e.message
                            ErrorLogger.log()
                        }
                    }
                } else {
                    listener?.onError(responseModel.message)
                }
            }
        } catch (e: Exception) {
            e.message
            ErrorLogger.log()
            listener?.onError(e.message ?: "")
        }
    }

}
