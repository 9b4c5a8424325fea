/*
 * Shows the user's digital certificate screen as either an empty state with an add button or the
 * issue and expiry dates of a certificate object kept in preferences. onCreateView inflates the
 * binding and sets the host DigitalCertificateActivity's title and action icon before calling the
 * base onCreateView. onViewCreated then wires the add button and the action view to listener
 * objects and may open a one-time info dialog. onResume reads preferences again on every resume
 * and switches between the two layouts. Delete and inquiry results from the view model are
 * observed through listener objects built from this fragment and a numeric code.
 */
package mobile.banking.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import support.FragmentMyDigitalCertificateBinding
import hb.BaseFragment2
import hb.OkClickListener
import mob.banking.android.pasargad.R
import mobile.banking.activity.BillTypeClickListener
import mobile.banking.activity.ButtonClickListener
import mobile.banking.activity.CloseClickListener
import mobile.banking.activity.DeleteConfirmListener
import mobile.banking.activity.DepositsObserver
import mobile.banking.activity.DigitalCertificateActivity
import mobile.banking.activity.ObserveResultListener
import mobile.banking.activity.ToolbarIconClickListener
import mobile.banking.activity.UnderstoodClickListener
import mobile.banking.dialog.AlertDialog2
import mobile.banking.rest.entity.DigitalCertificateInquiryResponseModel
import mobile.banking.rest.entity.DigitalCertificateRequestResponseModel
import mobile.banking.util.AppUtil
import mobile.banking.util.DateUtils
import mobile.banking.util.PrefUtil
import mobile.banking.viewmodel.DigitalCertificateViewModel
import mobile.banking.application.MobileApplication

/**
 * toolbarEnabled comes in through the constructor and is what shouldShowToolbar returns, so
 * callers decide at construction whether the base class shows a toolbar.
 */
