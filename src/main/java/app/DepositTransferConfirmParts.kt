package app

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import mob.banking.android.R
import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState
import o.BankDepositHelper
import o.MessageBox
import o.ToastHelper
import o.findActivity
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import support.HiltGraph
import support.InquiryRequestExecutor
import support.NumberParser
import support.TransferDestinationResolver
import o.UseCaseResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import date.DateUtil
import encoding.ByteEncoder
import entity.AccountType
import java.math.BigInteger
import mobile.banking.util.AppUtil
import service.ServiceLocator
import store.SessionStore
import support.AmountNormalizer

/** The kind of the transfer that the confirmation sends, as the inquiry's event names it. */
enum class DepositTransferType {
    DepositToDeposit, DepositToDigital, Paya, Pol, SatchelDepositToDeposit, SatchelDepositToPaya, SatchelDepositToSatna,
    Satna, ScheduledDepositToDeposit, ScheduledDepositToPaya
}

/** The step of the transfer: Ready once the bank has made it, Confirm when a message about it is to be shown. */
enum class InquiryStatus { Confirm, Processing, Pending, Ready, Done }

/** How a message about the transfer is shown. */
sealed class ResultKind {
    /** A refusal to correct (a box whose button goes back to the form). */
    object Info : ResultKind()
    /** A failure shown as a toast. */
    object Error : ResultKind()
    /** A transfer made, whose box offers its report. */
    object Detail : ResultKind()
    object Wait : ResultKind()
    object Done : ResultKind()
    object Fail : ResultKind()
}

/** What the confirmation shows of the transfer's answer. */
class ConfirmResult(val status: InquiryStatus, val kind: ResultKind?, val message: CharSequence?)

/** One loading box at a time, over the current screen. */
object LoadingDialog {
    private var dialog: ProgressDialog? = null

    fun show(context: Context, message: String) {
        hide()
        dialog = ProgressDialog.show(context, null, message, true, false)
    }

    fun hide() {
        dialog?.dismiss()
        dialog = null
    }
}

/** main followed by color in the app's colour, then color2, between prefix and postfix. */
fun spanColorTheme(main: String, color: String, color2: String = "", prefix: String = "", postfix: String = ""): CharSequence {
    val text = SpannableStringBuilder(main).append(prefix)
    val start = text.length
    text.append(color)
    text.setSpan(ForegroundColorSpan(0xFF1565C0.toInt()), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return text.append(color2).append(postfix)
}

/** A message with one command: the command runs onCommand and then onCancel; closing the box runs onDismiss. */
@Composable
fun ShowResultDialog(
    title: String,
    commandText: String,
    message: CharSequence?,
    onCommand: () -> Unit,
    onCancel: (DialogInterface) -> Unit,
    onDismiss: (DialogInterface) -> Unit,
) {
    val context = LocalContext.current
    val close = stringResource(R.string.cmd_close)
    DisposableEffect(Unit) {
        MessageBox.Builder(context).apply {
            params.title = title
            params.message = message
            params.cancelable = false
            params.positiveText = commandText
            params.positiveListener = DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                onCommand()
                onCancel(dialog)
            }
            params.neutralText = close
            params.neutralListener = DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                onDismiss(dialog)
            }
        }.show()
        onDispose { }
    }
}

/** A message in two parts with a command and a cancel button. */
@Composable
fun ShowAlertDialog(
    title: String,
    message: CharSequence,
    message2: CharSequence,
    onCommand: () -> Unit,
    onCancel: () -> Unit,
    commandId: Int,
    cancelCommandId: Int,
) {
    val context = LocalContext.current
    DisposableEffect(Unit) {
        MessageBox.Builder(context).apply {
            params.title = title
            params.message = SpannableStringBuilder(message).append("\n").append(message2)
            params.cancelable = false
            params.positiveText = context.getString(commandId)
            params.positiveListener = DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                onCommand()
            }
            params.negativeText = context.getString(cancelCommandId)
            params.negativeListener = DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                onCancel()
            }
        }.show()
        onDispose { }
    }
}

/**
 * The second factor of a transfer whose inquiry asks for it: the bank is asked to send its code for the inquiry's
 * transfer, and the code typed in the box is handed to onResult (null when the box is cancelled).
 */
fun TransferConfirmDialog(context: Context, state: DepositTransferViewState?, type: DepositTransferType?, onResult: (String?) -> Unit) {
    val activity = context.findActivity() as? ComponentActivity
    activity?.lifecycleScope?.launch {
        try {
            HiltGraph.of(activity.application).depositTransfers().requestSecondFactor(state?.let { transferIdOf(it, type) },
                state?.sourceDeposit?.number, TransferDestinationResolver.resolve(state), NumberParser.toLong(state?.amount))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ToastHelper.showOnUiThread(context, 0, InquiryRequestExecutor.refusal(e), ToastHelper.ToastType.Fail)
        }
    }
    val field = EditText(context).apply { inputType = InputType.TYPE_CLASS_NUMBER }
    MessageBox.Builder(context).apply {
        params.title = context.getString(R.string.second_pin)
        params.customView = field
        params.cancelable = false
        params.positiveText = context.getString(R.string.cmd_Ok)
        params.positiveListener = DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
            onResult(field.text.toString())
        }
        params.negativeText = context.getString(R.string.cmd_Cancel)
        params.negativeListener = DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
            onResult(null)
        }
    }.show()
}

/** The kind of the transfer being confirmed (decayState). */
class TransferInfo {
    val decayState = MutableStateFlow<DepositTransferType?>(null)
}

/** The answer of the transfer that the confirmation shows: selectedResult, null while there is none. */
class ResultStore {
    class Result {
        val selectedResult = MutableStateFlow<UseCaseResult<ConfirmResult>?>(null)
    }

