/*
 * Runs a two-step screen for asking to close a deposit: the user picks a closable deposit and a
 * payment deposit, checks them in a details panel, then confirms. Each selector opens
 * EntitySourceDepositSelectActivity through its own result launcher, with a different depositType
 * extra. Clicks on all buttons go to the one onClick handler, which switches between mainLayout,
 * layoutDetails and layoutResult by visibility. Confirming passes the shared request entity to
 * DepositCloseViewModel, and observeViewModel watches its requestCloseResult. The binding must be
 * inflated in onCreateView before onViewCreated sets listeners, text views and launchers, because
 * each of them reads from it.
 */
package mobile.banking.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import base.BackPressCallback2
import hb.BaseFragment2
import callbacks.ActivityResultHandler
import support.FragmentDepositCloseRequestBinding
import o.DepositType
import mobile.banking.activity.GeneralActivity
import mob.banking.android.pasargad.R
import mobile.banking.activity.BillTypeClickListener
import mobile.banking.activity.DepositsObserver
import mobile.banking.activity.EntitySourceDepositSelectActivity
import mobile.banking.activity.RequestToCloseDepositActivity
import mobile.banking.rest.entity.DepositCloseRequestEntity
import mobile.banking.viewmodel.DepositCloseViewModel

class CloseDepositRequestFragment(var closable: Boolean = true) : BaseFragment2<DepositCloseViewModel> (R.layout.fragment_deposit_close_request),View.OnClickListener {

    override fun observeViewModel() {
        try {
            viewModel.requestCloseResult.observe(this, DepositsObserver(this, 18))
        }catch (ex:Exception){
            ex.message
        }

    }

     /**
      * Text for the details panel; showDepositDetails copies these strings into its value views as
      * they stand.
      */
     var defineDepositText = ""
     var defineHintText = ""
    var paymentDepositText = ""
    var paymentHintText = ""
    var sourceDepositText = ""
    /**
     * Request shared across the screen: validation compares its srcDeposit and tempDeposit, and
     * confirm submits it unchanged.
     */
    var request = DepositCloseRequestEntity()

    lateinit var resultLauncherDefine: ActivityResultLauncher<Intent>
    lateinit var resultLauncherPayment: ActivityResultLauncher<Intent>
    lateinit var toolbar: GeneralActivity
    lateinit var binding:FragmentDepositCloseRequestBinding
    lateinit var textViewDefineDepositNumber: TextView
    lateinit var textViewPaymentDepositNumber: TextView

    /**
     * Gives the base class the constructor's closable flag.
     */
    override val isEnabled: Boolean get() = closable

    override fun setupViews() {
        try {
            // Clears the submitted flag each time the views are set up, so state from an earlier
            // request does not carry over.
            viewModel.requestSubmitted=false
            // Registered with this fragment as lifecycle owner, so the back callback is removed
            // when the fragment is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(this, BackPressCallback2(this))
            // toolbar is assigned in onViewCreated; if it is not set yet, the lateinit access
            // throws and the catch below absorbs it.
            toolbar.backButton.setOnClickListener(BillTypeClickListener(this, 11))
        }catch (ex:Exception){
            ex.message
        }

    }
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.layout_select_define_deposit -> {
                try {
                    val selectDepositIntent = Intent(
                        requireActivity(),
                        EntitySourceDepositSelectActivity::class.java
                    )
                    // Both selectors open the same activity and differ only in this extra and in
                    // the launcher that receives the result.
                    selectDepositIntent.putExtra("depositType", DepositType.ClosableDeposit)
                    resultLauncherDefine.launch(selectDepositIntent)
                }catch (ex:Exception){
                    ex.message
                }

      
            }

            R.id.layoutSelectPaymentDeposit -> {
                try {
                    val selectDepositIntent = Intent(
                        requireActivity(),
                        EntitySourceDepositSelectActivity::class.java
                    )
                    selectDepositIntent.putExtra(
                        "depositType",
                        DepositType.AlternativeClosableDeposit
                    )
                    resultLauncherPayment.launch(selectDepositIntent)
                }catch (ex:Exception){
                    ex.message
                }

            }

