/*
 * Shows the price of a new digital certificate and wires the screen's buttons to listener objects
 * that receive this fragment and the certificate request response from the navigation arguments.
 * The binding is built in onCreateView, which also retitles the host DigitalCertificateActivity,
 * so every other method depends on that having run first. onViewCreated fills in the price and
 * registers the activity-result launcher, and setupViews reshapes the confirm button's layout.
 * installCertificate turns a response's Base64 certificate into a key-store entry and persists the
 * rest of the response.
 */
package mobile.banking.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import support.FragmentAddDigitalCertificateBinding
import common.AddDigitalCertificateArgs
import hb.BaseFragment2
import common.CertificateClickListener
import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import mob.banking.android.pasargad.R
import mobile.banking.activity.ActionClickListener
import mobile.banking.activity.ButtonClickListener
import mobile.banking.activity.CertificateInstallClickListener
import mobile.banking.activity.DigitalCertificateActivity
import mobile.banking.activity.InquiryObserver
import mobile.banking.entity.Deposit
import mobile.banking.rest.entity.DigitalCertificateRequestResponseModel
import mobile.banking.util.AppUtil
import mobile.banking.util.PrefUtil
import mobile.banking.viewmodel.DigitalCertificateViewModel
import mobile.banking.application.MobileApplication
import o.KeyStoreHelper
import codec.Base64Utils

/**
 * Because every constructor parameter has a default, a no-argument constructor also exists, so a
 * fragment recreated by the system gets showBack = true whatever value was passed when it was
 * first created.
 */
class AddDigitalCertificateFragment(private var showBack: Boolean = true) :
    BaseFragment2<DigitalCertificateViewModel>(R.layout.fragment_add_digital_certificate) {
    var deposit: Deposit? = null
    lateinit var certificateLauncher: ActivityResultLauncher<Intent>

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAddDigitalCertificateBinding

    private val navArgs: AddDigitalCertificateArgs by navArgs()

    override fun onViewCreated(view: View) {
        // When the arguments carry no response, the price row keeps the text from the layout.
        navArgs.response?.let { response ->
            binding.priceInfo.priceRow.valueText.text = AppUtil.formatAmount(response.certificatePrice.toString())
        }

        // Results from activities started through certificateLauncher go to
        // CertificateDepositCallback; the lateinit field stays unset until this line runs.
        certificateLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            CertificateDepositCallback(this)
        )

        binding.installButton.setOnClickListener(CertificateInstallClickListener(this, navArgs.response, 4))
        binding.optionButton.setOnClickListener(ButtonClickListener(this, 9))
        binding.confirmButton.clickableLayout.setOnClickListener(CertificateClickListener(navArgs.response, this))
        binding.infoButton.setOnClickListener(ActionClickListener(this, 8))

    }

    override fun observeViewModel() {
        viewModel.requestResult.observe(viewLifecycleOwner, InquiryObserver(this, 8))
    }

    override fun setupViews() {
        // Inside this block, binding names the confirm button's own binding, not the fragment's.
        // Its content layout is pinned to the main layout's start edge with a zero margin, and its
        // end margin is also set to zero.
        binding.confirmButton.let { binding ->
            binding.mainLayout.let { parent ->
                ConstraintSet().apply {
                    clone(parent)
                    connect(
                        binding.contentLayout.id, ConstraintSet.START,
                        binding.mainLayout.id, ConstraintSet.START,
                        0
                    )
                    applyTo(parent)
                }
            }
            binding.contentLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                marginEnd = 0
            }
        }
        // Runs after the constraint change, so the OK label and state are applied to the reshaped
        // button.
        setOkButton(
            binding.confirmButton, getString(R.string.cmd_Ok), false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_add_digital_certificate, container, false
        )

        AppUtil.applyFont(binding.contentLayout)
        AppUtil.applyFont(binding.footerLayout)
        // This cast throws ClassCastException if the fragment is hosted by any other activity.
        val activity = activity as DigitalCertificateActivity
        activity.binding.titleTextView.text = getString(R.string.newCertification)
        activity.binding.actionImageView.visibility = View.GONE
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    /**
     * Decodes the Base64 certificate, parses it as X.509 and stores it under the alias
     * "digitalCer". It then saves the response without the certificate. Returns false when the
     * certificate could not be read, stored or saved.
     */
    fun installCertificate(result: DigitalCertificateRequestResponseModel): Boolean {
        try {
            val inputStream = ByteArrayInputStream(Base64Utils.decode(result.certificate))
            val cf = CertificateFactory.getInstance("X.509")
            val cert: X509Certificate = cf.generateCertificate(inputStream) as X509Certificate
            // The model's certificate field is cleared only after the key store has accepted the
            // certificate. If PrefUtil.save then throws, the certificate stays stored and the
            // field stays null, yet false is returned.
            KeyStoreHelper.storeCertificate(cert)
            result.certificate = null
            PrefUtil.save(MobileApplication.getAppContext(), result)
            return true
        } catch (e: Exception) {
            e.message
            return false
        }

    }


    fun shouldShowBack(): Boolean {
        return showBack
    }

}
