/*
 * Runs one kind of Sayad cheque inquiry, chosen by an integer request type passed in the launching
 * intent, and opens a status report screen with the result. initHook inflates the layout, reads
 * the type and creates two view models. initForm then attaches observers so the menu view model's
 * result, error and loading values open the report, show errors and feed the inherited view
 * model's loading flag. Submitting calls sendRequest, which validates the Sayad ID held by the
 * inherited view model before asking the menu view model for the inquiry. The submit button also
 * acts as a bank picker whose choice sets the bank code.
 */
package mobile.banking.activity

import android.content.Intent
import android.os.Parcel
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import mobile.banking.util.StringUtil
import j6.SayadConstants
import o.SayadChequeInquiryBinding
import support.ViewButtonWithProgressBinding
import mob.banking.android.pasargad.R
import selection.SelectionItem
import mobile.banking.rest.entity.sayyad.SayadChequeInquiryResponseModel
import mobile.banking.rest.service.IResultCallback
import support.PostLoginConfigCache
import banks.BankListRequester
import mobile.banking.util.BankUtil
import mobile.banking.view.InputRowComponent
import mobile.banking.viewmodel.SayadChequeInquiryMenuViewModel
import mobile.banking.viewmodel.SayadChequeInquiryViewModel

@StabilityInferred(parameters = 0)
class SayadChequeInquiryBaseTypeActivity : SayadRequestActivity() {
    /**
     * Assigned in initHook; every later use depends on that having run first.
     */
    lateinit var dataBinding: SayadChequeInquiryBinding
    /**
     * Values 21, 22 and 23 select both the screen title and the inquiry; a missing extra leaves 0,
     * which gets the generic status title and the typed inquiry.
     */
    var requestType = 0
    /**
     * Must be created by initViewModels before initForm observes its LiveData.
     */
    lateinit var mViewModel: SayadChequeInquiryMenuViewModel
    var bankUtil = BankUtil()
    var backClickListener = View.OnClickListener {
        finish()
    }