            R.id.registerRequestButton -> {
                try {
                    // The checks run in order and the first failure wins. If neither deposit was
                    // picked, both labels still read deposit_Select and the user sees
                    // transfer_Alert26. If the same deposit is used for both roles (srcDeposit
                    // equals tempDeposit), the user sees transfer_Alert50.
                    var message= if (textViewDefineDepositNumber.text == getString(R.string.deposit_Select)) {
                        getString(R.string.transfer_Alert26)
                    } else if (textViewPaymentDepositNumber.text == getString(R.string.deposit_Select)) {
                        getString(R.string.transfer_Alert25)
                    }else{
                        if (request.srcDeposit==request.tempDeposit){
                            getString(R.string.transfer_Alert50)
                        }else {
                            // The return skips showError, so the details panel opens only when
                            // every check passes.
                            showDepositDetails()
                            return
                        }
                    }
                    showError(message)
                }catch (ex:Exception){
                    ex.message
                }

            }
            R.id.CorrectButton->{
                try {
                    // Goes back from the details panel to the selection form so the user can
                    // change the choices.
                    binding.mainLayout.visibility = View.VISIBLE
                    binding.layoutDetails.visibility = View.GONE
                    binding.layoutResult.visibility = View.GONE
                }catch (ex:Exception){
                    ex.message
                }

            }
            R.id.confirmButton->{
                // Turned off before submitting, so a second tap cannot send the same request again
                // while the first is still pending.
                binding.confirmButton.isEnabled = false;
                binding.confirmButton.isClickable = false
                viewModel.setupCloseDeposit(request)
                viewModel.requestSubmitted=true
            }
            R.id.backButton->{
                try {
                    var navigation = findNavController()
                    // Navigates first, then reloads the close list only when
                    // depositCloseListRequest holds a value; if it is null, no reload happens.
                    navigation.navigate(ActionOnlyNavDirections(R.id.action_CloseRequest_to_DepositListFragment))
                    viewModel.depositCloseListRequest.value?.let { entity-> DepositCloseViewModel.loadDepositCloseList(viewModel, entity) }
                }catch (ex:Exception){
                    ex.message
                }

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Kept in a field because every other method reaches its views through binding.
        binding=
            inflateBinding(layoutId, parent) as FragmentDepositCloseRequestBinding
        return binding.root
    }

    fun showDepositDetails() {

        try {
            binding.layoutDetails.visibility = View.VISIBLE
            binding.mainLayout.visibility = View.GONE
            binding.layoutResult.visibility = View.GONE
            // Clicks, link handling and autolinking are turned off so the deposit numbers show as
            // plain text and do not react to taps. An autoLinkMask of 0 turns off all automatic
            // link detection.
            binding.layoutDefineDeposit.views.valueView.isClickable = false
            binding.layoutDefineDeposit.views.valueView.setLinksClickable(false);
            binding.layoutDefineDeposit.views.valueView.autoLinkMask = 0;
            binding.layoutPaymentDeposit.views.valueView.isClickable = false
            binding.layoutPaymentDeposit.views.valueView.setLinksClickable(false);
            binding.layoutPaymentDeposit.views.valueView.autoLinkMask = 0;
            binding.layoutDefineDeposit.views.valueView.text=defineDepositText
            binding.layoutSourceDeposit.binding.valueText.text=sourceDepositText
            // Passing the view's current typeface together with BOLD keeps the font family and
            // only adds the bold weight.
            binding.layoutSourceDeposit.binding.valueText.setTypeface(binding.layoutSourceDeposit.binding.valueText.typeface, Typeface.BOLD);
            binding.layoutPaymentDeposit.views.valueView.text=paymentDepositText
        }catch (ex:Exception){
            ex.message
        }
    }

    override fun onViewCreated(view: View) {
        try {
            // The cast throws if the host activity is not a RequestToCloseDepositActivity; the
            // catch then skips the listener, selector and launcher setup too.
            toolbar =
                activity as RequestToCloseDepositActivity
            setClickListeners()
            setupSelectCards()
            registerResultLaunchers()
        }catch (ex:Exception){
            ex.message
        }
    }

    fun setupSelectCards() {
        // Both selector layouts reuse one item layout, so each one's own textViewCardName is
        // looked up inside it. The deposit_Select text placed here is the value onClick checks for
        // to find an unpicked deposit.
        textViewDefineDepositNumber = binding.layoutSelectDefineDeposit.findViewById(R.id.textViewCardName)
        textViewDefineDepositNumber.text = getString(R.string.deposit_Select)
        textViewDefineDepositNumber.setTextColor(ContextCompat.getColor(requireActivity(), R.color.textColor1))
        textViewPaymentDepositNumber = binding.layoutSelectPaymentDeposit.findViewById(R.id.textViewCardName)
        textViewPaymentDepositNumber.text = getString(R.string.deposit_Select)
        textViewPaymentDepositNumber.setTextColor(ContextCompat.getColor(requireActivity(), R.color.textColor1))
        binding.layoutSelectDefineDeposit.findViewById<ImageView>(R.id.imageViewBankLogo).setImageResource(R.drawable.ic_deposit_transfer2)
        binding.layoutSelectPaymentDeposit.findViewById<ImageView>(R.id.imageViewBankLogo).setImageResource(R.drawable.ic_deposit_transfer2)

    }
    fun registerResultLaunchers() {
        try {
            // AndroidX requires launchers to be registered before the fragment reaches STARTED,
            // which is why this runs during view creation and not when a selector is tapped.
            resultLauncherDefine = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                ActivityResultHandler(this, 10)
            )
            resultLauncherPayment = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                ActivityResultHandler(this, 7)
            )
        }catch (ex:Exception){
            ex.message
        }
    }

    fun setClickListeners() {
        // This fragment handles every click itself; onClick tells the buttons apart by view id.
        binding.layoutSelectDefineDeposit.setOnClickListener(this)
        binding.layoutSelectPaymentDeposit.setOnClickListener(this)
        binding.registerRequestButton.setOnClickListener(this)
        binding.correctButton.setOnClickListener(this)
        binding.confirmButton.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)
    }

}
