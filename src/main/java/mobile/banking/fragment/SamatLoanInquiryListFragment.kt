/*
 * Lists the loan inquiry results held in the shared SamatViewModel and switches between loading,
 * success, empty and error layouts. setupViews starts a fetch through fetchLoansIfEmpty and adds a
 * divider to the list in binding.y. A click on binding.x repeats that fetch, and loansState is
 * observed for results. showState decides which of binding.x, binding.d and binding.y are visible.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import hb.BaseFragment2
import support.FragmentSamatLoanListBinding
import mob.banking.android.pasargad.R
import mobile.banking.activity.SamatLoanInquiryActivity
import mobile.banking.util.AppUtil
import mobile.banking.viewmodel.SamatViewModelInquiry
import mobile.banking.viewmodel.SamatViewModel
import listeners.BirthdayResponseObserver
import support.ViewState

/**
 * Fragment لیست استعلام سمات
 */
class SamatLoanInquiryListFragment(
    override val isEnabled: Boolean = true
) : BaseFragment2<SamatViewModel>(R.layout.fragment_samat_loan_list) {

    lateinit var binding: FragmentSamatLoanListBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                layoutInflater, R.layout.fragment_samat_loan_list,
                container, false
            )
        AppUtil.applyFont(binding.root as ViewGroup)
        (activity as SamatLoanInquiryActivity).binding.c.text = getString(R.string.loan_samat_list_title)
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View) {
        binding.x.setOnClick { fetchLoansIfEmpty() }
    }

    override fun observeViewModel() {
        viewModel.loansState.observe(viewLifecycleOwner, BirthdayResponseObserver(this, 10))
    }

    override fun setupViews() {
        fetchLoansIfEmpty()
        // The 10dp divider drawable is applied when it resolves; if getDrawable returns null, the
        // decoration keeps its default divider.
        val d = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        ResourcesCompat.getDrawable(
            resources, R.drawable.recycler_divider_10dp,
            null
        )?.let { d.setDrawable(it) }
        binding.y.addItemDecoration(d)
    }

    /**
     * Requests the list only when loansState holds no non-empty list, so coming back to this
     * fragment reuses data that is already loaded. When validate() fails, no request is sent and
     * the error state is shown instead.
     */
    private fun fetchLoansIfEmpty() {
        val currentList =
            viewModel.loansState.value?.data?.loansInquiry
        when {
            !currentList.isNullOrEmpty() -> {}
            validate() -> viewModel.launchApi(viewModel.loansState) { SamatViewModelInquiry(viewModel).run() }
            else -> showState(ViewState.Error)
        }
    }

    /**
     * binding.x stays visible in every state. binding.d appears only for Empty and binding.y only
     * for Success, and any other ViewState leaves d and y as they were.
     */
    fun showState(state: ViewState) {
        binding.x.visibility = View.VISIBLE
        when (state) {
            ViewState.Loading -> {
                binding.x.setState(ViewState.Loading)
                binding.d.visibility = View.GONE
                binding.y.visibility = View.GONE
            }

            ViewState.Success -> {
                binding.x.setState(ViewState.Success)
                binding.d.visibility = View.GONE
                binding.y.visibility = View.VISIBLE
            }

            ViewState.Empty -> {
                binding.x.setState(ViewState.Empty)
                binding.d.visibility = View.VISIBLE
                binding.y.visibility = View.GONE
            }

            ViewState.Error -> {
                binding.x.setState(ViewState.Error)
                binding.d.visibility = View.GONE
                binding.y.visibility = View.GONE
            }

            else -> {}
        }
    }

}
