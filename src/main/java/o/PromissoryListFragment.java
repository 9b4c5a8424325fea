/*
 * Shows the user's promissory inquiry list inside RegisterPromissoryActivity, and starts a
 * digital-certificate inquiry before a new promissory can be registered. initData, and the retry
 * path, ask the view model for the list. PromissoryListHandler turns each list Resource into one
 * of four screen states and fills the RecyclerView; an item click stores the chosen item in the
 * view model and navigates to the details screen. startCertificateInquiry reads the device's
 * certificate as PEM, clears isInquiryPending and sends an inquiry. InquiryResultHandler reacts
 * only while that flag is false, resets it on success or error, then either navigates to the
 * amount screen or shows a certificate dialog.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.security.KeyStoreException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.Collection;

import mob.banking.android.R;
import mobile.banking.activity.DigitalCertificateActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.RegisterPromissoryActivity;
import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryInputEntity;
import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryResponseModel;
import mobile.banking.rest.entity.ErrorResponseMessage;
import mobile.banking.rest.entity.MyPromissoryInquiryListResponseModel;
import mobile.banking.rest.entity.PromissoryInquiryListModel;
import mobile.banking.viewmodel.PromissoryViewModel;
import mobile.banking.dialog.AlertDialog2;
import mobile.banking.util.ProgressUtil;
import enums.PromissoryAction;
import support.ActivityRegisterPromissoryBinding;
import support.ClassLogger;
import support.FragmentRegisterPromissoryListBinding;
import support.MessageToast;
import support.Resource;
import support.ViewState;

public final class PromissoryListFragment extends BaseVmFragment<PromissoryViewModel> {
    /**
     * Read only by isActivityScoped and only ever assigned true in the constructor, so
     * isActivityScoped returns true for each instance.
     */
    private boolean backEnabled;
    public FragmentRegisterPromissoryListBinding binding;
    /**
     * Gate for InquiryResultHandler, true while no certificate inquiry from this screen is
     * awaiting its result. startCertificateInquiry sets it to false just before sending a request.
     * The handler sets it back to true on SUCCESS or ERROR, so a LOADING emission leaves it false
     * until the request ends.
     */
    private boolean isInquiryPending;

    @Override
    public final boolean isActivityScoped() {
        return this.backEnabled;
    }

    /**
     * Passes the list layout to the base class and starts with no inquiry running.
     */
    public PromissoryListFragment() {
        super(R.layout.fragment_register_promissory_list);
        this.backEnabled = true;
        this.isInquiryPending = true;
    }

    /**
     * These static accessors let the nested handler classes call private members and read or reset
     * the inquiry flag.
     */
    public static final void showCertificateDialogFor(PromissoryListFragment promissoryListFragment, String title, String message) {
        promissoryListFragment.showCertificateDialog(title, message);
    }

    /**
     * Returns true when no inquiry started here is awaiting its result.
     */
    public static final boolean isInquiryPending(PromissoryListFragment promissoryListFragment) {
        return promissoryListFragment.isInquiryPending;
    }

    public static final void showStateFor(PromissoryListFragment promissoryListFragment, ViewState viewState) {
        promissoryListFragment.showState(viewState);
    }

    /**
     * Called by InquiryResultHandler once a SUCCESS or ERROR result arrives, so a later start can
     * clear the gate again.
     */
    public static final void resetInquiryPending(PromissoryListFragment promissoryListFragment) {
        promissoryListFragment.isInquiryPending = true;
    }

    /**
     * Registers both observers, the certificate inquiry first. Each handler is wrapped in
     * PromissoryObserver so LiveData can hand it the emitted Resource values.
     */
    @Override
    protected final void initListeners() {
        // Fails with UninitializedPropertyAccessException if viewModel is still null.
        PromissoryViewModel promissoryViewModel = this.viewModel;
        PromissoryViewModel promissoryViewModel2 = null;
        if (promissoryViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            promissoryViewModel = null;
        }
        // The inquiry result and the list are both observed with the view's owner. Updates stop
        // when the view is destroyed and resume on the recreated view.
        promissoryViewModel.getDigitalCertificateLiveData().observe(getViewLifecycleOwner(), new PromissoryObserver(new InquiryResultHandler(this)));
        PromissoryViewModel promissoryViewModel3 = this.viewModel;
        if (promissoryViewModel3 != null) {
            promissoryViewModel2 = promissoryViewModel3;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        // Each emission of the list data goes to PromissoryListHandler, which rebuilds the list
        // from scratch.
        promissoryViewModel2.getMyInquiryListLiveData().observe(getViewLifecycleOwner(), new PromissoryObserver(new PromissoryListHandler(this)));
    }

    /**
     * Builds the view and reconfigures the host activity's toolbar for this screen. The host must
     * be a RegisterPromissoryActivity or the cast below throws ClassCastException, and that
     * activity's binding must already be set.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        // The binding is kept in the field so that showState and both handlers can reach
        // stateView, emptyView and recyclerView later.
        ViewDataBinding inflate = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_register_promissory_list, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        FragmentRegisterPromissoryListBinding fragmentBinding = (FragmentRegisterPromissoryListBinding) inflate;
        Intrinsics.checkNotNullParameter(fragmentBinding, "");
        this.binding = fragmentBinding;
        View rootView = fragmentBinding.getRoot();
        Intrinsics.checkNotNull(rootView);
        // Hands the root and a font loaded from the app assets to UiUtils.applyTypeface. The
        // assets are read through GeneralActivity.currentActivity, which must not be null here.
        UiUtils.applyTypeface((ViewGroup) rootView, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        RegisterPromissoryActivity registerPromissoryActivity = (RegisterPromissoryActivity) activity;
        ActivityRegisterPromissoryBinding toolbarViews = registerPromissoryActivity.binding;
        ActivityRegisterPromissoryBinding toolbarViews2 = null;
        if (toolbarViews == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            toolbarViews = null;
        }
        // The toolbar views belong to the activity, so these settings stay in place after this
        // fragment is replaced, until another screen changes them.
        toolbarViews.titleView.setText(getString(R.string.promissory_list));
        ActivityRegisterPromissoryBinding toolbarViews3 = registerPromissoryActivity.binding;
        if (toolbarViews3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            toolbarViews3 = null;
        }
        // This screen hides the toolbar action button and
        // shows the back button.
        toolbarViews3.actionButton.setVisibility(View.GONE);
        ActivityRegisterPromissoryBinding toolbarViews4 = registerPromissoryActivity.binding;
        if (toolbarViews4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            toolbarViews4 = null;
        }
        toolbarViews4.backView.setVisibility(View.VISIBLE);
        ActivityRegisterPromissoryBinding toolbarViews5 = registerPromissoryActivity.binding;
        if (toolbarViews5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            toolbarViews2 = toolbarViews5;
        }
        // Back taps are handled by BackClickListener, which is given this fragment.
        toolbarViews2.backView.setOnClickListener(new BackClickListener(this));
        // The base implementation is called only after the binding and toolbar are set up; its
        // return value is ignored and this binding's root is returned instead.
        super.onCreateView(layoutInflater, viewGroup, bundle);
        FragmentRegisterPromissoryListBinding fragmentBinding2 = this.binding;
        if (fragmentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            fragmentBinding2 = null;
        }
        View root = fragmentBinding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "");
        return root;
    }

    /**
     * Wires the state view's click; the view passed in is not used, only the stored binding.
     */
    @Override
    protected final void setupViews(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        FragmentRegisterPromissoryListBinding fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            fragmentBinding = null;
        }
        fragmentBinding.stateView.setOnClick(new RetryClickListener(this));
    }

    /**
     * Makes stateView visible for every state, then sets its mode and toggles the other two views.
     * For example, Empty gives stateView in Empty mode, emptyView visible and recyclerView gone,
     * while Success is the only case that shows recyclerView. Loading and Error hide both
     * emptyView and recyclerView. Any other value leaves stateView visible and changes nothing
     * else.
     */
    private final void showState(ViewState viewState) {
        FragmentRegisterPromissoryListBinding fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            fragmentBinding = null;
        }
        fragmentBinding.stateView.setVisibility(View.VISIBLE);
        switch (viewState) {
            case Loading: {
                FragmentRegisterPromissoryListBinding stateBinding = this.binding;
                if (stateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    stateBinding = null;
                }
                stateBinding.stateView.setState(ViewState.Loading);
                FragmentRegisterPromissoryListBinding emptyBinding = this.binding;
                if (emptyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    emptyBinding = null;
                }
                emptyBinding.emptyView.setVisibility(View.GONE);
                FragmentRegisterPromissoryListBinding listBinding = this.binding;
                if (listBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    listBinding = null;
                }
                listBinding.recyclerView.setVisibility(View.GONE);
                return;
            }
            case Success: {
                FragmentRegisterPromissoryListBinding stateBinding = this.binding;
                if (stateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    stateBinding = null;
                }
                stateBinding.stateView.setState(ViewState.Success);
                FragmentRegisterPromissoryListBinding emptyBinding = this.binding;
                if (emptyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    emptyBinding = null;
                }
                emptyBinding.emptyView.setVisibility(View.GONE);
                FragmentRegisterPromissoryListBinding listBinding = this.binding;
                if (listBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    listBinding = null;
                }
                listBinding.recyclerView.setVisibility(View.VISIBLE);
                return;
            }
            case Empty: {
                FragmentRegisterPromissoryListBinding stateBinding = this.binding;
                if (stateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    stateBinding = null;
                }
                stateBinding.stateView.setState(ViewState.Empty);
                FragmentRegisterPromissoryListBinding emptyBinding = this.binding;
                if (emptyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    emptyBinding = null;
                }
                emptyBinding.emptyView.setVisibility(View.VISIBLE);
                FragmentRegisterPromissoryListBinding listBinding = this.binding;
                if (listBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    listBinding = null;
                }
                listBinding.recyclerView.setVisibility(View.GONE);
                return;
            }
            case Error: {
                FragmentRegisterPromissoryListBinding stateBinding = this.binding;
                if (stateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    stateBinding = null;
                }
                stateBinding.stateView.setState(ViewState.Error);
                FragmentRegisterPromissoryListBinding emptyBinding = this.binding;
                if (emptyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    emptyBinding = null;
                }
                emptyBinding.emptyView.setVisibility(View.GONE);
                FragmentRegisterPromissoryListBinding listBinding = this.binding;
                if (listBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    listBinding = null;
                }
                listBinding.recyclerView.setVisibility(View.GONE);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Returns the stored personal certificate as PEM text, or null. With no certificate it first
     * shows the not-exists dialog, whose register button leads to the certificate screen. On a
     * KeyStoreException or CertificateEncodingException it returns null without a dialog. A null
     * result means startCertificateInquiry sends nothing.
     */
    private final String readCertificateInfo() {
        try {
            Certificate personalCertificate = KeyStoreHelper.getCertificate();
            if (personalCertificate != null) {
                return KeyStoreHelper.toPem(personalCertificate);
            }
            String string = getString(R.string.digital_certificate_not_exists_title);
            Intrinsics.checkNotNullExpressionValue(string, "");
            String string2 = getString(R.string.digital_certificate_not_exists_message);
            Intrinsics.checkNotNullExpressionValue(string2, "");
            showCertificateDialog(string, string2);
            return null;
        } catch (KeyStoreException e) {
            e.getMessage();
            return null;
        } catch (CertificateEncodingException e2) {
            e2.getMessage();
            return null;
        }
    }

    /**
     * Builds a dialog whose positive button opens the digital certificate screen and whose
     * negative button only dismisses it. setCancelable(false) stops back presses and outside taps
     * from closing it, so the user must pick a button. Any exception while building or showing it
     * is caught and no dialog appears; requireContext on a detached fragment is one such case.
     */
    private final void showCertificateDialog(String str, String str2) {
        try {
            AlertDialog2.DialogBuilder dialogBuilder = new AlertDialog2.DialogBuilder(requireContext());
            dialogBuilder.params.message = str2;
            dialogBuilder.params.title = str;
            String registerText = getString(R.string.register);
            DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> openDigitalCertificate(this);
            dialogBuilder.params.positiveButtonText = registerText;
            dialogBuilder.params.positiveButtonListener = dialogClickListener;
            String closeText = getString(R.string.cmd_close);
            DialogInterface.OnClickListener closeButtonListener = (dialog, which) -> dismissDialog(dialog);
            dialogBuilder.params.negativeButtonText = closeText;
            dialogBuilder.params.negativeButtonListener = closeButtonListener;
            dialogBuilder.setCancelable(false).show();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Retry path with the same logic as initData: with a connection the list is fetched again,
     * otherwise the Error state is shown directly.
     */
    public static void onStateViewClick(PromissoryListFragment promissoryListFragment) {
        Intrinsics.checkNotNullParameter(promissoryListFragment, "");
        if (promissoryListFragment.checkInternetConnection()) {
            PromissoryViewModel promissoryViewModel = promissoryListFragment.viewModel;
            if (promissoryViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                promissoryViewModel = null;
            }
            promissoryViewModel.fetchMyPromissoryInquiries();
            return;
        }
        promissoryListFragment.showState(ViewState.Error);
    }

    /**
     * Starts DigitalCertificateActivity and finishes the host activity, so pressing back from the
     * certificate screen does not return to this flow. The activity instance is created only to
     * obtain its class for the Intent.
     */
    public static void openDigitalCertificate(PromissoryListFragment promissoryListFragment) {
        Intrinsics.checkNotNullParameter(promissoryListFragment, "");
        Activity activity = new DigitalCertificateActivity();
        promissoryListFragment.startActivity(new Intent((Context) promissoryListFragment.requireActivity(), activity.getClass()));
        promissoryListFragment.requireActivity().finish();
    }

    /**
     * Checks the network first; when offline it shows a failure toast and leaves the gate
     * unchanged. Otherwise it reads the certificate, and a missing result stops here because
     * readCertificateInfo has already shown a dialog or failed. With a certificate it clears
     * isInquiryPending before calling the view model, so results of this request pass the gate in
     * InquiryResultHandler. The request carries the Issue action code, the device id and the PEM
     * certificate.
     */
    public static void startCertificateInquiry(PromissoryListFragment promissoryListFragment) {
        Intrinsics.checkNotNullParameter(promissoryListFragment, "");
        if (!UiUtils.isNetworkAvailable(promissoryListFragment.requireContext())) {
            MessageToast.show((Context) promissoryListFragment.requireActivity(), 0, promissoryListFragment.getString(R.string.alert_Internet1), MessageToast.Type.Fail);
            return;
        }
        try {
            String certificateInfo = promissoryListFragment.readCertificateInfo();
            CharSequence charSequence = certificateInfo;
            boolean isEmpty = false;
            // A null string and a zero-length string both count as empty, and neither sends an
            // inquiry.
            if (charSequence == null || charSequence.length() == 0) {
                isEmpty = true;
            }
            if (!isEmpty) {
                promissoryListFragment.isInquiryPending = false;
                PromissoryViewModel promissoryViewModel = promissoryListFragment.viewModel;
                if (promissoryViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    promissoryViewModel = null;
                }
                promissoryViewModel.inquireDigitalCertificate(PromissoryAction.Issue.getCode(), new DigitalCertificateInquiryForPromissoryInputEntity(UiUtils.getDeviceId(), certificateInfo));
            }
        } catch (Exception e) {
            // An exception from reading or sending is logged through ClassLogger and not rethrown.
            ClassLogger.forClass(promissoryListFragment.getClass()).error();
            e.getMessage();
        }
    }

    /**
     * Close-button action of the certificate dialog.
     */
    public static void dismissDialog(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "");
        dialogInterface.dismiss();
    }

    /**
     * First load: with a connection the list is fetched; without one the Error state is shown,
     * which leaves stateView on screen with the click set in setupViews.
     */
    @Override
    protected final void initData() {
        if (checkInternetConnection()) {
            PromissoryViewModel promissoryViewModel = this.viewModel;
            if (promissoryViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                promissoryViewModel = null;
            }
            promissoryViewModel.fetchMyPromissoryInquiries();
            return;
        }
        showState(ViewState.Error);
    }

    /**
     * Delegates to the public constructor, so the same layout and starting flags apply.
     */
    private PromissoryListFragment(byte b2) {
        this();
    }

    /**
     * Receives each Resource of the inquiry list and maps its status to a screen state.
     */
    static final class PromissoryListHandler extends Lambda implements Function1 {
        private PromissoryListFragment fragment;

        PromissoryListHandler(PromissoryListFragment promissoryListFragment) {
            super(1);
            this.fragment = promissoryListFragment;
        }

        @Override
        public final Object invoke(Object obj) {
            Resource resource = (Resource) obj;
            switch (resource.status) {
                case LOADING:
                    PromissoryListFragment.showStateFor(this.fragment, ViewState.Loading);
                    break;
                // A null response, a null list and an empty list all show the Empty state; only a
                // non-empty list builds the adapter.
                case SUCCESS: {
                    MyPromissoryInquiryListResponseModel response = (MyPromissoryInquiryListResponseModel) resource.data;
                    FragmentRegisterPromissoryListBinding listBinding = null;
                    ArrayList<PromissoryInquiryListModel> arrayList;
                    if (response != null) {
                        arrayList = response.getPromissoryList();
                    } else {
                        arrayList = null;
                    }
                    Collection<PromissoryInquiryListModel> collection = arrayList;
                    if (collection == null || collection.isEmpty()) {
                        PromissoryListFragment.showStateFor(this.fragment, ViewState.Empty);
                        break;
                    }
                    Context context = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "");
                    PromissoryListFragment listFragment = this.fragment;
                    // An item click stores the chosen item in the view model through
                    // setHourlyChartData before navigating, so the item is already held when the
                    // details screen opens.
                    CheckChangeListener itemClickListener = item -> {
                        Intrinsics.checkNotNullParameter(listFragment, "");
                        PromissoryViewModel promissoryViewModel = listFragment.viewModel;
                        if (promissoryViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            promissoryViewModel = null;
                        }
                        Intrinsics.checkNotNull(item);
                        promissoryViewModel.setHourlyChartData((PromissoryInquiryListModel) item);
                        NavController navController = FragmentKt.findNavController(listFragment);
                        navController.navigate(new ActionOnlyNavDirections(R.id.action_registerPromissoryListFragment_to_registerPromissoryDetailsFragment));
                    };
                    // A new adapter and a new LinearLayoutManager are set on every SUCCESS,
                    // replacing any list shown before. The Success state is shown only after the
                    // adapter is attached.
                    PromissoryInquiryAdapter promissoryAdapter = new PromissoryInquiryAdapter(context, arrayList, itemClickListener);
                    FragmentRegisterPromissoryListBinding layoutBinding = this.fragment.binding;
                    if (layoutBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        layoutBinding = null;
                    }
                    layoutBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this.fragment.requireContext()));
                    FragmentRegisterPromissoryListBinding adapterBinding = this.fragment.binding;
                    if (adapterBinding != null) {
                        listBinding = adapterBinding;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                    }
                    listBinding.recyclerView.setAdapter(promissoryAdapter);
                    PromissoryListFragment.showStateFor(this.fragment, ViewState.Success);
                    break;
                }
                // The Error state is shown first. A message appears only when the Resource carries
                // an ErrorResponseMessage, and its text goes through validateResponse first.
                case ERROR: {
                    PromissoryListFragment.showStateFor(this.fragment, ViewState.Error);
                    ErrorResponseMessage errorResponseMessage = resource.error;
                    if (errorResponseMessage != null) {
                        PromissoryListFragment errorFragment = this.fragment;
                        BaseVmFragment.showError$default(errorFragment, errorFragment.validateResponse(errorResponseMessage.getErrorMessage()), null);
                    }
                    break;
                }
                default:
                    break;
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Receives certificate-inquiry Resources, shows progress while the inquiry loads and chooses
     * the next step from the result.
     */
    static final class InquiryResultHandler extends Lambda implements Function1 {
        private PromissoryListFragment fragment;

        InquiryResultHandler(PromissoryListFragment promissoryListFragment) {
            super(1);
            this.fragment = promissoryListFragment;
        }

        @Override
        public final Object invoke(Object obj) {
            Resource resource = (Resource) obj;
            // Results are handled only while an inquiry started from this screen is in progress.
            if (!PromissoryListFragment.isInquiryPending(this.fragment)) {
                // Exceptions during handling, such as requireContext after the fragment detaches,
                // are caught so the observer call does not throw.
                try {
                    switch (resource.status) {
                        // LOADING shows a progress dialog but keeps the gate cleared, so the final
                        // result is still handled.
                        case LOADING:
                            ProgressUtil.show(this.fragment.requireContext(), this.fragment.getString(R.string.waitMessage));
                            break;
                        case SUCCESS:
                            // The gate is reset and progress dismissed before the data is checked,
                            // so a SUCCESS with null data ends with no message.
                            PromissoryListFragment.resetInquiryPending(this.fragment);
                            ProgressUtil.dismiss();
                            // Outcomes: a missing inquiry id shows an error built from
                            // resource.message; valid true stores the id on the host activity's
                            // Intent and goes to the amount screen; valid false shows the expired
                            // dialog; valid null does nothing more.
                            if (resource.data != null) {
                                String inquiryId = ((DigitalCertificateInquiryForPromissoryResponseModel) resource.data).getInquiryId();
                                if (inquiryId != null) {
                                    Boolean valid = ((DigitalCertificateInquiryForPromissoryResponseModel) resource.data).getValid();
                                    if (valid != null) {
                                        PromissoryListFragment promissoryListFragment = this.fragment;
                                        if (valid) {
                                            // The id is put on the host's Intent under
                                            // keyDigitalInquiryId, where it stays for the rest of
                                            // that activity.
                                            FragmentActivity activity = promissoryListFragment.requireActivity();
                                            Intrinsics.checkNotNull(activity);
                                            ((RegisterPromissoryActivity) activity).getIntent().putExtra("keyDigitalInquiryId", inquiryId);
                                            FragmentKt.findNavController(promissoryListFragment).navigate(R.id.action_registerPromissoryListFragment_to_registerPromissoryAmountFragment);
                                            break;
                                        }
                                        // An invalid certificate reuses the register dialog, with
                                        // the expired title and message.
                                        String string = promissoryListFragment.getString(R.string.digital_certificate_expired_title);
                                        Intrinsics.checkNotNullExpressionValue(string, "");
                                        String string2 = promissoryListFragment.getString(R.string.digital_certificate_expired_message);
                                        Intrinsics.checkNotNullExpressionValue(string2, "");
                                        PromissoryListFragment.showCertificateDialogFor(promissoryListFragment, string, string2);
                                    }
                                    break;
                                }
                                PromissoryListFragment promissoryListFragment2 = this.fragment;
                                BaseVmFragment.showError$default(promissoryListFragment2, promissoryListFragment2.validateResponse(resource.message), null);
                            }
                            break;
                        // An error also resets the gate and dismisses progress; a missing message
                        // falls back to the generic server error string.
                        case ERROR: {
                            PromissoryListFragment.resetInquiryPending(this.fragment);
                            ProgressUtil.dismiss();
                            PromissoryListFragment promissoryListFragment3 = this.fragment;
                            String message = resource.message;
                            if (message == null) {
                                message = this.fragment.getString(R.string.server_error);
                            }
                            Intrinsics.checkNotNull((Object) message);
                            BaseVmFragment.showError$default(promissoryListFragment3, message, null);
                            break;
                        }
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
            return Unit.INSTANCE;
        }
    }
}
