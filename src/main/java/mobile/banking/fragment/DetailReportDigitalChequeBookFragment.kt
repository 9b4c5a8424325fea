package mobile.banking.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import bb.StatusUtil
import f6.StringUtil
import h6.FragmentDetailReportDigitalChequeBookBinding
import hb.BaseFragment2
import hb.ReportDigitalChequeBookArgs
import mob.banking.android.pasargad.R
import mobile.banking.rest.entity.SearchChequeBookList
import mobile.banking.util.AppUtil
import mobile.banking.util.DateUtils
import mobile.banking.view.TextRowComponent
import mobile.banking.viewmodel.ReportDetailsViewModel

class DetailReportDigitalChequeBookFragment(private val enabled: Boolean = true) : BaseFragment2<ReportDetailsViewModel>(
	R.layout.fragment_detail_report_digital_cheque_book
) {

	private val args: ReportDigitalChequeBookArgs by navArgs()
	lateinit var binding: FragmentDetailReportDigitalChequeBookBinding

	override fun isEnabled() = enabled

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = inflateLayout(layoutId, container) as FragmentDetailReportDigitalChequeBookBinding
		return binding.root
	}

	override fun onViewCreated(view: View) = Unit

	override fun release() = Unit

	/**
	 * This method has no try block, so an exception while binding propagates to the caller.
	 */
	override fun bindData() {
		val item: SearchChequeBookList = args.chequeBook

		item.apply {

			// toString() on a null value gives "null", so the emptiness checks below see four
			// characters, not an empty string.
			val formattedDepositNumber = committedDepositNumber.toString()
			formattedDepositNumber.apply {
				setFieldText(this, binding.depositNumberField)
			}

			// A null chequeType and a null description both end up as "null".
			item.chequeType?.description.toString().apply {
				setFieldText(this, binding.chequeBookTypeField)
			}

			item.chequeBookCount.toString().apply {
				setFieldText(this, binding.pageCountField)
			}

			val refNumber = item.requestCode.toString()
			if (StringUtil.isNotEmpty(refNumber)) {
				binding.referenceNumberField.dataBinding.textViewValue.apply {
					// Clearing autoLinkMask and link clicks keeps digit runs as plain text rather
					// than tappable links.
					isClickable = false
					linksClickable = false
					autoLinkMask = 0
				}
				binding.referenceNumberField.dataBinding.textViewValue.text = refNumber
				binding.referenceNumberField.dataBinding.textViewValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
			} else
				binding.referenceNumberField.visibility = View.GONE

			val requestedDate = item.requestDate.toString()
			if (StringUtil.isNotEmpty(requestedDate))
				binding.requestDateField.dataBinding.textViewValue.text = DateUtils.formatDate(requestedDate, false)
			else
				binding.requestDateField.visibility = View.GONE

			// Row visibility follows statusDescription only; status just picks the style.
			if (AppUtil.hasValue(item.statusDescription)) {
				// A missing status leaves the style unset
				binding.statusField.dataBinding.statusTextView.setStatusStyle(
					item.status?.let {
						// Any code outside Style1 to Style12 falls back to Style1, so every
						// non-null status gets a style.
						when (it.toInt()) {
							StatusUtil.Style1.code -> StatusUtil.Style1
							StatusUtil.Style2.code -> StatusUtil.Style2
							StatusUtil.Style3.code -> StatusUtil.Style3
							StatusUtil.Style4.code -> StatusUtil.Style4
							StatusUtil.Style5.code -> StatusUtil.Style5
							StatusUtil.Style6.code -> StatusUtil.Style6
							StatusUtil.Style7.code -> StatusUtil.Style7
							StatusUtil.Style8.code -> StatusUtil.Style8
							StatusUtil.Style9.code -> StatusUtil.Style9
							StatusUtil.Style10.code -> StatusUtil.Style10

							StatusUtil.Style11.code -> StatusUtil.Style11
							StatusUtil.Style12.code -> StatusUtil.Style12


							else -> StatusUtil.Style1
						}
					}
				)
				binding.statusField.dataBinding.statusTextView.text = item.statusDescription
			} else {
				binding.statusField.visibility = View.GONE
			}

		}
	}

	/**
	 * This is used for every plain text row, whatever the parameter name says. An empty value
	 * hides the whole row.
	 */
	fun setFieldText(formattedDepositNumber: String, component: TextRowComponent) {

		if (StringUtil.isNotEmpty(formattedDepositNumber)) {
			component.dataBinding.textViewValue.apply {
				isClickable = false
				linksClickable = false
				autoLinkMask = 0
			}
			component.dataBinding.textViewValue.text = formattedDepositNumber
			component.dataBinding.textViewValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
		} else
			component.visibility = View.GONE
	}

}
