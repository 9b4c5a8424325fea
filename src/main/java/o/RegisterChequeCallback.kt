package o

import android.app.Application

import com.google.gson.reflect.TypeToken

import mobile.banking.rest.entity.sayyad.SayadChequeRegisterModel
import mobile.banking.rest.entity.sayyad.SayadChequeRegisterResponseEntity
import mobile.banking.rest.entity.sayyad.SayadChequeRegisterResponseModel

class RegisterChequeCallback(private val application: Application) : BaseResponseHandler() {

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
            // Without a listener, the result is ignored and no register token is stored.
            if (listener != null) {
                // Success is judged by the first list element only. An empty list throws and is
                // logged below.
                val responseModel =
                    responseEntity.registerChequeResultList[0] as SayadChequeRegisterResponseModel
                if (responseModel.isSuccess) {
                    // The whole result list goes to the listener, not just the first model.
                    listener?.onSuccess(responseEntity.registerChequeResultList)
                    // A Session.status of "1" counts as success. Any other status reads the
                    // timestamp into a register token stored via cardSource.
                    val isSucceed = Session.status == "1"
                    if (isSucceed) {
                        MessageContainer.write()
                    } else {
                        MessageContainer.print()
                    }
                    if (!isSucceed) {
                        val timestamp = responseEntity.timestamp
                        // Token errors are caught here, so onSuccess, already called, is
                        // unaffected.
                        try {
                            val registerToken = AnimatedEnterExitImpl(application)
                                .read(
                                    SayadChequeRegisterModel
                                        .getInstance(),
                                    timestamp
                                )

                            if (registerToken != null) {
                                cardSource.tokenization(registerToken)
                            }
                        } catch (e: Exception) {
                            e.message
                            MessageContainer.log()
                        }
                    }
                } else {
                    listener?.onError(responseModel.message)
                }
            }
        } catch (e: Exception) {
            e.message
            MessageContainer.log()
        }
    }

}