    val result = Result()

    fun set(status: InquiryStatus, kind: ResultKind?, message: CharSequence?) {
        result.selectedResult.value = UseCaseResult(null, ConfirmResult(status, kind, message), null)
    }

    fun clear() {
        result.selectedResult.value = null
    }

    companion object {
        /** The message of a transfer made: the reference number that the bank gave it. */
        @JvmStatic
        fun doneMessage(context: Context, answer: DepositTransferViewState): String {
            val reference = referenceOf(answer)
            return context.getString(R.string.transfer_done) + (reference?.let { "\n" + context.getString(R.string.transfer_number_tracking) + ": " + it } ?: "")
        }

        /** The reference number that the bank gave the transfer made. */
        fun referenceOf(answer: DepositTransferViewState): String? =
            answer.depositToDepositConfirm?.uiReferenceNumber ?: answer.payaConfirm?.uiReferenceNumber
                ?: answer.satnaConfirm?.uiReferenceNumber ?: answer.polConfirm?.referenceNumber
                ?: answer.depositToDigitalConfirm?.receiptNumber ?: answer.satchelDepositConfirm?.receiptNumber
                ?: answer.satchelPayaConfirm?.referenceNumber ?: answer.satchelSatnaConfirm?.referenceNumber
    }
}

/**
 * The receipt of a transfer that the bank made: a deposit transfer report (entity.AccountType in the store whose list
 * the report menu's deposit transfers open, DepositTransferReportListActivity), coded as those reports code its kind;
 * save gives the report's id, which the report shows as its own.
 */
object TransferReceipts {
    @JvmStatic
    fun save(state: DepositTransferViewState, type: DepositTransferType?): Int {
        val destination = TransferDestinationResolver.resolve(state)
        DateUtil.update()
        val report = AccountType().apply {
            year = DateUtil.year
            month = DateUtil.month
            day = DateUtil.day
            time = DateUtil.hour + ":" + DateUtil.minute + ":" + DateUtil.second
            status = "S"
            statusCode = ""
            ownerId = SessionStore.getInstance().session.ownerId
            referenceNumber = ResultStore.referenceOf(state)
            sourceNumber = state.sourceDeposit?.number
            amount = AmountNormalizer.normalize(state.amount, true)
            amountText = amount
            sourceDescription = state.sourceComment.orEmpty()
            destDescription = state.destinationComment.orEmpty()
            paymentId = state.paymentId
            setOperation(when (type) {
                DepositTransferType.DepositToDeposit, null -> 7
                DepositTransferType.ScheduledDepositToDeposit, DepositTransferType.ScheduledDepositToPaya -> 9
                DepositTransferType.Paya -> 26
                DepositTransferType.Satna -> 24
                DepositTransferType.Pol -> 55
                DepositTransferType.DepositToDigital -> 57
                DepositTransferType.SatchelDepositToDeposit -> 33
                DepositTransferType.SatchelDepositToPaya, DepositTransferType.SatchelDepositToSatna -> 38
            })
            digital = type == DepositTransferType.DepositToDigital
            if (digital) digitalId = destination
            // a Sheba is kept as the Base64 of its digits as an integer, as the report reads it, and named readably in the list
            if (isSheba) {
                val digits = AppUtil.toNumberString(destination)
                destinationNumber = String(ByteEncoder.encode(BigInteger(digits).toByteArray()))
                alternateDestination = BankDepositHelper.formatIban(digits)
            } else destinationNumber = destination
            state.periodicTransfer?.takeIf { transferType == "9" }?.let {
                periodName = it.day
                periodType = it.dayType?.periodType?.toString()
                transferCount = it.counter
                startDate = it.startDate
                periodicTransferType = if (type == DepositTransferType.ScheduledDepositToPaya) "1" else "0"
            }
        }
        report.recId = ServiceLocator.getInstance().accountStore.save(report)
        report.key = report.recId.toString()
        return report.recId
    }
}

/** The confirmation takes a command while no transfer is on its way. */
class ConfirmState(private val busy: StateFlow<Boolean>) {
    fun isActive(): Boolean = !busy.value
}

object PrintUtil {
    /** An amount with its thousands grouped, followed by the rial when withCurrency is set. */
    @JvmStatic
    fun larFarmat(context: Context, amount: String?, withCurrency: Boolean): String {
        val grouped = amount?.toLongOrNull()?.let { "%,d".format(it) } ?: amount.orEmpty()
        return if (withCurrency) "$grouped ${context.getString(R.string.rial)}" else grouped
    }
}

/** The transfer id that the bank's inquiry of the kind gave. */
private fun transferIdOf(state: DepositTransferViewState, type: DepositTransferType?): String? = when (type) {
    DepositTransferType.DepositToDeposit, DepositTransferType.ScheduledDepositToDeposit -> state.depositToDepositInquiry?.inquiryResult?.inquiryId
    DepositTransferType.DepositToDigital -> state.depositToDigitalInquiry?.transferId
    DepositTransferType.Paya, DepositTransferType.ScheduledDepositToPaya -> state.payaInquiry?.transferId
    DepositTransferType.Satna -> state.satnaInquiry?.transferId
    DepositTransferType.Pol -> state.polInquiry?.transferId
    DepositTransferType.SatchelDepositToDeposit -> state.satchelDepositInquiry?.inquiryResult?.inquiryId
    DepositTransferType.SatchelDepositToPaya -> state.satchelPayaInquiry?.transferId
    DepositTransferType.SatchelDepositToSatna -> state.satchelSatnaInquiry?.transferId
    null -> null
}
