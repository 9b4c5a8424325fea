package hb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mob.banking.android.pasargad.R
import mobile.banking.viewmodel.DigitalChequeCashingViewModel

/**
 * For its caller (mobile.banking.fragment.DigitalChequeCashingPreviewFragment, another version
 * of digital_cheque_cashing_nav's preview step): the step's base: the cashing's view model (the activity's, shared by
 * the steps) and the views of its layout ([binding]); the hooks are [BaseFragment2]'s.
 */
abstract class BaseFragment : BaseFragment2<DigitalChequeCashingViewModel>(R.layout.fragment_digital_cheque_cashing_preview) {

    lateinit var binding: DigitalChequeCashingPreviewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(layoutId, container, false)
        binding = DigitalChequeCashingPreviewBinding(root)
        return root
    }
}
