/*
 * Handles incoming SMS broadcasts in one of two ways, chosen by the intent's data URI. When the
 * URI matches, each PDU is queued as an SmsEntry in MessageConnectionImpl's shared list, waiters
 * on its lock are notified, and the registered SmsWorker thread is started once. If there is no
 * data URI, the message bodies from allowed senders are joined and passed to extractCode, and a
 * non-empty result goes to onCodeReceived. Subclasses supply the sender list, the normalization
 * flag, the extraction and the delivery.
 */
package mobile.banking.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.gsm.SmsMessage

import com.android.javax.wireless.messaging.MessageConnectionImpl

import h.SmsEntry
import h.SmsListener

import lc.SmsWorker

import java.util.Date

import mobile.banking.util.PhoneUtil

abstract class BaseSMSReceiver : BroadcastReceiver() {

    /**
     * Stored on every broadcast so that a subclass's onCodeReceived can use it. It stays null
     * until the first onReceive.
     */
    var context: Context? = null

    abstract fun onCodeReceived(code: String?)

    /**
     * فلگی که هنگام نرمال‌سازی شماره‌ها به PhoneUtil داده می‌شود
     */
    abstract fun isSenderFilterEnabled(): Boolean

    /**
     * لیست شماره‌های سامانه‌ای که فقط پیامک‌های آن‌ها بررسی می‌شود
     */
    abstract fun getSmsSenders(): Array<String>

    /**
     * الگوهای Dynamic برای استخراج کد از متن پیامک
     */
    abstract fun extractCode(code: String): String

    override fun onReceive(context: Context, intent: Intent) {
        this.context = context

        if (intent.data != null) {
            // Only this exact URI takes the queue path. An intent with any other non-null data URI
            // matches neither branch and is ignored.
            if (intent.data.toString() == "sms://localhost:6393") {
                abortBroadcast()

                // اینجا همچنان JSR
                val ctn = MessageConnectionImpl()
                // With no listener registered, the app's start screen is opened as a new task,
                // which a receiver's context requires. The messages are still queued afterwards.
                if (MessageConnectionImpl.listener == null) {
                    try {
                        val myIntent = Intent(
                            context,
                            Class.forName("mobile.banking.activity.StartActivity")
                        )
                        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(myIntent)
                    } catch (ignored: ClassNotFoundException) { }
                }

                val bundle = intent.extras
                // If the extras or "pdus" are missing, the !! in the loop below throws before
                // anything is queued.
                val bundles = bundle?.get("pdus") as Array<*>?

                for (i in bundles!!.indices) {
                    val currentSms = SmsMessage.createFromPdu(bundles[i] as ByteArray?)
                    val sms = SmsEntry(currentSms.originatingAddress, Date(currentSms.timestampMillis))
                    sms.body = currentSms.messageBody

                    MessageConnectionImpl.receivedMessages.add(sms)

                    // The entry is added before waiters on the lock are woken, so a woken reader
                    // finds it in receivedMessages.
                    synchronized(ctn.lock) {
                        (ctn.lock as Object).notify()
                    }
                    val listener: SmsListener? = MessageConnectionImpl.listener
                    if (listener != null) {
                        val worker = listener as SmsWorker
                        // فقط یک بار رشته پردازش پیامک‌ها راه‌اندازی می‌شود
                        if (worker.thread == null) {
                            // The connection is set before the thread starts, so the worker has it
                            // from its first step.
                            worker.connection = ctn
                            val thread = Thread(worker)
                            worker.thread = thread
                            thread.start()
                        }
                    }
                }
            }
        } else {
            // مسیر استاندارد اندروید
            try {
                // Read once per broadcast, and each allowed number is compared against each PDU's
                // sender.
                val senders: Array<String> = getSmsSenders()
                val bundle = intent.extras
                var messages: Array<android.telephony.SmsMessage?>
                if (bundle != null) {
                    // SMS
                    val pdusObj = bundle.get("pdus") as Array<*>?

                    if (pdusObj != null) {
                        messages = arrayOfNulls<android.telephony.SmsMessage>(pdusObj.size)
                        val tempDataBuilder = StringBuilder()

                        for (i in messages.indices) {
                            val pduObj = pdusObj[i] as ByteArray?
                            messages[i] = android.telephony.SmsMessage.createFromPdu(
                                pduObj!!,
                                bundle.getString("format")
                            )

                            // A null result never matches, so a message whose sender cannot be
                            // normalized is dropped.
                            val normalizedAddress = PhoneUtil.normalizeNumber(
                                messages[i]?.originatingAddress,
                                true,
                                isSenderFilterEnabled()
                            )
                            // Each matching entry appends the body again, so duplicate senders
                            // that normalize to the same number add that body twice.
                            for (sender in senders) {
                                if (normalizedAddress != null &&
                                    normalizedAddress ==
                                    PhoneUtil.normalizeNumber(sender, true, isSenderFilterEnabled())
                                ) {
                                    // The parts of a multipart message are joined in PDU order, so
                                    // a code split across parts can still be matched. For example,
                                    // with PDUs from A and B where only A is allowed, only A's
                                    // body is kept.
                                    tempDataBuilder.append(messages[i]?.messageBody)
                                }
                            }
                        }
                        val tempData = tempDataBuilder.toString()
                        // If no sender matched, nothing is extracted and no callback runs.
                        if (tempData.isNotEmpty()) {
                            var code = ""
                            extractCode(tempData).also {
                                code = it
                                // An empty extraction means no pattern matched, so onCodeReceived
                                // is skipped.
                                if (it.isNotEmpty()) {
                                    onCodeReceived(code)
                                    return
                                }
                            }

                        }
                    }
                }

            } catch (e: Exception) {
                // Any failure in parsing, normalizing or extracting ends here, so that broadcast
                // delivers no code.
                e.message
            }
        }
    }
}
