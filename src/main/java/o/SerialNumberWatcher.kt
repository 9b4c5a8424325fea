/*
 * Text watcher that stores each finished serial edit in the view model's current request and
 * rebuilds chequeNumber from series and serial. It then republishes the request and posts a new
 * enabled flag. The view model is fetched through a function on every edit, so each constructor
 * can bind a different fragment type.
 */
package o

import android.text.Editable
import android.text.TextWatcher
import common.ErrorLogger
import mobile.banking.viewmodel.InquirySayadIDAndSeriesSerialChequeViewModel

class SerialNumberWatcher(private val viewModelOf: () -> InquirySayadIDAndSeriesSerialChequeViewModel) : TextWatcher {
    constructor(fragment: InquirySayadIDAndSeriesSerialChequeFragment) :
        this({ fragment.viewModel as InquirySayadIDAndSeriesSerialChequeViewModel })

    /** The other copy of the inquiry screen, which names this watcher fragments.SerialTextWatcher. */
    constructor(fragment: mobile.banking.fragment.InquirySayadIDAndSeriesSerialFragment) : this({ fragment.viewModel })

    override fun afterTextChanged(s: Editable?) {
        val viewModel = viewModelOf()
        // For a null Editable, toString yields the text "null", which is then stored as the
        // serial.
        val input = s.toString()
        try {
            val currentState = viewModel.currentRequest()
            currentState.serialNumber = input
            // chequeNumber is recomputed on each serial edit, and a null part is passed as an
            // empty string. For example, a null series with serial "123" calls combine("", "123").
            currentState.chequeNumber =
                viewModel.combine(currentState.seriesNumber ?: "", currentState.serialNumber ?: "")
            // postValue delivers on the main thread later, so observers may receive only the
            // latest of several rapid posts.
            viewModel.request.postValue(currentState)
            viewModel.enabled.postValue(!viewModel.areNumbersFilled())
        } catch (e: Exception) {
            viewModel::class.simpleName
            e.message
            ErrorLogger.log()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
