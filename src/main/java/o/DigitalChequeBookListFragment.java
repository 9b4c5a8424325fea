/*
 * Shows the cheque books returned for the report request in the navigation arguments and handles
 * their cancellation. observeViewModel connects ViewStateHandler to the report LiveData, and that
 * handler calls showState and populateList. It also connects CancelResultObserver to the cancel
 * event. populateList builds the adapter with ChequeBookCancelRequestHandler and
 * NavigateToDetailHandler. A cancel tap runs showCancelConfirmation, whose OK button calls
 * cancelChequeBook; CancelResultObserver then dismisses the stored confirmationDialog and reloads
 * the list through the ViewModel. The static helpers and the handlers read the public binding, so
 * they need onCreateView to have run first, and the RecyclerView's scroll position is kept in
 * savedListState from onPause to onResume.
 */
package o;

import common.ErrorLogger;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.CancelIssueChequeBookRequestEntity;
import mobile.banking.rest.entity.ReportDigitalChequeBookResponseEntity;
import mobile.banking.rest.entity.SearchChequeBookList;
import support.FragmentReportDigitalChequeBookListBinding;
import support.ReportDigitalChequeBookListFragmentArgs;
import support.ViewState;
import mobile.banking.viewmodel.DigitalChequeViewModel;

/**
 * Lists the digital cheque books of a deposit and lets the user cancel one.
 */
