/*
 * Filter screen for the deposit-close list: the user picks a date range, a status code and a
 * request-gateway code, and confirming posts a GetDepositCloseListRequestEntity to the shared
 * DepositCloseViewModel and navigates to the list destination. setupViews fills the fields either
 * with defaults, when the view model's canClose flag is true, or from the last posted request; it
 * also registers the two date-picker launchers and the back callback, and resets canLoad to false.
 * onClick routes each field tap to a DatePickerActivity launch or a selection dialog. The dialog
 * callbacks write statusCode and gatewayCode, which buildRequest later reads together with the
 * date field texts.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.activity.DatePickerActivity;
import mobile.banking.rest.entity.GetDepositCloseListRequestEntity;
import mobile.banking.viewmodel.DepositCloseViewModel;
import support.ListItem;

public final class DepositCloseFilterFragment extends BaseVmFragment<DepositCloseViewModel> implements View.OnClickListener {

    /**
     * Assigned in onCreateView and read by every other method, so setupViews and onClick rely on
     * it already being set.
     */
    private FragmentDepositCloseFilterBinding binding;
    private String selectedDate = "";
    private ActivityResultLauncher<Intent> startDateLauncher;
    private ActivityResultLauncher<Intent> endDateLauncher;
    /**
     * Selected filter codes; -1 is the id of the first entry in both item lists, so the initial
     * state equals that entry. buildRequest sends them unchanged.
     */
    private int statusCode = -1;
    private int gatewayCode = -1;
    /**
     * Label views inside the two selector fields, looked up in setupViews and rewritten by the
     * selection callbacks; they stay null if setup fails before the lookup.
     */
    private TextView statusText;
    private TextView gatewayText;

    /**
     * Fixed choice lists built in setupViews; dialog positions map to ids, e.g. status position 3
     * is id 2 while gateway position 3 is id 4.
     */
    private ArrayList<ListItem> statusItems;
    private ArrayList<ListItem> gatewayItems;

    /**
     * Never reassigned, so isActivityScoped always returns true.
     */
    private boolean isActive = true;

    @Override
    public boolean isActivityScoped() {
        return isActive;
    }

    public DepositCloseFilterFragment() {
        super(R.layout.fragment_close_deposit_filter);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        // The cast result is checked for null before it is stored, so binding is non-null once
        // onCreateView returns.
        FragmentDepositCloseFilterBinding createdBinding = (FragmentDepositCloseFilterBinding) inflateBinding(getLayoutId(), container);
        Intrinsics.checkNotNull(createdBinding);
        Intrinsics.checkNotNullParameter(createdBinding, "");
        binding = createdBinding;

        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "");
        return root;
    }


    @Override
    protected void setupViews(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        // Any exception stops the remaining setup steps and is only logged; whatever was set up
        // before it stays in place.
        try {
            try {

                FragmentActivity activity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "");
                Context context = activity;
                statusItems = createStatusItems();
                // requireContext throws if the fragment is not attached, which ends setup through
                // the outer catch.
                Intrinsics.checkNotNullExpressionValue(requireContext(), "");
                gatewayItems = createGatewayItems();

                statusText = binding.statusField.findViewById(R.id.textViewCardName);
                gatewayText = binding.gatewayField.findViewById(R.id.textViewCardName);

                binding.statusField.findViewById(R.id.imageViewBankLogo).setVisibility(View.INVISIBLE);
                binding.gatewayField.findViewById(R.id.imageViewBankLogo).setVisibility(View.INVISIBLE);

                // On a fresh entry each selector shows index 0 of its list, whose id -1 matches
                // the initial statusCode and gatewayCode.
                if (viewModel.getCanClose()) {
                    if (statusText != null) {
                        statusText.setText(statusItems != null ? statusItems.get(0).title : null);
                    }

                    if (gatewayText != null) {
                        gatewayText.setText(gatewayItems != null ? gatewayItems.get(0).title : null);
                    }
                }

                binding.startDateField.setOnClickListener(this);
                binding.endDateField.setOnClickListener(this);
                binding.gatewayField.setOnClickListener(this);
                binding.statusField.setOnClickListener(this);
                binding.confirmButton.setOnClickListener(this);


                try {
                    // Each launcher keeps a result only when its code is 303, copying the date
                    // extra into the field; any other result leaves the field as it was, and a
                    // null data intent writes null text.
                    ActivityResultLauncher<Intent> startDateLauncher = registerForActivityResult(
                            new ActivityResultContracts.StartActivityForResult(),
                            result -> {
                                Intrinsics.checkNotNullParameter(this, "");
                                Intrinsics.checkNotNullParameter(result, "");
                                if (result.getResultCode() == 303) {
                                    Intent data = result.getData();
                                    String selectedDate = data != null ? data.getStringExtra("date") : null;
                                    binding.startDateField.setText(selectedDate);
                                }
                            }
                    );
                    Intrinsics.checkNotNullExpressionValue(startDateLauncher, "");
                    this.startDateLauncher = startDateLauncher;

                    ActivityResultLauncher<Intent> endDateLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                            result -> {
                                Intrinsics.checkNotNullParameter(this, "");
                                if (result.getResultCode() == 303) {
                                    Intent data = result.getData();
                                    String selectedDate = data != null ? data.getStringExtra("date") : null;
                                    binding.endDateField.setText(selectedDate);
                                }
                            }
                    );
                    Intrinsics.checkNotNullExpressionValue(endDateLauncher, "");
                    this.endDateLauncher = endDateLauncher;
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.log();
                }

                // Bound to this fragment's lifecycle: the dispatcher uses the callback only while
                // the fragment is started and removes it when the fragment is destroyed.
                requireActivity().getOnBackPressedDispatcher().addCallback(this,
                        new DepositCloseFilterFragment$backPressedCallback(this)
                );

                // Cleared on every setup; only the confirm path sets it to true, so leaving
                // through the back callback keeps it false.
                viewModel.setCanLoad(false);

                if (viewModel.getCanClose()) {
                    // Defaults: start is DateHelper.getDateWithOffset(-30), end is today, and both
                    // codes return to -1, dropping any earlier dialog choice.
                    binding.startDateField.setText(DateHelper.getDateWithOffset(-30));
                    binding.endDateField.setText(DateHelper.getToday());
                    statusCode = -1;
                    gatewayCode = -1;
                } else {
                    // With no stored request, this method sets neither the dates nor the selector
                    // labels.
                    GetDepositCloseListRequestEntity value = viewModel.getDepositCloseListRequest().getValue();
                    if (value == null) {
                        return;
                    }
                    // Stored dates are shown in DateUtils2.defaultFormat(), the same format
                    // buildRequest passes to toRequestDate on the next confirm.
                    binding.startDateField.setText(DateUtils2.formatDate(value.getStartDate(), DateUtils2.defaultFormat(), false));
                    binding.endDateField.setText(DateUtils2.formatDate(value.getEndDate(), DateUtils2.defaultFormat(), false));

                    // Codes are restored before the labels, so a code with no matching label still
                    // keeps its value for the next request.
                    statusCode = value.getStatus();
                    gatewayCode = value.getRequestGateway();
                    FragmentActivity activity1 = getActivity();
                    if (activity1 == null) return;
                    try {
                        if (gatewayText != null) {
                            String gatewayDisplay;
                            // Each switch gives a code the same label its item list gives that id;
                            // a code outside the list shows the -1 label but keeps its raw value,
                            // e.g. gateway 3 shows that label and is still sent as 3.
                            switch (value.getRequestGateway()) {
                                case 4:
                                    gatewayDisplay = "همراه بانک";
                                    break;
                                case 1:
                                    gatewayDisplay = "اینترنت بانک";
                                    break;
                                case 2:
                                    gatewayDisplay = "تلفن بانک";
                                    break;
                                case -1:
                                default:
                                    gatewayDisplay = "همه";
                                    break;
                            }

                            gatewayText.setText(gatewayDisplay);
                        }

                        if (statusText != null) {
                            String statusDisplay;
                            // Status codes 0 to 5 match createStatusItems; any other code falls to
                            // the -1 label, as for the gateway.
                            switch (value.getStatus()) {
                                case 0:
                                    statusDisplay = "نامشخص";
                                    break;
                                case 1:
                                    statusDisplay = "ثبت شده";
                                    break;
                                case 2:
                                    statusDisplay = "انجام شده";
                                    break;
                                case 3:
                                    statusDisplay = "رد شده";
                                    break;
                                case 4:
                                    statusDisplay = "در حال بررسی";
                                    break;
                                case 5:
                                    statusDisplay = "لغو شده توسط کاربر";
                                    break;
                                case -1:
                                default:
                                    statusDisplay = "همه";
                                    break;
                            }

                            statusText.setText(statusDisplay);
                        }

                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.log();
                    }
                }
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }

        } catch (Exception e) {
            e.getMessage();

            NoOpLogger.log();
        }
    }

    /**
     * Nothing to do here, because setupViews attaches all listeners and fills the initial data.
     */
    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Builds the DatePickerActivity intent from the field's current text, using today's date when
     * the field is empty, and records that date in selectedDate. On any exception it returns a
     * bare Intent with no target or extras.
     */
    private Intent createPickerIntent(String title, TextView accessField) {
        try {
            String dateInput = accessField.getText().toString();

            if (dateInput.isEmpty()) {
                dateInput = DateHelper.getToday();
                Intrinsics.checkNotNullExpressionValue(dateInput, "");
            }
            selectedDate = dateInput;

            Intent intent = new Intent(requireActivity(), DatePickerActivity.class);
            intent.putExtra("date", selectedDate);
            intent.putExtra("title", title);
            return intent;
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
        return new Intent();
    }

    /**
     * The order sets the dialog positions: position 0 is id -1 and position n is id n-1 after it,
     * e.g. position 3 gives status 2. The status switch in setupViews must use the same labels.
     */
    private static ArrayList<ListItem> createStatusItems() {
        ArrayList<ListItem> items = new ArrayList<>();
        try {
            items.add(new ListItem(-1, "همه", 0, 0));
            items.add(new ListItem(0, "نامشخص", 0, 0));
            items.add(new ListItem(1, "ثبت شده", 0, 0));
            items.add(new ListItem(2, "انجام شده", 0, 0));
            items.add(new ListItem(3, "رد شده", 0, 0));
            items.add(new ListItem(4, "در حال بررسی", 0, 0));
            items.add(new ListItem(5, "لغو شده توسط کاربر", 0, 0));

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }

        return items;
    }

    /**
     * Gateway ids are not contiguous (-1, 1, 2, 4), so position and id differ after index 0; the
     * gateway switch in setupViews must stay in step with these entries.
     */
    private static ArrayList<ListItem> createGatewayItems() {
        ArrayList<ListItem> items = new ArrayList<>();
        try {
            items.add(new ListItem(-1, "همه", 0, 0));
            items.add(new ListItem(1, "اینترنت بانک", 0, 0));
            items.add(new ListItem(2, "تلفن بانک", 0, 0));
            items.add(new ListItem(4, "همراه بانک", 0, 0));
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }

        return items;
    }


    /**
     * Converts the displayed dates with DateUtils2.toRequestDate, the start with flag true and the
     * end with false, and copies the current codes. On failure it returns an entity built from the
     * same constructor arguments, with none of these values set.
     */
    private GetDepositCloseListRequestEntity buildRequest() {
        try {
            String startDate = DateUtils2.toRequestDate(
                    binding.startDateField.getText().toString(),
                    DateUtils2.defaultFormat(),
                    true
            );

            String endDate = DateUtils2.toRequestDate(
                    binding.endDateField.getText().toString(),
                    DateUtils2.defaultFormat(),
                    false
            );
            GetDepositCloseListRequestEntity request = new GetDepositCloseListRequestEntity(0, 0, "", "");

            request.setStartDate(startDate);
            request.setEndDate(endDate);
            request.setStatus(statusCode);
            request.setRequestGateway(gatewayCode);

            return request;
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }

        return new GetDepositCloseListRequestEntity(0, 0, "", "");
    }

    @Override
    public void onClick(View v) {
        try {

            if (Intrinsics.areEqual(v, binding.startDateField)) {
                String title = getString(R.string.invoice_DateFrom);

                Intrinsics.checkNotNullExpressionValue(title, "");
                Intrinsics.checkNotNullExpressionValue(binding.startDateField, "");
                Intent intent = createPickerIntent(title, binding.startDateField);
                // Throws NullPointerException if launcher registration failed in setupViews; the
                // outer catch logs it and nothing is launched.
                Intrinsics.checkNotNull(startDateLauncher);
                startDateLauncher.launch(intent);
            } else if (Intrinsics.areEqual(v, binding.endDateField)) {
                String title = getString(R.string.invoice_DateTo);

                Intrinsics.checkNotNullExpressionValue(title, "");
                Intrinsics.checkNotNullExpressionValue(binding.endDateField, "");
                Intent intent = createPickerIntent(title, binding.endDateField);
                Intrinsics.checkNotNull(endDateLauncher);
                endDateLauncher.launch(intent);
            } else if (Intrinsics.areEqual(v, binding.gatewayField)) {
                try {
                    Context context = requireContext();
                    MessageBox.Builder builder = new MessageBox.Builder(context);
                    Intrinsics.checkNotNullExpressionValue(builder, "");
                    // The dialog is built only when the item list exists; the listener gets the
                    // same list, so a chosen position is read back from it.
                    ArrayList<ListItem> list = gatewayItems;
                    if (list != null) {
                        builder.params.title = builder.params.context.getText(R.string.close_register_title);

                        GatewaySelectionListener observer = new GatewaySelectionListener(this, gatewayItems);

                        builder.params.itemLayoutId = R.layout.view_simple_row;


                        MessageBox.Builder itemsBuilder = builder.setItems(list, observer);
                        // Cancel gets no listener, so cancelling leaves gatewayCode and its label
                        // as they were.
                        itemsBuilder.params.negativeText = itemsBuilder.params.context.getText(R.string.cmd_Cancel);
                        itemsBuilder.params.negativeListener = null;
                        itemsBuilder.params.hasNegativeButton = true;

                        builder.show();
                    }

                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.log();
                }
            } else if (Intrinsics.areEqual(v, binding.statusField)) {
                try {
                    Context context = requireContext();
                    MessageBox.Builder builder = new MessageBox.Builder(context);
                    Intrinsics.checkNotNullExpressionValue(builder, "");

                    ArrayList<ListItem> list = statusItems;
                    if (list != null) {
                        // Same dialog setup as for the gateway, with the status list and its own
                        // title.
                        builder.params.title = builder.params.context.getText(R.string.ceiling_status_select);

                        StatusSelectionListener observer = new StatusSelectionListener(this, statusItems);

                        builder.params.itemLayoutId = R.layout.view_simple_row;

                        MessageBox.Builder itemsBuilder = builder.setItems(list, observer);
                        itemsBuilder.params.negativeText = itemsBuilder.params.context.getText(R.string.cmd_Cancel);
                        itemsBuilder.params.negativeListener = null;
                        itemsBuilder.params.hasNegativeButton = true;

                        builder.show();
                    }
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.log();
                }

            } else if (Intrinsics.areEqual(v, binding.confirmButton)) {
                try {
                    // Both date fields must hold text; otherwise the tap does nothing and shows no
                    // message.
                    if (binding.endDateField.getText().length() > 0 && binding.startDateField.getText().length() > 0) {
                        // Marked false so that returning to this screen restores the fields from
                        // depositCloseListRequest instead of the defaults.
                        viewModel.setCanClose(false);

                        viewModel.setCanLoad(true);

                        DepositCloseViewModel depositCloseViewModel = viewModel;
                        GetDepositCloseListRequestEntity request = buildRequest();
                        Intrinsics.checkNotNullParameter(request, "");
                        // postValue delivers the request on the main thread after this handler
                        // returns, so the value arrives around the time of the navigate call
                        // rather than before it.
                        depositCloseViewModel.getDepositCloseListRequest().postValue(request);
                        NavController navController = FragmentKt.findNavController(this);
                        NavDirections action = new ActionOnlyNavDirections(R.id.action_closeDepositFilterFragment_to_closeDepositListFragment);
                        navController.navigate(action);
                    }
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.log();
                }
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }

    }

    /**
     * Takes the id and title at position in list; a position out of range throws
     * IndexOutOfBoundsException, which is not caught here. Example: status position 2 sets
     * statusCode to 1.
     */
    public static void onStatusSelected(DepositCloseFilterFragment fragment, ArrayList list, int position) {
        Intrinsics.checkNotNullParameter(fragment, "");
        Intrinsics.checkNotNullParameter(list, "");
        fragment.statusCode = ((ListItem) list.get(position)).id;
        TextView textView = fragment.statusText;
        if (textView != null) {
            textView.setText(((ListItem) list.get(position)).title);
        }
    }

    /**
     * Same as onStatusSelected for the gateway; e.g. position 1 sets gatewayCode to 1 and position
     * 3 sets it to 4.
     */
    public static void onGatewaySelected(DepositCloseFilterFragment fragment, ArrayList list, int position) {
        Intrinsics.checkNotNullParameter(fragment, "");
        Intrinsics.checkNotNullParameter(list, "");
        fragment.gatewayCode = ((ListItem) list.get(position)).id;
        TextView textView = fragment.gatewayText;
        if (textView != null) {
            textView.setText(((ListItem) list.get(position)).title);
        }
    }

}
