/*
 * Lets the user build the receivers list for a digital cheque issue request held in
 * DigitalChequeIssueViewModel, then fetch the deposit's signers and move on to the preview. Each
 * change that ReceiversAdapter reports is written into the view model's request entity and posted
 * to entityLiveData. Because of this, setupViews can rebuild the list when the view is recreated.
 * The identification type from selectedIdentificationType sets the type button text, the hint and
 * the input length limit. Submitting an empty list shows an error; otherwise loadBeneficiaries
 * runs, and its answer fills signers before navigation.
 */
package mobile.banking.fragment

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.fragment.findNavController
import hb.BaseFragment2
import androidx.navigation.ActionOnlyNavDirections
import support.FragmentSayadChequeReceiversBinding
import mob.banking.android.R
import o.ReceiversAdapter
import mobile.banking.rest.entity.chakad.DigitalChequeGuarantorAndSignerNetworkModel
import o.ChequeHelper
import o.CustomerTypeMapper
import mobile.banking.viewmodel.DigitalChequeIssueViewModel

@StabilityInferred(parameters = 0)
class DigitalChequeReceiversFragment(
    private val checkEnabled: Boolean = true
) : BaseFragment2<DigitalChequeIssueViewModel>(
    R.layout.fragment_sayad_cheque_receivers
) {

    lateinit var binding: FragmentSayadChequeReceiversBinding

    /**
     * The adapter's callback casts the list it reports to ArrayList, so the adapter must hand over
     * an ArrayList of receivers.
     */
    private val receiversAdapter =
        ReceiversAdapter { list ->
            val it = list as ArrayList<DigitalChequeGuarantorAndSignerNetworkModel>
            // The request entity is updated in place and then posted, so observers of
            // entityLiveData and later reads of getRequestEntity both see the new receivers.
            viewModel.getRequestEntity().apply {
                receivers = it
                viewModel.entityLiveData.postValue(this)
            }.apply {
                // The receivers layout visibility is refreshed from the same list, so removing the
                // last receiver hides it.
                updateEmptyState(it)
            }
        }

    override fun setupViews() {

        // The input layout starts hidden whatever its layout XML says.
        binding.inputLayout.visibility = View.GONE
        binding.receiversRecyclerView.adapter = receiversAdapter

        CustomerTypeMapper.buildSuggestionView(requireContext(), true, binding.identificationNumberInput)

        // This restores the receivers already in the request. With no entity or a null list, the
        // adapter stays empty and updateEmptyState is not called here.
        viewModel.entityLiveData.value?.let { data ->
            data.receivers?.let { receivers ->
                updateEmptyState(receivers)
                // With 3 saved receivers, rows 0 to 2 are announced as inserted into the empty
                // adapter.
                this@DigitalChequeReceiversFragment.receiversAdapter.apply { items = receivers; notifyItemRangeInserted(0, receivers.size) }
            }
        }

        setButtonLoading(binding.buttonContinue, getString(R.string.digital_cheque_issue_preview), false)
    }

    override fun observeViewModel() {
        try {
            // A null or empty type name clears the button and shows the hint. Only a non-null name
            // also changes the number input's length limit.
            viewModel.selectedIdentificationType.observe(viewLifecycleOwner) { typeName ->
                lockButton(typeName.isNullOrEmpty(), typeName)
                typeName?.let { setIdentificationNumberMaxLength(it) }
            }
            // beneficiariesResult (a single live event) hands each answer out once, so a repeated
            // observation does not navigate a second time. The deposit's signers go into the request.
            viewModel.beneficiariesResult.observe(viewLifecycleOwner) { response ->
                response?.data?.let { result ->
                    viewModel.getRequestEntity().signers = ChequeHelper.toSignerList(result.inquiryDepositSignersList)
                    findNavController().navigate(ActionOnlyNavDirections(R.id.to_digitalChequeIssuePreviewFragment))
                }
            }
        } catch (exception: Exception) {
            DigitalChequeReceiversFragment::class.simpleName
            exception.message
        }
    }

    override fun onViewCreated(view: View) {
        binding.apply {
            submitButton.button.setOnClickListener {
                // The receivers list is checked before any network call, so loadBeneficiaries only
                // runs with at least one receiver.
                if (viewModel.getRequestEntity().receivers.isNullOrEmpty())
                    showError(getString(R.string.digital_cheque_list_is_empty_message))
                else
                    viewModel.loadBeneficiaries()
            }
            identificationTypeButton.setOnClickListener {
                this@DigitalChequeReceiversFragment.findNavController().navigate(
                    DigitalChequeReceiversFragmentDirections.actionDigitalChequeReceiversFragmentToGuarantorAndSignerFragment(
                        isGuarantor = identificationTypeButton.tag == null
                    )
                )
            }
            deleteButton.setOnClickListener {
                showError(getString(R.string.digital_cheque_delete_guarantor_message))
            }
            // The continue button reuses the submit button's click handler, so both go through the
            // same empty-list check.
            buttonContinue.button.setOnClickListener { submitButton.button.performClick() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(
            R.layout.fragment_sayad_cheque_receivers,
            container
        ) as FragmentSayadChequeReceiversBinding
        return binding.root
    }

    /**
     * Reports the enabled state given to the constructor, which defaults to true.
     */
    override val isEnabled get() = checkEnabled

    fun lockButton(isEmpty: Boolean, typeName: String?) {
        binding.apply {
            if (isEmpty) {
                identificationTypeHint.visibility = View.VISIBLE
                identificationTypeButton.apply {
                    text = null
                }
            } else {
                identificationTypeHint.visibility = View.GONE
                identificationTypeButton.apply {
                    text = typeName
                }
            }
        }
    }

    // The receivers list is shown only when it has items
    fun updateEmptyState(receivers: ArrayList<DigitalChequeGuarantorAndSignerNetworkModel>?) {
        // A null list is treated like an empty one.
        binding.receiversLayout.visibility = if (receivers.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun setIdentificationNumberMaxLength(idCodeName: String) {
        try {
            // This replaces every existing filter on the input with a single LengthFilter.
            binding.identificationNumberInput.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(requireContext().getIdentificationNumberLength(idCodeName)))
        } catch (e: Exception) {
            e.message
        }
    }

    companion object {
        // Maximum input length for the given identification type name
        private fun Context.getIdentificationNumberLength(idCodeName: String): Int {
            return try {
                // The type name is compared with the localized display strings, so it must match
                // the resource text exactly. Type 1 gives national_code_length, type 2 gives
                // national_id_length, and any other name gives number_inclusive_max_length.
                when (idCodeName) {
                    getString(R.string.sayad_identification_type_1) -> resources.getInteger(
                        R.integer.national_code_length
                    )

                    getString(R.string.sayad_identification_type_2) -> resources.getInteger(
                        R.integer.national_id_length
                    )

                    else -> resources.getInteger(R.integer.number_inclusive_max_length)
                }
            } catch (e: Exception) {
                e.message
                // If a lookup throws, the general maximum length is used instead.
                resources.getInteger(R.integer.number_inclusive_max_length)
            }
        }
    }
}
