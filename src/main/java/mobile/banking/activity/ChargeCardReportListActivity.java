/*
 * Lists past charge purchases for one operator at a time, chosen by the radio buttons in
 * `operatorSegment`. `initForm` builds the operator list from `OperatorConfig`, hides radios whose
 * operator has no configured amounts, and checks the radio stored under the "defaultOperator2"
 * preference. After that, `getReportManager`, `loadReports` and `getDetailActivityClass` each
 * switch on the checked radio id to pick the matching store, transaction class and detail screen.
 * For any other id they fall back to the `irancell_radio` choices. `getReportTitle` turns a
 * record's numeric type code and amount into its list text.
 */
package mobile.banking.activity;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.annotation.IdRes;

import java.util.ArrayList;
import java.util.Arrays;

import mob.banking.android.pasargad.R;

import service.ServiceLocator;
import service.TransactionService;
import mobile.banking.entity.Entity;
import entity.ChargeCardTransaction;
import entity.MciChargeTransaction;
import entity.RightelChargeTransaction;
import entity.TaliaChargeTransaction;
import entity.TransactionRecord;
import mobile.banking.util.AppUtil;
import mobile.banking.util.OperatorConfig;
import mobile.banking.util.OperatorUtils;
import mobile.banking.util.ProgressUtil;
import mobile.banking.util.StringUtil;
import mobile.banking.view.SegmentedRadioGroup;
import selection.SelectionItem;

public class ChargeCardReportListActivity extends ReportListActivity {

    public static final int DEFAULT_POSITION = 0;
    /**
     * Filled lazily by `getOperators` and cached, so it is built at most once per activity
     * instance. It holds only operators with at least one configured amount.
     */
    public SelectionItem[] operators;
    /**
     * Assigned in `initForm`. The methods that switch on its checked id dereference it, so calling
     * them before `initForm` would throw a `NullPointerException`.
     */
    public SegmentedRadioGroup operatorSegment;

    @Override
    public void initForm() {

        getOperators();

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // The stored value is a radio view id, not an index; with no stored preference the
        // `irancell_radio` id is used.
        int position = preferences.getInt("defaultOperator2", R.id.irancell_radio);
        SelectionItem defaultOperator = null;
        if (operators != null) {
            for (SelectionItem operator : operators) {
                if (operator.id == position) {
                    defaultOperator = operator;
                    break;
                }
            }
        }
        // Falls back to the first entry when the stored id matches no listed operator. For
        // example, a stored `mci_radio` id with only talia and rightel amounts configured gives
        // `operators` = [talia, rightel] and picks talia. With no operators it stays null.
        defaultOperator = defaultOperator == null && operators.length > 0 ? operators[DEFAULT_POSITION] : defaultOperator;


        operatorSegment = findViewById(R.id.reportChargeCardOperatorSegment);
        operatorSegment.setVisibility(View.VISIBLE);
        operatorSegment.setOnCheckedChangeListener(new OperatorCheckListener(this, 0));

        // Each radio is hidden by its own amount count, the same test `getOperators` uses to build
        // the list.
        hideOperatorIfEmpty(R.id.irancell_radio);
        hideOperatorIfEmpty(R.id.mci_radio);
        hideOperatorIfEmpty(R.id.rightel_radio);
        hideOperatorIfEmpty(R.id.talia_radio);

        super.initForm();

        // The tag holds the default operator id as a string, or the Irancell radio id when no
        // operator is configured. The radio checked below is chosen separately.
        operatorSegment.setTag(String.valueOf(defaultOperator != null ? defaultOperator.id : R.id.irancell_radio));

        // A positive stored id is checked directly, and if `check()` throws it is replaced by
        // `irancell_radio`. A non-positive stored value goes straight to `irancell_radio`.
        if (position > 0) {
            try {
                operatorSegment.check(position);
            } catch (Exception ignored) {
                operatorSegment.check(R.id.irancell_radio);
            }
        } else {
            operatorSegment.check(R.id.irancell_radio);
        }
    }

    @Override
    public String getReportTitle(TransactionRecord record) {
        String operator;
        // `typeCode` must parse as an int, so a non-numeric code throws `NumberFormatException`
        // from here. Codes 18, 19, 29 and 30 select an operator label; any other number gives an
        // empty operator.
        switch (Integer.parseInt(record.typeCode)) {

            case 19:

                operator = getString(R.string.charge_Hamrah);

                break;

            case 18:

                operator = getString(R.string.charge_Irancell);
                break;

            case 29:

                operator = getString(R.string.charge_Rightel);

                break;
            case 30:

                operator = getString(R.string.charge_Talia);

                break;

            default:

                operator = "";
                break;
        }

        // The parts are joined by single spaces, so for an unknown type code the title ends with a
        // trailing space after the second description string.
        return getString(R.string.report_Desc_Charge_0) + " " +
                AppUtil.formatAmount(StringUtil.toStringValue(((ChargeCardTransaction) record).amount)) + " " +
                getString(R.string.report_Desc_Charge_1) + " " +
                operator;
    }

    @Override
    public TransactionService getReportManager() {
        TransactionService dataSource = null;
        switch (operatorSegment.getCheckedRadioButtonId()) {
            case R.id.mci_radio:
                dataSource = ServiceLocator.getInstance().mciChargeStore;
                break;
            case R.id.irancell_radio:
                dataSource = ServiceLocator.getInstance().irancellChargeStore;
                break;
            case R.id.rightel_radio:
                dataSource = ServiceLocator.getInstance().rightelChargeStore;
                break;
            case R.id.talia_radio:
                dataSource = ServiceLocator.getInstance().taliaChargeStore;
                break;
        }
        // Ids matched by no case, such as when no radio is checked, fall back to
        // `irancellChargeStore`.
        return dataSource == null ? ServiceLocator.getInstance().irancellChargeStore : dataSource;
    }


