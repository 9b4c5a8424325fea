/*
 * Form for asking about a cheque's transfer chain. The user picks a cheque type from a dialog and
 * enters a 16-character id, either by typing or by scanning a QR code in a camera activity. The
 * chosen type key and the id are held in the view model's requestType and requestNumber, which
 * outlive the view and are written back into the fields in onViewCreated. The submit button calls
 * inquiryTransferChain, and observeViewModel navigates to the progress screen once for each new
 * successful result. The toolbar belongs to the hosting ChequeTransferChainActivity.
 */
package mobile.banking.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import hb.BaseFragment2
import support.FragmentInquiryChequeTransferChainBinding
import support.ToolbarBinding
import selection.SelectionItem
import support.Resource
import mob.banking.android.pasargad.R
import mobile.banking.activity.ChequeTransferChainActivity
import mobile.banking.activity.ScanSayadChequeQRActivity
import mobile.banking.util.AppUtil
import mobile.banking.viewmodel.TransferChainViewModel

/**
 * Acts as its own TextWatcher, attached to the id field in setupViews.
 */
class InquiryChequeTransferChainFragment(override val isEnabled: Boolean = true) :
    BaseFragment2<TransferChainViewModel>(R.layout.fragment_inquiry_cheque_transfer_chain),
    TextWatcher {
    lateinit var binding: FragmentInquiryChequeTransferChainBinding
    private lateinit var sayadIDEditText: EditText
    private lateinit var chequeTypeButton: Button
    private lateinit var permissionLauncher: ActivityResultLauncher<String>
    private val requiredPermissions = arrayOf(Manifest.permission.CAMERA)
    private lateinit var startActivityLauncher: ActivityResultLauncher<Intent>
    private lateinit var toolbar: ToolbarBinding
    private var imageLeft: ImageView? = null
    /**
     * Identity of the last result navigated from. LiveData gives its latest value to a newly
     * attached observer, and without this check that replay, such as after coming back from the
     * progress screen, would navigate again.
     */
    private var lastNavigatedResult: Any? = null

    /**
     * Needs sayadIDEditText and chequeTypeButton to be assigned in onViewCreated first; otherwise
     * the lateinit access throws.
     */
    override fun setupViews() {
        initActionButton(
            binding.showButton,
            getString(R.string.transfer_chain_inquiry),
            false
        )
        binding.selectTypeChequeTopButton.setOnClickListener {
            val chequeTypes = getChequeTypeList()
            AlertDialog.Builder(requireContext())
                .setItems(chequeTypes.second.map { it.text }.toTypedArray()) { _, index ->
                    viewModel.requestType = chequeTypes.first[index].text
                    chequeTypeButton.setText(chequeTypes.second[index].text)
                }
                .show()
        }

        binding.showButton.submitButton.setOnClickListener {
            viewModel.inquiryTransferChain()
        }
        sayadIDEditText.addTextChangedListener(this)

    }

    /**
     * Returns null if the drawable cannot be loaded; otherwise the tint is applied to the returned
     * drawable.
     */
    fun getTintedDrawable(@DrawableRes drawableId: Int, @ColorRes colorId: Int): Drawable? =
        AppCompatResources.getDrawable(requireActivity(), drawableId)?.apply {
            DrawableCompat.setTint(this, ContextCompat.getColor(requireActivity(), colorId))
        }

    override fun onViewCreated(view: View) {
        AppUtil.applyFont(binding.root as ViewGroup)
        // The cast requires the host to be ChequeTransferChainActivity; any other host throws
        // ClassCastException.
        toolbar = (activity as ChequeTransferChainActivity).binding.toolbar
        toolbar.titleText.text = getString(R.string.transfer_chain_inquiry)
        toolbar.backIcon.visibility = View.GONE
        toolbar.actionIcon.visibility = View.GONE
        val listIcon = getTintedDrawable(R.drawable.ic_promissory_list, R.color.gray_icon)
        val arrowIcon =
            getTintedDrawable(R.drawable.modal_view_with_black_arrow, R.color.internetPackage_type)
        // The arrow goes at the left edge and the list icon at the right.
        binding.selectTypeChequeTopButton.setCompoundDrawablesWithIntrinsicBounds(
            arrowIcon, null, listIcon, null
        )

        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) postToUiThread()
        }

        try {
            startActivityLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.getStringExtra("SCAN_RESULT")?.let {
                        // Spaces are removed before the text is set. setText triggers
                        // afterTextChanged, so "1234 5678 9012 3456" becomes 16 characters and is
                        // stored as requestNumber.
                        sayadIDEditText.setText(it.replace(" ", ""))
                    }
                }
            }
        } catch (e: Exception) {
            e.message
        }

        // These are assigned after the launchers are registered, which is fine because the
        // launcher callbacks only run later.
        sayadIDEditText = binding.layoutSayadId.binding.inputEditText
        chequeTypeButton = binding.selectTypeChequeTopButton
        imageLeft = binding.layoutSayadId.imageLeft
        imageLeft?.visibility = View.VISIBLE
        imageLeft?.setOnClickListener {
            // Each tap asks for camera permission first; the scanner is started from the
            // permission callback.
            permissionLauncher.launch(requiredPermissions[0])
        }

        // Restores the form only when both values are set. requestNumber is non-empty only after a
        // 16-character input. The stored key is turned back into its label by position, and an
        // unknown key shows an empty label.
        if (viewModel.requestType.isNotEmpty() && viewModel.requestNumber.isNotEmpty()) {
            chequeTypeButton.setText(viewModel.requestType.let { id ->
                try {
                    val index = getChequeTypeList().first.indexOfFirst { it.text == id }
                    if (index != -1) getChequeTypeList().second[index].text else ""
                } catch (e: Exception) {
                    InquiryChequeTransferChainFragment::class.simpleName
                    e.message
                    ""
                }
            })
            sayadIDEditText.setText(viewModel.requestNumber)
        }
    }


    /**
     * Returns (keys, labels), where index i in both lists refers to the same cheque type. Keys get
     * ids 0–3 and labels 4–7.
     */
    fun getChequeTypeList(): Pair<ArrayList<SelectionItem>, ArrayList<SelectionItem>> {
        val types = listOf(
            "NORMAL" to getString(R.string.transfer_chain_normal_cheque),
            "CASE" to getString(R.string.transfer_chain_case_cheque),
            "CODED" to getString(R.string.transfer_chain_code_cheque),
            "BANK" to getString(R.string.transfer_chain_bank_cheque)
        )
        val values = ArrayList<SelectionItem>()
        val keys = ArrayList<SelectionItem>()
        // Value items continue the id numbering after the key items.
        var id = 0
        for ((key, _) in types) {
            keys.add(SelectionItem(id, key, 0, 0))
            id++
        }
        for ((_, value) in types) {
            values.add(SelectionItem(id, value, 0, 0))
            id++
        }
        return Pair(keys, values)
    }

    override fun observeViewModel() {
        viewModel.result.observe(viewLifecycleOwner) {
            // The button shows progress only while the status is LOADING. An error shows
            // error.errorMessage, or message when that is null.
            initActionButton(binding.showButton, getString(R.string.transfer_chain_inquiry), it.status == Resource.Status.LOADING)
            if (it.status == Resource.Status.ERROR) showMessage(it.error?.errorMessage ?: it.message, true)
            // Only a successful result that carries data can lead to navigation.
            if (it.status != Resource.Status.SUCCESS || it.data == null) return@observe
            if (it === lastNavigatedResult) return@observe
            lastNavigatedResult = it
            // Each new result from the view model navigates to the progress screen and carries that
            // result.
            findNavController().navigate(
                InquiryChequeTransferChainFragmentDirections.actionInquiryChequeTransferChainFragmentToTransferChainProgressFragment(
                    it.data!!
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_inquiry_cheque_transfer_chain,
            container,
            false
        )
        return binding.root
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Only a text of exactly 16 characters is sent. For any other length the view model's
        // sayadId is cleared.
        viewModel.requestNumber = if (s != null && s.length == 16) s.toString() else ""
    }

    /**
     * Launches the scanner activity on the activity's UI thread. Its result is handled by the
     * startActivityLauncher callback registered in onViewCreated.
     */
    fun postToUiThread() {
        try {
            requireActivity().runOnUiThread(Thread {
                startActivityLauncher.launch(Intent(requireActivity(), ScanSayadChequeQRActivity::class.java))
            })
        } catch (e: Exception) {
            try {
                e.message
            } catch (e1: Exception) {
                e1.message
            }
        }
    }

}
