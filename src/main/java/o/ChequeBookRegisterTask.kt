package o

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import mobile.banking.application.MobileApplication
import mobile.banking.util.StringUtil

/** The answer handler of ChequeBookRegisterRequest (its createAnswerHandler). */
class ChequeBookRegisterTask(
    type: Int,
    data: ByteArray,
    callBack: ChannelAnswerHandler.Listener?
) : ChannelAnswerHandler(type, data, callBack) {
    override fun decode(data: ByteArray?): ChequeBookRegisterResponse {
        // A null body throws NullPointerException here.
        return ChequeBookRegisterResponse(String(data!!))
    }

    override fun process(): String {
        MobileApplication.getContext()
        try {
            // the request's record keeps what was sent: pages#deposit#branch
            val slots = dataRecord.requestData

            val bundle = TransferRecordFull()
            bundle.reference = (parsedResult as ChequeBookRegisterResponse).data
            if(slots != null && slots.length > 0) {
                // Up to three '#'-separated values fill the request's slots
                val accountIds : List<String> = slots.split("#".toRegex()).dropLastWhile { it.isEmpty() }
                if(accountIds.size > 0 && !StringUtil.isEmpty(accountIds[0])) {
                    bundle.count = accountIds[0].toInt()
                }
                if(accountIds.size > 1 && !StringUtil.isEmpty(accountIds[1])) {
                    bundle.account = accountIds[1]
                }
                if(accountIds.size > 2 && !StringUtil.isEmpty(accountIds[2])) {
                    bundle.amount = accountIds[2]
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
        // Shown (by handle, as a success) even when building or broadcasting the result threw, since the
        // catch above only logs.
        return "درخواست صدور دسته چک با موفقیت ثبت شد"
    }

    override fun fallback(): String? {
        return super.fallback()
    }
}