    @Override
    public ArrayList<TransactionRecord> loadReports() {
        ArrayList<TransactionRecord> list = null;
        switch (operatorSegment.getCheckedRadioButtonId()) {
            case R.id.mci_radio:
                new MciChargeTransaction();
                // `Arrays.asList` gives a fixed-size view of the array, so it is copied into an
                // `ArrayList` that can be added to or removed from.
                list = new ArrayList<>(Arrays.asList(ServiceLocator.getInstance().mciChargeStore.findAll(MciChargeTransaction.class, null)));
                break;
            case R.id.irancell_radio:
                new ChargeCardTransaction();
                list = new ArrayList<>(Arrays.asList(ServiceLocator.getInstance().irancellChargeStore.findAll(ChargeCardTransaction.class, null)));
                break;
            case R.id.rightel_radio:
                new RightelChargeTransaction();
                list = new ArrayList<>(Arrays.asList(ServiceLocator.getInstance().rightelChargeStore.findAll(RightelChargeTransaction.class, null)));
                break;
            case R.id.talia_radio:
                new TaliaChargeTransaction();
                list = new ArrayList<>(Arrays.asList(ServiceLocator.getInstance().taliaChargeStore.findAll(TaliaChargeTransaction.class, null)));
                break;
        }

        // Covers any checked id outside the four radios, loading the same records that
        // `getReportManager` falls back to.
        if (list == null) {
            new ChargeCardTransaction();
            list = new ArrayList<>(Arrays.asList(ServiceLocator.getInstance().irancellChargeStore.findAll(ChargeCardTransaction.class, null)));
        }
        return list;
    }

    public SelectionItem[] getOperators() {
        if (operators == null) {
            ArrayList<SelectionItem> items = new ArrayList<>();

            OperatorConfig operatorConfig = OperatorConfig.INSTANCE;

            // An operator is listed only when `countAmounts` over its charge and top-up amounts is
            // above zero. The order of these checks (irancell, mci, talia, rightel) decides which
            // item becomes `operators[0]`.
            if (OperatorUtils.countAmounts(operatorConfig.irancellChargeAmounts(), operatorConfig.irancellTopUpAmounts()) > 0)
                items.add(new SelectionItem(R.id.irancell_radio, getResources().getString(R.string.charge_Irancell), R.drawable.irancell, null));

            if (OperatorUtils.countAmounts(operatorConfig.mciChargeAmounts(), operatorConfig.mciTopUpAmounts()) > 0)
                items.add(new SelectionItem(R.id.mci_radio, getResources().getString(R.string.charge_Hamrah), R.drawable.mci, null));

            if (OperatorUtils.countAmounts(operatorConfig.taliaChargeAmounts(), operatorConfig.taliaTopUpAmounts()) > 0)
                items.add(new SelectionItem(R.id.talia_radio, getResources().getString(R.string.charge_Talia), R.drawable.talia, null));

            if (OperatorUtils.countAmounts(operatorConfig.rightelChargeAmounts(), operatorConfig.rightelTopUpAmounts()) > 0)
                items.add(new SelectionItem(R.id.rightel_radio, getResources().getString(R.string.charge_Rightel), R.drawable.rightel, null));

            // Copied into a plain array sized to the number of operators that passed, which may be
            // zero.
            this.operators = new SelectionItem[items.size()];
            for (int i = 0; i < items.size(); i++) {
                operators[i] = items.get(i);
            }
        }
        return this.operators;
    }

    public final void hideOperatorIfEmpty(@IdRes int providerId) {
        // Stays 0 for an id outside the four cases, so such a view is hidden too.
        int configSize = 0;
        OperatorConfig operatorConfig = OperatorConfig.INSTANCE;
        switch (providerId) {
            case R.id.irancell_radio:
                configSize = OperatorUtils.countAmounts(operatorConfig.irancellChargeAmounts(), operatorConfig.irancellTopUpAmounts());
                break;
            case R.id.mci_radio:
                configSize = OperatorUtils.countAmounts(operatorConfig.mciChargeAmounts(), operatorConfig.mciTopUpAmounts());
                break;
            case R.id.rightel_radio:
                configSize = OperatorUtils.countAmounts(operatorConfig.rightelChargeAmounts(), operatorConfig.rightelTopUpAmounts());
                break;
            case R.id.talia_radio:
                configSize = OperatorUtils.countAmounts(operatorConfig.taliaChargeAmounts(), operatorConfig.taliaTopUpAmounts());
                break;
        }

        // A zero count removes the radio from layout with `GONE`, so the remaining radios close
        // up.
        if (configSize <= 0) {
            View operatorView = findViewById(providerId);
            ProgressUtil.setViewVisibility(operatorView, View.GONE);
        }

    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.report_ChargeCard);
    }

    @Override
    public void refreshList() {
        super.refreshList();
    }

    @Override
    public Class<?> getDetailActivityClass() {
        // Each radio opens its own detail screen; unmatched ids open `ChargeCardReportActivity`,
        // the same screen as `irancell_radio`.
        switch (operatorSegment.getCheckedRadioButtonId()) {
            case R.id.mci_radio:
                return HamrahChargeCardReportActivity.class;
            case R.id.talia_radio:
                return TaliaChargeCardReportActivity.class;
            case R.id.irancell_radio:
                return ChargeCardReportActivity.class;
            case R.id.rightel_radio:
                return RightelChargeCardReportActivity.class;
            default:
                return ChargeCardReportActivity.class;
        }

    }

}
