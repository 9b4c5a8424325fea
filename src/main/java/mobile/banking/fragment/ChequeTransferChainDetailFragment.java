/*
 * Shows the customers of a cheque's transfer chain as a list. The chain response arrives as a
 * navigation argument, read lazily through navArgs and ArgumentsProvider. onCreateView inflates
 * and stores the binding; onViewCreated then flattens the response into parallel customer and role
 * lists plus the national code, and gives that triple to a CustomerAdapter on a vertical
 * RecyclerView. Nothing is observed from the view model, back press finishes the activity, and
 * showHeader decides whether the toolbar appears. Failures while building the list are caught and
 * leave it showing nothing.
 */
package mobile.banking.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import support.FragmentChequeTransferChainDetailBinding;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Triple;

import mob.banking.android.pasargad.R;

import o.CustomerAdapter;
import mobile.banking.rest.entity.Chain;
import mobile.banking.rest.entity.Customers;
import mobile.banking.rest.entity.TransferChainResponseEntity;
import mobile.banking.viewmodel.TransferChainViewModel;

import hb.BaseFragment2;
import o.ChequeTransferChainDetailFragmentArgs;

@StabilityInferred(parameters = 0)
public final class ChequeTransferChainDetailFragment extends BaseFragment2<TransferChainViewModel> {
    /**
     * Set in onCreateView; onViewCreated hits an uninitialized-property error if that has not run
     * first.
     */
    public FragmentChequeTransferChainDetailBinding binding;
    /**
     * Arguments are not read until getValue, so a missing Bundle only surfaces in onViewCreated,
     * where the exception from ArgumentsProvider is caught.
     */
    public final NavArgsLazy navArgs;
    /**
     * Created anew on each call to onViewCreated.
     */
    public CustomerAdapter transferChainAdapter;
    /**
     * Read by shouldShowToolbar; the no-argument constructor sets it to true.
     */
    public boolean showHeader;

    public ChequeTransferChainDetailFragment() {
        this(false, 1, null);
    }

    public ChequeTransferChainDetailFragment(boolean showHeader) {
        super(R.layout.fragment_cheque_transfer_chain_detail);
        this.showHeader = showHeader;
        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ChequeTransferChainDetailFragmentArgs.class),
                new ArgumentsProvider(this));
    }

    public ChequeTransferChainDetailFragment(boolean showHeader, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 1 replaces the passed value with true, so (false, 1, null) gives true and
        // (false, 0, null) keeps false.
        this((mask & 1) != 0 ? true : showHeader);
    }

    public final Triple<List<Customers>, List<Pair<Integer, String>>, String> buildCustomerList(
            TransferChainResponseEntity response) {
        // Customers are appended chain by chain in response order. For example, chain A with
        // customers a1 and a2 and chain B with b1 give [a1, a2, b1], the role list [(roleA,
        // descA), (roleA, descA), (roleB, descB)] and the response's national code. Any exception,
        // including one from buildRoleList, yields two empty lists and an empty national code.
        try {
            List<Customers> customerList = new ArrayList();

            for (Chain chain : response.getChain()) {
                customerList.addAll(chain.getCustomers());
            }

            Triple<List<Customers>, List<Pair<Integer, String>>, String> triple = new Triple<>(
                    customerList, this.buildRoleList(response), response.getNationalCode());
            return triple;
        } catch (Exception e) {
            ((ClassReference) Reflection.getOrCreateKotlinClass(ChequeTransferChainDetailFragment.class)).getSimpleName();
            e.getMessage();
            return new Triple<>(new ArrayList<>(), new ArrayList<>(), "");
        }
    }

    // One role entry per customer, so it lines up with the customer list.
    public final List<Pair<Integer, String>> buildRoleList(TransferChainResponseEntity response) {
        List<Pair<Integer, String>> roleList = new ArrayList<>();

        // Walks chains and customers in the same order as buildCustomerList, so index i in both
        // lists refers to the same customer; the loop variable only counts iterations and its data
        // is not read.
        for (Chain chain : response.getChain()) {
            for (Customers customer : chain.getCustomers()) {
                roleList.add(new Pair<>(chain.getRoleType(), chain.getRoleTypeDescription()));
            }
        }

        return roleList;
    }

    /**
     * Left empty because the data comes from the navigation argument, not from observing the view
     * model.
     */
    @Override
    public void observeViewModel() {
    }

    /**
     * Finishes the activity on back press.
     */
    @Override
    public void registerBackCallback() {
        (requireActivity()).getOnBackPressedDispatcher()
                .addCallback(this.getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        (requireActivity()).finish();
                    }
                });
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        try {
            // Reading the argument here is where a missing or malformed Bundle throws; the catch
            // below then leaves the RecyclerView without an adapter.
            TransferChainResponseEntity response = ((ChequeTransferChainDetailFragmentArgs) this.navArgs.getValue()).getChainResponseModel();
            FragmentChequeTransferChainDetailBinding currentBinding = this.binding;
            // binding is null only if onCreateView did not run; the error thrown here is also
            // caught below.
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = currentBinding.recyclerView;
            this.transferChainAdapter = new CustomerAdapter(this.buildCustomerList(response));
            // The linear layout manager gives a vertical list and is set before the adapter is
            // attached.
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            CustomerAdapter adapter = this.transferChainAdapter;
            // The adapter was assigned just above, so this check passes here.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("transferChainAdapter");
                throw null;
            }

            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            ((ClassReference) Reflection.getOrCreateKotlinClass(ChequeTransferChainDetailFragment.class)).getSimpleName();
            e.getMessage();
        }
    }

    @Override
    public void updateButtonLabel() {
    }

    @Override
    public boolean shouldShowToolbar() {
        return this.showHeader;
    }

    /**
     * Inflates the data-binding layout without attaching it to container, as a fragment view must
     * be, and keeps the binding for onViewCreated. A null inflater throws before any inflation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_cheque_transfer_chain_detail, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            inf\u2026          false\n        )");
        this.binding = (FragmentChequeTransferChainDetailBinding) inflated;
        View root = (this.binding).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
