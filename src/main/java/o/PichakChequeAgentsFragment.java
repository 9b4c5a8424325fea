/*
 * Shows the list of a cheque's beneficiaries inside PichakChequeConfirmActivity, whose toolbar it
 * takes over. setupViews asks the shared view model to load the list, or shows the Error state
 * when there is no connection. initListeners observes the view model's beneficiaries LiveData and
 * turns each Resource into a ViewState, building a fresh list adapter on success. showState keeps
 * the state view, the empty view and the list in step, and a tap on the state view runs retry,
 * which repeats the load. The binding, the view model and the host activity are late-set fields:
 * reading any of them before it is set throws UninitializedPropertyAccessException.
 */
package o;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.PichakChequeConfirmActivity;
import mobile.banking.rest.entity.ErrorResponseMessage;
import mobile.banking.rest.entity.sayyad.PichakChequeBeneficiariesEntity;
import mobile.banking.rest.entity.sayyad.PichakChequeBeneficiariesResponseEntity;
import mobile.banking.viewmodel.PichakChequeConfirmViewModel;
import support.FragmentPichakChequeAgentsBinding;
import support.Resource;
import support.ViewState;

public final class PichakChequeAgentsFragment extends
        BaseVmFragment<PichakChequeConfirmViewModel> implements BackHandler {

    /**
     * Assigned in onCreateView from the inflated layout; every later method reads it and throws if
     * it is still null.
     */
    public FragmentPichakChequeAgentsBinding binding;
    /**
     * The hosting activity, cast and stored in onCreateView; initData and setupViews use its
     * toolbar, so it must be set before either of them runs.
     */
    private PichakChequeConfirmActivity chequeActivity;
    /**
     * This is reported through isActivityScoped, and nothing in this class changes it.
     */
    private boolean refreshEnabled = true;

    private PichakChequeAgentsFragment(boolean z) {
        super(R.layout.fragment_pichak_cheque_agents);
    }

    @Override
    public final boolean isActivityScoped() {
        return refreshEnabled;
    }

    @Override
    protected final void initData() {
        PichakChequeConfirmActivity chequeActivity = this.chequeActivity;
        if (chequeActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            chequeActivity = null;
        }
        // The toolbar is part of the activity's layout, not this fragment's, so the title and back
        // icon are set on the shared activity screen.
        support.ToolbarBinding toolbar = chequeActivity.binding.toolbar;
        // The back button made visible here gets its click handler in setupViews.
        toolbar.title.setText(getString(R.string.cheque_Status_Inquiry_agent_title));
        toolbar.backIcon.setVisibility(View.VISIBLE);
    }

    @Override
    protected final void initListeners() {
        // The view model must be set before this runs. The observer registered below uses the
        // view's lifecycle owner, so LiveData removes it when the view is destroyed. When a new
        // view starts observing, LiveData hands it the latest value, so a recreated view gets the
        // last state again.
        PichakChequeConfirmViewModel viewModelHolder = this.viewModel;
        if (viewModelHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewModelHolder = null;
        }
        // Updates the list and the screen state for each state of the beneficiaries request.
        final class BeneficiariesStateCallback extends Lambda implements Function1 {
            private PichakChequeAgentsFragment fragment;

            BeneficiariesStateCallback(PichakChequeAgentsFragment pichakChequeAgentsFragment) {
                super(1);
                this.fragment = pichakChequeAgentsFragment;
            }

            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                // obj is the Resource posted to the LiveData; a value of any other type would fail
                // this cast.
                Resource uiState = (Resource) obj;
                // This runs once for each value posted to beneficiariesLiveData while the view lifecycle
                // is at least started.
                switch (uiState.status) {
                    case LOADING:
                        accessShowState(fragment, ViewState.Loading);
                        break;
                    case SUCCESS: {
                        PichakChequeBeneficiariesResponseEntity pichakChequeBeneficiariesResponseEntity = (PichakChequeBeneficiariesResponseEntity) uiState.data;
                        // A null response or a null list falls through to the Empty state below,
                        // just as an empty list does.
                        ArrayList<PichakChequeBeneficiariesEntity> chequeBeneficiaries = pichakChequeBeneficiariesResponseEntity != null ? pichakChequeBeneficiariesResponseEntity.getChequeBeneficiaries() : null;
                        Collection collection = chequeBeneficiaries;
                        if (collection == null || collection.isEmpty()) {
                            accessShowState(fragment, ViewState.Empty);
                            break;
                        }
                        // A new adapter is built for each SUCCESS value, so a retry that succeeds
                        // shows only the new list and does not append to the old one.
                        BeneficiaryAdapter beneficiaryAdapter = new BeneficiaryAdapter(new ConfirmBeneficiaryFunction(fragment));
                        FragmentPichakChequeAgentsBinding chequeAgentsBinding = fragment.binding;
                        if (chequeAgentsBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            chequeAgentsBinding = null;
                        }
                        chequeAgentsBinding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
                        // This check cannot fail here, because collection is the same list and was
                        // found non-empty above.
                        Intrinsics.checkNotNullParameter(chequeBeneficiaries, "");
                        beneficiaryAdapter.beneficiaries.addAll(collection);
                        // Items are added before the adapter is attached. For example, with 3
                        // beneficiaries this reports positions 0 to 2 as inserted.
                        beneficiaryAdapter.notifyItemRangeInserted(0, beneficiaryAdapter.beneficiaries.size());
                        FragmentPichakChequeAgentsBinding chequeAgentsBinding2 = fragment.binding;
                        if (chequeAgentsBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            chequeAgentsBinding2 = null;
                        }
                        chequeAgentsBinding2.recyclerView.setAdapter(beneficiaryAdapter);
                        // Success makes the list visible and hides the empty view; see showState.
                        accessShowState(fragment, ViewState.Success);
                        break;
                    }
                    case ERROR: {
                        // The Error state is shown first. The message follows only when the
                        // Resource carries an error body, so a null error leaves just the state
                        // view.
                        accessShowState(fragment, ViewState.Error);
                        ErrorResponseMessage errorResponseMessage = uiState.error;
                        if (errorResponseMessage != null) {
                            fragment.showError(fragment.validateResponse(errorResponseMessage.getErrorMessage()), false);
                        }
                        break;
                    }
                    // Any other status leaves the screen as it is.
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
        }
        ((LiveData) viewModelHolder.getBeneficiariesLiveData()).observe(
                getViewLifecycleOwner(),
                new PichakChequeAcceptObserver(new BeneficiariesStateCallback(this)));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        // The layout is inflated with the fragment's own getLayoutInflater(), not the inflater
        // argument, which is only null-checked. attachToParent is false because the fragment
        // framework adds the returned root to container itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_pichak_cheque_agents, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        FragmentPichakChequeAgentsBinding realse = (FragmentPichakChequeAgentsBinding) inflate;
        Intrinsics.checkNotNullParameter(realse, "");
        this.binding = realse;
        FragmentPichakChequeAgentsBinding chequeAgentsBinding = null;
        if (realse == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            realse = null;
        }
        View root = realse.getRoot();
        Intrinsics.checkNotNull(root);
        // The font is read from the assets of GeneralActivity.currentActivity, a static that must
        // be non-null here. It is applied to the root's views through UiUtils.applyTypeface.
        UiUtils.applyTypeface((ViewGroup) root, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));
        // getActivity() must be non-null and must be a PichakChequeConfirmActivity; otherwise
        // checkNotNull or the cast below throws.
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        PichakChequeConfirmActivity activity2 = (PichakChequeConfirmActivity) activity;
        Intrinsics.checkNotNullParameter(activity2, "");
        this.chequeActivity = activity2;
        // The value that super.onCreateView returns is ignored; this binding's root is what gets
        // returned.
        super.onCreateView(inflater, container, savedInstanceState);
        FragmentPichakChequeAgentsBinding chequeAgentsBinding2 = this.binding;
        if (chequeAgentsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            chequeAgentsBinding = chequeAgentsBinding2;
        }
        View root2 = chequeAgentsBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "");
        return root2;
    }

    @Override
    protected final void setupViews(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        // With no connection no request is made. The Error state hides both the list and the empty
        // view, and the state view's click, set below, is the way to try again.
        if (checkInternetConnection()) {
            PichakChequeConfirmViewModel viewModelHolder = this.viewModel;
            if (viewModelHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                viewModelHolder = null;
            }
            PichakChequeConfirmViewModel pichakChequeConfirmViewModel = viewModelHolder;
            // Results come back through beneficiariesLiveData, which initListeners observes.
            pichakChequeConfirmViewModel.loadBeneficiaries();
        } else {
            showState(ViewState.Error);
        }
        FragmentPichakChequeAgentsBinding chequeAgentsBinding = this.binding;
        if (chequeAgentsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            chequeAgentsBinding = null;
        }
        // Each tap on the state view runs retry, which checks the connection again before loading.
        chequeAgentsBinding.stateView.setOnClick(v -> retry(this));
        PichakChequeConfirmActivity pichakChequeConfirmActivity = this.chequeActivity;
        if (pichakChequeConfirmActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            pichakChequeConfirmActivity = null;
        }
        // The back icon's listener is set on the activity's toolbar, replacing any listener set
        // there before.
        pichakChequeConfirmActivity.binding.toolbar.backIcon.setOnClickListener(new BackClickListener(this));
    }

    /** The toolbar's back button (BackClickListener) goes up, as navigateUp does. */
    @Override
    public void handleBack() {
        navigateUp(this);
    }

    /**
     * findNavController throws IllegalStateException when the fragment is not hosted in a
     * NavHostFragment.
     */
    public static void navigateUp(PichakChequeAgentsFragment pichakChequeAgentsFragment) {
        Intrinsics.checkNotNullParameter(pichakChequeAgentsFragment, "");
        FragmentKt.findNavController(pichakChequeAgentsFragment).navigateUp();
    }

    /**
     * This repeats the initial load in setupViews, including the offline fallback. Keep the
     * two in step.
     */
    public static void retry(PichakChequeAgentsFragment pichakChequeAgentsFragment) {
        Intrinsics.checkNotNullParameter(pichakChequeAgentsFragment, "");
        if (pichakChequeAgentsFragment.checkInternetConnection()) {
            PichakChequeConfirmViewModel viewModelHolder = pichakChequeAgentsFragment.viewModel;
            if (viewModelHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                viewModelHolder = null;
            }
            PichakChequeConfirmViewModel pichakChequeConfirmViewModel = viewModelHolder;
            pichakChequeConfirmViewModel.loadBeneficiaries();
            return;
        }
        pichakChequeAgentsFragment.showState(ViewState.Error);
    }

    /**
     * The byte and boolean parameters only route construction to the layout passed to
     * BaseVmFragment.
     */
    private PichakChequeAgentsFragment(byte b) {
        this(true);
    }

    /**
     * Android needs a public no-argument constructor to recreate a fragment. This one chains
     * through the byte and boolean constructors.
     */
    public PichakChequeAgentsFragment() {
        this((byte) 0);
    }

    /**
     * Passes straight through to the private showState; the beneficiaries callback in
     * initListeners calls it for each state.
     */
    public static final void accessShowState(PichakChequeAgentsFragment pichakChequeAgentsFragment, ViewState screenState) {
        pichakChequeAgentsFragment.showState(screenState);
    }

    private final void showState(ViewState screenState) {
        FragmentPichakChequeAgentsBinding chequeAgentsBinding = this.binding;
        FragmentPichakChequeAgentsBinding chequeAgentsBinding2 = null;
        if (chequeAgentsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            chequeAgentsBinding = null;
        }
        // stateView receives every state. The switch then sets the list and the empty view: Empty
        // shows only the empty view, Error and Loading hide both, and Success shows only the list.
        // Any other ViewState leaves their visibility unchanged.
        chequeAgentsBinding.stateView.setState(screenState);
        switch (screenState) {
            case Empty:
                FragmentPichakChequeAgentsBinding chequeAgentsBinding3 = this.binding;
                if (chequeAgentsBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    chequeAgentsBinding3 = null;
                }
                chequeAgentsBinding3.emptyView.setVisibility(View.VISIBLE);
                FragmentPichakChequeAgentsBinding chequeAgentsBinding4 = this.binding;
                if (chequeAgentsBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                } else {
                    chequeAgentsBinding2 = chequeAgentsBinding4;
                }
                chequeAgentsBinding2.recyclerView.setVisibility(View.GONE);
                return;
            case Error:
                FragmentPichakChequeAgentsBinding chequeAgentsBinding5 = this.binding;
                if (chequeAgentsBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    chequeAgentsBinding5 = null;
                }
                chequeAgentsBinding5.emptyView.setVisibility(View.GONE);
                FragmentPichakChequeAgentsBinding chequeAgentsBinding6 = this.binding;
                if (chequeAgentsBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                } else {
                    chequeAgentsBinding2 = chequeAgentsBinding6;
                }
                chequeAgentsBinding2.recyclerView.setVisibility(View.GONE);
                return;
            default:
                return;
            case Loading:
                FragmentPichakChequeAgentsBinding chequeAgentsBinding7 = this.binding;
                if (chequeAgentsBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    chequeAgentsBinding7 = null;
                }
                chequeAgentsBinding7.emptyView.setVisibility(View.GONE);
                FragmentPichakChequeAgentsBinding chequeAgentsBinding8 = this.binding;
                if (chequeAgentsBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                } else {
                    chequeAgentsBinding2 = chequeAgentsBinding8;
                }
                chequeAgentsBinding2.recyclerView.setVisibility(View.GONE);
                return;
            case Success:
                FragmentPichakChequeAgentsBinding chequeAgentsBinding9 = this.binding;
                if (chequeAgentsBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    chequeAgentsBinding9 = null;
                }
                chequeAgentsBinding9.emptyView.setVisibility(View.GONE);
                FragmentPichakChequeAgentsBinding chequeAgentsBinding10 = this.binding;
                if (chequeAgentsBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                } else {
                    chequeAgentsBinding2 = chequeAgentsBinding10;
                }
                chequeAgentsBinding2.recyclerView.setVisibility(View.VISIBLE);
                return;
        }
    }
}
