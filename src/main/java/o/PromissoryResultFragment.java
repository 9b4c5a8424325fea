/*
 * Shows the outcome screen after a promissory action and lets the user save a PDF before leaving.
 * The constructors set up lazy navigation arguments. onCreateView inflates the binding, captures
 * the RegisterPromissoryActivity host and wires its toolbar action. setupViews picks texts for
 * guarantee versus other actions, and onViewCreated shows the promissory id and wires the save
 * button. Saving passes a storage-permission check into savePdf, which sets pdfSaved;
 * finishOrShowSaveDialog reads that flag to either finish the host or prompt to save first, while
 * back presses are swallowed as long as the view exists.
 */
package o;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;

import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.RegisterPromissoryActivity;
import mobile.banking.rest.entity.PromissoryFinalizeResponseModel;
import mobile.banking.viewmodel.PromissoryViewModel;
import common.ErrorLogger;
import enums.PromissoryAction;
import hb.ResultStatusArgs;
import kotlin.jvm.internal.Reflection;
import mobile.banking.util.ProgressUtil;
import support.FragmentRegisterPromissoryResultStatusBinding;

public final class PromissoryResultFragment extends hb.BaseFragment2<PromissoryViewModel> {
    /**
     * Builds ResultStatusArgs from the fragment's arguments Bundle on the first getValue call, so
     * it must not be read before arguments are set.
     */
    private final NavArgsLazy navArgs;
    private RegisterPromissoryActivity activity;
    private FragmentRegisterPromissoryResultStatusBinding binding;
    /**
     * Becomes true only after an export call returns without throwing and is never reset, so once
     * set the toolbar action finishes the host at once.
     */
    private boolean pdfSaved;
    /**
     * Dialog message chosen in setupViews; savePdf does not use this field but reads the host
     * activity's own pdfContent.
     */
    private String pdfContent;
    private boolean backEnabled = true;

    /**
     * Both marker parameters are ignored; the public no-arg constructor reaches the real setup
     * through this chain.
     */
    private PromissoryResultFragment(byte marker) {
        this(true);
    }

