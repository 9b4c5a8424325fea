/*
 * Shows a searchable list of agent codes, with dialogs for adding and deleting entries and four
 * screen states. initViews wires the toolbar icon, the search field and the add button, then calls
 * loadAgents, which asks the view model for data when the network is up. Results from
 * agentListLiveData and deleteAgentLiveData are passed to listener objects built around this
 * fragment. Each search edit filters the shared companion list allAgentCodes into the adapter.
 * setupViews must assign searchEditText before initViews calls setupSearchEditText, and
 * setupAgentList must create the adapter before any text change arrives.
 */
package mobile.banking.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bb.ViewState
import h6.FragmentChequeAgentListBinding
import h6.ReceiptButtons
import hb.AddAgentListener
import hb.BaseListFragment
import hb.DeleteAgentListener
import mob.banking.android.pasargad.R
import mobile.banking.activity.AuthStateObserver
import mobile.banking.activity.ChequeAgentActivity
import mobile.banking.activity.NoOpListener
import mobile.banking.adapter.AgentAdapter
import mobile.banking.dialog.AlertDialog2
import mobile.banking.util.AlertUtil
import mobile.banking.util.AppUtil
import mobile.banking.util.GraphTypeCheckListener
import mobile.banking.viewmodel.ChequeAgentViewModel
import v8.AddAgentDialog
import v8.BirthdayResponseObserver

