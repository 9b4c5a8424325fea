package common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import mob.banking.android.R

/**
 * Base of the steps that show what a request will do and confirm it (for its caller,
 * DigitalChequeCashingResultFragment): the layout fragment_base_result (its views in [binding]), the host screen's
 * view model, and the hooks run once the view exists: onViewReady(view), showResult(), then observeViewModel().
 * [titleRes] names the step's title (0: none).
 */
abstract class BaseResultFragment(val titleRes: Int) : Fragment() {

    lateinit var binding: ResultBinding

    /** The view model of the host screen: the app's view model that its store holds (its steps share it). */
    val viewModel: ViewModel
        get() = requireActivity().viewModelStore.let { store -> store.keys().mapNotNull { store[it] }.first { it is support.BaseViewModel } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_base_result, container, false)
        binding = ResultBinding(root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (titleRes != 0) {
            requireActivity().title = getString(titleRes)
        }
        onViewReady(view)
        showResult()
        observeViewModel()
    }

    open fun onViewReady(view: View) {}

    /** Fills the step's views from the view model. */
    abstract fun showResult()

    open fun observeViewModel() {}

    /** Sets the confirm button's [title] and, while its request runs ([isLoading]), its progress. */
    open fun setButtonLoading(button: ProgressButtonBinding, title: String?, isLoading: Boolean) {
        button.setLoading(isLoading)
        button.setTitle(title)
    }

    /** Whether a request may be sent now: the device is online (else the user is told). */
    fun canSendRequest(): Boolean {
        if (o.UiUtils.isNetworkAvailable(requireContext())) {
            return true
        }
        showError(getString(R.string.server_error), null)
        return false
    }

    /** The text to show for a failed request's message (a generic one where the bank sent none). */
    fun getErrorMessage(message: String?): String = if (message.isNullOrEmpty()) getString(R.string.server_error) else message

    /** Shows [message] in a dialog (under [title] where given) that the user closes. */
    fun showError(message: String?, title: String?) {
        val context = context ?: return
        AlertDialog.Builder(context).setTitle(title).setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /** The views of fragment_base_result. */
    class ResultBinding(root: View) {
        val resultLayout: View = root.findViewById(R.id.result_layout)
        val warningView: TextView = root.findViewById(R.id.warning_view)
        val confirmButton = ProgressButtonBinding(root.findViewById(R.id.confirm_button))
        val cancelButton: Button = root.findViewById(R.id.cancel_button)
    }
}
