package o

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import mobile.banking.activity.GeneralActivity
import mobile.banking.application.MobileApplication

class ChequeBookRegisterTask(
    type: Int,
    data: ByteArray,
    callBack: TaskCallbacks.Listener?
) : BaseResponseHandler(type, data, callBack) {
    override fun createResponseMessage(data: ByteArray?): ChequeBookRegisterResponse {
        // A null body throws NullPointerException here.
        return ChequeBookRegisterResponse(String(data!!))
    }

    override fun handleSuccess(): String {
        MobileApplication.getContext()
        try {
            val slots = ChequeSlotStore.getSlots()

            val bundle = TransferRecordFull()
            bundle.responseData = (responseMessage as ChequeBookRegisterResponse).data
            if(slots != null && slots.length > 0) {
                // Up to three '#'-separated values fill the request's slots
                val accountIds : List<String> = slots.split("#".toRegex()).dropLastWhile { it.isEmpty() }
                if(accountIds.size > 0 && !CardNumberValidator.isEmpty(accountIds[0])) {
                    bundle.firstSlot = accountIds[0]
                }
                if(accountIds.size > 1 && !CardNumberValidator.isEmpty(accountIds[1])) {
                    bundle.secondSlot = accountIds[1]
                }
                if(accountIds.size > 2 && !CardNumberValidator.isEmpty(accountIds[2])) {
                    bundle.thirdSlot = accountIds[2]
                }
            }

            val intent = Intent()
            intent.action = "actionChequeBookRegister"
            intent.putExtra("cheque_book_request_info", bundle)
            LocalBroadcastManager.getInstance(MobileApplication.getContext()).sendBroadcast(intent)
        } catch (ex: Exception) {
            ex.message
            NoOpLogger.exception()
        }
        // Shown even when building or broadcasting the result threw, since the catch above only
        // logs.
        MessageDisplay.show(
            GeneralActivity.currentActivity,
            0,
            "درخواست صدور دسته چک با موفقیت ثبت شد",
            MessageDisplay.MessageType.Success
        )
        return ""
    }

    override fun handleFailure(): String? {
        return super.handleFailure()
    }
}
