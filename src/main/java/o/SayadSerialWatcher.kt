/*
 * Text watcher that stores each finished edit in the view model's current request as
 * sayadSerialNumber, republishes the request and then posts a new enabled flag. The view model is
 * looked up through a function on every edit rather than stored. The fragment's view model is
 * therefore resolved at typing time, and the two constructors serve two different fragment types.
 */
package o

import android.text.Editable
import android.text.TextWatcher
import common.ErrorLogger
import mobile.banking.viewmodel.InquirySayadIDAndSeriesSerialChequeViewModel

class SayadSerialWatcher(private val viewModelOf: () -> InquirySayadIDAndSeriesSerialChequeViewModel) : TextWatcher {
    constructor(fragment: InquirySayadIDAndSeriesSerialChequeFragment) :
        this({ fragment.viewModel as InquirySayadIDAndSeriesSerialChequeViewModel })

    /** The other copy of the inquiry screen, which names this watcher fragments.SayadIdTextWatcher. */
    constructor(fragment: mobile.banking.fragment.InquirySayadIDAndSeriesSerialFragment) : this({ fragment.viewModel })

    override fun afterTextChanged(s: Editable?) {
        val viewModel = viewModelOf()
        // For a null Editable, toString yields the four-letter text "null".
        val input = s.toString()
        // Exceptions from reading, updating or posting the request are caught and logged here and
        // do not reach the text-editing framework. A failure in viewModelOf above is not covered.
        try {
            val currentState = viewModel.currentRequest()
            currentState.sayadSerialNumber = input
            // postValue hands the value to the main thread, so observers see it later, and among
            // several quick posts only the last may be delivered.
            viewModel.request.postValue(currentState)
            viewModel.enabled.postValue(!viewModel.isSayadIdValid())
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