public final class DigitalChequeBookListFragment
        extends hb.BaseFragment2<DigitalChequeViewModel> {

    /**
     * Resolves ReportDigitalChequeBookListFragmentArgs from the fragment's arguments Bundle on the first getValue()
     * call. FragmentArgumentsProvider throws IllegalStateException when no Bundle was set.
     */
    private final NavArgsLazy argsLazy =
            new NavArgsLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReportDigitalChequeBookListFragmentArgs.class), new FragmentArgumentsProvider(this));

    /**
     * Holds the layout manager's state under LIST_STATE_KEY from one onPause to the next onResume;
     * it stays null until the first pause, so the first resume restores nothing.
     */
    private Bundle savedListState;
    /**
     * Returned by isEnabled(). This class only assigns it here, so it stays true.
     */
    private boolean shouldLoadOnStart = true;
    /**
     * Assigned in onCreateView; ViewStateHandler, ListScrollAnimator and the static helpers reach
     * into its views directly.
     */
    public FragmentReportDigitalChequeBookListBinding binding;
    /**
     * Holds the last dialog returned by showCancelConfirmation, or null before any confirmation
     * has been shown; a later confirmation overwrites it.
     */
    private MessageBox confirmationDialog;

    public DigitalChequeBookListFragment() {
        super(R.layout.fragment_report_digital_cheque_book_list);
    }

    /**
     * Static accessor so CancelResultObserver can reach the private dialog; it may return null.
     */
    public static final MessageBox getConfirmationDialog(DigitalChequeBookListFragment fragment) {
        return fragment.confirmationDialog;
    }

    @Override
    public final boolean isEnabled() {
        return shouldLoadOnStart;
    }

    /**
     * Inflates the layout through data binding
     */
    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = (FragmentReportDigitalChequeBookListBinding) inflateBinding(getLayoutId(), container);
        return binding.getRoot();
    }

    /**
     * Does nothing; this fragment's view work is done in setupViews and observeViewModel.
     */
    @Override
    protected final void onViewCreated(@NonNull View view) {
    }

    /**
     * Initializes click listeners and initial state.
     */
    @Override
    protected final void setupViews() {
        // Any exception is logged and the rest of the setup is skipped. For example, if getArgs
        // throws because no arguments Bundle was set, the click listener below is never attached.
        try {
            // When the request carries a deposit number, it is formatted into the
            // digitalChequeBook_showDepositNumber string; when it is null, the label is hidden.
            if (getArgs(this).getReportRequest().getDepositNumber() != null) {
                binding.depositNumberTextView.setText(
                        String.format(getString(R.string.digitalChequeBook_showDepositNumber) ,getArgs(this).getReportRequest().getDepositNumber()));
            } else {
                binding.depositNumberTextView.setVisibility(View.GONE);
            }
            // click listener
            binding.stateView.setOnClickListener(view -> requestChequeBooks(this));

        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.log();
        }
    }

    /**
     * Sets up LiveData observers for both report and cancel actions.
     */
    @Override
    protected final void observeViewModel() {
        // Both observers are tied to the view's lifecycle owner, so LiveData delivers events only
        // while the view is active and removes the observers when the view is destroyed.
        try {
            // Observe main list
            getViewModel().getReportBookLiveData().observe(getViewLifecycleOwner(),
                    new FunctionObserver(new ViewStateHandler(this)));

            // Observe cancel result
            getViewModel().getCancelChequeBookEvent().observe(getViewLifecycleOwner(),
                    new FunctionObserver(new CancelResultObserver(this)));
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.log();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        //Restore the saved state of the recyclerview
        if (savedListState != null) {
            Parcelable listState = null;
            if (savedListState != null) {
                listState = savedListState.getParcelable("LIST_STATE_KEY");
            }
            // The layout manager can be null when none has been set yet, so the restore is skipped
            // in that case.
            RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(listState);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        //Save the state of recyclerview so we can reload it later
        savedListState = new Bundle();
        Parcelable listState = null;
        RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            listState = layoutManager.onSaveInstanceState();
        }
        if (savedListState != null) {
            savedListState.putParcelable("LIST_STATE_KEY", listState);
        }
    }

    /**
     * Requests the cheque book list using the current arguments.
     */
    public static void requestChequeBooks(DigitalChequeBookListFragment fragment) {
        // Throws on a null fragment. The isAdded guard makes a call that arrives after the
        // fragment has been removed do nothing, instead of touching its ViewModel and arguments.
        Intrinsics.checkNotNull(fragment, "");
        if (fragment.isAdded()) {
            // Nothing is returned here; the screen changes only through the LiveData observed in
            // observeViewModel.
            fragment.getViewModel().reportDigitalChequeBook(getArgs(fragment).getReportRequest());
        }
    }

    /**
     * Dismisses the given dialog.
     */
    public static void dismissDialog(DialogInterface dialog) {
        dialog.dismiss();
    }

    /**
     * Sends a cancel request for a cheque book.
     */
    public static void cancelChequeBook(DigitalChequeBookListFragment fragment,
                                         CancelIssueChequeBookRequestEntity entity) {
        // Both checks throw before the ViewModel is touched.
        Intrinsics.checkNotNull(fragment, "");
        Intrinsics.checkNotNull(entity, "");
        DigitalChequeViewModel model = fragment.getViewModel();
        try {
            // Going through the cancel event (getCancelChequeBookEvent) is what delivers LOADING, SUCCESS and ERROR to
            // CancelResultObserver.
            model.cancelIssueChequeBook(entity);
        } catch (Exception e) {
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(model.getClass()).getSimpleName();
            e.getMessage();
            ErrorLogger.log();
        }
    }

    /**
     * Displays the corresponding UI state based on the {@link ViewState}.
     *
     * @param state The current view state: Loading, Success, Empty, Error
     */
    public static final void showState(DigitalChequeBookListFragment fragment, ViewState state) {
        try {
            // stateView is made visible for every state, including Success; only emptyView and
            // recyclerView are switched per state.
            fragment.binding.stateView.setVisibility(View.VISIBLE);
            // A null state makes the switch throw a NullPointerException, which the catch below
            // logs.
            switch (state) {

                case Loading:
                    fragment.binding.stateView.setState(ViewState.Loading);
                    fragment.binding.emptyView.setVisibility(View.GONE);
                    fragment.binding.recyclerView.setVisibility(View.GONE);
                    break;

                case Success:
                    fragment.binding.stateView.setState(ViewState.Success);
                    fragment.binding.emptyView.setVisibility(View.GONE);
                    fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                    break;

                case Empty:
                    // messageView may be null; in that case the empty-list text is skipped, but
                    // the views are still switched.
                    TextView emptyText = fragment.binding.emptyView.messageView;
                    if (emptyText != null) {
                        emptyText.setText(fragment.getString(R.string.digitalChequeBook_doesNotExist));
                    }
                    fragment.binding.stateView.setState(ViewState.Empty);
                    fragment.binding.emptyView.setVisibility(View.VISIBLE);
                    fragment.binding.recyclerView.setVisibility(View.GONE);
                    break;

                case Error:
                    fragment.binding.stateView.setState(ViewState.Error);
                    fragment.binding.emptyView.setVisibility(View.GONE);
                    fragment.binding.recyclerView.setVisibility(View.GONE);
                    break;

                // Any other ViewState value only makes stateView visible.
                default:
                    break;
            }
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.log();
        }
    }

    /**
     * Retrieves navigation arguments for the fragment.
     */
    public static final ReportDigitalChequeBookListFragmentArgs getArgs(DigitalChequeBookListFragment fragment) {
        // The cast is needed because argsLazy is a raw NavArgsLazy; every helper here reads the
        // report request through this call.
        return (ReportDigitalChequeBookListFragmentArgs) fragment.argsLazy.getValue();
    }

    /**
     * Fills the RecyclerView and sets up its adapter and scroll animations.
     */
    public static final void populateList(DigitalChequeBookListFragment fragment,
                                     ReportDigitalChequeBookResponseEntity response) {
        ChequeBookAdapter adapter;
        Context context = fragment.getContext();
        // With no context (the fragment is detached), no adapter is built, the diff is skipped,
        // and setAdapter(null) below leaves the list empty.
        if (context != null) {
            adapter = new ChequeBookAdapter(context,
                    new ChequeBookCancelRequestHandler(fragment),
                    new NavigateToDetailHandler(fragment)
            );
        } else {
            adapter = null;
        }
        if (adapter != null) {
            List<SearchChequeBookList> newItems = response.getSearchChequeBookList();
            // A response with a null list throws here. ViewStateHandler catches and logs the
            // exception, and the Success state it has already shown stays on screen.
            Intrinsics.checkNotNull(newItems, "");
            // The diff must be computed before clear() and addAll(): the callback holds the same
            // adapter.items list, so clearing first would compare the new items against an empty
            // list.
            DiffUtil.Callback diffCallback = new ItemDiffCallback(adapter.items, newItems);
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
            Intrinsics.checkNotNullExpressionValue(diffResult, "");

            adapter.items.clear();
            adapter.items.addAll(newItems);
            diffResult.dispatchUpdatesTo(adapter);
        }
        // The new flag is shared only with the new ListScrollAnimator; clearing the old listeners
        // first stops repeated loads from stacking animators on the same RecyclerView.
        kotlin.jvm.internal.Ref.BooleanRef scrollFlag = new kotlin.jvm.internal.Ref.BooleanRef();
        fragment.binding.recyclerView.clearOnScrollListeners();
        fragment.binding.recyclerView.addOnScrollListener(new ListScrollAnimator(scrollFlag, fragment));
        fragment.binding.recyclerView.setAdapter(adapter);
        // A new LinearLayoutManager, built from GeneralActivity.currentActivity, replaces the
        // previous one on every load.
        fragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(GeneralActivity.currentActivity));
    }

    /**
     * Shows a cancellation confirmation dialog.
     */
    public static final void showCancelConfirmation(DigitalChequeBookListFragment fragment,
                                               CancelIssueChequeBookRequestEntity entity) {
        try {
            // requireActivity throws IllegalStateException when the fragment is not attached; the
            // catch logs it and no dialog is shown.
            Context context = fragment.requireActivity();

            MessageBox.Builder builder = new MessageBox.Builder(context);

            String string = fragment.getString(R.string.digitalChequeBook_requestCancel);
            builder.params.title = string;

            builder.params.titleColor = R.color.colorAccept;

            String string2 = fragment.getString(R.string.digitalChequeBook_areYouSureCancelDigitalChequeBook);
            builder.params.message = string2;

            builder.params.iconResId = R.drawable.ic_digital_cheque_book;

            builder.params.hasNegativeButton = true;

            String string3 = fragment.getString(R.string.cmd_Cancel);
            DialogInterface.OnClickListener dismissDialogListener = mobile.banking.activity.CloseClickListener.INSTANCE;
            builder.params.negativeText = string3;
            builder.params.negativeListener = dismissDialogListener;

            String string4 = fragment.getString(R.string.cmd_Ok);
            // The listener captures this entity, so OK sends the request built for the tapped
            // item.
            DialogInterface.OnClickListener cancelConfirmListener = (dialog, which) -> cancelChequeBook(fragment, entity);
            builder.params.positiveText = string4;
            builder.params.positiveListener = cancelConfirmListener;

            builder.params.cancelable = false;

            // Keeping the shown dialog lets CancelResultObserver dismiss it when the cancel
            // request reports LOADING.
            fragment.confirmationDialog = builder.show();
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.log();
        }
    }
}
