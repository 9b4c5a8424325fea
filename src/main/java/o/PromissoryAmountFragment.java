/*
 * Collects the amount, an optional due date and a description for a promissory registration step,
 * checks them, and passes them on as a request entity to the next navigation destination.
 * onCreateView inflates the binding and applies the configured minimum and maximum to the amount
 * field. setupViews registers the date-picker result handler whose launcher openDatePicker later
 * needs, and the click handlers wired in onViewCreated all read the binding. onNextClick runs
 * validateAmount and the date check and shows an error if either fails, with the date error taking
 * precedence. Otherwise it builds a PromissoryRequestInputEntity from the inquiry id read in
 * initData and the field values.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import java.util.LinkedHashMap;
import java.util.Map;

import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.RegisterPromissoryActivity;
import mobile.banking.rest.entity.PromissoryRequestInputEntity;
import mobile.banking.view.AmountLayout;
import mobile.banking.viewmodel.PromissoryViewModel;
import common.DateUtil;
import mobile.banking.activity.DatePickerActivity;
import support.ActivityRegisterPromissoryBinding;
import support.FragmentRegisterPromissoryAmountBinding;

public final class PromissoryAmountFragment extends BaseVmFragment<PromissoryViewModel> {

    private FragmentRegisterPromissoryAmountBinding binding;
    /**
     * Assigned only in setupViews; openDatePicker throws if it is still unset when the date field
     * is tapped.
     */
    private ActivityResultLauncher<Intent> dateLauncher;
    /**
     * Filled by initData from the host activity's intent. It becomes the text "null" when the
     * extras or the key are absent, since String.valueOf is given a null Object.
     */
    private String promissoryInquiryId;
    /**
     * Starts true and nothing in this class reassigns it, so isActivityScoped always returns true.
     */
    private boolean active = true;

    public PromissoryAmountFragment() {
        super(R.layout.fragment_register_promissory_amount);
    }

    @Override
    public boolean isActivityScoped() {
        return active;
    }

    @Override
    protected void initData() {
        Bundle arguments = requireActivity().getIntent().getExtras();
        promissoryInquiryId = String.valueOf(arguments != null ? arguments.get("keyDigitalInquiryId") : null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        // Inflates the layout through data binding with the fragment's own inflater rather than
        // the one passed in. Every later step here and all click handlers read this binding.
        binding = (FragmentRegisterPromissoryAmountBinding) DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.fragment_register_promissory_amount, container, false);
        Intrinsics.checkNotNullParameter(binding, "");
        UiUtils.applyTypeface((ViewGroup) binding.getRoot(),
                Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));

        // Labels the level indicator from the promissory_levels array and marks step 1; any
        // failure is rethrown as IllegalStateException.
        try { binding.levelNavigation.setLevelsText(java.util.Arrays.asList(getResources().getStringArray(R.array.promissory_levels)));
        binding.levelNavigation.setStep(1); } catch (Exception e) { throw new IllegalStateException(e); }

        // Assumes the host is RegisterPromissoryActivity, so another host fails with
        // ClassCastException. Hides the header action and extra views and sets the title for this
        // step.
        ActivityRegisterPromissoryBinding toolbarBinding = ((RegisterPromissoryActivity) getActivity()).binding;
        toolbarBinding.headerActionView.setVisibility(View.GONE);
        toolbarBinding.headerExtraView.setVisibility(View.GONE);
        toolbarBinding.titleView.setText(getString(R.string.promissory_information));


        long minAmount = PromissoryConfig.INSTANCE.getMinimumPromissoryAmount();
        long maxAmount = PromissoryConfig.INSTANCE.getMaximumPromissoryAmount();

        // The amount field gets the same bounds that validateAmount enforces on submit.
        binding.amountLayout.setMinValue(minAmount);
        binding.amountLayout.setMaxValue(maxAmount);
        AmountLayout amountLayout = binding.amountLayout;
        String minError = getString(R.string.promissory_amount_min_error, DateUtils2.formatAmount(String.valueOf(minAmount)));
        String maxError = getString(R.string.promissory_amount_max_error, DateUtils2.formatAmount(String.valueOf(maxAmount)));
        // The custom min and max messages are installed only when both formatted strings are
        // non-empty; otherwise the layout keeps its own texts.
        if (UiUtils.isNotEmpty(minError) && UiUtils.isNotEmpty(maxError)) {
            amountLayout.minText = minError;
            amountLayout.maxText = maxError;
        }

        // The formatted maximum amount limits how many characters can be typed
        String amountMaxFormatted = DateUtils2.formatAmount(String.valueOf(maxAmount));
        if (amountMaxFormatted != null) {
            binding.amountLayout.setMaxLength(amountMaxFormatted.length());
        }

        // The view returned by the base class is discarded, and the binding root is returned
        // instead.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, savedInstanceState);
        // Handlers are wired once the view exists, and each reads the binding set in onCreateView.
        binding.clearDateButton.setOnClickListener(v -> clearDate(this));
        binding.nextButton.setOnClickListener(v -> onNextClick(this));
        binding.dateEditText.setOnClickListener(v -> openDatePicker(this));
    }


    @Override
    protected void initListeners() {

    }

    @Override
    protected void setupViews(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        // Only result code 303 with a non-null date extra updates the field and shows the clear
        // button. Any other result, including a cancel, leaves the field unchanged.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == 303) {
                String selectedDate = result.getData() != null ? result.getData().getStringExtra("date") : null;
                if (selectedDate != null) {
                    binding.dateEditText.setText(selectedDate);
                    binding.clearDateButton.setVisibility(View.VISIBLE);
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "");
        dateLauncher = registerForActivityResult;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Shows the clear button again whenever the date field already holds text on resume.
        if (binding.dateEditText.getText().length() > 0) {
            binding.clearDateButton.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Returns an error message for the comma-free amount, or null when it is acceptable. With a
     * minimum of 1000 and a maximum of 5000: "" gives price_empty, 500 gives the minimum error,
     * and 6000 and -5 give the maximum error, since negatives fail the first test and fall into
     * the range check. 3000 gives null.
     */
    private String validateAmount(String promissoryAmount) {
        String error;
        try {
            if (promissoryAmount.length() == 0) {
                return getString(R.string.price_empty);
            }
            Map<String, Long> map = new LinkedHashMap<>();
            map.put("minimumPromissoryAmount", PromissoryConfig.getMinimumPromissoryAmount());
            map.put("maximumPromissoryAmount", PromissoryConfig.getMaximumPromissoryAmount());
            long promissoryAmountToLong = Long.parseLong(promissoryAmount);
            if (0L <= promissoryAmountToLong
                    && promissoryAmountToLong < map.get("minimumPromissoryAmount").longValue()) {
                error = getString(R.string.promissory_amount_min_error, DateUtils2.formatAmount(String.valueOf(map.get("minimumPromissoryAmount"))));
            } else {
                error = !Boolean.valueOf(
                        map.get("minimumPromissoryAmount").longValue() <= promissoryAmountToLong &&
                                promissoryAmountToLong <= map.get("maximumPromissoryAmount").longValue()).booleanValue()
                        ? getString(R.string.promissory_amount_max_error, DateUtils2.formatAmount(String.valueOf(map.get("maximumPromissoryAmount")))) : null;
            }
        } catch (Exception e) {
            Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
            e.getMessage();
            NoOpLogger.log();
            // Text that Long.parseLong rejects, including values beyond the long range, lands here
            // and is reported as speical_organization_error instead of propagating.
            error = getString(R.string.speical_organization_error);
        }
        return error;
    }

    public static void onNextClick(PromissoryAmountFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, "");
        String amount = this$0.binding.amountLayout.valueInput.getText().toString();
        // Strips grouping commas, so "1,250,000" becomes "1250000". An empty field becomes the
        // empty string, which validateAmount reports as price_empty.
        String free = !PhoneValidator.isEmpty(amount) ? amount.replace(",", "") : "";
        Intrinsics.checkNotNullExpressionValue(free, "");
        String isValidAmount = this$0.validateAmount(free);
        String dateStr = this$0.binding.dateEditText.getText().toString();
        boolean isDateBeforeCurrentDate;
        CharSequence charSequence = dateStr;
        // An empty date is optional and counts as valid. A filled date is valid when it is not
        // earlier than today's Persian date, with both compared as millisecond values from
        // DateUtil.parseDateToMillis. Despite its name, the flag being true means the date passed.
        if (charSequence == null || charSequence.length() == 0) {
            isDateBeforeCurrentDate = true;
        } else {
            isDateBeforeCurrentDate = false;
        }
        if (isDateBeforeCurrentDate) {
            isDateBeforeCurrentDate = true;
        } else {
            if (UiUtils.isNotEmpty(dateStr)) {
                long isPastData = DateUtil.parseDateToMillis(dateStr);
                String currentDate = DateUtil.getCurrentPersianDate();
                isDateBeforeCurrentDate = !(DateUtil.parseDateToMillis(currentDate) > isPastData);
            } else {
                isDateBeforeCurrentDate = true;
            }
        }

        // A date error replaces any amount error, and an empty amount error string is treated as
        // no error.
        if (!isDateBeforeCurrentDate) {
            isValidAmount = this$0.getString(R.string.pick_date_in_past_error);
        } else {
            String error = isValidAmount;
            if (error == null || error.length() == 0) {
                isValidAmount = null;
            }
        }

        if (isValidAmount != null) {
            BaseVmFragment.showError$default(this$0, isValidAmount, null);
            return;
        }

        NavController controller = FragmentKt.findNavController(this$0);
        // The amount is re-read and parsed again; reaching here means validateAmount returned
        // null, so the parse succeeds. Only the inquiry id, amount, date and description are set,
        // and the remaining eight arguments are null.
        PromissoryRequestInputEntity entity = new PromissoryRequestInputEntity(
                this$0.promissoryInquiryId,
                Long.valueOf(Long.parseLong(!PhoneValidator.isEmpty(this$0.binding.amountLayout.valueInput.getText().toString()) ? this$0.binding.amountLayout.valueInput.getText().toString().replace(",", "") : "")),
                this$0.binding.dateEditText.getText().toString(),
                this$0.binding.descriptionEditText.getText().toString(),
                null, null, null, null, null, null, null, null);
        Intrinsics.checkNotNullParameter(entity, "");
        controller.navigate((NavDirections) new PromissoryAmountDirections.NextAction(entity));
    }

    public static void openDatePicker(PromissoryAmountFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, "");
        Intent intent = new Intent(this$0.requireContext(), DatePickerActivity.class);
        // The picker opens on the current field value, or on today's Persian date when the field
        // is empty.
        if (this$0.binding.dateEditText.getText().length() > 0) {
            intent.putExtra("date", this$0.binding.dateEditText.getText().toString());
        } else {
            intent.putExtra("date", DateUtil.getCurrentPersianDate());
        }
        intent.putExtra("title", this$0.getString(R.string.promissory_Due));
        intent.putExtra("birth_date_picker", false);
        ActivityResultLauncher<Intent> activityResultLauncher = this$0.dateLauncher;
        // Throws when setupViews has not yet registered the launcher.
        if (activityResultLauncher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            activityResultLauncher = null;
        }
        activityResultLauncher.launch(intent);
    }

    public static void clearDate(PromissoryAmountFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, "");
        // Returns the field to its state before a date was picked: empty text, the optional hint,
        // and a hidden clear button.
        this$0.binding.dateEditText.setText(null);
        this$0.binding.dateEditText.setHint(this$0.getString(R.string.hint_optional));
        this$0.binding.clearDateButton.setVisibility(View.GONE);
    }

}
