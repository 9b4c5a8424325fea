/*
 * Shows a detail report for one deposit held in the static `deposit` field, adding labeled rows to
 * a panel that the SimpleReportActivity base passes in. The caller must set `deposit` before the
 * screen opens, because every override reads it without a null check. onPanelCreated adds a title
 * row, and onPanelReady adds the data rows through DateUtils2 helpers. Kind "101" switches several
 * labels and the screen title, and makes isButtonVisible report false. The report button opens
 * DepositAliasActivity with the deposit as an extra, and its text is set in both initViews and
 * onResume.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import mob.banking.android.pasargad.R;

import state.AppState;
import mobile.banking.entity.Deposit;
import mobile.banking.util.AppUtil;
import mobile.banking.util.ClipboardUtils;
import support.CurrencyUtils;
import o.DateUtils2;
import mobile.banking.util.StringUtil;

public class DepositDetailActivity extends SimpleReportActivity {

    /**
     * Static and shared by every instance of this screen, so it must be assigned before the
     * activity starts; if it is null, the first getKind call throws NullPointerException.
     */
    public static Deposit deposit;


    @Override
    public boolean isButtonVisible() {
        // False for any guest session whatever the kind, and false for kind "101" even when not a
        // guest; for example, a non-guest with kind "102" gets true.
        return !AppState.isGuest && !deposit.getKind().equals("101");
    }

    @Override
    public void onPanelReady(LinearLayout panel) {

        // Computed once and reused to pick the rial or other-currency icon for both the main
        // balance row and the withdrawable row.
        boolean isRial = deposit.isCurrencyRial();

        //deposit number
        if (deposit.getKind().equals("101"))
            DateUtils2.INSTANCE.addRow(panel, this, getString(R.string.deposit_Number_ِDigital)
                            , String.valueOf(deposit.getNumber()));
        else
            DateUtils2.INSTANCE.addRow(panel, this, getString(R.string.deposit_Number)
                            , String.valueOf(deposit.getNumber()));

        //alias number
        DateUtils2.INSTANCE.addRow(panel, this, getString(R.string.deposit_alias)
                , String.valueOf(deposit.getAlias()));

        //deposit currency
        DateUtils2.INSTANCE.addRow(panel, this, getString(R.string.deposit_Currency_non)
                , deposit.getCurrencyName());

        //deposit amount
        boolean isAmountNumeric = false;
        try {
            // A formatted value such as "1,250,000" loses its commas and parses, so the balance
            // gets a currency image; text that still fails to parse leaves the flag false. The row
            // itself always shows the formatted raw amount.
            Double.parseDouble(StringUtil.normalize(AppUtil.removeSeparator(deposit.getAmount(), ',')));
            isAmountNumeric = true;
        } catch (NumberFormatException e) {
            // not a number, shown without currency image
        }
        // Only a numeric balance gets the image row with the fixed currency icon size; otherwise a
        // plain text row is added.
        if (isAmountNumeric)
            DateUtils2.INSTANCE.addRowWithImage(panel, this, getString(R.string.deposit_Balance)
                    , AppUtil.formatAmount(deposit.getAmount())
                    , isRial ? R.drawable.rial : R.drawable.other_currency_green, false, false
                    , getResources().getDimensionPixelOffset(R.dimen.image_currency_size_width)
                    , getResources().getDimensionPixelOffset(R.dimen.image_currency_size_height));
        else
            DateUtils2.INSTANCE.addRow(panel, this, getString(R.string.deposit_Balance),
                    AppUtil.formatAmount(deposit.getAmount()));

        //deposit withdrawable amount
        boolean isWithdrawableNumeric = false;
        try {
            // Separators are removed and digits normalized before parsing, as for the balance;
            // a value that still fails here gets image resource 0 below.
            Double.parseDouble(StringUtil.normalize(AppUtil.removeSeparator(deposit.getWithdrawableAmount(), ',')));
            isWithdrawableNumeric = true;
        } catch (NumberFormatException e) {
            // not a number, shown without currency image
        }
        // Unlike the balance, this row always uses the image variant with the same icon
        // dimensions, so only the resource id depends on the parse result.
        DateUtils2.INSTANCE.addRowWithImage(panel, this, getString(R.string.deposit_Withdrawable)
                , AppUtil.formatAmount(deposit.getWithdrawableAmount())
                , isWithdrawableNumeric
                        ? (isRial ? R.drawable.rial : R.drawable.other_currency_green) : 0, false, false
                , getResources().getDimensionPixelOffset(R.dimen.image_currency_size_width)
                , getResources().getDimensionPixelOffset(R.dimen.image_currency_size_height));

        //balances in other currencies
        if (deposit.geAllAmounts() != null)
            for (int i = 1; i < deposit.geAllAmounts().size(); i++) {
                // The loop starts at index 1, so the first entry of the list is skipped here; a
                // list of size 1 adds nothing, and a list of size 3 adds two groups of rows.
                boolean isRial2 = CurrencyUtils.isRial(deposit.geAllAmounts().get(i).getCurrencyISOCode());

                DateUtils2.INSTANCE.addRow(panel, this, getString(R.string.deposit_Currency_non)
                        , ClipboardUtils.getCurrencyName(deposit.geAllAmounts().get(i).getCurrencyISOCode()));
                // Each extra currency adds three rows: its name, balance and withdrawable amount.
                // These icon rows skip the numeric check done for the main amounts and use the
                // helper's own icon size.
                DateUtils2.INSTANCE.addRowWithIcon(panel, this, getString(R.string.deposit_Balance)
                        , AppUtil.formatAmount(deposit.geAllAmounts().get(i).getAmount())
                        , isRial2 ? R.drawable.rial : R.drawable.other_currency_green, false, false);
                DateUtils2.INSTANCE.addRowWithIcon(panel, this, getString(R.string.deposit_Withdrawable)
                        , AppUtil.formatAmount(deposit.geAllAmounts().get(i).getWithdrawableAmount())
                        , isRial2 ? R.drawable.rial : R.drawable.other_currency_green, false, false);
            }

        //Deposit type
        if (deposit.getDepositType() != null && deposit.getDepositType().length() > 0)
            DateUtils2.INSTANCE.addColoredRow(panel, this, getString(R.string.deposit_Type)
                    , deposit.getDepositType(), R.color.textColor1, false);
        else
            DateUtils2.INSTANCE.addColoredRow(panel, this, getString(R.string.deposit_Type)
                    , deposit.getDepositKind(), R.color.textColor1, false);

        //Deposit mobile number
        if (AppUtil.isNotEmpty(deposit.getDepositOwnerNumber()))
            DateUtils2.INSTANCE.addRow(panel, this, getString(R.string.deposit_mobile)
                    , deposit.getDepositOwnerNumber());

        //deposit owner name
        if (deposit.getKind().equals("101"))
            DateUtils2.INSTANCE.addColoredRow(panel, this, getString(R.string.transfer_Deposit_Owner)
                    , deposit.getDepositName(), R.color.textColor1, false);
        else
            DateUtils2.INSTANCE.addColoredRow(panel, this, getString(R.string.deposit_Title)
                    , deposit.getDepositName(), R.color.textColor1, false);

        //Opening date
        DateUtils2.INSTANCE.addRow(panel, this, getString(R.string.deposit_Opening_Date)
                , deposit.getOpeningDate());

        //Expire date
        DateUtils2.INSTANCE.addRow(panel, this, getString(R.string.deposit_Expire_Date)
                , deposit.getExpireDate());

        //deposit interest day
        if (deposit.getInterestDay() != null && deposit.getInterestDay().length() > 0)
            DateUtils2.INSTANCE.addRow(panel, this, getString(R.string.deposit_InterestDay)
                    , deposit.getInterestDay() + " " + getString(R.string.deposit_InterestDayEnd));

        //deposit interest rate
        if (deposit.getInterestRate() != null && deposit.getInterestRate().length() > 0)
            DateUtils2.INSTANCE.addRow(panel, this, getString(R.string.deposit_InterestRate)
                    , deposit.getInterestRate() + " " + getString(R.string.deposit_percent));

        //deposit branch
        DateUtils2.INSTANCE.addRow(panel, this, getString(R.string.deposit_BranchName)
                , deposit.getBranchName());

        //View Sheba number
        int padding = (int) AppUtil.dpToPx(16.0F);
        // Full-width layout params aligned to the parent's end, with 16dp margins on every side
        // and right-to-left direction, used only for the Sheba row below.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT
                , RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_END);
        params.setMargins(padding, padding, padding, padding);
        params.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        // The Sheba row is added last, so it ends the panel, and it is the only row given custom
        // layout params.
        DateUtils2.INSTANCE.addRowWithIcon(panel, this, getString(R.string.deposit_Sheba2), deposit.getShebaNumber()
                , 0, -1, false, -1, true, false
                , -1, -1, params, -1);

    }

    @Override
    public String getScreenTitle() {
        // Kind "101" gets the digital-deposit title; every other kind gets the general detail
        // title.
        return getString((deposit.getKind().equals("101")) ?
                R.string.deposit_digitalDetail : R.string.deposit_Detail2);
    }

    @Override
    public void initViews() {
        super.initViews();

        // The report button is relabeled as the alias action, which is what onClick launches for
        // it.
        reportButton.setText(R.string.deposit_alias);
    }

    @Override
    public void onPanelCreated(LinearLayout panel) {
        // Adds the heading row with the main title and the share-invoice caption when the panel is
        // created.
        AppUtil.addTitleRow(panel, getString(R.string.main_Title2), getString(R.string.report_Share_DepositInvoice), 0);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, and only then is the report button checked here.
        super.onClick(v);

        if (v == reportButton) {
            Intent intent = new Intent(this, DepositAliasActivity.class);
            // putExtra only accepts the deposit object through a Serializable or Parcelable
            // overload, so Deposit must implement one of them.
            intent.putExtra("deposit", deposit);
            startActivityForResult(intent, 0);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Repeated on every resume, so the button shows the alias label again after returning from
        // the alias screen.
        reportButton.setText(R.string.deposit_alias);
    }
}
