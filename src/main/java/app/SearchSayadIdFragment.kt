/*
 * Looks up a cheque's revoking status by either Sayad ID or reference number, then opens a result
 * screen. The radio group switches which input layout is visible. Two text watchers copy each edit
 * into the view model's current request and post it to requestLiveData. Submitting checks the
 * input, records which mode is checked and starts the inquiry, and an observer on
 * revokingStatusLiveData sets the submit button state, navigates on success and shows errors.
 * Below sit small click listeners, a Hilt-style base fragment that builds and checks its component
 * on attach, and a block that finishes the activity after a delay.
 */
package app

import o.BaseViewModel
import o.ComponentHolder

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import mob.banking.android.R
import mobile.banking.rest.entity.chakad.RevokingStatusRequestEntity
import mobile.banking.rest.entity.chakad.RevokingStatusResponseEntity
import mobile.banking.viewmodel.DigitalChequeRevokeViewModel

class SearchSayadIdFragment : BaseFragment<DigitalChequeRevokeViewModel>(R.layout.fragment_search_sayad_id) {
    private lateinit var binding: SearchSayadIdBinding
    private val searchable = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The !! throws if inflateBinding returns null, and the cast throws if the binding is
        // another type. Every other member reads the lateinit binding, so reading it before this
        // assignment throws UninitializedPropertyAccessException.
        binding = inflateBinding(layoutId, container)!! as SearchSayadIdBinding
        return binding.root
    }

    /**
     * Always true, since searchable is a val fixed at true.
     */
    override val isSearchable: Boolean
        get() {
            return searchable
        }

    override fun initViews(view: View) {
        try {
            binding.progress.visibility = View.VISIBLE
            val id = R.string.inquiry
            // Starts the button with the inquiry label and a false flag; the SUCCESS and ERROR
            // branches of the observer restore this same state.
            setButtonState(binding.submitLayout, getString(id), false)
        } catch (e: Exception) {
            this::class.simpleName
            e.message
            // Any exception is reported and swallowed, so the screen keeps whatever view changes
            // were applied before the failure.
            ErrorReporter.report()
        }
    }

    override fun bindListeners() {
        try {
            val searchBinding = binding
            viewModel.initialize()
            // The checked-id argument is ignored; updateInputVisibility reads
            // group.checkedRadioButtonId itself.
            searchBinding.radioGroup.setOnCheckedChangeListener { group, _ ->
                updateInputVisibility(searchBinding, group)
            }
            searchBinding.submitLayout.submitButton.setOnClickListener { onSubmitClick(this) }
        } catch (e: Exception) {
            this::class.simpleName
            e.message
            ErrorReporter.report()
        }
    }

    override fun observeData() {
        try {
            viewModel.revokingStatusLiveData.observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    // Passes a null label with the flag true, the opposite of the idle state set
                    // in initViews.
                    Resource.Status.LOADING -> {
                        setButtonState(binding.submitLayout, null, true)
                    }

                    Resource.Status.SUCCESS -> {
                        // A SUCCESS with null data changes nothing, so the button keeps the state
                        // set by LOADING.
                        if (resource.data != null) {
                            setButtonState(binding.submitLayout, getString(R.string.inquiry), false)
                            // The response is passed to the result destination with the flag true.
                            findNavController().navigate(
                                SearchSayadIdFragmentDirections.actionToRevokingStatusResult(
                                    resource.data as RevokingStatusResponseEntity,
                                    true
                                )
                            )
                        }
                    }

                    Resource.Status.ERROR -> {
                        // Resets the button before showing the message so another inquiry can be
                        // sent after an error.
                        setButtonState(binding.submitLayout, getString(R.string.inquiry), false)
                        BaseFragment.showMessage(this, errorMessage(resource.message), null)
                    }

                    else -> {}
                }
            }
        } catch (e: Exception) {
            this::class.simpleName
            e.message
            ErrorReporter.report()
        }

        try {
            // Each watcher writes one field of the shared request, so typing in either input
            // updates the view model without a submit.
            binding.sayadLayout.binding.input.addTextChangedListener(SayadIdTextWatcher(this))
            binding.referenceLayout.binding.input.addTextChangedListener(ReferenceNumberTextWatcher(this))
        } catch (e: Exception) {
            this::class.simpleName
            e.message
            ErrorReporter.report()
        }
    }

    companion object {
        fun onSubmitClick(fragment: SearchSayadIdFragment) {
            try {
                // Nothing happens while isInputValid returns false. Otherwise the search mode is
                // set before inquireRevokingStatus is called.
                if (fragment.isInputValid()) {
                    // Example: with the reference number button checked, the comparison is false
                    // and setSearchBySayadId(false) is sent.
                    fragment.viewModel.setSearchBySayadId(
                        fragment.binding.radioGroup.checkedRadioButtonId == R.id.sayad_id_button
                    )
                    fragment.viewModel.inquireRevokingStatus(RevokingStatusInquiryType.WithSayadIdOrReferenceNumber)
                }
            } catch (e: Exception) {
                fragment::class.simpleName
                e.message
                ErrorReporter.report()
            }
        }

        fun updateInputVisibility(binding: SearchSayadIdBinding, group: RadioGroup) {
            // Any other id, including -1 when no button is checked, leaves both layouts unchanged.
            when (group.checkedRadioButtonId) {
                R.id.reference_number_button -> {
                    binding.sayadLayout.visibility = View.GONE
                    binding.referenceLayout.visibility = View.VISIBLE
                }

                R.id.sayad_id_button -> {
                    binding.sayadLayout.visibility = View.VISIBLE
                    binding.referenceLayout.visibility = View.GONE
                }
            }
        }
    }

}

