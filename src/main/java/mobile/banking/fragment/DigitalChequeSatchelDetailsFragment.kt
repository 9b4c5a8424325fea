/*
 * Shows the details of one digital cheque satchel model received as a navigation argument. The
 * same detail rows and status text are written into two layouts, contentLayout and
 * contentLayoutShare, along with their status views. Nothing is observed from
 * DigitalChequeSatchelViewModel: setupViews and observeViewModel do nothing, and onViewCreated
 * drives all the work. The toolbar action opens the clarification screen with the same model.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import hb.BaseFragment2
import o.DigitalChequeSatchelDetailsFragmentArgs as SatchelDetailsArgs
import support.FragmentDigitalChequeSatchelDetailsBinding
import mob.banking.android.pasargad.R
import mobile.banking.activity.DigitalChequeSatchelActivity
import mobile.banking.rest.entity.chakad.DigitalChequeSatchelModel
import mobile.banking.util.AppUtil
import mobile.banking.util.DateUtils
import mobile.banking.util.ShebaUtils
import mobile.banking.viewmodel.DigitalChequeSatchelViewModel
import o.StatusStyles

@StabilityInferred(parameters = 0)
class DigitalChequeSatchelDetailsFragment(
    private val checkEnabled: Boolean = true
) : BaseFragment2<DigitalChequeSatchelViewModel>(
    R.layout.fragment_digital_cheque_satchel_details
) {

    private lateinit var binding: FragmentDigitalChequeSatchelDetailsBinding
    /**
     * Set from the navigation arguments in onViewCreated. If it is null, no rows are added and the
     * status views get null text.
     */
    private var satchelModel: DigitalChequeSatchelModel? = null
    /**
     * The arguments are read from the fragment's bundle on first access.
     */
    private val navArgs: SatchelDetailsArgs by navArgs()

    override fun setupViews() = Unit

    override fun observeViewModel() = Unit

    override fun onViewCreated(view: View) {
        satchelModel = navArgs.model

        // Both layouts receive an identical set of rows, built separately because each view can
        // have only one parent.
        binding.contentLayout.addDetailRows()
        binding.contentLayoutShare.addDetailRows()

        binding.statusTextView.apply {
            text = satchelModel?.chequeStatusDescription
            // The status style is chosen by StatusStyleMapper from the satchel state, so the text
            // color matches the state rather than the description.
            setStatusStyle(StatusStyles.StatusStyleMapper.toStyle(satchelModel?.digitalSatchelState))
        }

        binding.statusTextViewShare.apply {
            text = satchelModel?.chequeStatusDescription
            setStatusStyle(StatusStyles.StatusStyleMapper.toStyle(satchelModel?.digitalSatchelState))
        }

        (activity as DigitalChequeSatchelActivity).apply {
            binding.toolbar.actionImage.apply {
                setOnClickListener {
                    // The model is passed on as it is, including when it is null.
                    this@DigitalChequeSatchelDetailsFragment.findNavController().navigate(
                        DigitalChequeSatchelDetailsFragmentDirections.actionDigitalChequeSatchelDetailsFragmentToDigitalChequeSatchelClarificationFragment(
                            model = satchelModel
                        )
                    )
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(
            R.layout.fragment_digital_cheque_satchel_details,
            container
        ) as FragmentDigitalChequeSatchelDetailsBinding
        return binding.root
    }

    fun isCheckEnabled() = checkEnabled

    /**
     * As a LinearLayout extension, `this` is the target layout. Rows are appended in a fixed
     * order: logo, branch, Sayad id, serial, series, amount, IBAN, due date, media, type, block,
     * guarantee, shared, cashability and description.
     */
    fun LinearLayout.addDetailRows() {

        satchelModel?.let { model ->

            model.bankLogo?.let {
                DateUtils.addLogoRow(
                    this,
                    requireContext(),
                    getString(R.string.digital_cheque_cashing_satchel_bank_name),
                    model.bankName,
                    it.toInt(),
                    false,
                    true
                )
            }

            // The string template turns the branch code into text whatever its type.
            DateUtils.addTextRow(
                this,
                requireContext(),
                getString(R.string.digital_cheque_satchel_branch_code),
                "${model.branchCode}",
                R.color.textColor1,
                false
            )

            DateUtils.addTextRow(
                this,
                requireContext(),
                getString(R.string.sayadChequeId),
                model.sayadId,
                R.color.textColor1,
                false
            )

            DateUtils.addTextRow(
                this,
                requireContext(),
                getString(R.string.chequeSerialNumber),
                model.serialNo,
                R.color.textColor1,
                false
            )

            DateUtils.addTextRow(
                this,
                requireContext(),
                getString(R.string.chequeSeriesNumber),
                model.seriesNo,
                R.color.textColor1,
                false
            )

            // The amount is formatted by DateUtils.formatAmount and shown with the green rial icon
            // at 35 dp square, in the accept color.
            DateUtils.addIconRow(
                this,
                requireContext(),
                getString(R.string.cheque_Amount),
                DateUtils.formatAmount("${model.amount}"),
                R.drawable.green_rial_without_padding,
                R.color.colorAccept,
                false,
                15,
                false,
                false,
                AppUtil.dpToPx(35f).toInt(),
                AppUtil.dpToPx(35f).toInt(),
                null,
                1
            )

            // The source IBAN is shown in the layout given by ShebaUtils.formatSheba, not as raw
            // text.
            DateUtils.addTextRow(
                this,
                requireContext(),
                getString(R.string.digital_cheque_cashing_sheba_title),
                ShebaUtils.formatSheba(model.fromIban),
                R.color.textColor1,
                false
            )

            DateUtils.addTextRow(
                this,
                requireContext(),
                getString(R.string.chequeExpireDate),
                model.dueDate,
                R.color.textColor1,
                false
            )

            DateUtils.addTextRow(
                this,
                requireContext(),
                getString(R.string.digital_cheque_media),
                model.chequeMediaDescription,
                R.color.textColor1,
                false
            )

            DateUtils.addTextRow(
                this,
                requireContext(),
                getString(R.string.cheque_Type),
                model.chequeTypeDescription,
                R.color.textColor1,
                false
            )

            DateUtils.addTextRow(
                this,
                requireContext(),
                getString(R.string.chequeBlockStatus),
                model.blockStatusDescription,
                R.color.textColor1,
                false
            )

            DateUtils.addTextRow(
                this,
                requireContext(),
                getString(R.string.chequeGuaranteeStatus),
                model.guaranteeStatusDescription,
                R.color.textColor1,
                false
            )

            // The shared and locked values are shown exactly as the model holds them.
            DateUtils.addTextRow(
                this,
                requireContext(),
                getString(R.string.digital_cheque_shared_cheque),
                model.shared,
                R.color.textColor1,
                false
            )

            DateUtils.addTextRow(
                this,
                requireContext(),
                getString(R.string.digital_cheque_cash_ability),
                model.locked,
                R.color.textColor1,
                false
            )

            DateUtils.addTextRow(
                this,
                requireContext(),
                getString(R.string.chequeDescription),
                model.description,
                R.color.textColor1,
                false
            )
        }
    }
}
