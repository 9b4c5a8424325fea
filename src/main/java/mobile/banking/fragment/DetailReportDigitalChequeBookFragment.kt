/*
 * Shows the details of a cheque book request in the rows of the inflated binding, taking the data
 * from a SearchChequeBookList navigation argument. setupViews fills each row in turn, mostly
 * through setFieldText. It hides a row when AppUtil.isNotEmpty rejects that row's text. Nothing
 * here catches exceptions, so a failure inside setupViews propagates to its caller.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import o.StatusStyles
import support.FragmentDetailReportDigitalChequeBookBinding
import hb.BaseFragment2
import o.DetailReportDigitalChequeBookFragmentArgs as ReportDigitalChequeBookArgs
import mob.banking.android.pasargad.R
import mobile.banking.rest.entity.SearchChequeBookList
import mobile.banking.util.AppUtil
import o.DateFormatter
import mobile.banking.view.TextRowComponent
import mobile.banking.viewmodel.ReportDetailsViewModel

class DetailReportDigitalChequeBookFragment(private val enabled: Boolean = true) : BaseFragment2<ReportDetailsViewModel>(
	R.layout.fragment_detail_report_digital_cheque_book
) {

	private val args: ReportDigitalChequeBookArgs by navArgs()
	lateinit var binding: FragmentDetailReportDigitalChequeBookBinding

	override val isEnabled get() = enabled

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = inflateBinding(layoutId, container) as FragmentDetailReportDigitalChequeBookBinding
		return binding.root
	}

	override fun onViewCreated(view: View) = Unit

	fun release() = Unit

	override fun setupViews() {
		val item: SearchChequeBookList = args.detail

		item.apply {

			val formattedDepositNumber = committedDepositNumber.toString()
			formattedDepositNumber.apply {
				setFieldText(this, binding.depositNumberField)
			}

			// A null chequeType makes description null, and toString turns that into the text null
			// rather than an empty string.
			item.chequeType?.description.toString().apply {
				setFieldText(this, binding.chequeBookTypeField)
			}

			item.chequeBookCount.toString().apply {
				setFieldText(this, binding.pageCountField)
			}

			val refNumber = item.requestCode.toString()
			// This gets the same treatment as setFieldText, written out inline for the reference
			// number.
			if (AppUtil.isNotEmpty(refNumber)) {
				binding.referenceNumberField.binding.valueText.apply {
					isClickable = false
					linksClickable = false
					// A mask of 0 stops Android from turning parts of the number into links.
					autoLinkMask = 0
				}
				binding.referenceNumberField.binding.valueText.text = refNumber
				binding.referenceNumberField.binding.valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
			} else
				binding.referenceNumberField.visibility = View.GONE

			val requestedDate = item.requestDate.toString()
			if (AppUtil.isNotEmpty(requestedDate))
				binding.requestDateField.binding.valueText.text = DateFormatter.formatDateTime(requestedDate, false)
			else
				binding.requestDateField.visibility = View.GONE

			// Visibility depends on statusDescription alone; status only picks the style, through
			// StatusStyles.StatusStyleMapper applied to its Int value.
			if (AppUtil.hasValue(item.statusDescription)) {
				// A missing status leaves the style unset
				binding.statusField.binding.statusTextView.setStatusStyle(
					item.status?.let { StatusStyles.StatusStyleMapper.toStyle(it.toInt()) }
				)
				binding.statusField.binding.statusTextView.text = item.statusDescription
			} else {
				binding.statusField.visibility = View.GONE
			}

		}
	}

	fun setFieldText(formattedDepositNumber: String, component: TextRowComponent) {

		// The first parameter holds the row text for any caller, not only the deposit number.
		// Auto-linking is cleared and clicks are disabled, so the value shows as plain 15sp text.
		if (AppUtil.isNotEmpty(formattedDepositNumber)) {
			component.binding.valueText.apply {
				isClickable = false
				linksClickable = false
				autoLinkMask = 0
			}
			component.binding.valueText.text = formattedDepositNumber
			component.binding.valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
		} else
			component.visibility = View.GONE
	}

}
