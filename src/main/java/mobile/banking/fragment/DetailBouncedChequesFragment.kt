/*
 * Fills a bounced-cheque detail screen from the Cheques object passed as a navigation argument.
 * onCreateView inflates and stores the binding, then setupViews reads the argument and hands it to
 * bindCheque, which sends each field through one of the small setters. Each setter either writes a
 * value into its row or hides the row when AppUtil.hasValue rejects the value. Every setter wraps
 * its own work in try/catch and drops the exception, so one failing row leaves the others to bind
 * and leaves itself as the layout defines it.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import o.ChequeBouncedDetailsBaseBinding
import hb.BaseFragment2
import o.DetailBouncedChequesFragmentArgs
import mob.banking.android.pasargad.R
import mobile.banking.activity.GeneralActivity
import mobile.banking.rest.entity.ChannelKind
import mobile.banking.rest.entity.Cheques
import mobile.banking.util.AppUtil
import util.DateFormatter
import o.UiUtils
import mobile.banking.view.ResponsiveTextRowComponent
import mobile.banking.view.TextRowComponent
import mobile.banking.viewmodel.InquiryBouncedChequesViewModel

class DetailBouncedChequesFragment(private val enabled: Boolean = true) : BaseFragment2<InquiryBouncedChequesViewModel>(
	R.layout.fragment_detail_bounced_cheques
) {

	/**
	 * Reports the constructor flag to BaseFragment2; the flag defaults to true.
	 */
	override val isEnabled get() = enabled

	lateinit var binding: ChequeBouncedDetailsBaseBinding


	private val args: DetailBouncedChequesFragmentArgs by navArgs()

	override fun setupViews() {
		// A missing or unreadable argument is swallowed here, which leaves every row unbound.
		try {
			val item = args.cheques
			bindCheque(
				cheques = item
			)
		} catch (ex: Exception) {
			ex.message
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// The binding is lateinit, so it must be assigned here before bindCheque reads it; the
		// cast throws ClassCastException if the layout yields another binding type.
		binding = inflateBinding(layoutId, container) as ChequeBouncedDetailsBaseBinding
		return binding.root
	}

	override fun onViewCreated(view: View) = Unit

	fun release() = Unit

	fun setCurrencyIcon(component: TextRowComponent, cheques: Cheques) {
		try {
			component.binding.iconView.visibility = View.VISIBLE

			// A null currencyCode makes the comparison false, so it gets the generic currency
			// icon, as does any code that does not contain IRR.
			if (cheques.currencyCode?.contains("IRR") == true)
				component.binding.iconView.setImageResource(R.drawable.ic_rial)
			else
				component.binding.iconView.setImageResource(R.drawable.ic_currency)
		} catch (ex: Exception) {
			ex.message
		}
	}

	fun setDateText(component: TextRowComponent, date: String) {
		try {
			if (AppUtil.hasValue(date)) {
				val formattedDate = DateFormatter.format(date)
				component.binding.valueText.text = formattedDate
			} else
				component.visibility = View.GONE
		} catch (ex: Exception) {
			ex.message
		}
	}

	// Joins the descriptions with the Arabic comma, dropping the trailing separator
	fun joinBounceReasons(items: List<ChannelKind>): String {
		try {
			var joined = ""
			// Example: descriptions A and B build "A، B، "; the last Arabic comma is at index 4,
			// so substring(0, 4) gives "A، B". An empty list skips this block and returns an empty
			// string.
			if (items.size > 0) {
				val s = StringBuilder()
				for (item in items) {
					s.append(item.description + "\u060C ")
				}
				joined = s.substring(0, s.lastIndexOf("\u060C"))
			}

			return joined
		} catch (ex: Exception) {
			ex.message
		}
		return ""
	}

	fun setAmountText(component: TextRowComponent, amount: String) {
		try {
			if (AppUtil.hasValue(amount)) {
				component.binding.valueText.run {
					text = UiUtils.formatAmount(amount)
					AppUtil.applyFont(this)
				}
			} else
				component.visibility = View.GONE
		} catch (ex: Exception) {
			ex.message
		}
	}

	fun setColoredText(component: ResponsiveTextRowComponent, value: String) {
		try {
			if (AppUtil.hasValue(value)) {
				component.views.valueView.run {
					text = value
					// The colour is resolved against GeneralActivity.currentActivity, not against
					// this fragment's own context.
					setTextColor(ContextCompat.getColor(GeneralActivity.currentActivity, R.color.textColor1))
				}
			} else
				component.visibility = View.GONE
		} catch (ex: Exception) {
			ex.message
		}
	}

	fun setPlainText(component: TextRowComponent, value: String) {
		try {
			if (AppUtil.hasValue(value))
				component.binding.valueText.text = value
			else
				component.visibility = View.GONE
		} catch (ex: Exception) {
			ex.message
		}
	}

	fun bindCheque(cheques: Cheques) {
		try {
			// Both amount rows take their icon from the same currency code. The icon is set before
			// the amount setters run, and those setters may still hide the row.
			setCurrencyIcon(component = binding.chequeAmountField, cheques = cheques)
			setCurrencyIcon(component = binding.bouncedAmountField, cheques = cheques)
			// Kotlin's toString on a null property yields the text null, and that text is what the
			// setters then test with AppUtil.hasValue.
			setColoredText(component = binding.bouncedBranchNameField, value = cheques.bouncedBranchName.toString())
			setColoredText(component = binding.branchCodeBouncedField, value = cheques.branchBounced.toString())
			setColoredText(component = binding.originBranchNameField, value = cheques.originBranchName.toString())
			setAmountText(component = binding.chequeAmountField, amount = cheques.amount.toString())
			setAmountText(component = binding.bouncedAmountField, amount = cheques.bouncedAmount.toString())
			setPlainText(component = binding.sayadIdField, value = cheques.idCheque.toString())
			setPlainText(component = binding.serialNumberField, value = cheques.serial.toString())
			setDateText(component = binding.chequeDueField, date = cheques.deadlineDate.toString())
			setDateText(component = binding.bouncedDateField, date = cheques.bouncedDate.toString())
			setColoredText(component = binding.ibanNumberField, value = cheques.iban.toString())
			setColoredText(component = binding.channelKindField, value = cheques.channelKind?.description.toString())

			// When there are no bounce reasons, this row is neither filled nor hidden.
			cheques.bouncedReason?.let {
				setColoredText(component = binding.bouncedReasonField, value = joinBounceReasons(it))
			}

		} catch (ex: Exception) {
			ex.message
		}
	}
}
