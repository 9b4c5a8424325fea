package hb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType
import support.ViewButtonWithProgressBinding

/**
 * Base of the view-model fragments (for its callers, who import it from hb, base, common,
 * fragments and ui): the fragment's layout, its view model (of the class named by the type
 * argument, taken from the host activity so that the fragments of one screen share it), the
 * binding inflation, and the hooks run once the view exists: onViewCreated(view) (the views are
 * looked up), setupViews() (their listeners), updateButtonLabel(), registerBackCallback() (what the back key does on
 * this step), then observeViewModel().
 */
abstract class BaseFragment2<VM : ViewModel>(val layoutId: Int) : Fragment() {

    private var model: VM? = null

    /** The view model of the class named by this fragment's type argument, from the activity's store. */
    fun getViewModel(): VM {
        model?.let { return it }
        val created = ViewModelProvider(requireActivity()).get(viewModelClass())
        model = created
        return created
    }

    @get:JvmName("viewModelProperty")
    val viewModel: VM
        get() = getViewModel()

    @Suppress("UNCHECKED_CAST")
    private fun viewModelClass(): Class<VM> {
        var type: Class<*>? = javaClass
        while (type != null && type != BaseFragment2::class.java) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType && superType.rawType == BaseFragment2::class.java) {
                val argument = superType.actualTypeArguments[0]
                if (argument is Class<*>) return argument as Class<VM>
                if (argument is ParameterizedType) return argument.rawType as Class<VM>
            }
            type = type.superclass
        }
        throw IllegalStateException("${javaClass.name} does not name its view model class")
    }

    /** Whether this step of the screen is active (the callers' flag: toolbar, check, retain ...). */
    open val isEnabled: Boolean
        get() = true

    protected open fun setupViews() {}

    protected open fun onViewCreated(view: View) {}

    protected open fun observeViewModel() {}

    /** Sets the label of this step's action button (after setupViews); a step with such a button names it here. */
    protected open fun updateButtonLabel() {}

    /** Registers what the back key does on this step (a step that finishes its screen or goes back adds its callback). */
    protected open fun registerBackCallback() {}

    /** The step's own input checks (a step with inputs adds them); true: it may go on. */
    open fun validate(): Boolean = true

    /** What a tap on this step's try-again view does (its RetryClickListener calls it). */
    open fun onRetryClick(view: View) {}

    /** Whether the device has a network connection now (o.UiUtils.isNetworkAvailable). */
    fun isNetworkAvailable(): Boolean = o.UiUtils.isNetworkAvailable(requireContext())

    /** Whether the host screen shows its toolbar over this step. */
    open fun shouldShowToolbar(): Boolean = true

    /**
     * Sets up a step's action button row: its [title] and, while a request of the step runs ([isLoading]), its
     * progress wheel with the button disabled.
     */
    fun initActionButton(button: ViewButtonWithProgressBinding, title: String?, isLoading: Boolean) {
        button.setMessage(title)
        button.setLoading(isLoading)
    }

    /**
     * Sets up a step's ok button (support.ActionButtonBinding): its label [text] and whether it shows as one row
     * ([isOneRow]: the second row hidden).
     */
    open fun setOkButton(binding: support.ActionButtonBinding, text: String, isOneRow: Boolean) {
        binding.setIsOneRow(isOneRow)
        binding.setButtonText(text)
    }

    /**
     * Sets up a step's button with a progress wheel (support.ViewProgressContinueButtonBinding): its [title] and, while a
     * request of the step runs ([isLoading]), the wheel with the button not taking taps.
     */
    fun setupProgressButton(button: support.ViewProgressContinueButtonBinding, title: String?, isLoading: Boolean) {
        button.buttonContinue.text = title
        button.buttonContinue.isEnabled = !isLoading
        button.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Sets up a step's button (support.ActionButtonBinding): its [title], and while a request of the step runs
     * ([isLoading]) the button does not take taps.
     */
    fun setupButton(button: support.ActionButtonBinding, title: String?, isLoading: Boolean) {
        button.setButtonText(title)
        button.buttonText.isEnabled = !isLoading
        button.clickableLayout.isEnabled = !isLoading
    }

    /**
     * Sets up a step's button with a progress wheel (common.ProgressButtonBinding): its [title] and, while a request
     * of the step runs ([isLoading]), the wheel with the button not taking taps.
     */
    fun setButtonLoading(button: common.ProgressButtonBinding, title: String?, isLoading: Boolean) {
        button.setLoading(isLoading)
        button.setTitle(title)
    }

    /**
     * Takes the view model on the main thread as the step is made, so that a page source that reads it off the main
     * thread finds it and does not make a second one in the activity's store.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
        setupViews()
        updateButtonLabel()
        registerBackCallback()
        observeViewModel()
    }

    /** Inflates [layoutId] as a data binding, not attached to [container]. */
    fun inflateBinding(layoutId: Int, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate(layoutInflater, layoutId, container, false)
            ?: throw IllegalStateException("layout ${resources.getResourceName(layoutId)} has no binding")

    /** Shows [message] in a dialog that the user closes. */
    fun showError(message: String?) {
        val context = context ?: return
        AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /** Shows [message] under [title] in a dialog that the user closes (the steps' input checks). */
    fun showError(title: String?, message: String?) {
        val context = context ?: return
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /** Shows [message] briefly; [isError] marks it as a failure, shown as a dialog instead. */
    fun showMessage(message: String?, isError: Boolean = false) {
        if (isError) {
            showError(message)
            return
        }
        val context = context ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