class SayadIdTextWatcher(private val fragment: SearchSayadIdFragment) : TextWatcher {
    override fun beforeTextChanged(dollars: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(dollars: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(dollars: Editable?) {
        val model = viewModel
        // Kotlin's toString on a null Editable gives the text "null", not an empty string.
        val sayadId: String = dollars.toString()
        try {
            val request: RevokingStatusRequestEntity = model.currentRequest()
            request.sayadId = sayadId
            // postValue hands the value to the main thread later; several posts made before it
            // runs collapse into the last one.
            model.requestLiveData.postValue(request)
        } catch (e: Exception) {
            model::class.simpleName
            e.message
            ErrorReporter.report()
        }
    }

    private val viewModel: DigitalChequeRevokeViewModel
        get() {
            return fragment.viewModel
        }

}

class ReferenceNumberTextWatcher(private val fragment: SearchSayadIdFragment) : TextWatcher {
    override fun beforeTextChanged(dollars: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(dollars: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(dollars: Editable?) {
        val model = viewModel
        val referenceId: String = dollars.toString()
        try {
            val request: RevokingStatusRequestEntity = model.currentRequest()
            // Only requestId is replaced; the sayadId set by the other watcher stays on whatever
            // object currentRequest returns.
            request.requestId = referenceId
            model.requestLiveData.postValue(request)
        } catch (e: Exception) {
            model::class.simpleName
            e.message
            ErrorReporter.report()
        }
    }

    private val viewModel: DigitalChequeRevokeViewModel
        get() {
            return fragment.viewModel
        }

}

class ResultFragmentClickListener(resultFragment: ResultFragment) : View.OnClickListener {
    private val resultFragment: ResultFragment
    /**
     * Each click passes the stored fragment to ResultFragment.setState; the view argument is not
     * used.
     */
    override fun onClick(view: View) {
        ResultFragment.setState(resultFragment)
    }

    init {
        this.resultFragment = resultFragment
    }
}

class ClickHandlerListener(private val handler: ClickHandler) : View.OnClickListener {
    override fun onClick(view: View) {
        // Each click forwards the held handler to ClickHandler.handleClick.
        ClickHandler.handleClick(handler)
    }
}

// Base fragment that wraps the context for the Hilt component and prepares injection on attach.
abstract class Hilt_BouncedChequeListFragment<VM : BaseViewModel> internal constructor() :
    BaseFragment<VM>(R.layout.fragment_list_bounced_cheque), ComponentHolder {
    /**
     * Created once by initializeComponentContext and then returned by getContext for the rest of
     * the fragment's life.
     */
    private var componentContext: ContextWrapper? = null

    /**
     * Volatile so the unlocked null check in componentManager() sees an instance another thread
     * has fully published.
     */
    @Volatile
    private var componentManager: ComponentManager? = null
    private var disableGetContextFix = false
    private val componentManagerLock = Any()
    /**
     * Makes the type checks below run only on the first onAttach, whichever overload runs first.
     */
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Checks the component and fragment types on first attach.
            generatedComponent() as BouncedChequeListFragmentInjector
            this as BouncedChequeListFragment
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        var context: Context? = componentContext
        val sameContext: Boolean
        if (context != null) {
            // Unwraps the stored wrapper down to its Activity. Example: a FragmentContextWrapper
            // around activity A ends at A; attaching to activity B then fails the identity check
            // and throws.
            while (context is ContextWrapper && context !is Activity) {
                context = context.baseContext
            }
            sameContext = context === activity
        } else {
            // On the first attach there is no stored context, so any activity is accepted.
            sameContext = true
        }
        if (!sameContext) {
            throw IllegalStateException(
                String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
            )
        }
        initializeComponentContext()
        if (!injected) {
            injected = true
            // These casts throw ClassCastException if the component or this fragment is not of the
            // named type.
            generatedComponent() as BouncedChequeListFragmentInjector
            this as BouncedChequeListFragment
        }
    }

    private fun initializeComponentContext() {
        if (componentContext == null) {
            // Wraps the host context once; disableGetContextFix is read from the same context at
            // that moment and not updated later.
            componentContext = ViewComponents.FragmentContextWrapper(super.getContext(), this)
            disableGetContextFix = GetContextFix.isDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // Returns null after detach unless disableGetContextFix is set, in which case the stored
        // wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The clone makes views inflated by this fragment receive a FragmentContextWrapper rather
        // than the plain host context.
        return inflater.cloneInContext(ViewComponents.FragmentContextWrapper(inflater, this))
    }

    final override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    private fun componentManager(): ComponentManager {
        // Double-checked locking: the lock is taken only while the field is null, and the second
        // check stops two threads from each creating a ComponentManager.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        // Passes the default factory to ViewModelFactories so it can build this fragment's view
        // models.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
    }
}

// Suspending block that finishes the host activity after a short delay.
internal fun finishActivityAfterDelay(fragment: ActivityClosingFragment): suspend CoroutineScope.() -> Unit = {
    delay(100L)
    fragment.activity?.finish()
}
