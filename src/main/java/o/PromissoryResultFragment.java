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

/**
 * Result screen after a promissory note is issued or guaranteed; leaving is expected to go through
 * the PDF save prompt.
 */
public final class PromissoryResultFragment extends BaseViewModelFragment<PromissoryViewModel> {
    private final NavArgsLazy navArgs;
    private RegisterPromissoryActivity activity;
    private FragmentPromissoryResultStatusBinding binding;
    private boolean pdfSaved;
    private String pdfContent;
    private boolean backEnabled = true;

    private PromissoryResultFragment(byte marker) {
        this(true);
    }

    private PromissoryResultFragment(boolean marker) {
        super(R.layout.fragment_register_promissory_result_status);
        Fragment fragment = this;
        // Arguments are read lazily, on first navArgs.getValue(); if arguments are missing, that
        // call throws.
        navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(PromissoryFragmentArgs.class),
                new PromissoryResultFragment$ArgumentsProvider(fragment));
    }

    @Override
    public boolean isBackEnabled() {
        return backEnabled;
    }

    @Override
    protected void bindResultStatus() {
        // Only Guarantee fills warningText; every other code takes the issue texts and leaves
        // warningText as the layout defines it.
        ResultType resultType = ResultType.Companion.fromCode((activity).resultType);

        switch (resultType) {
            case Guarantee -> {
                binding.titleText.setText(getString(R.string.promissory_guarantee_success));
                activity.binding.resultTitle.setText(getString(R.string.promissory_result_title_guarantee));
                binding.warningText.setText(getString(R.string.promissory_guarantee_pdf_save_warning));
                // pdfContent becomes the message of the close dialog, so it must be set before
                // finishOrShowSaveDialog runs.
                pdfContent = getString(R.string.promissory_guarantee_pdf_message);
            }
            default -> {
                binding.titleText.setText(getString(R.string.promissory_issue_success));
                activity.binding.resultTitle.setText(getString(R.string.promissory_result_title_issue));
                pdfContent = getString(R.string.promissory_register_pdf_message);
            }
        }
        // Value 0 is View.VISIBLE.
        PermissionUtils.setVisibility(activity.binding.backButton, 0);
        binding.titleText.setTypeface(Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"), Typeface.BOLD);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object tag = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_register_promissory_result_status, container, false);
        binding = (FragmentPromissoryResultStatusBinding) tag;
        UiUtils.applyTypeface((ViewGroup) binding.getRoot(), Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));
        // activity and binding are assigned before the super call; bindResultStatus and
        // bindViewModel dereference both.
        activity = (RegisterPromissoryActivity) getActivity();
        activity.binding.backButton.setOnClickListener(new PromissoryResultFragment$BackClickListener(this));
        super.onCreateView(inflater, container, savedInstanceState);
        return binding.getRoot();
    }

    @Override
    protected void bindViewModel(View view) {
        PromissoryFinalizeResponseModel result = ((PromissoryFragmentArgs) navArgs.getValue()).result;

        binding.resultInclude.numberLayout.resultNumber.setText(String.valueOf(result != null ? result.getPromissoryId() : null));
        binding.actionButton.setOnClickListener(new PromissoryResultFragment$ViewPdfClickListener(this));
    }

    /**
     * Does nothing without a pdfPath. pdfSaved turns true only after savePdf returns; on an
     * exception it stays false, so closing prompts again.
     */
    private void savePdf() {
        try {
            RegisterPromissoryActivity activity = (RegisterPromissoryActivity) getActivity();
            String pdfPath = (activity).pdfPath;
            if (pdfPath != null) {
                PdfExporter exporter = PdfExporter.Companion.create(activity);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("safteh_");
                PromissoryFinalizeResponseModel result = ((PromissoryFragmentArgs) navArgs.getValue()).result;
                // Slashes would read as directory separators, so timestamp "x/y" gives
                // "safteh_x_y.pdf".
                String replace = StringUtils.toSafe(result != null ? result.getTimestamp() : null).replaceAll("/", "_");
                stringBuilder.append(replace);
                stringBuilder.append(".pdf");
                exporter.savePdf(pdfPath, stringBuilder.toString());
                pdfSaved = true;
            }
        } catch (Exception exception) {
            Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
            exception.getMessage();
            LogHelper.logError();
        }
    }

    @Override
    public void onBackPressedSetup() {
        // Tied to the view lifecycle, so the callback is dropped with the view; while registered,
        // system back does nothing.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new PromissoryResultFragment$BackCallback());
    }

    /**
     * Asks for storage permission even with no pdfPath; savePdf then returns without saving.
     */
    public static void requestPdfSave(PromissoryResultFragment promissoryResultFragment) {
        if (!PermissionUtils.hasStoragePermission()) {
            ((RegisterPromissoryActivity) promissoryResultFragment.getActivity()).checkPermission(1307, () -> {
                promissoryResultFragment.savePdf();
            }, null);
            return;
        }
        promissoryResultFragment.savePdf();
    }

    /**
     * Checks pdfPath first, so no permission prompt appears when there is nothing to save.
     */
    public static void requestPdfSaveIfAvailable(PromissoryResultFragment promissoryResultFragment) {
        RegisterPromissoryActivity activity = (RegisterPromissoryActivity) promissoryResultFragment.getActivity();
        if ((activity).pdfPath != null) {
            if (!PermissionUtils.hasStoragePermission()) {
                ((RegisterPromissoryActivity) promissoryResultFragment.getActivity()).checkPermission(1307, () -> {
                    promissoryResultFragment.savePdf();
                }, null);
            } else {
                promissoryResultFragment.savePdf();
            }
        }
    }

    public static void finishOrShowSaveDialog(PromissoryResultFragment promissoryResultFragment) {
        // The activity closes directly only once a PDF was saved; otherwise a dialog offers saving
        // or closing.
        if (promissoryResultFragment.pdfSaved) {
            promissoryResultFragment.requireActivity().finish();
        } else {
            try {
                MessageDialog.Builder builder = new MessageDialog.Builder(promissoryResultFragment.requireContext());
                // Not cancelable, so the user must pick one of the two buttons.
                builder.params.cancelable = false;
                builder.params.message = promissoryResultFragment.pdfContent;
                builder.params.title = promissoryResultFragment.getString(R.string.promissory_pdf_title);
                builder.params.titleColor = R.color.titleTextColor;
                builder.params.messageColor = R.color.textColor1;
                CharSequence positiveText = promissoryResultFragment.getString(R.string.promissory_pdf_save);
                PromissoryResultFragment$PositiveClickListener positiveListener = new PromissoryResultFragment$PositiveClickListener(promissoryResultFragment);
                builder.params.positiveText = positiveText;
                builder.params.positiveListener = positiveListener;
                CharSequence negativeText = promissoryResultFragment.getString(R.string.cmd_close);
                PromissoryResultFragment$NegativeClickListener negativeListener = new PromissoryResultFragment$NegativeClickListener(promissoryResultFragment);
                builder.params.negativeText = negativeText;
                builder.params.negativeListener = negativeListener;
                builder.create(false).show();
            } catch (Exception exception) {
                Reflection.getOrCreateKotlinClass(promissoryResultFragment.getClass()).getSimpleName();
                exception.getMessage();
                LogHelper.logError();
            }
        }
    }

    /**
     * Closes without saving.
     */
    public static void finishActivity(PromissoryResultFragment promissoryResultFragment) {
        promissoryResultFragment.requireActivity().finish();
    }

    /**
     * Fragments are recreated through a public no-argument constructor, so this chains into the
     * one that sets the layout and arguments.
     */
    public PromissoryResultFragment() {
        this((byte) 0);
    }

    @Override
    protected void onDestroyHook() {
    }
}