class ChequeAgentListFragment(
    private var cancellable: Boolean = true
) : BaseListFragment<ChequeAgentViewModel>(R.layout.fragment_cheque_agent_list), TextWatcher {
    lateinit var binding: FragmentChequeAgentListBinding
    var deleteDialog: AlertDialog2? = null
    /**
     * Rebuilt on every search edit from allAgentCodes and then handed to the adapter.
     */
    private var filteredAgentCodes = arrayListOf<String>()
    private lateinit var agentAdapter: AgentAdapter
    private var toolbar: ReceiptButtons? = null

    private lateinit var searchEditText: EditText


    /**
     * Does nothing unless viewModel.shouldLoadAgents is set. It clears the shared code list before
     * requesting new data, so old codes cannot mix with the new ones. When offline it shows an
     * alert and switches to the Error state instead. Exceptions are swallowed.
     */
    fun loadAgents() {
        try {
            if (viewModel.shouldLoadAgents) {
                allAgentCodes.clear()
                if (AppUtil.isNetworkAvailable(requireActivity())) {
                    viewModel.loadAgents()
                } else {
                    AlertUtil.show(
                        requireActivity(),
                        1,
                        getString(R.string.alert_Internet1),
                        AlertUtil.AlertType.Fail
                    )
                    setUiState(ViewState.Error)
                }
            }
        } catch (ex: Exception) {
            ChequeAgentListFragment::class.simpleName
            ex.message
        }
    }


    /**
     * The cast fails under any host other than ChequeAgentActivity, and the exception is caught.
     * toolbar then stays null, and the state methods skip the icon through their safe calls.
     */
    private fun setupToolbar() {
        try {
            val toolbar_ =
                (activity as ChequeAgentActivity).binding.toolbar
            toolbar = toolbar_
            if (toolbar_ != null) {
                toolbar_.rightImageView.apply {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.config_add)
                }
                toolbar_.leftView.visibility = View.GONE
                val rightImageView = toolbar_.rightImageView
                // Debounced click: repeated taps within 1000 ms are ignored
                rightImageView.setOnClickListener(
                    GraphTypeCheckListener(rightImageView, { showAddAgentDialog() }, 1000L)
                )
            }
        } catch (ex: Exception) {
            ChequeAgentListFragment::class.simpleName
            ex.message
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(layoutRes, container) as FragmentChequeAgentListBinding
        return binding.root
    }

    /**
     * The value comes from the constructor and defaults to true.
     */
    override fun isCancellable(): Boolean = cancellable


    /**
     * searchEditText is lateinit. setupSearchEditText and every show*State method read it, so it
     * must be assigned here first.
     */
    override fun setupViews(view: View) {
        searchEditText = binding.searchLayout.editTextSearch
        searchEditText.addTextChangedListener(this)

    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}


    /** ========== Observers ============== */

    override fun observeViewModel() {
        try {
            observeReceiptList()
        } catch (ex: Exception) {
            ChequeAgentListFragment::class.simpleName
            ex.message
        }

        try {
            observeDeler()
        } catch (ex: Exception) {
            ChequeAgentListFragment::class.simpleName
            ex.message
        }
    }

    /**
     * The retry action on stateView calls viewModel.loadAgents directly. Unlike loadAgents here,
     * it skips the shouldLoadAgents check, the network check and the clearing of allAgentCodes.
     */
    override fun initViews() {
        try {
            setupToolbar()
            setupSearchEditText()
            binding.stateView.setOnClick { viewModel.loadAgents() }

            val buttonAddAgent = binding.buttonAddAgent
            buttonAddAgent.setOnClickListener(
                GraphTypeCheckListener(buttonAddAgent, { showAddAgentDialog() }, 1000L)
            )
            loadAgents()
        } catch (ex: Exception) {
            ChequeAgentListFragment::class.simpleName
            ex.message
        }
    }


    /**
     * Builds an adapter whose item callback opens a delete confirmation for the tapped code. A
     * null agentList leaves the adapter with no items.
     */
    fun setupAgentList(agentList: ArrayList<String>?, recyclerView: RecyclerView) {
        try {
            agentAdapter = AgentAdapter { agentIdentifyCode ->
                try {
                    val text = requireActivity().getString(R.string.cheque_agent_delete_text_message_box)
                    val message = String.format(text, agentIdentifyCode)

                    val spannableMessage = SpannableString(message)
                    // The bold span starts at fixed offset 36, so the formatted template must
                    // place the code at that index. For a 7-digit code, characters 36 to 43 are
                    // bolded. If the message is shorter than 36 plus the code length, setSpan
                    // throws, the exception is caught and no dialog appears.
                    spannableMessage.setSpan(
                        StyleSpan(Typeface.BOLD),
                        36,
                        36 + agentIdentifyCode.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // The dialog cannot be dismissed by tapping outside. Only Cancel (a no-op) or
                    // OK (a DeleteAgentListener carrying the code) closes it. The shown dialog is
                    // kept in deleteDialog.
                    val builder = AlertDialog2.Builder(requireActivity())
                    builder
                        .setTitle(R.string.cheque_agent_delete_title)
                        .setMessage(spannableMessage, true)
                        .setNegativeButton(getString(R.string.cmd_Cancel), NoOpListener)
                        .setPositiveButton(
                            getString(R.string.cmd_Ok),
                            DeleteAgentListener(
                                this@ChequeAgentListFragment,
                                agentIdentifyCode
                            )
                        )
                        .params
                        .dismissible = false
                    deleteDialog = builder.show()
                } catch (ex: Exception) {
                    ex.message
                }
            }

            agentList?.let { agentAdapter.updateItems(it) }
            recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            recyclerView.adapter = agentAdapter
        } catch (ex: Exception) {
            ChequeAgentListFragment::class.simpleName
            ex.message
        }
    }

    /**
     * Delete results go to AuthStateObserver, which holds a reference to this fragment.
     */
    private fun observeDeler() {
        viewModel.deleteAgentLiveData.observe(viewLifecycleOwner, AuthStateObserver(this, 9))
    }

    private fun setupSearchEditText() {

        // Limits input to the digits 0 to 9, at most 13 characters.
        searchEditText.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        searchEditText.keyListener = DigitsKeyListener.getInstance("0123456789")
        searchEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(13))
    }

    /**
     * Matches by substring, so typing "45" keeps "1234567". Empty text keeps every code because
     * contains("") is true. agentAdapter must already exist. If filtering throws, the list becomes
     * empty.
     */
    override fun afterTextChanged(s: Editable?) {
        filteredAgentCodes.clear()
        filteredAgentCodes = try {
            allAgentCodes.filterTo(ArrayList()) { it.contains(s.toString()) }
        } catch (ex: Exception) {
            ChequeAgentListFragment::class.simpleName
            ex.message
            arrayListOf()
        }

        agentAdapter.updateItems(filteredAgentCodes)
        // When nothing matches, the add button is hidden. The else branch does not show it again,
        // so it stays hidden until showEmptyState runs.
        if (filteredAgentCodes.size == 0) {
            binding.emptyView.visibility = View.VISIBLE
            binding.buttonAddAgent.visibility = View.GONE
        } else {
            binding.emptyView.visibility = View.GONE
        }
    }


    private fun observeReceiptList() {
        viewModel.agentListLiveData.observe(
            viewLifecycleOwner,
            BirthdayResponseObserver(this, 3)
        )
    }



    /**
     * Maps each ViewState to the method that sets the matching visibilities. Any other state value
     * changes nothing.
     */
    fun setUiState(state: ViewState) {
        try {
            when (state) {
                ViewState.Loading -> showLoadingState(binding)
                ViewState.Success -> showSuccessState(binding)
                ViewState.Empty -> showEmptyState(binding)
                ViewState.Error -> showErrorState(binding)
                else -> {}
            }
        } catch (ex: Exception) {
            ex.message
        }
    }

    private fun showAddAgentDialog() {

        try {
            // The listener wraps this fragment, and the dialog is shown on the parent fragment
            // manager.
            val addAgentDialog = AddAgentDialog(AddAgentListener(this))
            addAgentDialog.show(parentFragmentManager, addAgentDialog.tag)
        } catch (ex: Exception) {
            ChequeAgentListFragment::class.simpleName
            ex.message
        }
    }

    /**
     * Loading and Error hide the list, the search field, the empty view and the toolbar icon.
     * Neither touches buttonAddAgent.
     */
    private fun showLoadingState(binding: FragmentChequeAgentListBinding) = with(binding) {
        stateView.state = ViewState.Loading
        agentListView.visibility = View.GONE
        searchEditText.visibility = View.GONE
        emptyView.visibility = View.GONE
        toolbar?.rightImageView?.visibility = View.GONE
    }

    /**
     * This is the only state that makes buttonAddAgent visible.
     */
    private fun showEmptyState(binding: FragmentChequeAgentListBinding) = with(binding) {
        stateView.state = ViewState.Empty
        agentListView.visibility = View.GONE
        searchEditText.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
        buttonAddAgent.visibility = View.VISIBLE
        toolbar?.rightImageView?.visibility = View.VISIBLE
    }

    private fun showErrorState(binding: FragmentChequeAgentListBinding) = with(binding) {
        stateView.state = ViewState.Error
        agentListView.visibility = View.GONE
        searchEditText.visibility = View.GONE
        emptyView.visibility = View.GONE
        toolbar?.rightImageView?.visibility = View.GONE
    }

    /**
     * Shows the list, the search field and the toolbar icon. buttonAddAgent keeps whatever
     * visibility it had before.
     */
    private fun showSuccessState(binding: FragmentChequeAgentListBinding) = with(binding) {
        stateView.state = ViewState.Success
        agentListView.visibility = View.VISIBLE
        searchEditText.visibility = View.VISIBLE
        emptyView.visibility = View.GONE
        toolbar?.rightImageView?.visibility = View.VISIBLE
    }

    /**
     * This list is held in the companion object, so every instance shares it and it outlives any
     * single fragment. loadAgents clears it before each load.
     */
    companion object {
        // Agent codes shared by all instances; the search filter runs over this list
        var allAgentCodes = arrayListOf<String>()
    }
}
