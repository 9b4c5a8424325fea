/*
 * Shows a list of bounced cheques driven by the view model's bouncedCheques LiveData.
 * StateHandler, wrapped in a FunctionObserver, turns each Resource into a ViewState. It builds the
 * RecyclerView adapter when cheques arrive and reports errors by toast or through the base class's
 * showError. setUiState keeps the state view, the empty view and the list in step for each state.
 * Tapping a cheque sets the view model's dataLoaded flag and opens the detail destination, and the
 * layout manager state is saved in onPause and restored in onResume. Every method that reads
 * binding needs onCreateView to have set it first.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import common.ErrorLogger;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.AbstractCollection;
import java.util.List;

import mobile.banking.rest.entity.BouncedChequesResponseEntity;
import mobile.banking.rest.entity.Cheques;
import mobile.banking.rest.entity.ErrorResponseMessage;
import mobile.banking.viewmodel.InquiryBouncedChequesViewModel;
import support.Resource;
import support.ViewState;

public final class InquiryBouncedChequesFragment extends BaseVmFragment<InquiryBouncedChequesViewModel> {
    /**
     * Set only in onCreateView, and read by StateHandler and the static helpers as well as by the
     * instance methods.
     */
    public support.FragmentListBouncedChequeBinding binding;
    /**
     * Created in onPause, holding the layout manager's state under LIST_STATE_KEY; it stays null
     * until the first pause, so the first onResume restores nothing.
     */
    private Bundle savedListState;

    /**
     * Nothing in this class reassigns it, so isActivityScoped returns true.
     */
    private boolean enabled = true;

    private InquiryBouncedChequesFragment(byte marker) {
        this(true);
    }

    private InquiryBouncedChequesFragment(boolean flag) {
        super(mob.banking.android.R.layout.fragment_list_bounced_cheque);
    }

    /**
     * The public no-arg constructor, which the fragment framework needs to recreate the fragment,
     * chains through both private constructors; their arguments are ignored, and only the layout
     * id reaches the base class.
     */
    public InquiryBouncedChequesFragment() {
        this((byte) 0);
    }

    @Override
    public final boolean isActivityScoped() {
        return this.enabled;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        // The layout id comes from the base class; the result must be an
        // FragmentListBouncedChequeBinding or the cast fails.
        final ViewDataBinding viewDataBinding = inflateBinding(getLayoutId(), container);
        // Throws if inflateBinding returned null, before the cast below is attempted.
        Intrinsics.checkNotNull(viewDataBinding);
        support.FragmentListBouncedChequeBinding inquiryBouncedChequesBinding = (support.FragmentListBouncedChequeBinding) viewDataBinding;
        Intrinsics.checkNotNullParameter(inquiryBouncedChequesBinding, "");
        this.binding = inquiryBouncedChequesBinding;
        if (inquiryBouncedChequesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inquiryBouncedChequesBinding = null;
        }
        // The binding's root view becomes the view the fragment shows.
        View root = inquiryBouncedChequesBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "");
        return root;
    }

    @Override
    protected final void setupViews(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        // Once a cheque has been tapped, isDataLoaded stays true, so later view setups, such as
        // returning from the detail screen, skip the reload and keep the current data.
        if (!this.viewModel.isDataLoaded()) {
            // The result comes back through the bouncedCheques LiveData observed in initListeners,
            // not as a return value.
            this.viewModel.loadBouncedCheques();
        }
    }

    @Override
    protected final void initData() {
        support.FragmentListBouncedChequeBinding inquiryBouncedChequesBinding = this.binding;
        // Reading binding before onCreateView has set it throws
        // UninitializedPropertyAccessException, here and at every later read of binding in this
        // class.
        if (inquiryBouncedChequesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inquiryBouncedChequesBinding = null;
        }
        // setUiState leaves the state view visible in every state, so a tap on it in any state
        // calls reload.
        inquiryBouncedChequesBinding.stateView.setOnClickListener(view -> reload(this));
    }

    @Override
    protected final void initListeners() {
        // With the fragment as lifecycle owner, values arrive only while it is at least started,
        // and a newly added observer receives the LiveData's current value once it becomes active.
        this.viewModel.getBouncedCheques().observe((LifecycleOwner) this, new FunctionObserver(new StateHandler(this)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Skipped until the first onPause has created the bundle.
        if (this.savedListState != null) {
            support.FragmentListBouncedChequeBinding inquiryBouncedChequesBinding = this.binding;
            if (inquiryBouncedChequesBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                inquiryBouncedChequesBinding = null;
            }
            // The state goes to whichever layout manager is attached now; StateHandler attaches a
            // new LinearLayoutManager on every successful result, replacing this one.
            RecyclerView.LayoutManager layoutManager = inquiryBouncedChequesBinding.recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(this.savedListState != null ? this.savedListState.getParcelable("LIST_STATE_KEY") : null);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // A new Bundle on each pause replaces the last one, so only the most recent list state is
        // kept.
        this.savedListState = new Bundle();
        support.FragmentListBouncedChequeBinding inquiryBouncedChequesBinding = this.binding;
        if (inquiryBouncedChequesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inquiryBouncedChequesBinding = null;
        }
        RecyclerView.LayoutManager layoutManager = inquiryBouncedChequesBinding.recyclerView.getLayoutManager();
        Bundle bundle = this.savedListState;
        if (bundle != null) {
            // With no layout manager attached, a null state is stored under the key, and onResume
            // then passes that null to onRestoreInstanceState if a manager is attached by then.
            bundle.putParcelable("LIST_STATE_KEY", layoutManager != null ? layoutManager.onSaveInstanceState() : null);
        }
    }

    /**
     * A Function1 that maps each Resource delivered to the observer onto the fragment's UI; it
     * keeps a reference to the fragment and returns Unit for every status.
     */
    static final class StateHandler extends LambdaBase implements Function1 {
        private InquiryBouncedChequesFragment fragment;

        StateHandler(InquiryBouncedChequesFragment inquiryBouncedChequesFragment) {
            super(1);
            this.fragment = inquiryBouncedChequesFragment;
        }

        @Override
        public final Object invoke(Object obj) {
            Resource resource = (Resource)obj;
            // A status other than LOADING, SUCCESS or ERROR reaches default and leaves the UI as
            // it is.
            switch (resource.status) {
                case LOADING:
                    setUiState(this.fragment, ViewState.Loading);
                    break;
                case SUCCESS:
                    BouncedChequesResponseEntity bouncedChequesResponseEntity = resource != null ? (BouncedChequesResponseEntity) resource.data : null;
                    AbstractCollection<?> cheques = bouncedChequesResponseEntity != null ? bouncedChequesResponseEntity.getCheques() : null;
                    // A null entity, a null list or an empty list all lead to Empty; for example,
                    // a success carrying 0 cheques shows the empty view, while 1 or more builds
                    // the list.
                    if (cheques != null ? cheques.size() > 0 : false) {
                        setUiState(this.fragment, ViewState.Success);
                        List<Cheques> cheques2 = resource != null ? ((BouncedChequesResponseEntity)resource.data).getCheques() : null;
                        InquiryBouncedChequesFragment fragment = this.fragment;
                        // The dataLoaded flag is set before navigating, and it is set even for a
                        // null item, which then does not navigate.
                        CheckChangeListener checkChangeListener = item -> {
                            Intrinsics.checkNotNullParameter(fragment, "");
                            fragment.viewModel.setDataLoaded(true);
                            Cheques cheque = (Cheques) item;
                            if (cheque != null) {
                                navigateToDetail(fragment, cheque);
                            }
                        };
                        // requireActivity and requireContext throw IllegalStateException if the
                        // fragment is no longer attached when this result arrives.
                        Context context = (Context) this.fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(context, "");
                        support.ChequeAdapter adapter = new support.ChequeAdapter(cheques2, checkChangeListener, context);
                        // A new layout manager and a new adapter are attached on every successful
                        // result, replacing any from an earlier one.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(this.fragment.requireContext());
                        support.FragmentListBouncedChequeBinding inquiryBouncedChequesBinding = this.fragment.binding;
                        if (inquiryBouncedChequesBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            inquiryBouncedChequesBinding = null;
                        }
                        inquiryBouncedChequesBinding.recyclerView.setLayoutManager((RecyclerView.LayoutManager)layoutManager);
                        support.FragmentListBouncedChequeBinding inquiryBouncedChequesBinding2 = this.fragment.binding;
                        if (inquiryBouncedChequesBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            inquiryBouncedChequesBinding2 = null;
                        }
                        inquiryBouncedChequesBinding2.recyclerView.setAdapter((RecyclerView.Adapter)adapter);
                    } else {
                        setUiState(this.fragment, ViewState.Empty);
                    }
                    break;
                case ERROR:
                    // i acts as a flag that becomes 1 only when the error object carries error
                    // code 12164.
                    int i = 0;

                    if (resource != null) {
                        ErrorResponseMessage errorResponseMessage = resource.error;
                        if (errorResponseMessage != null) {
                            Number errorCode = errorResponseMessage.getErrorCode();
                            if (errorCode != null && errorCode.intValue() == 12164) {
                                i = 1;
                            }
                        }
                    }
                    if (i != 0) {
                        // For that code the server's message is shown as a failure toast, and
                        // showError is not called.
                        support.MessageToast.show((Context) this.fragment.requireActivity(), 1, resource.error.getErrorMessage(), support.MessageToast.Type.Fail);
                    } else {
                        // Any other error goes to the base class's showError with false, but only
                        // when an error object is present; without one, no message is shown.
                        ErrorResponseMessage errorResponseMessage2 = resource.error;
                        if (errorResponseMessage2 != null) {
                            InquiryBouncedChequesFragment fragment = this.fragment;
                            fragment.showError(errorResponseMessage2.getErrorMessage(), false);
                        }
                    }
                    // The Error state is applied in all three cases, after any message has been
                    // shown.
                    setUiState(this.fragment, ViewState.Error);
                    break;
                default:
                    break;
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Reloads unconditionally, unlike setupViews, which respects isDataLoaded.
     */
    public static void reload(InquiryBouncedChequesFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        fragment.viewModel.loadBouncedCheques();
    }

    /**
     * The list shows only in Success and the empty view
     * only in Empty; Loading and Error hide both.
     */
    public static final void setUiState(InquiryBouncedChequesFragment fragment, ViewState state) {
        support.FragmentListBouncedChequeBinding stateBinding = null;
        // An exception inside the switch, including one from an unset binding, is logged and
        // swallowed; the read of binding after the try then throws again for an unset binding,
        // outside any catch.
        try {
            // Each case sets the state view to the given state and then sets the other two views;
            // for Empty, for example, emptyView becomes VISIBLE and recyclerView becomes GONE.
            switch (state) {
                case Loading: {
                    support.FragmentListBouncedChequeBinding inquiryBouncedChequesBinding = fragment.binding;
                    if (inquiryBouncedChequesBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        inquiryBouncedChequesBinding = null;
                    }
                    inquiryBouncedChequesBinding.stateView.setState(ViewState.Loading);
                    support.FragmentListBouncedChequeBinding inquiryBouncedChequesBinding2 = fragment.binding;
                    if (inquiryBouncedChequesBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        inquiryBouncedChequesBinding2 = null;
                    }
                    inquiryBouncedChequesBinding2.emptyView.setVisibility(View.GONE);
                    support.FragmentListBouncedChequeBinding inquiryBouncedChequesBinding3 = fragment.binding;
                    if (inquiryBouncedChequesBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        inquiryBouncedChequesBinding3 = null;
                    }
                    inquiryBouncedChequesBinding3.recyclerView.setVisibility(View.GONE);
                    break;
                }
                case Success: {
                    support.FragmentListBouncedChequeBinding inquiryBouncedChequesBinding = fragment.binding;
                    if (inquiryBouncedChequesBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        inquiryBouncedChequesBinding = null;
                    }
                    inquiryBouncedChequesBinding.stateView.setState(ViewState.Success);
                    support.FragmentListBouncedChequeBinding inquiryBouncedChequesBinding2 = fragment.binding;
                    if (inquiryBouncedChequesBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        inquiryBouncedChequesBinding2 = null;
                    }
                    inquiryBouncedChequesBinding2.emptyView.setVisibility(View.GONE);
                    support.FragmentListBouncedChequeBinding inquiryBouncedChequesBinding3 = fragment.binding;
                    if (inquiryBouncedChequesBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        inquiryBouncedChequesBinding3 = null;
                    }
                    inquiryBouncedChequesBinding3.recyclerView.setVisibility(View.VISIBLE);
                    break;
                }
                case Empty: {
                    support.FragmentListBouncedChequeBinding inquiryBouncedChequesBinding = fragment.binding;
                    if (inquiryBouncedChequesBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        inquiryBouncedChequesBinding = null;
                    }
                    inquiryBouncedChequesBinding.stateView.setState(ViewState.Empty);
                    support.FragmentListBouncedChequeBinding inquiryBouncedChequesBinding2 = fragment.binding;
                    if (inquiryBouncedChequesBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        inquiryBouncedChequesBinding2 = null;
                    }
                    inquiryBouncedChequesBinding2.emptyView.setVisibility(View.VISIBLE);
                    support.FragmentListBouncedChequeBinding inquiryBouncedChequesBinding3 = fragment.binding;
                    if (inquiryBouncedChequesBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        inquiryBouncedChequesBinding3 = null;
                    }
                    inquiryBouncedChequesBinding3.recyclerView.setVisibility(View.GONE);
                    break;
                }
                case Error: {
                    support.FragmentListBouncedChequeBinding inquiryBouncedChequesBinding = fragment.binding;
                    if (inquiryBouncedChequesBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        inquiryBouncedChequesBinding = null;
                    }
                    inquiryBouncedChequesBinding.stateView.setState(ViewState.Error);
                    support.FragmentListBouncedChequeBinding inquiryBouncedChequesBinding2 = fragment.binding;
                    if (inquiryBouncedChequesBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        inquiryBouncedChequesBinding2 = null;
                    }
                    inquiryBouncedChequesBinding2.emptyView.setVisibility(View.GONE);
                    support.FragmentListBouncedChequeBinding inquiryBouncedChequesBinding3 = fragment.binding;
                    if (inquiryBouncedChequesBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        inquiryBouncedChequesBinding3 = null;
                    }
                    inquiryBouncedChequesBinding3.recyclerView.setVisibility(View.GONE);
                    break;
                }
                // Any other ViewState leaves all three views unchanged, though the state view is
                // still made visible below.
                default:
                    break;
            }
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.log();
        }
        support.FragmentListBouncedChequeBinding inquiryBouncedChequesBinding = fragment.binding;
        if (inquiryBouncedChequesBinding != null) {
            stateBinding = inquiryBouncedChequesBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        // The state view is made visible after every call whatever the state, including Success,
        // where the list is visible as well.
        stateBinding.stateView.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the tapped cheque as a Parcelable under bouncedChequeModel along the action that leads
     * from the list to the detail destination.
     */
    public static final void navigateToDetail(InquiryBouncedChequesFragment fragment, Cheques cheque) {
        try {
            NavController controller = FragmentKt.findNavController((Fragment) fragment);
            Intrinsics.checkNotNullParameter(cheque, "");
            Bundle args = new Bundle();
            args.putParcelable("bouncedChequeModel", cheque);
            controller.navigate(mob.banking.android.R.id.action_listBouncedChequeFragment_to_detailBouncedChequesFragment, args);
        } catch (Exception e) {
            NoOpLogger.logError();
            e.getMessage();
            ErrorLogger.log();
        }
    }
}