    private PromissoryResultFragment(boolean marker) {
        super(R.layout.fragment_register_promissory_result_status);
        Fragment fragment = this;
        // The provider throws IllegalStateException when the fragment has no arguments, so reading
        // navArgs fails for a fragment created without a Bundle.
        navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ResultStatusArgs.class),
                new PromissoryResultFragment$ArgumentsProvider(fragment));
    }

    @Override
    public boolean isEnabled() {
        // backEnabled starts true and is not reassigned in this class, so this reports true.
        return backEnabled;
    }

    @Override
    protected void setupViews() {
        // Maps the host's promissoryDestination code to an action: Guarantee gets its own texts
        // plus a PDF warning line, and every other value falls to the issue texts, leaving
        // warningText as laid out.
        PromissoryAction resultType = PromissoryAction.fromCode((activity).promissoryDestination);

        switch (resultType) {
            case Guarantee -> {
                binding.statusText.setText(getString(R.string.promissory_guarantee_success));
                activity.binding.toolbarTitle.setText(getString(R.string.promissory_result_title_guarantee));
                binding.warningText.setText(getString(R.string.promissory_guarantee_pdf_save_warning));
                pdfContent = getString(R.string.promissory_guarantee_pdf_message);
            }
            default -> {
                binding.statusText.setText(getString(R.string.promissory_issue_success));
                activity.binding.toolbarTitle.setText(getString(R.string.promissory_result_title_issue));
                pdfContent = getString(R.string.promissory_register_pdf_message);
            }
        }
        // Shows the toolbar action that onCreateView wired to finishOrShowSaveDialog.
        ProgressUtil.setVisibility(activity.binding.toolbarAction, View.VISIBLE);
        binding.statusText.setTypeface(Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"), Typeface.BOLD);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding and activity are assigned here and dereferenced by setupViews, onViewCreated and
        // the static helpers, so those must run after this method.
        Object tag = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_register_promissory_result_status, container, false);
        binding = (FragmentRegisterPromissoryResultStatusBinding) tag;
        UiUtils.applyTypeface((ViewGroup) binding.getRoot(), Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));
        // Throws ClassCastException if the host is any other activity.
        activity = (RegisterPromissoryActivity) getActivity();
        activity.binding.toolbarAction.setOnClickListener(v -> finishOrShowSaveDialog(this));
        // The base result is discarded; the data-binding root inflated above is what the fragment
        // returns.
        super.onCreateView(inflater, container, savedInstanceState);
        return binding.getRoot();
    }

    @Override
    protected void onViewCreated(View view) {
        // A null result shows as the text "null" in the id row, because String.valueOf renders a
        // null reference that way.
        PromissoryFinalizeResponseModel result = ((ResultStatusArgs) navArgs.getValue()).getResult();

        binding.promissoryIdRow.binding.valueText.setText(String.valueOf(result != null ? result.getPromissoryId() : null));
        binding.resultButton.setOnClickListener(v -> requestPdfSave(this));
    }

    private void savePdf() {
        try {
            // Uses the host's pdfContent, not this fragment's field; when it is null nothing is
            // exported and pdfSaved stays false.
            RegisterPromissoryActivity activity = (RegisterPromissoryActivity) getActivity();
            String pdfPath = (activity).pdfContent;
            if (pdfPath != null) {
                PdfExporter exporter = PdfExporter.Companion.getInstance(activity);
                StringBuilder stringBuilder = new StringBuilder();
                // The file name is "safteh_" plus the result timestamp with each slash turned into
                // an underscore: a timestamp "a/b" gives "safteh_a_b.pdf", and a null result gives
                // "safteh_null.pdf".
                stringBuilder.append("safteh_");
                PromissoryFinalizeResponseModel result = ((ResultStatusArgs) navArgs.getValue()).getResult();
                String replace = String.valueOf(result != null ? result.getTimestamp() : null).replaceAll("/", "_");
                stringBuilder.append(replace);
                stringBuilder.append(".pdf");
                exporter.export(pdfPath, stringBuilder.toString());
                pdfSaved = true;
            }
        } catch (Exception exception) {
            // Any failure, including a cast or export error, is logged under the class's simple
            // name and leaves pdfSaved unchanged.
            android.util.Log.e(String.valueOf(Reflection.getOrCreateKotlinClass(getClass()).getSimpleName()), String.valueOf(exception.getMessage()), exception);
            ErrorLogger.log();
        }
    }

    @Override
    public void registerBackCallback() {
        // Tying the callback to the view lifecycle owner removes it when the view is destroyed, so
        // back presses are swallowed only while this view exists.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new PromissoryResultFragment$BackCallback());
    }

    public static void requestPdfSave(PromissoryResultFragment promissoryResultFragment) {
        // Without storage permission, asks the host for it with request code 1307 and passes
        // savePdf as the callback; with permission, saves at once.
        if (!PermissionUtils.hasStoragePermission()) {
            ((RegisterPromissoryActivity) promissoryResultFragment.getActivity()).requestPermission(1307, () -> {
                promissoryResultFragment.savePdf();
            }, null);
            return;
        }
        promissoryResultFragment.savePdf();
    }

    public static void requestPdfSaveIfAvailable(PromissoryResultFragment promissoryResultFragment) {
        RegisterPromissoryActivity activity = (RegisterPromissoryActivity) promissoryResultFragment.getActivity();
        // Unlike requestPdfSave, this does nothing when the host has no pdfContent, so the
        // dialog's save button is then inert.
        if ((activity).pdfContent != null) {
            if (!PermissionUtils.hasStoragePermission()) {
                ((RegisterPromissoryActivity) promissoryResultFragment.getActivity()).requestPermission(1307, () -> {
                    promissoryResultFragment.savePdf();
                }, null);
            } else {
                promissoryResultFragment.savePdf();
            }
        }
    }

    public static void finishOrShowSaveDialog(PromissoryResultFragment promissoryResultFragment) {
        // After a successful save the host closes immediately; otherwise a dialog that cannot be
        // cancelled makes the user pick saving or closing.
        if (promissoryResultFragment.pdfSaved) {
            promissoryResultFragment.requireActivity().finish();
        } else {
            try {
                MessageBox.Builder builder = new MessageBox.Builder(promissoryResultFragment.requireContext());
                builder.params.cancelable = false;
                builder.params.message = promissoryResultFragment.pdfContent;
                builder.params.title = promissoryResultFragment.getString(R.string.promissory_pdf_title);
                builder.params.titleColor = R.color.titleTextColor;
                builder.params.messageColor = R.color.textColor1;
                CharSequence positiveText = promissoryResultFragment.getString(R.string.promissory_pdf_save);
                // Saving does not finish the activity; after a successful save the user presses
                // the toolbar action again, which then finishes because pdfSaved is true.
                android.content.DialogInterface.OnClickListener positiveListener = (dialog, which) -> requestPdfSaveIfAvailable(promissoryResultFragment);
                builder.params.positiveText = positiveText;
                builder.params.positiveListener = positiveListener;
                CharSequence negativeText = promissoryResultFragment.getString(R.string.cmd_close);
                android.content.DialogInterface.OnClickListener negativeListener = (dialog, which) -> finishActivity(promissoryResultFragment);
                builder.params.negativeText = negativeText;
                builder.params.negativeListener = negativeListener;
                builder.create().show();
            } catch (Exception exception) {
                Reflection.getOrCreateKotlinClass(promissoryResultFragment.getClass()).getSimpleName();
                exception.getMessage();
                ErrorLogger.log();
            }
        }
    }

    public static void finishActivity(PromissoryResultFragment promissoryResultFragment) {
        promissoryResultFragment.requireActivity().finish();
    }

    public PromissoryResultFragment() {
        this((byte) 0);
    }

    protected void onDestroyHook() {
    }
}