class MyDigitalCertificateFragment(
    var toolbarEnabled: Boolean = true
) :
    BaseFragment2<DigitalCertificateViewModel>(R.layout.fragment_my_digital_certificate) {

    /**
     * Holds the dialog most recently returned by showExistingCertificateDialog; it stays null
     * until that method runs.
     */
    var existDialog: AlertDialog2? = null
    /**
     * Only overwritten with a non-null response, so calling showExistingCertificateDialog(null)
     * keeps the earlier inquiry result.
     */
    var inquiryResponse: DigitalCertificateInquiryResponseModel? = null
    /**
     * Assigned in onCreateView; reading it earlier, including through getBinding, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMyDigitalCertificateBinding

    fun getBinding(): FragmentMyDigitalCertificateBinding {
        return binding
    }

    override fun shouldShowToolbar(): Boolean {
        return toolbarEnabled
    }

    override fun onViewCreated(view: View) {
        // The info dialog appears whenever this preference reads false; nothing in this class
        // writes it.
        if (!PrefUtil.getBoolean("showDigitalCertificateForFirstTime")) {
            showInfoDialog()
        }
        // Starts from the empty layout; onResume later replaces it with the details layout if a
        // certificate is stored.
        showEmptyState()
        with(binding.addCertificateButton) {
            setLoading(false)
            root.setBackgroundResource(R.drawable.button_deposit_filter_curved)
            buttonContainer.setBackgroundResource(R.color.DepositButtonBackGroundColorNormal)

            button.setOnClickListener(BillTypeClickListener(this@MyDigitalCertificateFragment, 17))
        }

        binding.certificateActionView.setOnClickListener(
                ButtonClickListener(
                    this@MyDigitalCertificateFragment,
                    21
                )
            )

    }

    override fun observeViewModel() {
        getViewModel().deleteResult.observe(
            this,
            ObserveResultListener(
                this,
                23
            )
        )


        getViewModel().inquiryResult.observe(this, DepositsObserver(this, 26))
    }

    /**
     * The binding must be assigned before anything below uses it. The cast throws if the fragment
     * is attached to any activity other than DigitalCertificateActivity, or to none.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_my_digital_certificate, group, false)
        AppUtil.applyFont(binding.root as ViewGroup)
        val certificateActivity = activity as DigitalCertificateActivity
        certificateActivity.binding.titleTextView.setText(getString(R.string.my_digital_certificate_title))
        with(certificateActivity.binding.actionImageView) {
            visibility = View.VISIBLE
            setOnClickListener(ToolbarIconClickListener(this@MyDigitalCertificateFragment, 23))
        }
        super.onCreateView(inflater, group, bundle)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Any exception while reading the stored object counts as "no certificate", so a corrupt
        // or unreadable entry shows the empty state instead of crashing.
        val isCertificateCached = try {
            PrefUtil.getObject(
                MobileApplication.getAppContext(),
                DigitalCertificateRequestResponseModel::class.java
            ) != null
        } catch (ex: java.lang.Exception) {
            ex.message
            false
        }
        if (isCertificateCached) {
            showCertificateDetails()
        } else {
            showEmptyState()
        }
    }

    /**
     * Builds a non-cancelable confirmation whose positive button goes to DeleteConfirmListener and
     * whose negative button closes. The dialog is kept in existDialog.
     */
    fun showExistingCertificateDialog(response: DigitalCertificateInquiryResponseModel?) {
        if (response != null)
            inquiryResponse = response

        val builder = AlertDialog2.DialogBuilder(requireActivity())
        builder.params.title = getString(R.string.digital_certificate_exist_title)
        builder.params.message = getString(R.string.digital_certificate_exist_message)
        builder.setPositiveButton(
            getString(R.string.digital_certificate_delete),
            DeleteConfirmListener(this, 8)
        )
        builder.params.positiveButtonStyled = true
        builder.setNegativeButton(getString(R.string.cmd_Cancel), CloseClickListener.INSTANCE)
        builder.params.negativeButtonStyled = true
        // With cancelable false, back or an outside tap cannot dismiss the dialog; only its two
        // buttons close it.
        builder.params.cancelable = false
        existDialog = builder.show()
    }

    /**
     * Every exception here is swallowed, so a failure to inflate the layout or build the dialog
     * simply means no dialog is shown.
     */
    fun showInfoDialog() {
        try {
            val infoDialogView = LayoutInflater.from(requireContext()).inflate(
                R.layout.view_dialog_digital_certificate_info,
                null
            )
            AppUtil.applyFont(infoDialogView.findViewById<ViewGroup>(R.id.constraintRoot))
            val titleView = infoDialogView.findViewById<View>(R.id.titleTextView)

            if (titleView != null) {
                // EditText, Button and AutoCompleteTextView all extend TextView, so this test
                // passes for any TextView and the cast below cannot fail.
                if (titleView is TextView || titleView is EditText || titleView is Button || titleView is AutoCompleteTextView) {
                    (titleView as TextView).typeface = Typeface.createFromAsset(
                        titleView.getContext().assets,
                        "IRANSansBold.ttf"
                    )
                }
            }

            val builder = AlertDialog2.DialogBuilder(requireActivity())
            builder.params.customView = infoDialogView
            builder.setNeutralButton(getString(R.string.understood), UnderstoodClickListener.INSTANCE)
            // Dismissing the dialog by cancel goes to OkClickListener rather than the neutral
            // button's listener.
            builder.params.cancelListener = OkClickListener.INSTANCE
            builder.show()
        } catch (ex: java.lang.Exception) {
            ex.message
        }
    }

    override fun setupViews() {
        // Views are set up in onViewCreated
    }

    /**
     * While loading, the add button shows the busy text; otherwise it shows the add label.
     * Exceptions are swallowed, for example when the binding is not yet set.
     */
    fun setLoading(isLoading: Boolean) {
        try {
            if (isLoading) {
                (binding.addCertificateButton.setIsLoading(true))
                binding.addCertificateButton.setButtonText(getString(R.string.alert_Busy))
            } else {
                binding.addCertificateButton.setIsLoading(false)
                binding.addCertificateButton.setButtonText(getString(R.string.addNewCertification))
            }
        } catch (e: Exception) {
            MyDigitalCertificateFragment::class.simpleName
            e.message
        }
    }

    /**
     * Reads the stored certificate again rather than relying on onResume's check. If the object
     * has gone, the else branch restores the same state as showEmptyState.
     */
    fun showCertificateDetails() {
        binding.addCertificateButton.root.visibility = View.GONE
        binding.emptyStateLayout.visibility = View.GONE
        binding.certificateDetailsLayout.visibility = View.VISIBLE
        val cert =
            PrefUtil.getObject(MobileApplication.getAppContext(), DigitalCertificateRequestResponseModel::class.java)
        if (cert != null) {
            val certRes = cert as DigitalCertificateRequestResponseModel

            val issueView = binding.issueDateRow.binding
            with(issueView) {
                titleTextView.setText(getString(R.string.digital_certificate_issue_date))
                valueTextView.setText(
                    DateUtils.formatDate(
                        certRes.validFrom ?: "",
                        DateUtils.getDefaultFormat(),
                        false
                    )
                )
            }

            val expiryView = binding.expirationDateRow.binding
            with(expiryView) {
                titleTextView.setText(
                    getString(R.string.digital_certificate_expiration_date)
                )
                valueTextView.setText(
                    DateUtils.formatDate(
                        certRes.validTo ?: "",
                        DateUtils.getDefaultFormat(),
                        false
                    )
                )
            }
        } else {
            binding.addCertificateButton.root.visibility = View.VISIBLE
            binding.emptyStateLayout.visibility = View.VISIBLE
            binding.certificateDetailsLayout.visibility = View.GONE
        }
    }

    /**
     * Shows the add button and the empty message and hides the details; it is used at start and
     * whenever no certificate is stored.
     */
    fun showEmptyState() {
        binding.addCertificateButton.root.visibility = View.VISIBLE
        binding.emptyStateLayout.visibility = View.VISIBLE
        binding.certificateDetailsLayout.visibility = View.GONE
    }
}
