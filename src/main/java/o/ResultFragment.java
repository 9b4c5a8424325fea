/*
 * Runs the final issue step. setupViews shows the loading view and hides the error view.
 * observeViewModel follows stateLiveData of DigitalChequeIssueViewModel: a progress dialog while
 * loading, an error message on failure, and on success a non-cancelable dialog with the sayad id
 * plus a details button (openDetails) and a close button (closeScreen). retryRequest restarts the
 * issue request through the view model's collect with stateLiveData as target, so its states
 * return through the same observer. openBasicInfo goes back to the first step.
 */
package o;

import mobile.banking.application.MobileApplication;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.chakad.IssueDigitalChequeRequestEntity;
import mobile.banking.viewmodel.DigitalChequeIssueViewModel;
import mobile.banking.viewmodel.DigitalChequeIssueViewModel$issueRequest;

/**
 * binding and viewModel come from DigitalChequeIssueFragment, and each use throws
 * UninitializedPropertyAccessException while they are null.
 */
public final class ResultFragment extends DigitalChequeIssueFragment {
    public ResultFragment() {
        super((byte) 0);
    }

    @Override
    protected final void setupViews() {
        DigitalChequeBinding loadingBinding = this.binding;
        if (loadingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            loadingBinding = null;
        }
        // 0 is View.VISIBLE, so the loading view is shown from the start.
        loadingBinding.loadingView.setVisibility(0);
        DateUtils2 dateUtils2 = DateUtils2.INSTANCE;
        DigitalChequeBinding resetBinding = this.binding;
        if (resetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            resetBinding = null;
        }
        ErrorView errorView = resetBinding.errorView;
        Intrinsics.checkNotNullExpressionValue(errorView, "");
        // The error view is reset first and then hidden by showErrorState with show false, which
        // leaves the cmd_Ok text as its message.
        DateUtils2.resetErrorView(errorView);
        DigitalChequeBinding stateBinding = this.binding;
        if (stateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            stateBinding = null;
        }
        ErrorView errorView2 = stateBinding.errorView;
        Intrinsics.checkNotNullExpressionValue(errorView2, "");
        showErrorState(errorView2, getString(mob.banking.android.R.string.cmd_Ok), false);
        DigitalChequeBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            rootBinding = null;
        }
        rootBinding.rootLayout.setBackground(null);
    }

    @Override
    protected final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        // The base hook runs before the retry and close listeners are attached.
        super.onViewCreated(view);
        DigitalChequeBinding retryBinding = this.binding;
        DigitalChequeBinding closeBinding = null;
        if (retryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            retryBinding = null;
        }
        retryBinding.errorView.retryButton.setOnClickListener(new RetryClickListener(this));
        DigitalChequeBinding currentBinding = this.binding;
        if (currentBinding != null) {
            closeBinding = currentBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        closeBinding.closeButton.setOnClickListener(new CloseClickListener(this));
    }

    @Override
    protected final void observeViewModel() {
        // The state observer is bound to the view lifecycle owner, so LiveData drops it when the
        // view is destroyed.
        BaseViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewModel = null;
        }
        // A local function class, so each instance keeps this fragment for dialogs and strings.
        final class IssueStateObserver extends Lambda implements Function1 {
            private ResultFragment this$0;

            @Override
            public final Object invoke(Object obj) {
                // Each IssueResult must be non-null, and switching on a null status throws
                // NullPointerException.
                IssueResult it = (IssueResult) obj;
                IssueResult.Status status = it.status;
                // LOADING shows a progress dialog with waitMessage. SUCCESS and ERROR hide it
                // first, then open the success dialog or show resolveMessage(it.message). Any
                // other status does nothing.
                switch (status) {
                    case LOADING:
                        ProgressDialog.showLoading(this.this$0.requireContext(),
                                this.this$0.getString(mob.banking.android.R.string.waitMessage));
                        break;
                    case SUCCESS:
                        ProgressDialog.hideLoading();
                        ResultFragment.showSuccessDialog(this.this$0);
                        break;
                    case ERROR: {
                        ProgressDialog.hideLoading();
                        ViewModelFragment fragment = this.this$0;
                        ViewModelFragment.showError(fragment, fragment.resolveMessage(it.message), null);
                        break;
                    }
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }

            IssueStateObserver(ResultFragment resultFragment) {
                super(1);
                this.this$0 = resultFragment;
            }
        }
        ((LiveData) ((DigitalChequeIssueViewModel) viewModel).stateLiveData)
                .observe(getViewLifecycleOwner(),
                (Observer) new ResultObserver((Function1) new IssueStateObserver(this)));
    }

    /**
     * The message is blanked when the view is shown and set when it is hidden. Example: setupViews
     * passes show false with the Ok string, so the hidden view holds that string, while show true
     * would set an empty message whatever is passed.
     */
    @Override
    public final void showErrorState(ErrorView errorView, String message, boolean show) {
        Intrinsics.checkNotNullParameter(errorView, "");
        errorView.setVisible(Boolean.valueOf(show));
        if (show) {
            errorView.setMessage("");
            return;
        }
        errorView.setMessage(message);
    }

    /**
     * Finishes the host activity; when getActivity is null after detaching, nothing happens.
     */
    public static void closeScreen(ResultFragment resultFragment) {
        Intrinsics.checkNotNullParameter(resultFragment, "");
        Activity activity = resultFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Navigates to the details screen with an action that carries no arguments;
     * DismissClickListener calls this from the success dialog.
     */
    public static void openDetails(ResultFragment resultFragment) {
        Intrinsics.checkNotNullParameter(resultFragment, "");
        NavController findNavController = FragmentKt.findNavController((Fragment) resultFragment);
        NoArgHolder.Marker marker = NoArgHolder.INSTANCE;
        findNavController.navigate((NavDirections) new ActionOnlyNavDirections(mob.banking.android.R.id.to_digitalChequeIssueDetailsFragment));
    }

    public static void retryRequest(ResultFragment resultFragment) {
        Intrinsics.checkNotNullParameter(resultFragment, "");
        // Does nothing while canSendRequest returns false.
        if (resultFragment.canSendRequest()) {
            BaseViewModel viewModel = resultFragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                viewModel = null;
            }
            DigitalChequeIssueViewModel digitalChequeIssueViewModel = (DigitalChequeIssueViewModel) viewModel;
            // collect receives stateLiveData and the issueRequest function, so the request's
            // states reach the observer set up in observeViewModel.
            digitalChequeIssueViewModel.collect((MutableLiveData) digitalChequeIssueViewModel.stateLiveData,
                    (Function1) new DigitalChequeIssueViewModel$issueRequest(digitalChequeIssueViewModel, null));
        }
    }

    /**
     * Navigates back to the basic-information screen with an argument-free action.
     */
    public static void openBasicInfo(ResultFragment resultFragment) {
        Intrinsics.checkNotNullParameter(resultFragment, "");
        NavController findNavController = FragmentKt.findNavController((Fragment) resultFragment);
        NoArgHolder.Marker marker = NoArgHolder.INSTANCE;
        findNavController.navigate((NavDirections) new ActionOnlyNavDirections(mob.banking.android.R.id.to_digitalChequeIssueBasicInformationFragment));
    }

    public static final void showSuccessDialog(ResultFragment resultFragment) {
        LayoutInflater from = LayoutInflater.from(resultFragment.getContext());
        View view = resultFragment.getView();
        // getView must be non-null here, so the dialog can only be built while the fragment has a
        // view. That view serves only as the inflation parent, with attachToRoot false.
        Intrinsics.checkNotNull(view);
        SuccessDialogBinding inflate = (SuccessDialogBinding) DataBindingUtil.inflate(from,
                mob.banking.android.R.layout.dialog_success_with_description, (ViewGroup) view, false);
        View root = inflate.getRoot();
        Intrinsics.checkNotNull(root);
        // The IRANSansMobile.ttf asset is loaded with Typeface.createFromAsset on every call and
        // passed to UiUtils.applyFont with the dialog root.
        UiUtils.applyFont((ViewGroup) root,
                Typeface.createFromAsset(MobileApplication.appContext.getAssets(), "IRANSansMobile.ttf"));
        TextView textView = inflate.sayadIdView;
        StringBuilder sb = new StringBuilder(resultFragment.getString(mob.banking.android.R.string.sayadId));
        sb.append(": ");
        BaseViewModel viewModel = resultFragment.viewModel;
        String sayadId = null;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewModel = null;
        }
        IssueDigitalChequeRequestEntity value = (IssueDigitalChequeRequestEntity) ((LiveData) ((DigitalChequeIssueViewModel) viewModel).entityLiveData)
                .getValue();
        // Example: a label "Sayad ID" and an id "123" give "Sayad ID: 123". With no entity value
        // or a null id, StringBuilder appends the text "null".
        sb.append(value != null ? value.getSayadId() : sayadId);
        textView.setText((CharSequence) sb);
        inflate.descriptionView.setText((CharSequence) resultFragment.getString(mob.banking.android.R.string.digital_cheque_issue_success_description));
        inflate.titleView.setText((CharSequence) resultFragment.getString(mob.banking.android.R.string.digital_cheque_issue_success_title));
        // The builder uses requireContext, so the fragment must still be attached when SUCCESS
        // arrives.
        SuccessDialog.Builder builder = new SuccessDialog.Builder(resultFragment.requireContext());
        View dialogRoot = inflate.getRoot();
        builder.params.customView = dialogRoot;
        builder.params.themeResId = 0;
        CharSequence string = (CharSequence) resultFragment.getString(mob.banking.android.R.string.cmd_detail);
        DismissClickListener dismissClickListener = new DismissClickListener(resultFragment);
        // The positive button uses DismissClickListener, which opens the details screen through
        // openDetails.
        builder.params.positiveText = string;
        builder.params.positiveListener = dismissClickListener;
        CharSequence string2 = (CharSequence) resultFragment.getString(mob.banking.android.R.string.cmd_close);
        CloseDialogListener closeDialogListener = new CloseDialogListener(resultFragment);
        // The negative button shows cmd_close text, and its listener is CloseDialogListener built
        // with this fragment.
        builder.params.negativeText = string2;
        builder.params.negativeListener = closeDialogListener;
        builder.params.cancelable = false;
        builder.show();
    }
}
