/*
 * Top-level transactions report menu. createSections builds rows for the report kinds that the
 * current profile and feature flags allow, and onListItemClick sends a tapped row to its report
 * list. For most kinds the click first checks the matching ServiceLocator store for saved records.
 * If there are none, it shows a report_Alert message instead of opening a screen. Transfer and
 * charge rows open a ServiceSheet to pick a sub-type. The transfer sheet's callback reuses the
 * build helpers, which return null after showing the empty-data message. A MainReportViewModel
 * scoped to this activity loads customer reports into resultLiveData, which initViews observes.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Arrays;

import entity.AccountType;
import reports.BalanceReport;
import entity.BillPaymentReport;
import entity.CardTransferInfo;
import report.PayInstallmentReport;
import state.AppState;
import listener.SheetCallback;
import mob.banking.android.pasargad.R;

import mobile.banking.util.AppUtil;
import mobile.banking.util.FeatureFlags;
import mobile.banking.viewmodel.MainReportViewModel;
import selection.SelectionItem;
import sheet.ServiceSheet;
import service.ServiceLocator;
import types.SheetSelection;
import types.SourceType;

public class ReportMainActivity extends AbstractListActivity {

    public static final int zeroValue = 0;

    //views
    public ImageView clearAllButton;
    /**
     * viewModel is created only in initViews. loadCustomerReports and buildDepositDigitalIntent
     * dereference it, so if they run before initViews their exception is caught and they do
     * nothing.
     */
    public MainReportViewModel viewModel;


    @Override
    public void initHook() {

        setContentView(R.layout.activity_main_report);

        listView = findViewById(R.id.mainListView);

        clearAllButton = findViewById(R.id.clearAllReports);
        // The clear-all button starts hidden, and its click handling lives in onClick.
        clearAllButton.setVisibility(View.GONE);

        AppUtil.isSecondaryProfile();

        applyListMargins(listView);


    }

    @Override
    public void initViews() {

        clearAllButton.setOnClickListener(this);

        AppUtil.isSecondaryProfile();

        // ViewModelProvider scopes the view model to this activity, so the same instance survives
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(MainReportViewModel.class);
        try {
            // The observer is bound to this activity's lifecycle, so it receives resultLiveData
            // updates only while the activity is active.
            viewModel.resultLiveData.observe(this, new DepositsObserver(this, 9));
        } catch (Exception e) {
            e.getMessage();
        }

        super.initViews();
    }


    @Override
    public ArrayList<SelectionItem> createSections() {

        ArrayList<SelectionItem> items = new ArrayList<>();

        // The installment report row appears only when the current profile is not a secondary one.
        if (!AppUtil.isSecondaryProfile())
            items.add(new SelectionItem(
                    Ids.payInstallmentReport,
                    getResources().getString(R.string.loan_PayInstallment), "", R.drawable.pay_installment_report, 0, null));

        if (!AppState.isGuest || AppUtil.isSecondaryProfile() || AppState.isGuest)
            items.add(new SelectionItem(
                    Ids.balanceReport,
                    getResources().getString(R.string.main_Balance), "", R.drawable.balance, 0, null));

        if (!AppState.isGuest || AppUtil.isSecondaryProfile() || AppState.isGuest)
            items.add(new SelectionItem(
                    Ids.billPaymentReport,
                    getResources().getString(R.string.main_BillPayment), "", R.drawable.bill, 0, null));

        if (AppUtil.isSecondaryProfile() || true)
            items.add(new SelectionItem(
                    Ids.transferReport,
                    getResources().getString(R.string.transfer), "", R.drawable.transfer, 0, null));

        if (!AppState.isGuest || AppUtil.isSecondaryProfile() || AppState.isGuest)

            items.add(new SelectionItem(
                    Ids.chargeSimReport,
                    AppUtil.isSecondaryProfile() ? getString(R.string.charge_internet) : (getString(R.string.charge_internet) + " " + getString(R.string.card_parentheses)), "", R.drawable.charge_buy, 0, null));

        // The cheque report row appears if either the Sayad feature or the digital cheque feature
        // is enabled.
        if (FeatureFlags.isSayadEnabled() || FeatureFlags.isDigitalChequeEnabled())
            items.add(new SelectionItem(
                    Ids.sayadSystemReport,
                    getString(R.string.sayad_report_main_title), "", R.drawable.ic_sayad_system, 0, null));

        // The first row gets top-corner rounding and the last gets bottom-corner rounding. With a
        // single row the second assignment overwrites the first, leaving bottom corners.
        items.get(0).backgroundResId = R.drawable.listbox_item_menu_top_corner;
        items.get(items.size() - 1).backgroundResId = R.drawable.listbox_item_menu_bottom_corner;

        return items;
    }

    @Override
    public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent intent = null;
        String message = null;

        // Rows are looked up by position in the adapter's items, which were built by
        // createSections.
        ArrayList<SelectionItem> records = adapter.items;
        SelectionItem item = records != null ? records.get(position) : null;
        if (item != null)
            switch (item.id) {
                case Ids.balanceReport:
                    // findAll returns an array, and its length decides the outcome. For example,
                    // with zero saved balance reports, intent stays null and message becomes
                    // report_Alert3, so the tail of this method shows an info dialog.
                    if (Arrays.asList(ServiceLocator.getInstance().balanceStore.findAll(new BalanceReport().getClass(), null)).size() > 0) {
                        intent = new Intent(this, BalanceReportListActivity.class);
                    } else {
                        message = getString(R.string.report_Alert3);
                    }
                    break;

                case Ids.billPaymentReport:
                    if (Arrays.asList(ServiceLocator.getInstance().billPaymentStore.findAll(new BillPaymentReport().getClass(), null)).size() > 0) {
                        intent = new Intent(this, BillPaymentReportListActivity.class);
                    } else {
                        message = getString(R.string.report_Alert4);
                    }

                    break;
                case Ids.transferReport:
                    // Secondary profiles go straight to the card transfer report, while others
                    // choose a type from a sheet. Either way intent and message stay null, so the
                    // tail of this method does nothing more.
                    try {
                        if (AppUtil.isSecondaryProfile()) {
                            Intent cardTransferIntent = buildCardTransferIntent();
                            if (cardTransferIntent != null) {
                                startActivity(cardTransferIntent);
                            }
                        } else {
                            showServiceSheet();
                        }
                    } catch (Exception x) {
                        x.getMessage();
                    }
                    break;
                case Ids.payInstallmentReport:
                    if (Arrays.asList(ServiceLocator.getInstance().payInstallmentStore.findAll(new PayInstallmentReport().getClass(), null)).size() > 0) {
                        intent = new Intent(this, PayInstallmentReportListActivity.class);
                    } else {
                        message = getString(R.string.report_Alert7);
                    }
                    break;
                case Ids.chargeSimReport:
                    try {
                        // The charge sheet offers two choices, ids 0 and 1, and SheetClickListener
                        // handles the selection.
                        SelectionItem item1 = new SelectionItem(0, getString(R.string.card_chargeCard), R.drawable.ic_buy_charge, null);
                        SelectionItem item2 = new SelectionItem(1, getString(R.string.card_Internet), R.drawable.ic_buy_internet, null);
                        new ServiceSheet<>(this, R.layout.view_service_sheet, new SheetClickListener(this), null, null, null, item1, item2).show();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
                // These report kinds open their screens directly, with no check for stored
                // records.
                case Ids.chargeCardReport:
                    intent = new Intent(this, ChargeCardReportListActivity.class);
                    break;
                case Ids.depositReport:
                    intent = new Intent(this, ChargeDepositReportListActivity.class);
                    break;
                case Ids.ipgReport:
                    intent = new Intent(this, ChargeReportIPGActivity.class);
                    break;
                case Ids.sayadSystemReport:
                    intent = new Intent(this, ReportSayadActivity.class);
                    break;
            }

        // An intent wins over a message. A message is shown only when it is non-empty, and when
        // both are null nothing happens.
        if (intent != null)
            startActivity(intent);
        else if (message != null && message.length() > 0)
            showInfo("", message);

    }

    public final void showServiceSheet() {

        try {
            SelectionItem item1 = new SelectionItem(0, getString(R.string.deposit), R.drawable.top_sheet_deposit, null);
            SelectionItem item2 = new SelectionItem(1, getString(R.string.card), R.drawable.top_sheet_card, null);
            SelectionItem item3 = new SelectionItem(2, getString(R.string.deposit_DepositTypeDigital), R.drawable.top_sheet_digital, null);
            // The anonymous callback keeps the last built intent in selectedIntent and overwrites
            // it on every selection.
            new ServiceSheet<>(this, R.layout.view_service_sheet, new SheetCallback() {

                public Intent selectedIntent;

                @Override
                public void onSheetItemSelected(Object data, SourceType source, SheetSelection selection) {
                    // The sheet's source picks the report: Source1 gives the account transfer
                    // report, Source2 the card transfer report, and any other source the digital
                    // deposit report.
                    if (source == SourceType.Source1) {
                        {//انتقال وجه
                            selectedIntent = buildAccountTransferDataIntent();
                        }

                    } else if (source == SourceType.Source2) {
                        {//کارت
                            selectedIntent = buildCardTransferIntent();
                        }
                    } else {
                        //دیجیتال
                        selectedIntent = buildDepositDigitalIntent();
                    }

                    // Each build helper returns null after showing its empty-data message, so no
                    // screen opens in that case.
                    if (selectedIntent != null) {
                        startActivity(selectedIntent);
                    }
                }
            }, null, null, getString(R.string.report_transfer_type), null, item1, item2, item3).show();
        } catch (Exception x) {
            x.getMessage();
        }

    }

    private Intent buildAccountTransferDataIntent() {
        Intent intent = null;
        // The account transfer report opens only if the account store holds at least one
        // AccountType record.
        if (Arrays.asList(ServiceLocator.getInstance().accountStore.findAll(AccountType.class, null)).size() > 0) {
            intent = new Intent(this, DepositTransferReportListActivity.class);
        } else {
            showInfo("", getString(R.string.report_Alert6));
        }
        return intent;
    }

    private Intent buildDepositDigitalIntent() {
        Intent intent = null;
        try {
            // The count comes from the view model's digital data access for the current customer
            // id. An exception leaves intent null and shows no message.
            int numberOfCreatedCards = viewModel.digitalDataAccess.countDigitalTransactions(AppState.customerId);

            if (numberOfCreatedCards > 0) {
                intent = new Intent(this, DigitalReportListActivity.class);
            } else {
                showInfo("", getString(R.string.report_Alert6));
            }
        } catch (Exception x) {
            x.getMessage();
        }

        return intent;
    }

    public final Intent buildCardTransferIntent() {
        Intent intent = null;
        // Opens the card transfer report only when the card transfer store has records; otherwise
        // it shows report_Alert6 and returns null.
        if (Arrays.asList(ServiceLocator.getInstance().cardTransferStore.findAll(new CardTransferInfo().getClass(), null)).size() > 0) {
            intent = new Intent(this, CardTransferReportListActivity.class);
        } else {
            showInfo("", getString(R.string.report_Alert6));
        }
        return intent;
    }


    @Override
    public String getScreenTitle() {
        return getString(R.string.main_Transactions);
    }

    @Override
    public ArrayList<mobile.banking.adapter.ActionItem> createItems() {
        return null;
    }

    @Override
    public int getRowLayout() {
        return R.layout.view_simple_row_ui;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public boolean isActionEnabled() {
        AppUtil.isSecondaryProfile();
        return true;
    }

    public final void loadCustomerReports() {
        try {
            String customerNumber = AppState.customerId;
            // The results arrive through resultLiveData to the observer registered in initViews.
            viewModel.loadReport(customerNumber);
        } catch (Exception x) {
            x.getMessage();
        }
    }

    @Override
    public void onClick(View view) {
        // The base onClick runs first for every view, and only the clear-all button adds its own
        // handling.
        super.onClick(view);
        if (view == clearAllButton) {
            try {
                mobile.banking.dialog.AlertDialog2.DialogBuilder dialog = newDialogBuilder();
                dialog.setMessage(R.string.clearAllReportAlert1);
                // Confirming goes to DialogClickListener with 2, while cancelling or dismissing
                // does nothing.
                dialog.setPositiveButton(R.string.cmd_Ok, new DialogClickListener(this, 2));
                dialog.setNegativeButton(R.string.cmd_Cancel, NoOpListener.INSTANCE);
                dialog.setCancelable(true);
                dialog.show();
            } catch (Exception x) {
                x.getMessage();
            }
        }

    }

    /**
     * These are the values that item.id is matched against in onListItemClick; each constant is
     * distinct.
     */
    private class Ids {
        private static final int balanceReport = 3;
        private static final int depositReport = 7;

        private static final int billPaymentReport = 4;
        private static final int transferReport = 1;
        private static final int payInstallmentReport = 2;
        private static final int chargeSimReport = 9;
        private static final int chargeCardReport = 5;
        private static final int sayadSystemReport = 10;

        private static final int ipgReport = 8;

    }
}
