package common

import android.text.Editable
import android.text.TextWatcher
import mobile.banking.fragment.GenerateQRCodeForLoansFragment

/**
 * For its caller (GenerateQRCodeForLoansFragment): watches the amount field of the loan QR
 * code's step and keeps what is typed, without grouping separators, as the amount of the view model's loan model
 * (the amount that the view model checks and puts in the code).
 */
class AmountTextWatcher(private val fragment: GenerateQRCodeForLoansFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.loanModel?.am = s?.toString()?.replace(",", "")?.trim()
    }
}
