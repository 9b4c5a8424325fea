/*
 * Shows the user's cheque agent national codes in a searchable list, with adding through a bottom
 * sheet and deleting after a confirmation. setupViews wires the host activity's add icon, the
 * digit-only search box, the retry tap and the submit button, and then calls loadAgents.
 * observeViewModel sends the list result to onAgentsResult and the delete result to
 * onDeleteResult. All codes live in the static allAgents list, which these callbacks also read;
 * loading clears it and onAgentsLoaded appends to it. applyState switches the list, search box,
 * empty view and add icon between Loading, Success, Empty and Error. Static bridge methods expose
 * private members to the separate callback classes.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;

import mob.banking.android.R;
import mobile.banking.activity.ChequeAgentActivity;
import mobile.banking.dialog.MessageBoxController;
import mobile.banking.rest.entity.BeneficiaryAgentsResponseEntity;
import mobile.banking.rest.entity.DeleteAgentsRequestEntity;
import mobile.banking.rest.entity.ErrorResponseMessage;
import mobile.banking.viewmodel.ChequeAgentViewModel;
import hb.BaseFragment2;
import kotlin.text.StringsKt;
import support.ActivityChequeAgentBinding;
import support.ActivityChequeAgentBinding.AddAgentViews;
import support.AgentCodeCache;
import support.ClassLogger;
import support.FragmentChequeAgentListBinding;
import support.MessageToast;
import support.Resource;
import support.ViewState;

public final class ChequeAgentFragment extends BaseFragment2<ChequeAgentViewModel> implements TextWatcher {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Static, so it outlives any single fragment instance and is shared with the callback classes.
     * It starts with whatever AgentCodeCache.codes() returns and is cleared only inside
     * loadAgents.
     */
    private static ArrayList<String> allAgents = AgentCodeCache.codes();
    /**
     * Taken from the host activity's binding in setupViews; it stays null if that lookup fails,
     * and every show method checks for null before touching the add icon.
     */
    private AddAgentViews addAgentViews;
    /**
     * Replaced on every bindList call; afterTextChanged and onDeleteResult throw if it is still
     * null.
     */
    private AgentListAdapter agentAdapter;
    private EditText searchEdit;
    /**
     * Holds the last confirmation box so onDeleteResult can dismiss it once the delete starts
     * loading.
     */
    private MessageBox confirmDialog;
    private FragmentChequeAgentListBinding binding;
    /**
     * Returned by isEnabled and not reassigned anywhere in this class.
     */
    private boolean enabled = true;
    /**
     * Replaced by a new list from filterAgents on every text change.
     */
    private ArrayList<String> filteredAgents = new ArrayList<>();

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    private ChequeAgentFragment(byte marker) {
        this(true);
    }

    private ChequeAgentFragment(boolean enabled) {
        super(R.layout.fragment_cheque_agent_list);
    }

    /**
     * The public constructor chains through the byte and boolean constructors down to the base
     * class with this fragment's layout. The boolean argument is ignored, so the enabled field
     * keeps its initial value true.
     */
    public ChequeAgentFragment() {
        this((byte) 0);
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreateView has stored the binding.
     */
    private FragmentChequeAgentListBinding requireBinding() {
        FragmentChequeAgentListBinding current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        return current;
    }

    /**
     * Throws until onViewCreated has stored the search field, so setupViews and the show methods
     * depend on that having run first.
     */
    private EditText requireSearchEdit() {
        EditText current = searchEdit;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        return current;
    }

    /**
     * Same guard for the view model supplied by the base class.
     */
    private ChequeAgentViewModel requireViewModel() {
        ChequeAgentViewModel current = getViewModel();
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        return current;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        // The inflated binding is stored before getRoot is read, because requireBinding would
        // throw otherwise.
        ViewDataBinding inflated = inflateBinding(getLayoutId(), viewGroup);
        Intrinsics.checkNotNull(inflated);
        this.binding = (FragmentChequeAgentListBinding) inflated;
        View root = requireBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "");
        return root;
    }

    @Override
    protected final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        EditText editText = requireBinding().searchBinding.searchEdit;
        Intrinsics.checkNotNullExpressionValue(editText, "");
        this.searchEdit = editText;
        // Registering the fragment itself means every edit to the search box ends in
        // afterTextChanged.
        requireSearchEdit().addTextChangedListener(this);
    }

    /**
     * Does nothing unless the view model's enabled flag is set. The shared list is cleared before
     * the network check, so an offline attempt leaves it empty and shows Error. Online, launchApi
     * receives the beneficiary-agents LiveData and a lambda that calls loadBeneficiaries; results
     * arrive through onAgentsResult. Exceptions are logged and swallowed.
     */
    private final void loadAgents() {
        try {
            if (requireViewModel().isEnabled()) {
                allAgents.clear();
                if (UiUtils.isNetworkAvailable((Context) requireActivity())) {
                    ChequeAgentViewModel model = requireViewModel();
                    try {
                        // Returning here skips the offline toast and the Error state below.
                        model.launchApi(model.getBeneficiaryAgents(), (scope, continuation) -> model.loadBeneficiaries(continuation));
                        return;
                    } catch (Exception e) {
                        ClassLogger.forClass(model.getClass()).error();
                        e.getMessage();
                        NoOpLogger.log();
                        return;
                    }
                }
                // Reached only when there is no network.
                MessageToast.show((Context) requireActivity(), 1, getString(R.string.alert_Internet1), MessageToast.Type.Fail);
                applyState(ViewState.Error);
            }
        } catch (Exception e) {
            ClassLogger.forClass(getClass()).error();
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    protected final void setupViews() {
        try {
            try {
                FragmentActivity activity = getActivity();
                Intrinsics.checkNotNull(activity);
                // The cast requires the host to be ChequeAgentActivity; any failure is caught by
                // the inner catch, so the search box and buttons below are still set up.
                ActivityChequeAgentBinding activityBinding = ((ChequeAgentActivity) activity).binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                }
                AddAgentViews views = activityBinding.addAgentViews;
                this.addAgentViews = views;
                if (views != null) {
                    views.addIcon.setVisibility(View.VISIBLE);
                    views.addIcon.setImageResource(R.drawable.config_add);
                    views.addLabel.setVisibility(View.GONE);
                    ImageView addIcon = views.addIcon;
                    Intrinsics.checkNotNullExpressionValue(addIcon, "");
                    // Tapping the add icon opens the add sheet through onAddIconClick.
                    DateUtils2.setOnClick(addIcon, new ChequeAgentFragment$onAddIconClick(this));
                }
            } catch (Exception e) {
                ClassLogger.forClass(getClass()).error();
                e.getMessage();
                NoOpLogger.log();
            }
            requireSearchEdit().setInputType(8194);
            // Only the digits 0 to 9 are accepted, so filterAgents compares plain digit strings.
            requireSearchEdit().setKeyListener(DigitsKeyListener.getInstance("0123456789"));
            // The length filter caps a query at 13 characters.
            requireSearchEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
            // A tap on the state layout reruns loadAgents; this only reaches the server after an
            // error has re-enabled the view model.
            requireBinding().stateLayout.setOnClick(v -> onAddClicked(this));
            DateUtils2 dateUtils2 = DateUtils2.INSTANCE;
            Button button = requireBinding().submitButton;
            Intrinsics.checkNotNullExpressionValue(button, "");
            final class SubmitClickAction extends Lambda implements Function0 {
                private ChequeAgentFragment fragment;

                SubmitClickAction(ChequeAgentFragment fragment) {
                    super(0);
                    this.fragment = fragment;
                }

                @Override
                public final Object invoke() {
                    ChequeAgentFragment.showAddDialog(fragment);
                    return Unit.INSTANCE;
                }
            }
            // The submit button opens the same add sheet as the add icon.
            DateUtils2.setOnClick(button, new SubmitClickAction(this));
            // Loading starts only after all listeners above are attached.
            loadAgents();
        } catch (Exception e) {
            ClassLogger.forClass(getClass()).error();
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Each call builds a new adapter whose delete callback opens the confirmation for the tapped
     * code. The new adapter replaces agentAdapter, and a fresh layout manager is set. A null list
     * leaves the adapter without items. Failures are logged and leave the previous adapter on the
     * RecyclerView.
     */
    private final void bindList(ArrayList<String> arrayList, RecyclerView recyclerView) {
        try {
            final class DeleteClickAction extends Lambda implements Function1 {
                private ChequeAgentFragment fragment;

                DeleteClickAction(ChequeAgentFragment fragment) {
                    super(1);
                    this.fragment = fragment;
                }

                @Override
                public final Object invoke(Object item) {
                    String nationalCode = (String) item;
                    Intrinsics.checkNotNullParameter(nationalCode, "");
                    ChequeAgentFragment.confirmDeleteResult(fragment, nationalCode);
                    return Unit.INSTANCE;
                }
            }
            // The assignment stores the adapter in the field and keeps a local reference for
            // setItems.
            AgentListAdapter adapter = this.agentAdapter = new AgentListAdapter(new DeleteClickAction(this));
            if (arrayList != null) {
                adapter.setItems(arrayList);
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            AgentListAdapter currentAdapter = this.agentAdapter;
            if (currentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            }
            recyclerView.setAdapter(currentAdapter);
        } catch (Exception e) {
            ClassLogger.forClass(getClass()).error();
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Dispatches to one of four visibility setups. If the binding or search field is not yet set,
     * the exception is only passed to NoOpLogger, with no class logger entry.
     */
    private final void applyState(ViewState viewState) {
        try {
            FragmentChequeAgentListBinding viewBinding = requireBinding();
            switch (viewState) {
                case Loading:
                    showLoading(viewBinding);
                    return;
                case Success:
                    showSuccess(viewBinding);
                    return;
                case Empty:
                    showEmpty(viewBinding);
                    return;
                case Error:
                    showError(viewBinding);
                    return;
                default:
                    break;
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * The Error state hides the list, search box, empty view and add icon, leaving the state
     * layout to show the error and accept a retry tap.
     */
    private final void showError(FragmentChequeAgentListBinding chequeAgentsBinding) {
        chequeAgentsBinding.stateLayout.setState(ViewState.Error);
        chequeAgentsBinding.recyclerView.setVisibility(View.GONE);
        requireSearchEdit().setVisibility(View.GONE);
        chequeAgentsBinding.emptyView.setVisibility(View.GONE);
        AddAgentViews views = this.addAgentViews;
        ImageView addIcon = views == null ? null : views.addIcon;
        if (addIcon != null) {
            addIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Among the four show methods, only this one makes the submit button visible; the add icon
     * stays available so the user can add a first agent.
     */
    private final void showEmpty(FragmentChequeAgentListBinding chequeAgentsBinding) {
        chequeAgentsBinding.stateLayout.setState(ViewState.Empty);
        chequeAgentsBinding.recyclerView.setVisibility(View.GONE);
        requireSearchEdit().setVisibility(View.GONE);
        chequeAgentsBinding.emptyView.setVisibility(View.VISIBLE);
        chequeAgentsBinding.submitButton.setVisibility(View.VISIBLE);
        AddAgentViews views = this.addAgentViews;
        ImageView addIcon = views == null ? null : views.addIcon;
        if (addIcon != null) {
            addIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The list, search box and add icon are shown; the submit button keeps whatever visibility it
     * had.
     */
    private final void showSuccess(FragmentChequeAgentListBinding chequeAgentsBinding) {
        chequeAgentsBinding.stateLayout.setState(ViewState.Success);
        chequeAgentsBinding.recyclerView.setVisibility(View.VISIBLE);
        requireSearchEdit().setVisibility(View.VISIBLE);
        chequeAgentsBinding.emptyView.setVisibility(View.GONE);
        AddAgentViews views = this.addAgentViews;
        ImageView addIcon = views == null ? null : views.addIcon;
        if (addIcon != null) {
            addIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loading hides everything except the state layout, including the add icon.
     */
    private final void showLoading(FragmentChequeAgentListBinding chequeAgentsBinding) {
        chequeAgentsBinding.stateLayout.setState(ViewState.Loading);
        chequeAgentsBinding.recyclerView.setVisibility(View.GONE);
        requireSearchEdit().setVisibility(View.GONE);
        chequeAgentsBinding.emptyView.setVisibility(View.GONE);
        AddAgentViews views = this.addAgentViews;
        ImageView addIcon = views == null ? null : views.addIcon;
        if (addIcon != null) {
            addIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps each code that contains the query as a case-sensitive substring. For example, query 12
     * keeps 0012345678 and drops 9876543210, and an empty query keeps every code. Any exception,
     * such as a null list, yields an empty list.
     */
    private final ArrayList<String> filterAgents(ArrayList<String> agents, String query) {
        ArrayList<String> matches;
        try {
            matches = new ArrayList<>();
            for (String agent : agents) {
                if (StringsKt.contains(agent, query, false)) {
                    matches.add(agent);
                }
            }
        } catch (Exception e) {
            ClassLogger.forClass(getClass()).error();
            e.getMessage();
            NoOpLogger.log();
            matches = new ArrayList<>();
        }
        return matches;
    }

    /**
     * Requires both the binding and the adapter. Typing before bindList has run throws at the
     * adapter check. When nothing matches, the empty view is shown and the submit button hidden;
     * when something matches, only the empty view is hidden and the submit button keeps its state.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        FragmentChequeAgentListBinding viewBinding = requireBinding();
        this.filteredAgents.clear();
        this.filteredAgents = filterAgents(allAgents, String.valueOf(editable));
        AgentListAdapter agentListAdapter = this.agentAdapter;
        if (agentListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        agentListAdapter.setItems(this.filteredAgents);
        if (this.filteredAgents.size() == 0) {
            viewBinding.emptyView.setVisibility(View.VISIBLE);
            viewBinding.submitButton.setVisibility(View.GONE);
            return;
        }
        viewBinding.emptyView.setVisibility(View.GONE);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    /**
     * Both observers are tied to the view lifecycle, so they stop when the view is destroyed. Each
     * registration has its own try block, so a failure with the first still lets the second
     * register.
     */
    @Override
    protected final void observeViewModel() {
        try {
            requireViewModel().getBeneficiaryAgents().observe(getViewLifecycleOwner(), new ChequeAgentFragment$ObserverAdapter(new ChequeAgentFragment$onAgentsResult(this)));
        } catch (Exception e) {
            ClassLogger.forClass(getClass()).error();
            e.getMessage();
            NoOpLogger.log();
        }
        try {
            ChequeAgentViewModel model = requireViewModel();
            model.deleteAgentResults().observe(getViewLifecycleOwner(), new ChequeAgentFragment$ObserverAdapter(new ChequeAgentFragment$onDeleteResult(this)));
        } catch (Exception e) {
            ClassLogger.forClass(getClass()).error();
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Static bridge so the callback classes can reach the private applyState.
     */
    public static final void applyState(ChequeAgentFragment chequeAgentFragment, ViewState viewState) {
        chequeAgentFragment.applyState(viewState);
    }

    /**
     * Static bridge to the private bindList, used by onAddDialogClosed.
     */
    public static final void setupList(ChequeAgentFragment chequeAgentFragment, ArrayList arrayList, RecyclerView recyclerView) {
        chequeAgentFragment.bindList(arrayList, recyclerView);
    }

    /**
     * Opens a new bottom sheet on the parent fragment manager each time; its close callback
     * rebuilds the list from allAgents.
     */
    public static final void showAddDialog(ChequeAgentFragment chequeAgentFragment) {
        try {
            AddAgentBottomSheet agentListDialog = new AddAgentBottomSheet(new ChequeAgentFragment$onAddDialogClosed(chequeAgentFragment));
            agentListDialog.show(chequeAgentFragment.getParentFragmentManager(), agentListDialog.getTag());
        } catch (Exception e) {
            ClassLogger.forClass(chequeAgentFragment.getClass()).error();
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Builds and shows the delete confirmation and stores it in confirmDialog. onDeleteResult dismisses it
     * when the delete enters LOADING.
     */
    public static final void confirmDeleteResult(ChequeAgentFragment chequeAgentFragment, String str) {
        // requireActivity is called first so a detached fragment throws into the catch before any
        // dialog is built.
        try {
            chequeAgentFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue("\u0622\u06cc\u0627 \u0627\u0632 \u062d\u0630\u0641 \u0646\u0645\u0627\u06cc\u0646\u062f\u0647 \u0686\u06a9 \u0628\u0647 \u06a9\u062f \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc %s \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f", "");
            // The code replaces the single %s in the message; Arrays.copyOf only builds the
            // one-element argument array.
            String format = String.format("\u0622\u06cc\u0627 \u0627\u0632 \u062d\u0630\u0641 \u0646\u0645\u0627\u06cc\u0646\u062f\u0647 \u0686\u06a9 \u0628\u0647 \u06a9\u062f \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc %s \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f", Arrays.copyOf(new Object[]{str}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "");
            // For a 10-digit code, the bold span runs from index 36 up to 46 exclusive, so the
            // code length fixes the span end.
            SpannableString spannableString = new SpannableString(format);
            // Bold the national code, which starts right after the 36-character prefix.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 36, str.length() + 36, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            Context context = (Context) chequeAgentFragment.requireActivity();
            MessageBox.Builder builder = new MessageBox.Builder(context);
            MessageBoxController.Builder params = builder.params;
            params.title = params.context.getText(R.string.cheque_agent_delete_title);
            builder.params.message = spannableString;
            builder.params.cancelable = true;
            CharSequence cancelText = chequeAgentFragment.getString(R.string.cmd_Cancel);
            // Cancel only dismisses the box; no request is made.
            DialogInterface.OnClickListener cancelListener = (dialog, which) -> dismissDialog(dialog);
            builder.params.negativeText = cancelText;
            builder.params.negativeListener = cancelListener;
            CharSequence okText = chequeAgentFragment.getString(R.string.cmd_Ok);
            // OK passes the same code to confirmDelete.
            DialogInterface.OnClickListener okListener = (dialog, which) -> confirmDelete(chequeAgentFragment, str);
            builder.params.positiveText = okText;
            builder.params.positiveListener = okListener;
            builder.params.iconResId = 0;
            // Stored so that onDeleteResult can close it when the delete starts.
            chequeAgentFragment.confirmDialog = builder.show();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Always switches to Error first. A body whose error code is 12164 has its message shown as a
     * fail toast and nothing more. Any other error body is passed to the single-string showError
     * overload, not the binding-based one above. With no error body, only the state changes.
     */
    public static final void onLoadError(ChequeAgentFragment chequeAgentFragment, Resource resource) {
        try {
            chequeAgentFragment.applyState(ViewState.Error);
            ErrorResponseMessage errorResponseMessage = resource.error;
            boolean z = false;
            if (errorResponseMessage != null) {
                Number errorCode = errorResponseMessage.getErrorCode();
                if (errorCode != null && errorCode.intValue() == 12164) {
                    z = true;
                }
            }
            if (z) {
                MessageToast.show((Context) chequeAgentFragment.requireActivity(), 1, resource.error.getErrorMessage(), MessageToast.Type.Fail);
                return;
            }
            ErrorResponseMessage error = resource.error;
            if (error != null) {
                chequeAgentFragment.showError(error.getErrorMessage());
            }
        } catch (Exception e) {
            ClassLogger.forClass(chequeAgentFragment.getClass()).error();
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Bridge used by onDeleteResult to reach the stored confirmation box.
     */
    public static final MessageBox getConfirmDialog(ChequeAgentFragment chequeAgentFragment) {
        return chequeAgentFragment.confirmDialog;
    }

    /**
     * Bridge used by onDeleteResult; it returns null before the first bindList call.
     */
    public static final AgentListAdapter getAgentAdapter(ChequeAgentFragment chequeAgentFragment) {
        return chequeAgentFragment.agentAdapter;
    }

    /**
     * Bridge returning the raw binding, which may be null, so callers must check it.
     */
    public static final FragmentChequeAgentListBinding getBinding(ChequeAgentFragment chequeAgentFragment) {
        return chequeAgentFragment.binding;
    }

    public static final EditText getSearchEdit(ChequeAgentFragment chequeAgentFragment) {
        return chequeAgentFragment.searchEdit;
    }

    /**
     * Returns the static list itself, so any change a caller makes alters what every instance
     * shows.
     */
    public static final ArrayList getAllAgents() {
        return allAgents;
    }

    /**
     * When offline, it shows the connection alert and sends no request. If building the request
     * throws, the view model's agentNationalCode is reset to null.
     */
    public static void confirmDelete(ChequeAgentFragment chequeAgentFragment, String str) {
        Intrinsics.checkNotNullParameter(chequeAgentFragment, "");
        Intrinsics.checkNotNullParameter(str, "");
        if (UiUtils.isNetworkAvailable((Context) chequeAgentFragment.requireActivity())) {
            ChequeAgentViewModel viewModel = chequeAgentFragment.requireViewModel();
            // The request carries only the national code passed in from the confirmation box.
            DeleteAgentsRequestEntity deleteAgentsRequestEntity = new DeleteAgentsRequestEntity(str);
            Intrinsics.checkNotNullParameter(deleteAgentsRequestEntity, "");
            try {
                // launchApi receives the delete-result LiveData and a lambda that runs deleteAgent
                // with this request.
                viewModel.launchApi(viewModel.getDeleteAgentResult(), (scope, continuation) -> viewModel.deleteAgent(deleteAgentsRequestEntity, continuation));
            } catch (Exception e) {
                ClassLogger.forClass(viewModel.getClass()).error();
                e.getMessage();
                NoOpLogger.log();
                viewModel.setAgentNationalCode(null);
            }
        } else {
            MessageToast.show((Context) chequeAgentFragment.requireActivity(), 1, chequeAgentFragment.getString(R.string.alert_Internet1), MessageToast.Type.Fail);
        }
    }

    /**
     * Bound to the state layout tap; despite its name, it only reruns loadAgents.
     */
    public static void onAddClicked(ChequeAgentFragment chequeAgentFragment) {
        Intrinsics.checkNotNullParameter(chequeAgentFragment, "");
        chequeAgentFragment.loadAgents();
    }

    /**
     * Used as the Cancel listener of the confirmation box.
     */
    public static void dismissDialog(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }

    /**
     * Appends the server's codes to allAgents, relying on loadAgents having cleared the list
     * first. It then binds the list and shows Success. Only a non-null, empty collection leads to
     * Empty. A null resource or null data still counts as Success and binds whatever allAgents
     * already holds.
     */
    public static final void onAgentsLoaded(ChequeAgentFragment chequeAgentFragment, Resource resource) {
        try {
            BeneficiaryAgentsResponseEntity data;
            AbstractCollection<String> agentNationalCodes;
            if (resource != null && (data = (BeneficiaryAgentsResponseEntity) resource.data) != null) {
                agentNationalCodes = data.getAgentNationalCodes();
            } else {
                agentNationalCodes = null;
            }
            FragmentChequeAgentListBinding viewBinding = chequeAgentFragment.requireBinding();
            // The condition reads as not (codes present and empty). For example, three codes gives
            // Success, no data gives Success, and zero codes gives Empty.
            if ((agentNationalCodes != null && agentNationalCodes.size() == 0 ? 1 : 0) == 0) {
                chequeAgentFragment.applyState(ViewState.Success);
                if (agentNationalCodes != null) {
                    for (String code : agentNationalCodes) {
                        allAgents.add(code);
                    }
                }
                ArrayList<String> agents = allAgents;
                RecyclerView recyclerView = viewBinding.recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "");
                chequeAgentFragment.bindList(agents, recyclerView);
                return;
            }
            // The search box is hidden before switching to Empty, although showEmpty hides it
            // again.
            chequeAgentFragment.requireSearchEdit().setVisibility(View.GONE);
            chequeAgentFragment.applyState(ViewState.Empty);
        } catch (Exception e) {
            ClassLogger.forClass(chequeAgentFragment.getClass()).error();
            e.getMessage();
            NoOpLogger.log();
        }
    }
}
