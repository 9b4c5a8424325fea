/*
 * Collects a deposit and a page count for a new digital cheque book, checks both, and sends a
 * RegisterDigitalChequeRequestEntity through DigitalChequeViewModel. The deposit comes back from
 * EntitySourceDepositSelectActivity through an activity result launcher. The page count choices
 * come from getCheckBookCounts. The deposit button and the page count button hold what the user
 * picked, and validate reads that state before registerCheque is called. On a successful answer,
 * registerChequeLiveData leads to the details screen, which receives the answer and the deposit
 * number.
 */
package mobile.banking.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import hb.BaseFragment2
import constants.SayadConstants
import support.FragmentDigitalChequeRegisterBinding
import mob.banking.android.pasargad.R
import mobile.banking.activity.EntitySourceDepositSelectActivity
import mobile.banking.entity.Deposit
import mobile.banking.rest.entity.RegisterDigitalChequeRequestEntity
import support.PostLoginConfigCache
import support.Resource
import mobile.banking.util.AppUtil
import mobile.banking.viewmodel.DigitalChequeViewModel
import model.SelectionItem

@StabilityInferred(parameters = 0)
class DigitalChequeRegisterFragment(
    private val checkEnabled: Boolean = true
) : BaseFragment2<DigitalChequeViewModel>(
    R.layout.fragment_digital_cheque_register
) {

    lateinit var binding: FragmentDigitalChequeRegisterBinding
    /**
     * Stays null until a deposit is picked; validate refuses while it is null or has no number.
     */
    private var deposit: Deposit? = null
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    override fun onViewCreated(view: View) {

        // Registered before the fragment reaches STARTED, as the Activity Result API requires.
        // Only a picked deposit (RESULT_OK, the deposit under "deposit") changes the selection; any
        // other result keeps the previous deposit.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                (result.data?.extras?.getSerializable("deposit") as Deposit?)
                    ?.let { selectedDeposit ->
                        deposit = selectedDeposit
                        binding.depositButton.text = selectedDeposit.number
                    }
            }
        }

        binding.apply {

            // The continue button is titled OK, with resend hidden.
            setContinueButton(getString(R.string.cmd_Ok), false)

            depositButton.setOnClickListener {
                resultLauncher.launch(
                    Intent(
                        requireContext(),
                        EntitySourceDepositSelectActivity::class.java
                    )
                )
            }

            pageCountButton.setOnClickListener {
                val checkBookCounts = getCheckBookCounts()
                AlertDialog.Builder(requireContext())
                    .setItems(checkBookCounts.map { it.name }.toTypedArray()) { _, which ->
                        pageCountButton.text = checkBookCounts[which].name
                        // The button text holds the page count and the tag holds the item's index.
                        // For example, with counts 10 and 25, picking the second one sets the text
                        // to "25" and the tag to 1.
                        pageCountButton.tag = checkBookCounts[which].id
                    }
                    .show()
            }

            buttonContinue.button.setOnClickListener {
                if (validate())
                    // validate has already ensured a deposit and a tag. The page count sent is the
                    // button text parsed as an Int, not the tag.
                    viewModel.registerCheque(RegisterDigitalChequeRequestEntity(deposit?.number, pageCountButton.text.toString().toInt()))
            }

            val chakadPagesCount = getCheckBookCounts()

            // When there is only one choice, it is preselected so the user need not open the
            // dialog.
            if (chakadPagesCount.size == 1) {
                pageCountButton.tag = chakadPagesCount[0].id
                pageCountButton.text = chakadPagesCount[0].name
            }
        }
    }

    override fun observeViewModel() {
        // Navigation needs both the bank's answer and a chosen deposit. Without a deposit, the
        // answer is dropped and nothing happens; a refusal is shown.
        viewModel.registerChequeLiveData.observe(viewLifecycleOwner) { result ->
            if (result.status == Resource.Status.ERROR) showError(result.message)
            // Only a SUCCESS result with non-null data goes further; a LOADING result does
            // nothing.
            result.takeIf { it.status == Resource.Status.SUCCESS }?.data?.let { answer ->

                deposit?.let { currentDeposit ->
                    this@DigitalChequeRegisterFragment.findNavController().navigate(
                        R.id.action_digitalChequeRegisterFragment_to_detailsRegisterDigitalChequeFragment,
                        Bundle().apply {
                            // These bundle keys must match the argument names the details fragment
                            // reads.
                            putParcelable("registerDigitalChequeDetails", answer)
                            putString("deposit", currentDeposit.number)
                        }
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false, so the fragment returns the root itself.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_digital_cheque_register,
            container,
            false
        )
        // The app font is applied to every view under the root.
        AppUtil.applyFont(binding.root as ViewGroup)
        // The base class's view is discarded, and the data-binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    fun isCheckEnabled() = checkEnabled

    /**
     * All view setup happens in onViewCreated.
     */
    override fun setupViews() = Unit

    fun setContinueButton(
        title: String,
        showResend: Boolean
    ) {
        binding.buttonContinue.apply {
            setTitle(title)
            setShowResend(showResend)
        }
    }

    override fun validate(): Boolean {
        // The deposit is checked before the page count. Only the first failure is shown, and false
        // is returned before the base check runs.
        val errorMessage = when {
            deposit == null || !AppUtil.hasValue(deposit?.number) ->
                getString(R.string.digital_cheque_book_validator_deposit)
            binding.pageCountButton.tag == null ->
                getString(R.string.digital_cheque_book_validator_page_count)
            else -> null
        }
        errorMessage?.let {
            showError(it)
            return false
        }
        // Once both fields pass, the result depends on the base class's own validation.
        return super.validate()
    }

    fun getCheckBookCounts(): ArrayList<SelectionItem> {
        val config = PostLoginConfigCache.getCachedConfig()
        // The counts from the cached post-login config are used; without a config, the built-in
        // CHAKAD_PAGES_COUNT list is used.
        val checkBookCounts = config?.chakadCheckBookCounts ?: SayadConstants.CHAKAD_PAGES_COUNT.asIterable()

        val chakadPagesCount = arrayListOf<SelectionItem>()
        var indexID = 0
        // Each count becomes an item named by its value, with its position as the id. For example,
        // counts 10, 25 and 50 give ids 0, 1 and 2 with names "10", "25" and "50".
        checkBookCounts.forEach { checkBookCount ->
            val id = checkBookCount.toInt()
            chakadPagesCount.add(
                SelectionItem(
                    id = indexID++,
                    name = id.toString(),
                    code = 0,
                    type = 0
                )
            )
        }

        return chakadPagesCount
    }
}
