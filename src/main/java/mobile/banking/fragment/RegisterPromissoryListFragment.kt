/*
 * Shows the user's promissory inquiries and starts a new note from the host activity's action
 * button. onCreateView sets the host's title and buttons, setupViews asks for the list when the
 * network is available, and tapping the loading view retries the same fetch. showState switches
 * the loading, empty and list views to match each ViewState. The action button first looks for a
 * device certificate. Without one it offers the certificate screen through showMessageBox; with
 * one it asks the view model to inquire the certificate for the issue action.
 */
package mobile.banking.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import support.ViewState
import support.FragmentRegisterPromissoryListBinding
import hb.BaseFragment2
import mob.banking.android.pasargad.R
import mobile.banking.activity.DepositsObserver
import mobile.banking.activity.DigitalCertificateActivity
import mobile.banking.activity.InquiryObserver
import mobile.banking.activity.RegisterPromissoryActivity
import mobile.banking.dialog.AlertDialog2
import mobile.banking.util.AppUtil
import mobile.banking.viewmodel.PromissoryViewModel
import enums.PromissoryAction
import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryInputEntity
import o.KeyStoreHelper
import o.UiUtils

class RegisterPromissoryListFragment(override val isEnabled: Boolean = true) : BaseFragment2<PromissoryViewModel>(R.layout.fragment_register_promissory_list) {

    lateinit var binding: FragmentRegisterPromissoryListBinding
    private var shouldReload = true

    override fun observeViewModel() {
        // Both are observed only while the view exists, so a recreated view does not add a
        // second observer.
        getViewModel().digitalCertificateLiveData.observe(viewLifecycleOwner, DepositsObserver(this,28))
        getViewModel().myInquiryListLiveData.observe(viewLifecycleOwner, InquiryObserver(this, 18))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.fragment_register_promissory_list, container, false)
        AppUtil.applyFont(binding.root as ViewGroup)
        (activity as RegisterPromissoryActivity).binding.titleText.text = getString(R.string.promissory_list)
        (activity as RegisterPromissoryActivity).binding.secondaryButton.visibility = View.GONE
        (activity as RegisterPromissoryActivity).binding.actionButton.visibility = View.VISIBLE
        (activity as RegisterPromissoryActivity).binding.actionButton.setOnClickListener {
            // The list screen's forward step is the host activity's action button, not a button in
            // this layout, so it is rebound each time this view is created.
            navigateStepForward()
        }
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View) {

        // Tapping the loading view refetches directly, without the network check that
        // fetchPromissoryList makes.
        binding.loadingView.setOnClick {
            getViewModel().fetchMyPromissoryInquiries()
        }
    }


    override fun setupViews() {
        fetchPromissoryList()
    }

    /**
     * Without a network connection it shows the error state and does not call the view model.
     */
    private fun fetchPromissoryList() {
        if (isNetworkAvailable()) {
            getViewModel().fetchMyPromissoryInquiries()
        }
        else showState(ViewState.Error)
    }


    /**
     * The loading view is always made visible and given the new state. The empty view shows only
     * for Empty and the list only for Success, and any other ViewState leaves the child views
     * unchanged.
     */
    fun showState(viewState: ViewState){
        binding.loadingView.visibility = View.VISIBLE
        when(viewState){
            ViewState.Loading -> {
                binding.loadingView.setState(ViewState.Loading)
                binding.emptyView.visibility = View.GONE
                binding.promissoryList.visibility = View.GONE
            }

            ViewState.Success -> {
                binding.loadingView.setState(ViewState.Success)
                binding.emptyView.visibility = View.GONE
                binding.promissoryList.visibility = View.VISIBLE
            }
            ViewState.Empty -> {
                binding.loadingView.setState(ViewState.Empty)
                binding.emptyView.visibility = View.VISIBLE
                binding.promissoryList.visibility = View.GONE
            }

            ViewState.Error -> {
                binding.loadingView.setState(ViewState.Error)
                binding.emptyView.visibility = View.GONE
                binding.promissoryList.visibility = View.GONE
            }

            else -> {}
        }
    }

    /**
     * The next step from the list, a new note: as from the cheque menu, the bank checks this device's certificate first
     * (DepositsObserver 28 goes on to the amount step with the inquiry id that the note's request names).
     */
    fun navigateStepForward() {
        // With no certificate, the not-exists message is shown and no inquiry is sent.
        val certificate = KeyStoreHelper.getCertificate()
        if (certificate == null) {
            showMessageBox(getString(R.string.digital_certificate_not_exists_title), getString(R.string.digital_certificate_not_exists_message))
            return
        }
        // The inquiry carries the issue action's code, this device's id and the certificate
        // converted to PEM.
        getViewModel().inquireDigitalCertificate(PromissoryAction.Issue.code,
            DigitalCertificateInquiryForPromissoryInputEntity(UiUtils.getDeviceId(), KeyStoreHelper.toPem(certificate)))
    }

    /**
     * "Register" dismisses the dialog and opens the certificate screen in place of this one, while
     * close only dismisses it. Any exception while building or showing the dialog is swallowed.
     */
    fun showMessageBox(title: String, body: String) {
        try {

            // The dialog is built as not cancelable, so it closes only through one of its two
            // buttons.
            AlertDialog2.DialogBuilder(requireContext()).also {
                with(it.params) {
                    message = body
                    this.title = title
                }
                it.setPositiveButton(
                    getString(R.string.register),
                    DialogInterface.OnClickListener { dialog, which ->
                        dialog?.dismiss()
                        // The certificate screen starts before this activity finishes, so going
                        // back does not return to the list.
                        startActivity(Intent(requireActivity(), DigitalCertificateActivity::class.java))
                        requireActivity().finish()
                    }

                )
                it.setNegativeButton(
                    getString(R.string.cmd_close),
                    DialogInterface.OnClickListener { dialog, which ->
                        dialog?.dismiss()
                    }
                )
            }.setCancelable(false).show()

        } catch (e: Exception) {
            e.message
        }

    }
}
