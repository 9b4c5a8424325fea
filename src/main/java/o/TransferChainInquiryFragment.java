/*
 * Lets the user request the transfer chain of a cheque by choosing one of four cheque types and
 * entering a 16-character number in the layoutSayadId row, typed or read from a QR code. The type
 * code and the number live in TransferChainViewModel: onChequeTypeSelected and afterTextChanged
 * write them, onViewCreated reads them back to refill the form, and onSubmitClicked sends the
 * inquiry once both are valid. The outcome returns through the result LiveData that
 * observeViewModel hands to ChangeObserver and StateCallback. A scan tap passes through
 * onScanClicked, the camera permission launcher and PermissionListenerImpl, then scanLauncher,
 * whose callback fills the number field. setupViews reads chequeNumberInput, which onViewCreated
 * assigns, so it must run after it.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Iterator;

import mobile.banking.activity.ChequeTransferChainActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.ScanSayadChequeQRActivity;
import mobile.banking.application.MobileApplication;
import mobile.banking.dialog.MessageBoxController;
import mobile.banking.rest.entity.TransferChainRequestEntity;
import mobile.banking.view.InputRowComponent;
import mobile.banking.viewmodel.TransferChainViewModel;
import support.FragmentInquiryChequeTransferChainBinding;
import support.ToolbarBinding;
import support.ViewButtonWithProgressBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import support.ListItem;

public final class TransferChainInquiryFragment extends hb.BaseFragment2<TransferChainViewModel> implements TextWatcher {

    /**
     * Set in onCreateView; every read checks for null and throws an uninitialized-property
     * exception, so nothing that touches it may run earlier.
     */
    private FragmentInquiryChequeTransferChainBinding binding;
    /**
     * The inner EditText of the layoutSayadId row; scanned and restored numbers land here, and
     * this fragment watches it as a TextWatcher.
     */
    private EditText chequeNumberInput;
    /**
     * Its text doubles as selection state: onSubmitClicked treats the prompt text as meaning no
     * type has been chosen.
     */
    private Button chequeTypeButton;
    /**
     * The left image of the layoutSayadId row; it can be null, in which case no scan entry point
     * is wired.
     */
    private ImageView scanIcon;
    private ToolbarBinding toolbarBinding;

    /**
     * Never reassigned in this class, so getShouldShowBack always returns true.
     */
    private boolean hourlyChartData = true;

    private PermissionRequester permissionRequester;
    /**
     * Holds one entry; onScanClicked checks every entry but requests only the first.
     */
    private final String[] cameraPermissions = new String[]{"android.permission.CAMERA"};
    /**
     * Null until onViewCreated runs; onScanClicked then requests nothing.
     */
    private ActivityResultLauncher<String> permissionLauncher;

    /**
     * Stays null if registration in onViewCreated throws; launchScanner then hits Intrinsics.throwUninitializedPropertyAccessException.
     */
    private ActivityResultLauncher<Intent> scanLauncher;

    public TransferChainInquiryFragment() {
        // Passes the same layout that onCreateView inflates itself through data binding.
        super(mob.banking.android.R.layout.fragment_inquiry_cheque_transfer_chain);
    }

    /**
     * Static so StateCallback can reach the private binding; returns null before onCreateView.
     */
    public static final FragmentInquiryChequeTransferChainBinding getBinding(TransferChainInquiryFragment fragment) {
        return fragment.binding;
    }

    public final boolean getShouldShowBack() {
        return hourlyChartData;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "");
        // attachToRoot is false; the fragment framework attaches the returned root itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, mob.banking.android.R.layout.fragment_inquiry_cheque_transfer_chain, group, false);
        Intrinsics.checkNotNullExpressionValue(binding, "");
        FragmentInquiryChequeTransferChainBinding fragmentInquiryChequeTransferChainBinding = (FragmentInquiryChequeTransferChainBinding) binding;
        // Stored before the root is read, so later lifecycle callbacks and StateCallback find it.
        this.binding = fragmentInquiryChequeTransferChainBinding;
        if (fragmentInquiryChequeTransferChainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            fragmentInquiryChequeTransferChainBinding = null;
        }
        View root = fragmentInquiryChequeTransferChainBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "");
        return root;
    }

    @Override
    protected final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        ViewDataBinding binding = this.binding;
        TransferChainViewModel viewModelHolder = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        }
        View root = binding.getRoot();
        Intrinsics.checkNotNull(root);
        // The typeface is loaded from the assets of the static GeneralActivity.currentActivity,
        // which must be set when this runs.
        ViewHelper.applyFont((ViewGroup) root, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        // The host must be ChequeTransferChainActivity, or the cast throws ClassCastException; the
        // toolbar belongs to that activity, so the changes below show on its shared toolbar.
        support.ActivityChequeTransferChainBinding binding2 = ((ChequeTransferChainActivity) activity).binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding2 = null;
        }
        ToolbarBinding toolbarBinding = binding2.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbarBinding, "");
        this.toolbarBinding = toolbarBinding;
        if (toolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            toolbarBinding = null;
        }
        toolbarBinding.titleView.setText(getString(mob.banking.android.R.string.transfer_chain_inquiry));
        ToolbarBinding toolbarBinding2 = this.toolbarBinding;
        if (toolbarBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            toolbarBinding2 = null;
        }
        // Both toolbar icons are hidden while this screen is shown.
        toolbarBinding2.backIcon.setVisibility(View.GONE);
        ToolbarBinding toolbarBinding3 = this.toolbarBinding;
        if (toolbarBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            toolbarBinding3 = null;
        }
        toolbarBinding3.actionIcon.setVisibility(View.GONE);

        Drawable tintedDrawable = getTintedDrawable(mob.banking.android.R.drawable.ic_promissory_list, mob.banking.android.R.color.gray_icon);
        Drawable tintedDrawable2 = getTintedDrawable(mob.banking.android.R.drawable.modal_view_with_black_arrow, mob.banking.android.R.color.internetPackage_type);

        FragmentInquiryChequeTransferChainBinding fragmentInquiryChequeTransferChainBinding = this.binding;
        if (fragmentInquiryChequeTransferChainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            fragmentInquiryChequeTransferChainBinding = null;
        }
        // The drawable slots are left, top, right, bottom: the tinted arrow goes left and the
        // tinted list icon right.
        fragmentInquiryChequeTransferChainBinding.selectTypeChequeTopButton.setCompoundDrawablesWithIntrinsicBounds(tintedDrawable2, null, tintedDrawable, null);

        permissionRequester = new PermissionRequester(this);
        // The listener routes a grant to onCameraPermissionGranted and a denial to the stored
        // preference flag.
        permissionLauncher = permissionRequester.createLauncher(new TransferChainInquiryFragment$PermissionListenerImpl(this));

        try {
            // Registration is allowed here because onViewCreated runs before the fragment is
            // started; the callback needs both a result and a data Intent, so a result without
            // data does nothing.
            ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                Intrinsics.checkNotNullParameter(this, "");
                if (result != null) {
                    Intent data = result.getData();
                    if (data != null) {
                        int resultCode = result.getResultCode();
                        FragmentInquiryChequeTransferChainBinding fragmentInquiryChequeTransferChainBinding2 = null;
                        if (resultCode == Activity.RESULT_OK) {
                            Intent data2 = result.getData();
                            // A RESULT_OK without the SCAN_RESULT extra gives the text "null".
                            String valueOf = String.valueOf(data2 != null ? data2.getStringExtra("SCAN_RESULT") : null);
                            try {
                                FragmentInquiryChequeTransferChainBinding fragmentInquiryChequeTransferChainBinding3 = this.binding;
                                if (fragmentInquiryChequeTransferChainBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("");
                                    fragmentInquiryChequeTransferChainBinding3 = null;
                                }
                                InputRowComponent.setTextValue(fragmentInquiryChequeTransferChainBinding3.layoutSayadId, "");
                                FragmentInquiryChequeTransferChainBinding fragmentInquiryChequeTransferChainBinding4 = this.binding;
                                if (fragmentInquiryChequeTransferChainBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("");
                                } else {
                                    fragmentInquiryChequeTransferChainBinding2 = fragmentInquiryChequeTransferChainBinding4;
                                }
                                InputRowComponent.setTextValue(fragmentInquiryChequeTransferChainBinding2.layoutSayadId, valueOf);
                            } catch (Exception e) {
                                e.getMessage();
                                NoOpLogger.log();
                            }
                        } else if (result.getData() != null && data.hasExtra("SCAN_RESULT") && Intrinsics.areEqual((Object) data.getStringExtra("SCAN_RESULT"), (Object) "FAILED")) {
                            // Reached only for a non-OK result whose SCAN_RESULT extra is
                            // "FAILED"; any other non-OK result leaves the field as it was.
                            TextView textView2 = this.chequeNumberInput;
                            if (textView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                                textView2 = null;
                            }
                            textView2.setText("");
                            TransferChainInquiryFragment baseViewModelFragment = this;
                            String string = getString(mob.banking.android.R.string.qr_code_is_invalid);
                            Intrinsics.checkNotNullExpressionValue(string, "");
                            baseViewModelFragment.showMessage(string, false);
                        }
                    }
                }
            });
            Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "");
            this.scanLauncher = registerForActivityResult;
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
        FragmentInquiryChequeTransferChainBinding fragmentInquiryChequeTransferChainBinding2 = this.binding;
        if (fragmentInquiryChequeTransferChainBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            fragmentInquiryChequeTransferChainBinding2 = null;
        }
        // Assigned after the scan callback is registered but before setupViews needs it.
        EditText editText = fragmentInquiryChequeTransferChainBinding2.layoutSayadId.binding.inputEditText;
        Intrinsics.checkNotNullExpressionValue(editText, "");
        this.chequeNumberInput = editText;

        FragmentInquiryChequeTransferChainBinding fragmentInquiryChequeTransferChainBinding3 = this.binding;
        if (fragmentInquiryChequeTransferChainBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            fragmentInquiryChequeTransferChainBinding3 = null;
        }
        Button button = fragmentInquiryChequeTransferChainBinding3.selectTypeChequeTopButton;
        Intrinsics.checkNotNullExpressionValue(button, "");
        this.chequeTypeButton = button;

        FragmentInquiryChequeTransferChainBinding fragmentInquiryChequeTransferChainBinding4 = this.binding;
        if (fragmentInquiryChequeTransferChainBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            fragmentInquiryChequeTransferChainBinding4 = null;
        }
        // getImageLeft may return null, so showing the icon and wiring its click are both guarded.
        ImageView imageView = fragmentInquiryChequeTransferChainBinding4.layoutSayadId.getImageLeft();
        this.scanIcon = imageView;
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
        }
        ImageView imageView2 = this.scanIcon;
        if (imageView2 != null) {
            imageView2.setOnClickListener(v -> onScanClicked(this));
        }
        // The view model comes from the base class; a null one throws before any restoring.
        TransferChainViewModel viewModelHolder2 = getViewModel();
        if (viewModelHolder2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewModelHolder2 = null;
        }
        // Refills the form only when the view model already holds both a type code and a number;
        // if either is empty, button and field keep their layout state.
        if (viewModelHolder2.getRequestType().length() > 0) {
            TransferChainViewModel viewModelHolder3 = getViewModel();
            if (viewModelHolder3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                viewModelHolder3 = null;
            }
            if (viewModelHolder3.getRequestNumber().length() > 0) {
                Button button2 = this.chequeTypeButton;
                if (button2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    button2 = null;
                }
                TransferChainViewModel viewModelHolder4 = getViewModel();
                if (viewModelHolder4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    viewModelHolder4 = null;
                }
                // The stored code, e.g. "BANK", is turned back into its label; an unknown code
                // gives an empty button text.
                button2.setText(getLabelByValue(viewModelHolder4.getRequestType()));
                TextView textView3 = this.chequeNumberInput;
                if (textView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    textView3 = null;
                }
                TransferChainViewModel viewModelHolder5 = getViewModel();
                if (viewModelHolder5 != null) {
                    viewModelHolder = viewModelHolder5;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                }
                textView3.setText(viewModelHolder.getRequestNumber());
            }
        }
    }

    @Override
    protected final void setupViews() {
        // Gives the submit button its idle form with the inquiry label, then wires the type
        // button, the submit button and the text watcher.
        FragmentInquiryChequeTransferChainBinding fragmentInquiryChequeTransferChainBinding = this.binding;
        TextView textView = null;
        if (fragmentInquiryChequeTransferChainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            fragmentInquiryChequeTransferChainBinding = null;
        }
        ViewButtonWithProgressBinding headerLayout = fragmentInquiryChequeTransferChainBinding.showButton;
        Intrinsics.checkNotNullExpressionValue(headerLayout, "");
        initActionButton(headerLayout, getString(mob.banking.android.R.string.transfer_chain_inquiry), false);
        FragmentInquiryChequeTransferChainBinding fragmentInquiryChequeTransferChainBinding2 = this.binding;
        if (fragmentInquiryChequeTransferChainBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            fragmentInquiryChequeTransferChainBinding2 = null;
        }
        // Tapping the type button opens the selection dialog; the submit button runs
        // onSubmitClicked.
        fragmentInquiryChequeTransferChainBinding2.selectTypeChequeTopButton.setOnClickListener(v -> showChequeTypeDialog(this));
        FragmentInquiryChequeTransferChainBinding fragmentInquiryChequeTransferChainBinding3 = this.binding;
        if (fragmentInquiryChequeTransferChainBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            fragmentInquiryChequeTransferChainBinding3 = null;
        }
        fragmentInquiryChequeTransferChainBinding3.showButton.submitButton.setOnClickListener(v -> onSubmitClicked(this));
        TextView textView2 = this.chequeNumberInput;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            textView = textView2;
        }
        // Throws an uninitialized-property exception if onViewCreated has not yet assigned
        // chequeNumberInput.
        textView.addTextChangedListener(this);
    }

    /**
     * Loads drawable i and tints it with color resource i2; a drawable that cannot be loaded comes
     * back as null, untinted. requireActivity throws when the fragment is detached.
     */
    private Drawable getTintedDrawable(int i, int i2) {
        Drawable drawable = AppCompatResources.getDrawable(requireActivity(), i);
        if (drawable != null) {
            DrawableCompat.setTint(drawable, ContextCompat.getColor(requireActivity(), i2));
        }
        return drawable;
    }

    // first: the cheque type codes, second: the matching display labels, at the same index
    private Pair<ArrayList<ListItem>, ArrayList<ListItem>> buildChequeTypeOptions() {
        // Rebuilt from string resources on every call, always in the order NORMAL, CASE, CODED,
        // BANK, so the code and the label at position n describe the same type.
        Pair[] pairArr = new Pair[4];
        String string = getString(mob.banking.android.R.string.transfer_chain_normal_cheque);
        Pair pair = new Pair<>("NORMAL", string);
        Integer zero = 0;
        pairArr[0] = pair;
        String string2 = getString(mob.banking.android.R.string.transfer_chain_case_cheque);
        pairArr[1] = new Pair<>("CASE", string2);
        String string3 = getString(mob.banking.android.R.string.transfer_chain_code_cheque);
        pairArr[2] = new Pair<>("CODED", string3);
        String string4 = getString(mob.banking.android.R.string.transfer_chain_bank_cheque);
        pairArr[3] = new Pair<>("BANK", string4);
        java.util.List list = ListUtils.toList(pairArr);
        ArrayList labelOptions = new ArrayList<>();
        ArrayList codeOptions = new ArrayList<>();
        // The counter is not reset between the loops, so codes get ids 0 to 3 and labels 4 to 7;
        // every lookup uses list positions 0 to 3, not these ids.
        int i = 0;
        for (Pair pair5 : (Iterable<Pair>) list) {
            codeOptions.add(new ListItem(i, (String) pair5.getFirst(), 0, zero));
            i++;
        }
        for (Pair pair6 : (Iterable<Pair>) list) {
            labelOptions.add(new ListItem(i, (String) pair6.getSecond(), 0, zero));
            i++;
        }
        return new Pair<>(codeOptions, labelOptions);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Only an edit that leaves exactly 16 characters updates the view model; deleting one
        // character of a 16-character number leaves the earlier full value stored.
        if (editable != null && editable.length() == 16) {
            TransferChainViewModel viewModelHolder = getViewModel();
            if (viewModelHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                viewModelHolder = null;
            }
            TransferChainViewModel transferChainViewModel = viewModelHolder;
            String obj = editable.toString();
            Intrinsics.checkNotNullParameter((Object) obj, "");
            transferChainViewModel.setRequestNumber(obj);
        }
    }

    /**
     * Walks the codes and, on the first one equal to str, returns the label at the same position,
     * e.g. "CASE" at position 1 gives the second label; no match, or any exception, returns an
     * empty string.
     */
    private String getLabelByValue(String str) {
        try {
            Iterator it = ((Iterable) buildChequeTypeOptions().getFirst()).iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                // Guards against index wrap-around; four options can never reach it.
                if (i < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }
                if (Intrinsics.areEqual((Object) str, (Object) ((ListItem) next).title)) {
                    String label = ((ListItem) ((ArrayList) buildChequeTypeOptions().getSecond()).get(i)).title;
                    Intrinsics.checkNotNullExpressionValue(label, "");
                    return label;
                }
                i++;
            }
        } catch (Exception e) {
            NoOpLogger.logError();
            e.getMessage();
            NoOpLogger.log();
        }
        return "";
    }

    private void launchScanner() {
        // Builds the scanner Intent and launches it through scanLauncher; the result comes back in
        // the callback registered in onViewCreated, and any exception, a null scanLauncher
        // included, is caught here.
        Runnable runnable = () -> {
            Intrinsics.checkNotNullParameter(this, "");
            try {
                Intent intent = new Intent(requireActivity(), ScanSayadChequeQRActivity.class);
                ActivityResultLauncher<Intent> activityResultLauncher = this.scanLauncher;
                if (activityResultLauncher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    activityResultLauncher = null;
                }
                activityResultLauncher.launch(intent);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logQuietly();
            }
        };

        try {
            // runOnUiThread only calls run() on the object it gets, so the Thread is never
            // started; the launch happens on the UI thread, at once if already there.
            requireActivity().runOnUiThread(new Thread(runnable));
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logQuietly();
        }
    }

    /**
     * Positive action of the settings dialog that onScanClicked shows; requireActivity throws when
     * the fragment is detached.
     */
    public static void openSettings(TransferChainInquiryFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "");
        DateUtils2.dismiss(activity);
    }

    /**
     * Lists the type labels. The tapped position goes to onChequeTypeSelected, which indexes
     * both option lists with it.
     */
    public static void showChequeTypeDialog(TransferChainInquiryFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        Context context = fragment.requireContext();
        MessageBox.Builder builder = new MessageBox.Builder(context);
        MessageBoxController.Builder params = builder.params;
        params.title = params.context.getText(mob.banking.android.R.string.transfer_chain_select_cheque_type);
        builder.params.itemLayoutId = mob.banking.android.R.layout.view_simple_row;
        // The dialog shows the label list, and which is the tapped position, 0 to 3.
        MessageBox.Builder builder2 = builder.setItems((ArrayList) fragment.buildChequeTypeOptions().getSecond(), (dialog, which) -> onChequeTypeSelected(fragment, which));
        MessageBoxController.Builder params2 = builder2.params;
        params2.negativeText = params2.context.getText(mob.banking.android.R.string.cmd_Cancel);
        // With no listener on Cancel, nothing in this class changes the current type when it is
        // chosen.
        builder2.params.negativeListener = null;
        builder2.params.cancelable = true;
        builder2.show();
    }

    public static void onScanClicked(TransferChainInquiryFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        // Stays true only if every entry in cameraPermissions is already granted.
        boolean allGranted = true;
        for (String permission : fragment.cameraPermissions) {
            FragmentActivity activity = fragment.getActivity();
            // getActivity is non-null only while attached; checkNotNull throws otherwise.
            Intrinsics.checkNotNull(activity);
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            try {
                // With the permission granted, the scanner opens directly and no request is made.
                fragment.launchScanner();
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
            return;
        }
        // The rationale check is false both before the first request and after a permanent denial;
        // the flag stored by PermissionListenerImpl.onDenied tells them apart, with a set flag
        // leading to the settings dialog and an unset one to a new request. When rationale is
        // true, the request is made directly.
        if (!fragment.shouldShowRequestPermissionRationale(fragment.cameraPermissions[0])) {
            if (support.PreferenceStore.preferences == null) {
                support.PreferenceStore.preferences = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
            }
            // the camera permission was denied before: point the user to the settings
            if (support.PreferenceStore.preferences.getBoolean("isNotFirstTimeRequestPermissionCamera", false)) {
                // An alert whose settings button runs openSettings and whose Cancel has no
                // listener; this path makes no permission request.
                MessageBox.Builder builder = new MessageBox.Builder(fragment.requireActivity());
                builder.params.title = fragment.getString(mob.banking.android.R.string.alert_Alert);
                builder.params.message = fragment.getString(mob.banking.android.R.string.message_after_permission_video_deny);
                CharSequence settingText = fragment.getString(mob.banking.android.R.string.setting_Setting);
                android.content.DialogInterface.OnClickListener settingsClickListener = (dialog, which) -> openSettings(fragment);
                builder.params.positiveText = settingText;
                builder.params.positiveListener = settingsClickListener;
                builder.params.negativeText = fragment.getString(mob.banking.android.R.string.cmd_Cancel);
                builder.params.negativeListener = null;
                builder.show();
                return;
            }
        }
        // Reached for a first request or after a denial that may still be asked again.
        ActivityResultLauncher<String> launcher = fragment.permissionLauncher;
        if (launcher != null) {
            launcher.launch(fragment.cameraPermissions[0]);
        }
    }

    public static void onSubmitClicked(TransferChainInquiryFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        // validate comes from the base class; nothing happens unless it returns true.
        if (fragment.validate()) {
            try {
                // This throw is caught by the outer catch, which ends the submit.
                if (fragment.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                }
                TransferChainViewModel viewModelHolder = fragment.getViewModel();
                if (viewModelHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    viewModelHolder = null;
                }
                boolean ready;
                // The inquiry is sent only if the view model holds a non-empty type and a number
                // of exactly 16 characters.
                if (viewModelHolder.getRequestType().length() > 0) {
                    TransferChainViewModel viewModelHolder2 = fragment.getViewModel();
                    if (viewModelHolder2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        viewModelHolder2 = null;
                    }
                    ready = viewModelHolder2.getRequestNumber().length() == 16;
                } else {
                    ready = false;
                }
                if (ready) {
                    TransferChainViewModel viewModelHolder3 = fragment.getViewModel();
                    if (viewModelHolder3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        viewModelHolder3 = null;
                    }
                    // Both values are read from the view model, not from the widgets.
                    String chequeNumber = viewModelHolder3.getRequestNumber();
                    TransferChainViewModel viewModelHolder4 = fragment.getViewModel();
                    if (viewModelHolder4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        viewModelHolder4 = null;
                    }
                    String chequeType = viewModelHolder4.getRequestType();
                    TransferChainRequestEntity entity = new TransferChainRequestEntity(chequeNumber, chequeType);
                    TransferChainViewModel viewModelHolder5 = fragment.getViewModel();
                    if (viewModelHolder5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        viewModelHolder5 = null;
                    }
                    TransferChainViewModel model = viewModelHolder5;
                    Intrinsics.checkNotNullParameter(entity, "");
                    try {
                        // The outcome is posted to the view model's result, which observeViewModel forwards
                        // to TransferChainInquiryFragment$StateCallback.
                        model.inquiryTransferChain();
                    } catch (Exception e) {
                        NoOpLogger.logError();
                        e.getMessage();
                        NoOpLogger.log();
                    }
                    return;
                }
                // Otherwise the first failing check picks the message: an empty field, then fewer
                // than 16 characters, then the prompt still on the type button; e.g. a
                // 10-character number with a type chosen shows cheque_Alert33.
                EditText editText = fragment.chequeNumberInput;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    editText = null;
                }
                if (editText.getText().toString().length() == 0) {
                    TransferChainInquiryFragment baseViewModelFragment = fragment;
                    String string = fragment.getString(mob.banking.android.R.string.cheque_Alert32);
                    Intrinsics.checkNotNullExpressionValue(string, "");
                    baseViewModelFragment.showMessage(string, false);
                    return;
                }
                EditText editText2 = fragment.chequeNumberInput;
                if (editText2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    editText2 = null;
                }
                if (editText2.getText().toString().length() < 16) {
                    TransferChainInquiryFragment baseViewModelFragment = fragment;
                    String string = fragment.getString(mob.banking.android.R.string.cheque_Alert33);
                    Intrinsics.checkNotNullExpressionValue(string, "");
                    baseViewModelFragment.showMessage(string, false);
                    return;
                }
                TextView textView = fragment.chequeTypeButton;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    textView = null;
                }
                // Any button text other than the prompt counts as a chosen type.
                if (textView.getText().equals(fragment.getString(mob.banking.android.R.string.transfer_chain_select_cheque_type))) {
                    TransferChainInquiryFragment baseViewModelFragment = fragment;
                    String string = fragment.getString(mob.banking.android.R.string.transfer_chain_cheque_type_not_selected);
                    Intrinsics.checkNotNullExpressionValue(string, "");
                    baseViewModelFragment.showMessage(string, false);
                }
            } catch (Exception e) {
                NoOpLogger.logError();
                e.getMessage();
                NoOpLogger.log();
            }
        }
    }

    /**
     * i is the tapped dialog position and indexes both option lists; e.g. 2 puts the coded-cheque
     * label on the button and stores "CODED". A position outside 0 to 3 throws
     * IndexOutOfBoundsException.
     */
    public static void onChequeTypeSelected(TransferChainInquiryFragment fragment, int i) {
        Intrinsics.checkNotNullParameter(fragment, "");
        FragmentInquiryChequeTransferChainBinding fragmentInquiryChequeTransferChainBinding = fragment.binding;
        TransferChainViewModel viewModelHolder = null;
        if (fragmentInquiryChequeTransferChainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            fragmentInquiryChequeTransferChainBinding = null;
        }
        // Label and code come from the two lists at the same position, so button and view model
        // always describe the same type.
        fragmentInquiryChequeTransferChainBinding.selectTypeChequeTopButton.setText(((ListItem) ((ArrayList) fragment.buildChequeTypeOptions().getSecond()).get(i)).title);
        TransferChainViewModel viewModelHolder2 = fragment.getViewModel();
        if (viewModelHolder2 != null) {
            viewModelHolder = viewModelHolder2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        TransferChainViewModel model = viewModelHolder;
        String code = ((ListItem) ((ArrayList) fragment.buildChequeTypeOptions().getFirst()).get(i)).title;
        Intrinsics.checkNotNullExpressionValue(code, "");
        Intrinsics.checkNotNullParameter((Object) code, "");
        model.setRequestType(code);
    }

    /**
     * Called by PermissionListenerImpl.onGranted; any exception from launching is caught here.
     */
    public static final void onCameraPermissionGranted(TransferChainInquiryFragment fragment) {
        try {
            fragment.launchScanner();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    protected final void observeViewModel() {
        // getViewLifecycleOwner throws when there is no view, so this must run while the view
        // exists.
        TransferChainViewModel viewModelHolder = getViewModel();
        if (viewModelHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewModelHolder = null;
        }
        // Tied to the view lifecycle, so updates stop when the view is destroyed; LiveData also
        // delivers its current value to this new observer once the view is started.
        viewModelHolder.getResult().observe(getViewLifecycleOwner(), new TransferChainInquiryFragment$ChangeObserver(new TransferChainInquiryFragment$StateCallback(this)));
    }

    /**
     * Required by TextWatcher; only afterTextChanged acts on edits.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Left empty, like beforeTextChanged, since the stored number is only updated after the text
     * settles.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
