/*
 * Shows the details of one loan inquiry record passed in through navigation arguments, filling a
 * fixed set of ResponsiveTextRowComponent rows from it. onCreateView inflates the layout and
 * titles the host SamatLoanInquiryActivity. onViewCreated then reads the record, picks titles by
 * requestType and sends each field through setValueRow, setTextRow or setAmountRow; setAmountRow
 * formats the amount and hands it to setIconRow. Each helper changes a row only when its value
 * passes AppUtil.hasValue, so rows without data keep the visibility the layout gives them. Each
 * helper also catches its own exceptions, so a failing field does not stop the rest.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import hb.BaseFragment2
import o.SamatLoanInquiryDetailsFragmentArgs
import databinding.SamatLoanInquiryDetailsBinding
import mob.banking.android.pasargad.R
import mobile.banking.activity.SamatLoanInquiryActivity
import mobile.banking.util.AppUtil
import o.CurrencyIconResolver
import util.DateFormatter
import mobile.banking.util.DateUtils
import mobile.banking.view.ResponsiveTextRowComponent
import mobile.banking.viewmodel.SamatViewModel

class SamatLoanInquiryDetailsFragment(
    override val isEnabled: Boolean = true
) : BaseFragment2<SamatViewModel>(R.layout.fragment_samat_loan_details) {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SamatLoanInquiryDetailsBinding
    /**
     * Reads the fragment's navigation arguments lazily on first access; loansInquiryModel may be
     * null, and then onViewCreated fills nothing.
     */
    private val navArgs by navArgs<SamatLoanInquiryDetailsFragmentArgs>()
    /**
     * Set in onCreateView so that onViewCreated can replace the host's title once requestType is
     * known.
     */
    private var activity: SamatLoanInquiryActivity? = null
    /**
     * Both are left empty: all content comes from navigation arguments in onViewCreated, and
     * nothing is observed.
     */
    override fun setupViews() {}
    override fun observeViewModel() {}
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                layoutInflater, R.layout.fragment_samat_loan_details,
                container, false
            )
        AppUtil.applyFont(binding.root as ViewGroup)
        // The cast throws ClassCastException under any other host, so this fragment works only
        // inside SamatLoanInquiryActivity. The generic title set next is replaced in
        // onViewCreated.
        activity = getActivity() as SamatLoanInquiryActivity
        (activity as SamatLoanInquiryActivity).binding.c.text = getString(R.string.samat_details_title)
        // The base class result is not used; the data-bound root is returned so that the binding's
        // views are the ones on screen.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View) {
        val loansInquiryModel = navArgs.loansInquiryModel
        loansInquiryModel?.let {
            activity?.let {
                // requestType is compared as a string. For example, "3" gives the loan details
                // title, while null or any value other than "1", "2" or "3" keeps the generic
                // title.
                val title = when (loansInquiryModel.requestType) {
                    "1" -> requireContext().getString(R.string.samat_guarantee_details_title)
                    "2" -> requireContext().getString(R.string.samat_credit_of_document_details_title)
                    "3" -> requireContext().getString(R.string.samat_loan_details_title)
                    else -> requireContext().getString(R.string.samat_details_title)
                }
                it.binding.c.text = title
            }

            binding.x1.visibility = View.VISIBLE

            // تعیین آیکون برای مبالغ
            val mainCurrencyIcon = CurrencyIconResolver.getCurrencyIcon(loansInquiryModel.arzCode, true)
            // Both icons come from the same arzCode and differ only in the flag. The first is used
            // only for the G1 and c amounts below, and the second for every other amount.
            val defaultCurrencyIcon = CurrencyIconResolver.getCurrencyIcon(loansInquiryModel.arzCode, false)

            // تاریخ
            setTextRow(
                binding.y1, when (loansInquiryModel.requestType) {
                    "1" -> requireContext().getString(R.string.samat_guarantee_date_title)
                    "2" -> requireContext().getString(R.string.samat_credit_of_document_date_title)
                    "3" -> requireContext().getString(R.string.samat_loan_date_title)
                    else -> requireContext().getString(R.string.samat_unknown_date_title)
                }, DateFormatter.format(loansInquiryModel.date)
            )


            setValueRow(binding.q, loansInquiryModel.shobeName)
            setValueRow(binding.d, loansInquiryModel.shobeCode)
            setValueRow(binding.L1, loansInquiryModel.requestTypeDescription)
            // Joins mainName and mainLName with a space. trim drops the leading space when only
            // mainLName has a value: with no mainName and mainLName "A", bus becomes " A" and then
            // "A". On an exception the result is null, which leaves C1 unchanged.
            val businessArtName = try {
                var bus = ""
                if (AppUtil.hasValue(loansInquiryModel.mainName)) bus += loansInquiryModel.mainName
                if (AppUtil.hasValue(loansInquiryModel.mainLName)) bus += " ${loansInquiryModel.mainLName}"
                bus?.trim()
            } catch (e: Exception) {
                e.message; null
            }
            setValueRow(binding.C1, businessArtName)
            // mainIdNo is used when it has a value, otherwise mainLgId; with neither, null leaves
            // F1 untouched.
            setValueRow(
                binding.F1,
                if (AppUtil.hasValue(loansInquiryModel.mainIdNo)) loansInquiryModel.mainIdNo
                else if (AppUtil.hasValue(loansInquiryModel.mainLgId)) loansInquiryModel.mainLgId
                else null
            )
            // L1 was filled with requestTypeDescription just above. This call sets its title and,
            // when typeDescription has a value, replaces that text, so the order of the two calls
            // decides what L1 shows. A null requestType falls through to the unknown-type title.
            setTextRow(
                binding.L1, when (loansInquiryModel.requestType ?: "") {
                    "1" -> requireContext().getString(R.string.samat_guarantee_type_title)
                    "2" -> requireContext().getString(R.string.samat_credit_of_document_type_title)
                    "3" -> requireContext().getString(R.string.samat_loan_type_title)
                    else -> requireContext().getString(R.string.samat_unknown_type_title)
                }, loansInquiryModel.typeDescription
            )
            setAmountRow(binding.G1, loansInquiryModel.amOriginal,
                icon = mainCurrencyIcon)
            setAmountRow(binding.c, loansInquiryModel.amBenefit,
                icon = mainCurrencyIcon)
            setAmountRow(binding.H1, loansInquiryModel.amMoavagh,
                icon = defaultCurrencyIcon)
            setAmountRow(binding.A1, loansInquiryModel.amMashkuk,
                icon = defaultCurrencyIcon)
            setAmountRow(binding.E1, loansInquiryModel.amSukht,
                icon = defaultCurrencyIcon)
            setAmountRow(binding.M1, loansInquiryModel.amEltezam,
                icon = defaultCurrencyIcon)
            setAmountRow(binding.z1, loansInquiryModel.amBedehiKol,
                icon = defaultCurrencyIcon)
            setAmountRow(binding.I1, loansInquiryModel.amSarResid,
                icon = defaultCurrencyIcon)
            setAmountRow(binding.D1, loansInquiryModel.amDirkard,
                icon = defaultCurrencyIcon)
            setAmountRow(binding.y, loansInquiryModel.amTahod,
                icon = defaultCurrencyIcon)

            setValueRow(binding.N1, loansInquiryModel.rsrcTaminDescription)
            setValueRow(binding.O1, loansInquiryModel.estehalDescription)
            setValueRow(binding.P1, DateFormatter.format(loansInquiryModel.dateEstehal))
            setValueRow(binding.x, loansInquiryModel.dasteBandiDescription)
            setValueRow(binding.K1, loansInquiryModel.hadafAzDaryaftDescription)

            setValueRow(binding.J1, loansInquiryModel.placeCdMasraf)
            setValueRow(binding.B1, loansInquiryModel.adamSabtSanadEntezami)
        }

    }


    /**
     * Formats the amount with DateUtils.formatAmount and shows it with the given icon through
     * setIconRow. When the amount fails the hasValue check, the icon is skipped too. A formatting
     * exception is caught and leaves the row unchanged.
     */
    private fun setAmountRow(
        row: ResponsiveTextRowComponent?,
        amount: String?,
        icon: Int?
    ) {
        try {
            if (AppUtil.hasValue(amount)) setIconRow(
                row = row,
                text = DateUtils.formatAmount(amount!!),
                iconRes = icon
            )
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Sets the title and the value independently. Only a value makes the row visible, so a title
     * alone never shows the row. A null component is ignored.
     */
    private fun setTextRow(
        component: ResponsiveTextRowComponent?,
        title: String?,
        value: String?,
    ) {
        if (component == null) return
        try {
            if (AppUtil.hasValue(title)) component.views.titleView.text = title
            if (AppUtil.hasValue(value)) {
                component.views.valueView.text = value
                component.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.message
        }
    }


    /**
     * Text and icon are handled separately. Text is set with the app font and makes the row
     * visible. The icon is shown for a positive resource id, hidden for zero or a negative id, and
     * left as it was for null. Within this fragment it is called only from setAmountRow.
     */
    private fun setIconRow(
        row: ResponsiveTextRowComponent?,
        text: String?,
        iconRes: Int?
    ) {
        if (row == null) return
        try {
            if (AppUtil.hasValue(text)) {
                row.views.valueView.apply {
                    this.text = text
                    AppUtil.applyFont(this)
                }
                row.visibility = View.VISIBLE
            }
            iconRes?.let {
                if (iconRes > 0) {
                    row.views.iconView.setImageResource(iconRes)
                    row.views.iconView.visibility = View.VISIBLE
                } else row.views.iconView.visibility = View.GONE
            }

        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Writes the text and shows the row only when the row exists and the text passes hasValue.
     * Otherwise the row keeps its current text and visibility.
     */
    private fun setValueRow(
        row: ResponsiveTextRowComponent?,
        text: String?
    ) {
        try {
            if (row == null || !AppUtil.hasValue(text)) return
            row.views.valueView.text = text
            row.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.message
        }
    }

}