    override fun initHook() {
        try {
            // The layout must be inflated before initViewModels, because that method binds the
            // inherited view model into this binding.
            dataBinding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_sayad_cheque_inquiry,
            )
            // The extra key matches the one written by
            // SayadChequeInquiryMenuActivity.openInquiryActivity.
            intent?.let { intent ->
                requestType = intent.getIntExtra("CHEQUE_INQUIRY_REQUEST_MODEL", 0)
            }
            initViewModels()

            // The input row's icon is shown and closes the screen when tapped.
            dataBinding.inputRow.binding.iconImageView.apply {
                visibility = View.VISIBLE
                setOnClickListener(backClickListener)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun initForm() {
        try {
            dataBinding.submitButton.setOnClickListener(this)
            // The button starts hidden, but loadSupportedBanks may still write a bank name into it
            // when only one bank is supported.
            dataBinding.submitButton.visibility = View.GONE
            loadSupportedBanks()
            // Each emitted result opens the status report screen.
            mViewModel.inquiryResult.observe(
                this,
                Observer {
                    try {
                        openStatusReport(it)
                    } catch (e: Exception) {
                        e.message
                    }
                },
            )
            mViewModel.errorMessage.observe(
                this,
                Observer {
                    try {
                        showError(it)
                    } catch (e: Exception) {
                        e.message
                    }
                },
            )
            // Null values are skipped, so the inherited loading flag keeps its last value.
            mViewModel.loading.observe(this) {
                try {
                    it?.let {
                        viewModel.loading.value = it
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
            // The base form setup runs only after all observers are attached.
            super.initForm()
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onClick(view: View) {
        try {
            when (view) {
                dataBinding.submitButton -> {
                    try {
                        // The picker callback expects exactly one chosen item. A null, empty or
                        // multi-item list throws inside the callback and is caught there, which
                        // leaves the bank code unchanged.
                        val callBack =
                            BankListRequester(this) {
                                try {
                                    onBankSelected(it!!.single())
                                } catch (e: Exception) {
                                    e.message
                                }
                            }
                        bankUtil.requestBankListAsync(callBack, this)
                    } catch (e: Exception) {
                        e.message
                    }
                }

                else -> {
                    super.onClick(view)
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun sendRequest() {
        val alert: String

        // An empty string from validateForm means the form is valid; any other text is the alert
        // to show.
        if (validateForm().isEmpty()) {
            // 22 is the inquiry by holder, which has its own request
            if (requestType == 22) {
                // The holder inquiry is called with the Sayad ID only and does not receive the
                // request type.
                mViewModel.getHolderInquiry(viewModel.sayadId)
            } else {
                mViewModel.getInquiry(requestType, viewModel.sayadId)
            }
        } else {
            alert = validateForm()
            showError(alert)
        }
    }

    // The form's submit button (common.SubmitClickListener) runs this screen's typed inquiry.
    override fun submitRequest() {
        sendRequest()
    }

    /**
     * The item's value, minus its first character, becomes the bank code; for example "012" gives
     * "12". The item's text becomes the button label.
     */
    fun onBankSelected(model: SelectionItem) {
        try {
            viewModel.bankCode = model.value.toString().substring(1)
            dataBinding.submitButton.text = model.text
        } catch (e: Exception) {
            e.message
        }
    }

    fun loadSupportedBanks() {
        try {
            // The list from the cached post-login config is used when present. Otherwise the
            // built-in constant list is used.
            val supportedBanks =
                PostLoginConfigCache.getCachedConfig()?.pichakSupportedBanks
                    ?: ArrayList(
                        SayadConstants.SAYAD_SUPPORTED_BANKS.asList(),
                    )
            // A bank is preselected only when exactly one bank is supported; otherwise the user
            // picks one through the button.
            if (supportedBanks.size == 1) {
                BankUtil.loadBanksFiltered(
                    this,
                    supportedBanks,
                    object : IResultCallback<Array<SelectionItem>, String> {
                        // On failure nothing is preselected.
                        override fun onFailure(response: String) {
                        }

                        override fun onSuccess(response: Array<SelectionItem>) {
                            try {
                                if (response.size == 1) {
                                    onBankSelected(response[0])
                                }
                            } catch (e: Exception) {
                                e.message
                            }
                        }

                        // The callback type is Parcelable, so these two methods are required; they
                        // write nothing.
                        override fun describeContents(): Int {
                            return 0
                        }

                        override fun writeToParcel(dest: Parcel, flags: Int) {
                        }
                    },
                )
            }
        } catch (e: Exception) {
            e.message
        }
    }

    fun openStatusReport(chequeInquiryResponse: SayadChequeInquiryResponseModel) {
        try {
            val bankModel: SelectionItem?
            if (chequeInquiryResponse.chequeInfo?.bankCode == null) {
                bankModel = null
            } else {
                bankModel =
                    chequeInquiryResponse
                        .chequeInfo!!
                        .bankCode
                        ?.toInt()
                        ?.let {
                            BankUtil.getBankById(
                                GeneralActivity.currentActivity,
                                it,
                            )
                        }
            }

            // The extras carry the response, the bank name and logo (both null when the bank is
            // unknown), the request type and the Sayad ID.
            val intent =
                Intent(
                    this,
                    SayadChequeStatusReportActivity::class.java,
                )
            intent.putExtra(
                "CHEQUE_INQUIRY_RESPONSE_MODEL",
                chequeInquiryResponse,
            )
            intent.putExtra("bankName", bankModel?.text)
            intent.putExtra("bankLogo", bankModel?.icon)
            intent.putExtra("CHEQUE_INQUIRY_REQUEST_TYPE", requestType)
            intent.putExtra("CHEQUE_SAYAD_ID", viewModel.sayadId)
            startActivity(intent)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * An empty Sayad ID returns cheque_Alert32, and an ID whose length differs from the
     * sayad_id_length resource returns cheque_Alert33. Otherwise the R.string.empty resource is
     * returned.
     */
    override fun validateForm(): String {
            val alert: String
            if (StringUtil.isEmpty(viewModel.sayadId)) {
                alert = application.getString(R.string.cheque_Alert32)
            } else if (viewModel.sayadId?.length !=
                application.resources.getInteger(R.integer.sayad_id_length)
            ) {
                alert = application.getString(R.string.cheque_Alert33)
            } else {
                alert = resources.getString(R.string.empty)
            }
            return alert
        }

    override fun getScreenTitle(): String {
        // Types 21 to 23 have their own titles; any other value gets the generic status title.
        return when (requestType) {
            21 -> getString(R.string.cheque_Inquiry_by_exporter)
            22 -> getString(R.string.cheque_Inquiry_by_holder)
            23 -> getString(R.string.cheque_Inquiry_by_transfer)
            else -> getString(R.string.cheque_Status_Inquiry)
        }
    }

    override fun onScanResult(sayadId: String) {
        try {
            InputRowComponent.setTextValue(dataBinding.inputRow, "")
            InputRowComponent.setTextValue(dataBinding.inputRow, sayadId)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Hands this layout's progress button to the base class.
     */
    override fun getBinding(): ViewButtonWithProgressBinding
        = dataBinding.progressButton

    /**
     * A response that is not a SayadChequeInquiryResponseModel throws here; this method does not
     * catch it.
     */
    override fun <T> onResult(response: T) {
        openStatusReport(response as SayadChequeInquiryResponseModel)
    }

    override fun getMessage(): String {
            return getString(R.string.inquiry)
        }

    /**
     * Both view models come from providers scoped to this activity. The inherited viewModel field
     * is set to a SayadChequeInquiryViewModel, which makes the cast for the binding hold.
     */
    fun initViewModels() {
        viewModel =
            ViewModelProvider(this).get(
                SayadChequeInquiryViewModel::class.java,
            )

        mViewModel =
            ViewModelProvider(this).get(
                SayadChequeInquiryMenuViewModel::class.java,
            )
        dataBinding.setViewModel(viewModel as SayadChequeInquiryViewModel)
    }

}
