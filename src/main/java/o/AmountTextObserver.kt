package o

import androidx.lifecycle.Observer
import java.math.BigDecimal
import mobile.banking.view.AmountLayout

class AmountTextObserver(private val amountLayout: AmountLayout) : Observer<BigDecimal?> {

    // Updates the field only when the value differs from the text without grouping commas.
    override fun onChanged(value: BigDecimal?) {
        if (value != null) {
            val newText = value.toString()
            val currentText = amountLayout.editText.text.toString()
            // Text "1,250" becomes "1250" and matches a value of 1250, so the field is not
            // rewritten. A value of 1250.00 differs and is rewritten.
            val plainText = if (!TextHelper.isEmpty(currentText)) currentText.replace(",", "") else ""
            if (newText != plainText) {
                amountLayout.editText.setText(value.toString())
            }
        }
    }
}
