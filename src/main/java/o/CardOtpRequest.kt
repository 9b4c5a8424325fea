/*
 * Handles a card OTP request. processResponse builds the response through the lazily created
 * OtpServiceHolder and wraps the raw bytes as an OtpPayload. handleSuccess and handleError split
 * the response text into an OtpAction and a value, then refresh a card list screen, open a card
 * transaction, return a change-pin message or show a card picker. Picking a card sends an
 * OTPCardRequest. The request is never retried.
 */
package o

import android.content.DialogInterface
import mob.banking.android.R
import mobile.banking.activity.CardListNewActivity
import mobile.banking.activity.CardListNewRunnable
import mobile.banking.activity.CardTransactionActivity
import mobile.banking.activity.GeneralActivity
import mobile.banking.activity.ShaparakCardListActivity
import mobile.banking.activity.ShaparakCardListRunnable
import mobile.banking.entity.OTPCard
import mobile.banking.request.OTPCardRequest

class CardOtpRequest(
    i: Int,
    bs: ByteArray,
    onCompleteCallback: ReadCallback
) : BaseRequest(i, bs, onCompleteCallback) {
    override fun processResponse(): String {
        // The shared holder is created on first use, either here or in resolveApi, whichever runs
        // first.
        if (OtpServiceHolder.instance == null) {
            OtpServiceHolder.instance = OtpServiceHolder()
        }
        response = OtpServiceHolder.instance.api.request(
            requestCode,
            OtpResponseImpl::class.java
        ) as OtpResponse
        val data = bytes
        // handleSuccess and handleError both cast payload to OtpPayload, so it must be set before
        // prepare and resultText run.
        payload = OtpPayload(String(data))
        prepare()
        return resultText()
    }

    override fun sendRequest(v: OtpApi) {
        v.submit(response)
    }

    override fun handleSuccess(): String {
        val text = response.text()
        if (text != null) {
            // Response text is "<action code>#<value>"
            val split = text.split("#".toRegex()).toTypedArray()
            // split[0] must parse as an integer, or toInt throws. For example, "2#12-34" gives
            // OtpAction.fromInteger(2) and otpTTl "1234".
            val action = OtpAction.fromInteger(split[0].toInt())
            val otpTTl =
                if (split.size > 1) split[1].replace("-", "") else ""
            // The cards are saved before branching, so every screen refresh and the picker below
            // read the new list.
            CardListStore.saveOTPCards((payload as OtpPayload).value)
            when (action) {
                OtpAction.GetCardOTPThroughMBSOTPDialog -> {
                    val helper = CardDialogHelper.instance
                    // The Shaparak setting decides which list screen is refreshed. The cast throws
                    // if the current activity is of another type.
                    if (CardDialogHelper.isShaparakEnabled()) {
                        val caller = GeneralActivity.currentActivity as ShaparakCardListActivity
                        caller.runOnUiThread(ShaparakCardListRunnable(caller))
                    } else {
                        val caller1 = GeneralActivity.currentActivity as CardListNewActivity
                        caller1.runOnUiThread(CardListNewRunnable(caller1))
                    }
                    return ""
                }
                OtpAction.GetCardOTPFromCardTransactionActivity -> {
                    if (GeneralActivity.currentActivity is CardTransactionActivity) {
                        (GeneralActivity.currentActivity as CardTransactionActivity).openCardTransaction()
                    }
                    return ""
                }
                // Returns only when a message is found for otpTTl. Otherwise execution falls
                // through to the card picker.
                OtpAction.ChangePin -> {
                    val changePinMessage = OwnerNameProvider.find(otpTTl)
                    if (changePinMessage != null) {
                        return AnimationUtil.toText(changePinMessage)
                    }
                }
                else -> {}
            }
            // Reached for ChangePin without a message and for every action not handled above.
            if (GeneralActivity.currentActivity != null) {
                // Let the user pick one of the OTP cards
                GeneralActivity.currentActivity.runOnUiThread(object : Runnable {
                    override fun run() {
                        try {
                            val items: Array<SimpleItem?> =
                                arrayOfNulls<SimpleItem>(CardListStore.cardList().size)
                            for (i in 0 until CardListStore.cardList().size) {
                                val number = (CardListStore.cardList().get(i) as OTPCard).number
                                // The index serves as the item id, and the card number serves as
                                // both label and value.
                                items[i] = SimpleItem(i, number, 0, number)
                            }
                            val builder = MessageBoxBuilder(GeneralActivity.currentActivity)
                            builder.params.title = "انتخاب کارت"
                            builder.params.cancelable = true
                            val itemClickListener = object : DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface?, which: Int) {
                                    try {
                                        // which is the tapped row's index, so it matches the
                                        // position in items.
                                        val cardNumber = items[which]!!.value
                                        OTPCardRequest(cardNumber).execute()
                                    } catch (e: Exception) {
                                        e.message
                                        ErrorLogger.logError()
                                    }
                                }
                            }
                            builder.params.items = items
                            builder.params.itemClickListener = itemClickListener
                            builder.params.rowLayoutId = R.layout.view_simple_row
                            // The cancel handler is empty, so pressing it sends no request.
                            val cancelClickListener = object : DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface?, which: Int) {}
                            }
                            builder.params.negativeText =
                                builder.params.context.getText(R.string.cmd_Cancel)
                            builder.params.negativeClickListener = cancelClickListener
                            GeneralActivity.currentActivity.runOnUiThread(MessageBoxRunnable(builder))
                        } catch (e: Exception) {
                            e.message
                            ErrorLogger.logError()
                        }
                    }
                })
            }
        }
        return ""
    }

    override fun handleError(): String {
        val text = response.text()
        if (text != null) {
            val split = text.split("#".toRegex()).toTypedArray()
            val otpTTl =
                if (split.size > 1) split[1].replace("-", "") else ""
            val action = OtpAction.fromInteger(split[0].toInt())
            when (action) {
                OtpAction.GetCardOTPThroughMBSOTPDialog -> {
                    // Result code "33" is treated like success and refreshes the card list. Other
                    // codes drop through to the check below, which then returns the mapped
                    // message.
                    if (payload.code() == "33") {
                        val helper = CardDialogHelper.instance
                        if (CardDialogHelper.isShaparakEnabled()) {
                            val caller = GeneralActivity.currentActivity as ShaparakCardListActivity
                            caller.runOnUiThread(ShaparakCardListRunnable(caller))
                        } else {
                            val caller1 = GeneralActivity.currentActivity as CardListNewActivity
                            caller1.runOnUiThread(CardListNewRunnable(caller1))
                        }
                        return ""
                    }
                }
                OtpAction.GetCardOTPFromCardTransactionActivity -> {
                    // Any exception is logged and swallowed, and an empty string is returned.
                    return cardTransactionRequest()
                }
                OtpAction.ChangePin -> {}
                else -> {
                    // For unlisted actions, the mapped error message is returned at once.
                    return ErrorCodeMessageMapper.messageFor(
                        payload.code()
                    )
                }
            }
            // Only ChangePin with code "33" can return the owner message here. Every other case
            // ends with the mapped error text.
            if (payload.code() == "33") {
                val changePinMessage = OwnerNameProvider.find(otpTTl)
                if (changePinMessage != null) {
                    return AnimationUtil.toText(changePinMessage)
                }
            }
        }
        return ErrorCodeMessageMapper.messageFor(payload.code())
    }

    /**
     * Returns false so a failed OTP request is not sent again.
     */
    override fun isRetryable(): Boolean {
        return false
    }

    private fun cardTransactionRequest(): String {
        try {
            if (GeneralActivity.currentActivity is CardTransactionActivity) {
                (GeneralActivity.currentActivity as CardTransactionActivity).openCardTransaction()
            }
        } catch (e: Exception) {
            e.message
            ErrorLogger.logException()
        }
        return ""
    }

    override fun responseClass(): Class<out ResponseMessage> {
        return OtpResponseImpl::class.java
    }

    override fun resolveApi(): OtpApi {
        if (OtpServiceHolder.instance == null) {
            OtpServiceHolder.instance = OtpServiceHolder()
        }
        return OtpServiceHolder.instance.api
    }

    override fun parseResponse(bs: ByteArray): TaskResult {
        return OtpPayload(String(bs))
    }
}
