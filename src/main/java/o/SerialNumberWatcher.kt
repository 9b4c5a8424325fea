package o

import android.text.Editable
import android.text.TextWatcher
import mobile.banking.viewmodel.InquirySayadIDAndSeriesSerialChequeViewModel

class SerialNumberWatcher(private val fragment: SayadChequeInquiryFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val viewModel =
            fragment.viewModel as InquirySayadIDAndSeriesSerialChequeViewModel
        val input = s.toString()
        try {
            val currentState = viewModel.getRequestEntity()
            currentState.serialNumber = input
            // The cheque number is rebuilt from both parts on every edit; a missing series is
            // passed as an empty string.
            currentState.chequeNumber =
                viewModel.buildChequeNumber(currentState.seriesNumber ?: "", currentState.serialNumber ?: "")
            // postValue may merge quick edits, so observers can see only the latest state.
            viewModel.requestLiveData.postValue(currentState)
            viewModel.hasInvalidInput.postValue(!viewModel.isSeriesSerialValid())
        } catch (e: Exception) {
            viewModel::class.simpleName
            e.message
            ErrorHandler.handle()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
