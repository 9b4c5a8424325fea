/*
 * Final screen of the promissory flow. It shows the promissory id from the navigation arguments
 * and success texts picked by the host activity's destination code, and lets the user save the PDF
 * bytes the host holds. onCreateView inflates the binding, keeps the host activity and hooks its
 * toolbar action. setupViews then fills the texts and shows that toolbar action. Saving goes from
 * requestStoragePermission through the host's permission callback to savePdf, which hands the
 * bytes to PdfExporter and sets resultShown. While the view exists, back presses are consumed and
 * do nothing.
 */
package mobile.banking.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import enums.PromissoryAction
import hb.BaseFragment2
import hb.ResultStatusArgs
import o.PdfExporter
import support.FragmentRegisterPromissoryResultStatusBinding
import mob.banking.android.pasargad.R
import mobile.banking.activity.ButtonClickListener
import mobile.banking.activity.RegisterPromissoryActivity
import mobile.banking.adapter.ItemClickListener
import mobile.banking.util.AppUtil
import o.DateFormatter
import mobile.banking.util.ProgressUtil
import mobile.banking.viewmodel.PromissoryViewModel

class RegisterPromissoryResultStatusFragment(
    override val isEnabled: Boolean = true
) : BaseFragment2<PromissoryViewModel>(R.layout.fragment_register_promissory_result_status) {

    /**
     * Read lazily from the fragment's arguments as ResultStatusArgs; the navArgs delegate throws
     * if the fragment has no arguments.
     */
    private val navArgs by navArgs<ResultStatusArgs>()

    lateinit var binding: FragmentRegisterPromissoryResultStatusBinding
    private lateinit var host: RegisterPromissoryActivity
    /**
     * Becomes true only after an export call returns without throwing.
     */
    private var resultShown = false
    /**
     * Set per action in setupViews, to the guarantee message or the register message.
     */
    private var pdfMessage: String? = null

    override fun onViewCreated(view: View) {
        val result = navArgs.result
        // A null result or id shows the text "null", because toString is called on the nullable
        // value.
        binding.promissoryIdRow.binding.valueText.text = result?.promissoryId.toString()
        binding.resultButton.setOnClickListener(ButtonClickListener(this, 23))
    }


    override fun setupViews() {
        // Only Guarantee gets the guarantee texts and a warning text. Any other action, or a code
        // fromCode cannot match, takes the issue texts and leaves warningText as the layout has
        // it.
        when (PromissoryAction.fromCode(host.promissoryDestination)) {
            PromissoryAction.Guarantee -> {
                binding.statusText.text = getString(R.string.promissory_guarantee_success)
                host.binding.toolbarTitle.text =
                    getString(R.string.promissory_result_title_guarantee)
                binding.warningText.text = getString(R.string.promissory_guarantee_pdf_save_warning)
                pdfMessage = getString(R.string.promissory_guarantee_pdf_message)
            }

            else -> {
                binding.statusText.text = getString(R.string.promissory_issue_success)
                host.binding.toolbarTitle.text = getString(R.string.promissory_result_title_issue)
                pdfMessage = getString(R.string.promissory_register_pdf_message)
            }
        }
        // Makes visible the toolbar action whose listener was attached in onCreateView.
        ProgressUtil.setVisibility(host.binding.toolbarAction, View.VISIBLE)
        binding.statusText.setTypeface(AppUtil.getTypeface(), Typeface.BOLD)
    }

    override fun registerBackCallback() {
        // The callback is enabled and its body is empty, so back presses are swallowed. Tying it
        // to viewLifecycleOwner removes it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                }
            })
    }

    /**
     * Saves the PDF held by the host activity under a file name built from the promissory timestamp.
     */
    fun savePdf() {
        try {
            val activity = this.activity as RegisterPromissoryActivity
            // With no pdfContent nothing is exported and resultShown stays false. The file name is
            // "safteh_" plus the formatted timestamp with "/" turned into "_": a date text such as
            // 1402/05/10 gives safteh_1402_05_10.pdf. A null timestamp becomes "null", giving
            // safteh_null.pdf.
            activity.pdfContent?.let { pdfBytes ->
                PdfExporter.Companion.getInstance(activity).export(
                    pdfBytes,
                    "safteh_${navArgs.result?.timestamp?.let { DateFormatter.formatTimestamp(it) }.toString().replace("/", "_")}.pdf"
                )
                resultShown = true
            }
        } catch (e: Exception) {
            RegisterPromissoryResultStatusFragment::class.simpleName
            e.message
            // Any failure here, including the activity cast or the export, shows the
            // localOperationFail error.
            showError(getString(R.string.localOperationFail))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_register_promissory_result_status,
            container,
            false
        )
        AppUtil.applyFont(binding.root as ViewGroup)
        // host is assigned here and read in setupViews, which therefore has to run after
        // onCreateView.
        host = (activity as RegisterPromissoryActivity).also {
            // The toolbar action's click is routed back to this fragment through ItemClickListener
            // with code 16.
            it.binding.toolbarAction.setOnClickListener(ItemClickListener(this, 16))
        }
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    /**
     * Asks the host activity for the permission tied to request code 1307; the callback saves the PDF.
     */
    fun requestStoragePermission() {
        (activity as RegisterPromissoryActivity).requestPermission(1307, {
            // savePdf runs only from this callback, after the host activity handles request 1307.
            savePdf()
        }, null)
    }

}
