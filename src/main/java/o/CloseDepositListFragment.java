/*
 * Shows the list of deposit-close requests and lets the user filter it, add a request or cancel
 * one, keeping the list's view state in step with the view model. setupViews starts the first
 * load, either by posting the default entity built in the constructor or by reloading the current
 * one. initData registers three observers: one on depositCloseListRequest that starts a background
 * load, CloseDepositListCancelHandler on animationCloseResult and CloseDepositListStateHandler on
 * depositCloseList. Both handlers call back into the private setState through updateState and into
 * the static helpers for dialogs, navigation and cancelling. onPause and onResume keep the list's
 * scroll position in an in-memory bundle.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.RequestToCloseDepositActivity;
import mobile.banking.application.MobileApplication;
import mobile.banking.rest.entity.DepositCloseResponseModel;
import mobile.banking.rest.entity.GetDepositCloseListRequestEntity;
import mobile.banking.viewmodel.DepositCloseViewModel;
import support.PreferenceHolder;
import support.ViewState;

public final class CloseDepositListFragment extends BaseVmFragment<DepositCloseViewModel> {
    /**
     * In-memory bundle, not the saved-instance state: filled in onPause and read in onResume, so
     * it lasts only as long as this instance.
     */
    private Bundle savedState;
    /**
     * Replaced by CloseDepositListStateHandler with a new LinearLayoutManager on every non-empty
     * result.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Set in onCreateView; each read of it in this class checks it and throws through
     * throwUninitializedPropertyAccessException if it is still unset.
     */
    public CloseDepositListBinding binding;
    /**
     * Returned by isActivityScoped. Nothing here changes it, so it is always true.
     */
    private boolean retainInstance = true;
    /**
     * Default filter, built once per instance in the constructor, so the same object is posted
     * each time setupViews reaches the canClose branch.
     */
    private final GetDepositCloseListRequestEntity requestEntity;
    @Override
    public final boolean isActivityScoped() {
        return retainInstance;
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        // The layout id comes from getLayoutId of the base class, and the cast below assumes that
        // layout produces a CloseDepositListBinding.
        ViewDataBinding viewDataBinding = inflateBinding(getLayoutId(), container);
        // Throws if inflation gave no binding, before anything is stored.
        Intrinsics.checkNotNull(viewDataBinding);
        CloseDepositListBinding closeDepositListBinding2 = (CloseDepositListBinding) viewDataBinding;
        Intrinsics.checkNotNullParameter(closeDepositListBinding2, "");
        this.binding = closeDepositListBinding2;
        CloseDepositListBinding closeDepositListBinding3 = this.binding;
        if (closeDepositListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            closeDepositListBinding3 = null;
        }
        // The binding's root becomes the fragment's view, so the view and the binding always come
        // from the same inflation.
        View root = closeDepositListBinding3.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "");
        return root;
    }
    @Override
    protected final void setupViews(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        try {
            CloseDepositListBinding stateBinding = null;
            // When canLoad is false, as a row click sets it before opening the detail screen, no
            // load starts and the views keep the state they already had.
            if (this.viewModel.getCanLoad()) {
                // Loading hides the list, the empty layout and the add button until a result
                // arrives through one of the observers.
                this.setState(ViewState.Loading);
                // postValue stores the value only when the main thread runs the posted task.
                // Observers of depositCloseListRequest receive the new entity later, and the
                // observer set in initData runs the load for it.
                if (this.viewModel.getCanClose()) {
                    DepositCloseViewModel depositCloseViewModel2 = this.viewModel;
                    GetDepositCloseListRequestEntity getDepositCloseListRequestEntity = this.requestEntity;
                    Intrinsics.checkNotNullParameter(getDepositCloseListRequestEntity, "");
                    depositCloseViewModel2.getDepositCloseListRequest().postValue(getDepositCloseListRequestEntity);
                } else {
                    // The load runs off the main thread. Its result comes back through
                    // depositCloseList, which is observed in initData.
                    retryLoad(this);
                }
            }
            CloseDepositListBinding closeDepositListBinding = this.binding;
            if (closeDepositListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            } else {
                stateBinding = closeDepositListBinding;
            }
            // The state view's click listener is set whether or not a load started.
            stateBinding.stateView.setOnClickListener(new CloseDepositRetryClickListener(this));
        } catch (Exception e2) {
            e2.getMessage();
            NoOpLogger.log();
        }
    }
    @Override
    public final void setupBackPressed() {
        final CloseDepositListFragment closeDepositListFragment = this;
        // The callback is bound to this fragment's lifecycle and enabled from the start, so while
        // the fragment is active a back press finishes the whole host activity.
        requireActivity().getOnBackPressedDispatcher().addCallback((LifecycleOwner) this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                closeDepositListFragment.requireActivity().finish();
            }
        });
    }
    @Override
    protected final void initListeners() {
        try {
            // The filter button lives in the host activity's binding (its header button), so it is wired only
            // when the host is RequestToCloseDepositActivity. In any other host, only the add
            // button gets a listener.
            if (getActivity() instanceof RequestToCloseDepositActivity) {
                FragmentActivity activity = getActivity();
                Intrinsics.checkNotNull(activity);
                AbstractFragmentBinding abstractFragmentBinding = ((RequestToCloseDepositActivity) activity).binding;
                if (abstractFragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    abstractFragmentBinding = null;
                }
                abstractFragmentBinding.refreshButton.setOnClickListener(new FilterButtonClickListener(this));
            }
            CloseDepositListBinding closeDepositListBinding = this.binding;
            if (closeDepositListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                closeDepositListBinding = null;
            }
            closeDepositListBinding.addButton.setOnClickListener(new AddButtonClickListener(this));
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }
    @Override
    protected final void initData() {
        try {
            // getActivity is null when the fragment is not attached; then no request observer is
            // registered, and a later posted filter starts no load from here.
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // The loading state is set only when an activity is present; the two
                // fragment-owned observers below are registered either way.
                setState(ViewState.Loading);
                LiveData requestData = this.viewModel.getDepositCloseListRequest();
                // The request observer uses the activity as its owner, so it stays registered
                // after this fragment's view is gone and keeps reacting while the activity is
                // started.
                LifecycleOwner activityOwner = (LifecycleOwner) activity;
                // Reloads the list whenever a new request entity is posted
                final class ListRequestObserver extends Lambda implements Function1 {
                    private CloseDepositListFragment fragment;

                    @Override
                    public final Object invoke(Object obj) {
                        GetDepositCloseListRequestEntity getDepositCloseListRequestEntity = (GetDepositCloseListRequestEntity) obj;
                        final DepositCloseViewModel depositCloseViewModel = this.fragment.viewModel;
                        try {
                            // Every delivered entity starts a new load, null included; LiveData
                            // also hands a new observer the current value once its owner is
                            // active, so an entity set earlier is loaded right after registration.
                            BackgroundRunner.run(() -> DepositCloseViewModel.loadDepositCloseList(depositCloseViewModel,
                                    getDepositCloseListRequestEntity));
                        } catch (Exception e2) {
                            e2.getMessage();
                            NoOpLogger.log();
                        }
                        return Unit.INSTANCE;
                    }

                    ListRequestObserver(CloseDepositListFragment closeDepositListFragment2) {
                        super(1);
                        this.fragment = closeDepositListFragment2;
                    }
                }
                Function1 requestFunction = new ListRequestObserver(this);
                requestData.observe(activityOwner, (Observer) new ObserverFunctionAdapter(requestFunction));
            }
            // Separate try blocks let a failure on one registration leave the other in place.
            try {
                LiveData cancelResult = this.viewModel.getAnimationCloseResult();
                Function1 cancelFunction = new CloseDepositListCancelHandler(this);
                // Owned by the fragment, so this observer and the list observer below follow the
                // fragment's lifecycle rather than the activity's.
                cancelResult.observe((LifecycleOwner) this, (Observer) new ObserverFunctionAdapter(cancelFunction));
            } catch (Exception e2) {
                e2.getMessage();
                NoOpLogger.log();
            }
            try {
                LiveData depositList = this.viewModel.getDepositCloseList();
                // This handler owns the list and sets Success, Empty or Error after each load.
                Function1 listFunction = new CloseDepositListStateHandler(this);
                depositList.observe((LifecycleOwner) this, (Observer) new ObserverFunctionAdapter(listFunction));
            } catch (Exception e3) {
                e3.getMessage();
                NoOpLogger.log();
            }
        } catch (Exception e4) {
            e4.getMessage();
            NoOpLogger.log();
        }
    }
    /**
     * Maps a state onto four views: the add button, the state view, the empty layout and the list.
     * Only Success shows the list, only Empty shows the empty layout, and the add button is hidden
     * only while loading.
     */
    private final void setState(ViewState viewState) {
        CloseDepositListBinding closeDepositListBinding;
        try {
            // Each branch reads this.binding again; if it is unset, the throw is caught below and
            // the rest of that branch is skipped.
            switch (viewState) {
                case Loading:
                    CloseDepositListBinding closeDepositListBinding3 = this.binding;
                    if (closeDepositListBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        closeDepositListBinding3 = null;
                    }
                    closeDepositListBinding3.addButton.setVisibility(View.GONE);
                    CloseDepositListBinding closeDepositListBinding4 = this.binding;
                    if (closeDepositListBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        closeDepositListBinding4 = null;
                    }
                    closeDepositListBinding4.stateView.setState(ViewState.Loading);
                    CloseDepositListBinding closeDepositListBinding5 = this.binding;
                    if (closeDepositListBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        closeDepositListBinding5 = null;
                    }
                    closeDepositListBinding5.emptyLayout.setVisibility(View.GONE);
                    CloseDepositListBinding closeDepositListBinding6 = this.binding;
                    if (closeDepositListBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        closeDepositListBinding6 = null;
                    }
                    closeDepositListBinding6.recyclerView.setVisibility(View.GONE);
                    break;
                case Success:
                    CloseDepositListBinding closeDepositListBinding7 = this.binding;
                    if (closeDepositListBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        closeDepositListBinding7 = null;
                    }
                    closeDepositListBinding7.addButton.setVisibility(View.VISIBLE);
                    CloseDepositListBinding closeDepositListBinding8 = this.binding;
                    if (closeDepositListBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        closeDepositListBinding8 = null;
                    }
                    closeDepositListBinding8.stateView.setState(ViewState.Success);
                    CloseDepositListBinding closeDepositListBinding9 = this.binding;
                    if (closeDepositListBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        closeDepositListBinding9 = null;
                    }
                    closeDepositListBinding9.emptyLayout.setVisibility(View.GONE);
                    CloseDepositListBinding closeDepositListBinding10 = this.binding;
                    if (closeDepositListBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        closeDepositListBinding10 = null;
                    }
                    closeDepositListBinding10.recyclerView.setVisibility(View.VISIBLE);
                    break;
                case Empty:
                    // canClose chooses between the two empty-list messages; when messageView is
                    // null, the text is skipped and the layout is still shown.
                    if (this.viewModel.getCanClose()) {
                        CloseDepositListBinding closeDepositListBinding11 = this.binding;
                        if (closeDepositListBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            closeDepositListBinding11 = null;
                        }
                        TextView emptyText = closeDepositListBinding11.emptyLayout.messageView;
                        if (emptyText != null) {
                            emptyText.setText(getString(mob.banking.android.R.string.closeDeposit_list_empty));
                        }
                    } else {
                        CloseDepositListBinding closeDepositListBinding12 = this.binding;
                        if (closeDepositListBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            closeDepositListBinding12 = null;
                        }
                        TextView emptyText2 = closeDepositListBinding12.emptyLayout.messageView;
                        if (emptyText2 != null) {
                            emptyText2.setText(getString(mob.banking.android.R.string.closeDeposit_list_empty2));
                        }
                    }
                    CloseDepositListBinding closeDepositListBinding13 = this.binding;
                    if (closeDepositListBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        closeDepositListBinding13 = null;
                    }
                    // Unlike Loading, Empty keeps the add button visible next to the empty
                    // message.
                    closeDepositListBinding13.addButton.setVisibility(View.VISIBLE);
                    CloseDepositListBinding closeDepositListBinding14 = this.binding;
                    if (closeDepositListBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        closeDepositListBinding14 = null;
                    }
                    closeDepositListBinding14.stateView.setState(ViewState.Empty);
                    CloseDepositListBinding closeDepositListBinding15 = this.binding;
                    if (closeDepositListBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        closeDepositListBinding15 = null;
                    }
                    closeDepositListBinding15.emptyLayout.setVisibility(View.VISIBLE);
                    CloseDepositListBinding closeDepositListBinding16 = this.binding;
                    if (closeDepositListBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        closeDepositListBinding16 = null;
                    }
                    closeDepositListBinding16.recyclerView.setVisibility(View.GONE);
                    break;
                case Error:
                    CloseDepositListBinding closeDepositListBinding17 = this.binding;
                    if (closeDepositListBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        closeDepositListBinding17 = null;
                    }
                    // Error also keeps the add button and hides both the list and the empty
                    // layout, leaving the state view to show the error.
                    closeDepositListBinding17.addButton.setVisibility(View.VISIBLE);
                    CloseDepositListBinding closeDepositListBinding18 = this.binding;
                    if (closeDepositListBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        closeDepositListBinding18 = null;
                    }
                    closeDepositListBinding18.stateView.setState(ViewState.Error);
                    CloseDepositListBinding closeDepositListBinding19 = this.binding;
                    if (closeDepositListBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        closeDepositListBinding19 = null;
                    }
                    closeDepositListBinding19.emptyLayout.setVisibility(View.GONE);
                    CloseDepositListBinding closeDepositListBinding20 = this.binding;
                    if (closeDepositListBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        closeDepositListBinding20 = null;
                    }
                    closeDepositListBinding20.recyclerView.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
        // This step is outside the try, so an unset binding here is not caught and throws to the
        // caller; when it runs, the state view is visible after every state, the default case
        // included.
        CloseDepositListBinding closeDepositListBinding21 = this.binding;
        if (closeDepositListBinding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            closeDepositListBinding = null;
        } else {
            closeDepositListBinding = closeDepositListBinding21;
        }
        closeDepositListBinding.stateView.setVisibility(View.VISIBLE);
    }
    @Override
    public final void onResume() {
        CloseDepositListBinding closeDepositListBinding = null;
        super.onResume();
        // Restore the list scroll position saved in onPause
        if (this.savedState != null) {
            // savedState stays null until the first onPause, so the first resume restores nothing.
            Parcelable parcelable = null;
            Bundle bundle = this.savedState;
            if (bundle != null) {
                parcelable = bundle.getParcelable("LIST_STATE_KEY");
            }
            CloseDepositListBinding closeDepositListBinding2 = this.binding;
            if (closeDepositListBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            } else {
                closeDepositListBinding = closeDepositListBinding2;
            }
            // The position goes to the layout manager attached now; a later non-empty result
            // installs a new LinearLayoutManager that starts at the top.
            RecyclerView.LayoutManager layoutManager = closeDepositListBinding.recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(parcelable);
            }
        }
    }
    @Override
    public final void onPause() {
        CloseDepositListBinding closeDepositListBinding = null;
        super.onPause();
        // A new bundle on each pause replaces the previous one, so only the latest position is
        // kept.
        this.savedState = new Bundle();
        CloseDepositListBinding closeDepositListBinding2 = this.binding;
        if (closeDepositListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            closeDepositListBinding = closeDepositListBinding2;
        }
        RecyclerView.LayoutManager layoutManager = closeDepositListBinding.recyclerView.getLayoutManager();
        // With no layout manager, the key is stored with a null value, and onResume then passes
        // null on.
        Parcelable onSaveInstanceState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
        Bundle bundle = this.savedState;
        if (bundle != null) {
            bundle.putParcelable("LIST_STATE_KEY", onSaveInstanceState);
        }
    }

    /**
     * Chains through the private constructors to the one that sets the layout and builds the
     * default filter.
     */
    public CloseDepositListFragment() {
        this((byte) 0);
    }

    private CloseDepositListFragment(byte b) {
        this(true);
    }

    private CloseDepositListFragment(boolean z) {
        // Passes the list layout id to BaseVmFragment, which getLayoutId and inflateBinding then
        // use.
        super(mob.banking.android.R.layout.fragment_close_deposit_list);
        DateUtils2 dateUtils2 = DateUtils2.INSTANCE;
        String resolve = DateUtils2.resolve(-12, DateUtils2.key());
        DateUtils2 dateUtils22 = DateUtils2.INSTANCE;
        String resolve2 = DateUtils2.resolve(0, DateUtils2.key());
        // The default entity takes -1 for both numeric fields and two strings from
        // DateUtils2.resolve, called with -12 and 0 on the same key.
        this.requestEntity = new GetDepositCloseListRequestEntity(-1, -1, resolve, resolve2);
    }

    /**
     * Static bridge that lets the observer classes reach the private setState.
     */
    public static final void updateState(CloseDepositListFragment closeDepositListFragment, ViewState viewState) {
        closeDepositListFragment.setState(viewState);
    }

    /**
     * Opens the filter screen by a fixed action id and passes no arguments.
     */
    public static void navigateToFilter(CloseDepositListFragment closeDepositListFragment) {
        Intrinsics.checkNotNullParameter(closeDepositListFragment, "");
        NavController controller = FragmentKt.findNavController((Fragment) closeDepositListFragment);
        DepositActions.Navigator navigator = DepositActions.navigator;
        controller.navigate((NavDirections) new ActionOnlyNavDirections(mob.banking.android.R.id.action_closeDepositListFragment_to_closeDepositFilterFragment));
    }

    /**
     * Reloads with whatever filter depositCloseListRequest holds at the moment, which is null if none was
     * ever set.
     */
    public static void retryLoad(CloseDepositListFragment closeDepositListFragment) {
        Intrinsics.checkNotNullParameter(closeDepositListFragment, "");
        final DepositCloseViewModel depositCloseViewModel = closeDepositListFragment.viewModel;
        GetDepositCloseListRequestEntity requestEntity = closeDepositListFragment.viewModel.getDepositCloseListRequest().getValue();
        try {
            // A failure to schedule the load is caught and logged, so the retry leaves the current
            // view state as it is.
            BackgroundRunner.run(() -> DepositCloseViewModel.loadDepositCloseList(depositCloseViewModel, requestEntity));
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Shared preferences are opened lazily into a static holder in private mode.
     * markFirstTimeAndNavigate reuses the same holder.
     */
    public static void onAddDepositClick(CloseDepositListFragment closeDepositListFragment) {
        Intrinsics.checkNotNullParameter(closeDepositListFragment, "");
        if (PreferenceHolder.preferences == null) {
            // MODE_PRIVATE keeps the file to this app; the file name and flag key must match the
            // ones markFirstTimeAndNavigate writes.
            PreferenceHolder.preferences = MobileApplication.getAppContext().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
        }
        // The introduction dialog is shown only until the user confirms it once
        if (!PreferenceHolder.preferences.getBoolean("isFirstTimeAddDepositClose", false)) {
            try {
                // Inflated with a null parent, so the custom view gets no layout params from a
                // container; the font below is passed with the constraintRoot group to
                // UiUtils.applyTypeface.
                View inflate = LayoutInflater.from((Context) closeDepositListFragment.requireActivity()).inflate(mob.banking.android.R.layout.dialog_first_deposit_close, (ViewGroup) null);
                UiUtils.applyTypeface((ViewGroup) inflate.findViewById(mob.banking.android.R.id.constraintRoot),
                        Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));
                MessageBox.Builder builder = new MessageBox.Builder((Context) closeDepositListFragment.requireActivity());
                builder.params.customView = inflate;
                builder.params.viewSpacing = 0;
                CharSequence understoodText = closeDepositListFragment.getString(mob.banking.android.R.string.understood);
                // The confirm listener holds the fragment so the next step can run after the user
                // presses the positive button.
                FirstTimeDialogOkListener okListener = new FirstTimeDialogOkListener(closeDepositListFragment);
                builder.params.positiveText = understoodText;
                builder.params.positiveListener = okListener;
                builder.show();
                // Returns without navigating; moving on is left to the dialog's positive button.
                return;
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
                return;
            }
        }
        // Reached only when the flag is already true, so the dialog is skipped on later clicks.
        NavController controller = FragmentKt.findNavController((Fragment) closeDepositListFragment);
        DepositActions.Navigator navigator = DepositActions.navigator;
        controller.navigate((NavDirections) new ActionOnlyNavDirections(mob.banking.android.R.id.action_DepositList_to_closeDepositRequest));
    }

    /**
     * The view model's cancel takes the request's unique id as a string. Its result arrives
     * through animationCloseResult.
     */
    public static void cancelRequest(CloseDepositListFragment closeDepositListFragment, DepositCloseResponseModel depositCloseResponseModel) {
        Intrinsics.checkNotNullParameter(closeDepositListFragment, "");
        Intrinsics.checkNotNullParameter(depositCloseResponseModel, "");
        DepositCloseViewModel depositCloseViewModel = closeDepositListFragment.viewModel;
        // String.valueOf turns an id such as 1024 into the text "1024" for the request entity.
        String uniqueId = String.valueOf(depositCloseResponseModel.getUniqueId());
        depositCloseViewModel.cancelCloseDeposit(new DepositCancelRequestEntity(uniqueId));
    }

    /**
     * Sets the first-time flag and then opens the request screen with the same action id that
     * onAddDepositClick uses once the flag is set.
     */
    public static void markFirstTimeAndNavigate(CloseDepositListFragment closeDepositListFragment) {
        Intrinsics.checkNotNullParameter(closeDepositListFragment, "");
        if (PreferenceHolder.preferences == null) {
            PreferenceHolder.preferences = MobileApplication.getAppContext().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
        }
        // The flag is written with commit, which writes synchronously on this thread, before
        // navigating, so the next add click goes straight to the request screen.
        SharedPreferences.Editor editor = PreferenceHolder.preferences.edit();
        editor.putBoolean("isFirstTimeAddDepositClose", true);
        editor.commit();
        NavController controller = FragmentKt.findNavController((Fragment) closeDepositListFragment);
        DepositActions.Navigator navigator = DepositActions.navigator;
        controller.navigate((NavDirections) new ActionOnlyNavDirections(mob.banking.android.R.id.action_DepositList_to_closeDepositRequest));
    }

    /**
     * Builds the cancel confirmation for one row from the row object and the builder that
     * CloseDepositListStateHandler shares across that list.
     */
    public static final void showCancelDialog(CloseDepositListFragment closeDepositListFragment, Object obj, MessageBox.Builder builder) {
        try {
            // A null row throws here and is caught below, so no dialog appears.
            Intrinsics.checkNotNull(obj);
            DepositCloseResponseModel depositCloseResponseModel = (DepositCloseResponseModel) obj;
            CharSequence title = closeDepositListFragment.getString(mob.banking.android.R.string.cancelRequestDepositClose);
            // The same builder serves every row of one loaded list, so each call resets the title,
            // message and both buttons before a dialog is created.
            builder.params.title = title;
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            closeDepositListFragment.getResources();
            Intrinsics.checkNotNullExpressionValue("\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc\u060c \u0622\u06cc\u0627 \u0645\u0627\u06cc\u0644 \u0628\u0647 \u0644\u063a\u0648 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0633\u062a\u0646 \u0633\u067e\u0631\u062f\u0647 \u0628\u0647 \u0634\u0645\u0627\u0631\u0647 %s \u0647\u0633\u062a\u06cc\u062f\u061f",
                    "");
            // The single %s in the template receives the deposit number; Arrays.copyOf only builds
            // the one-element argument array for the format call.
            String message = String.format("\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc\u060c \u0622\u06cc\u0627 \u0645\u0627\u06cc\u0644 \u0628\u0647 \u0644\u063a\u0648 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0633\u062a\u0646 \u0633\u067e\u0631\u062f\u0647 \u0628\u0647 \u0634\u0645\u0627\u0631\u0647 %s \u0647\u0633\u062a\u06cc\u062f\u061f",
                    Arrays.copyOf(new Object[]{depositCloseResponseModel.getDepositNumber()}, 1));
            Intrinsics.checkNotNullExpressionValue(message, "");
            builder.params.message = message;
            CharSequence cancelText = closeDepositListFragment.getString(mob.banking.android.R.string.cmd_Cancel);
            ErrorOkListener dismissListener = new ErrorOkListener();
            // The negative button carries cmd_Cancel with an ErrorOkListener, while the confirming
            // action sits on the neutral button.
            builder.params.negativeText = cancelText;
            builder.params.negativeListener = dismissListener;
            closeDepositListFragment.getResources();
            CharSequence confirmText = "\u0644\u063a\u0648 \u062f\u0631\u062e\u0648\u0627\u0633\u062a";
            // The confirm listener captures this fragment and this row, so a later confirm acts on
            // the row that opened the dialog.
            CancelRequestConfirmListener confirmListener = new CancelRequestConfirmListener(closeDepositListFragment, depositCloseResponseModel);
            builder.params.neutralText = confirmText;
            builder.params.neutralListener = confirmListener;
            // create builds a new dialog from the params as they stand now, so the reused builder
            // yields one dialog per call.
            builder.create().show();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    public static void init() {}
}
