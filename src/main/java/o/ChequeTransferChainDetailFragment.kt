/*
 * Shows a transfer chain, taken from the navigation arguments, as a vertical list. When view()
 * runs, it reads the chain response and flattens its chains into two lists of equal length: every
 * customer, plus one role entry per customer. buildItems wraps both lists and the response's
 * national code in a ChainData that ChainAdapter displays. Failures are logged rather than thrown.
 * onOtherClicked makes the back button close the whole activity.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import mob.banking.android.R
import mobile.banking.rest.entity.Customers
import mobile.banking.rest.entity.TransferChainResponseEntity
import mobile.banking.viewmodel.TransferChainViewModel

class ChequeTransferChainDetailFragment
    : BaseVmFragment<TransferChainViewModel>(R.layout.fragment_cheque_transfer_chain_detail) {

    override val isImportantWhenFocused: Boolean = true
    private lateinit var binding: FragmentChequeTransferChainDetailBinding
    private val navArgs: ChequeTransferChainDetailFragmentArgs by navArgs()
    private lateinit var adapter: ChainAdapter

    override fun onCreateView(
        view: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(view, R.layout.fragment_cheque_transfer_chain_detail, group, false)
        return binding.root
    }

    override fun onAppBarLayoutClicked() {
    }

    override fun view(view: View) {
        try {
            // The first access parses the arguments through fromBundle. A missing or null argument
            // throws IllegalArgumentException, which the catch below handles.
            val chainResponseModel = navArgs.chainResponseModel
            binding.recyclerView.apply {
                // The this@ qualifier is needed because inside apply a bare adapter means
                // RecyclerView.adapter. This line stores the new adapter in the fragment's field.
                this@ChequeTransferChainDetailFragment.adapter =
                    ChainAdapter(buildItems(chainResponseModel))
                layoutManager = LinearLayoutManager(requireContext())
                // This sets the RecyclerView's own adapter to the instance just stored in the
                // field.
                adapter = this@ChequeTransferChainDetailFragment.adapter
            }
        } catch (e: Exception) {
            this@ChequeTransferChainDetailFragment::class.simpleName
            e.message
            // Any failure while reading arguments or building the list is only logged. If that
            // happens before these assignments, the list keeps no adapter.
            ErrorLogger.log()
        }
    }

    // The customer and role lists come from the same chain walk, so position i in one matches
    // position i in the other.
    private fun buildItems(chainResponseModel: TransferChainResponseEntity): ChainData<List<Customers>, List<RoleEntry<Int, String>>, String> {
        return try {
            return ChainData(
                customerItem(chainResponseModel),
                roleItem(chainResponseModel),
                chainResponseModel.nationalCode
            )
        } catch (e: Exception) {
            this@ChequeTransferChainDetailFragment::class.simpleName
            e.message
            ErrorLogger.log()
            // If flattening fails, an empty ChainData is returned instead, so the adapter still
            // gets a value.
            ChainData(
                ArrayList(),
                ArrayList(),
                ""
            )
        }
    }

    // Customers are concatenated in chain order. For example, chains with 2 and 3 customers yield
    // 5 entries.
    private fun customerItem(chainResponseModel: TransferChainResponseEntity): MutableList<Customers> {
        return mutableListOf<Customers>().apply {
            chainResponseModel.chain.forEach { chain ->
                addAll(chain.customers)
            }
        }
    }

    // One role entry per customer of each chain
    private fun roleItem(chainResponseModel: TransferChainResponseEntity): MutableList<RoleEntry<Int, String>> {
        // Each chain's role is repeated once per customer so the list lines up with customerItem.
        // With 2 and 3 customers, that gives two copies of the first chain's role and three of the
        // second.
        return mutableListOf<RoleEntry<Int, String>>().apply {
            chainResponseModel.chain.forEach { chain ->
                chain.customers.forEach { _ ->
                    add(
                        RoleEntry(
                            chain.roleType,
                            chain.roleTypeDescription
                        )
                    )
                }
            }
        }
    }

    override fun onOtherClicked() {
        // The callback is bound to the view lifecycle, so it is removed when the view is
        // destroyed. Each call adds another callback.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back closes the host activity instead of popping the navigation stack.
                    requireActivity().finish()
                }
            })
    }

    override fun setupObservers() {
    }

}
