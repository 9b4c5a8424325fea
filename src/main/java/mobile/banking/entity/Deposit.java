/*
 * Holds one account's number, currency, kind code, withdraw flags, dates, alias and per-currency
 * amounts, and converts it to and from two formats. getRecStoreData writes a fixed-order comma
 * line after the base entity's header, and setData reads it back by slot index: slots 0 to 7 are
 * required and later slots are read only when present, so shorter lines still load. write and read
 * do the same as one JSON object keyed by numeric field ids, and pass the base entity's fields to
 * writeBaseFields and readBaseField. The text kind code is parsed to pick a label and colour, and
 * compared as text by the capability checks.
 */
package mobile.banking.entity;
import o.GsonExcluderAccess;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import mob.banking.android.R;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.CustomersRelation;

import support.AmountListTypeToken;
import support.AmountState;
import o.CustomersRelationListType;
import support.CurrencyUtils;
import o.DateUtils2;
import support.DepositAmount;
import o.DrawableContainerCompat;
import o.FieldNameReader;
import o.TypeAdapters;
import o.UiUtils;

/**
 * Account record stored two ways: as a comma-separated line (getRecStoreData and setData) and as
 * JSON with numbered field names (write and read). The kind field holds a numeric code as text,
 * and that code drives the labels, colours and permission checks below. Its fields but allAmounts and
 * depositAmountState (and the watch's transient flags) are @Expose (as write leaves out just those two for a Gson limited to them): the list that
 * mobile.banking.service.ListenerService sends the watch.
 */
public class Deposit extends Entity {
    private static final long serialVersionUID = 6958780709962550931L;
    /**
     * Optional display name. A null alias goes into the comma line as the text "null", which is
     * why getAliasORNumber also treats that text as empty.
     */
    @Expose
    protected String alias = "";
    @Expose
    protected String branchName = "";
    private List<DepositAmount> allAmounts;
    /**
     * Raw amount text. getAmount returns it formatted, so clone copies the formatted form. The
     * comma line does not carry it, so only JSON keeps it.
     */
    @Expose
    private String amount = "";
    /**
     * Currency code passed to CurrencyUtils for the image, the name and the rial test used by
     * isClosable and canInsertToDeposit.
     */
    @Expose
    private String currency;
    @Expose
    protected String depositName = "";
    @Expose
    protected boolean isRealDeposit;
    @Expose
    protected String depositType = "";
    /**
     * Only JSON and clone carry this value; the comma line leaves it out.
     */
    @Expose
    private String withdrawableAmount = "";
    @Expose
    protected String expireDate = "";
    @Expose
    protected String interestDay = "";
    @Expose
    protected String interestRate = "";
    /**
     * A true value blocks isClosable and isPersonalJariWithoutSatchel. It is slot 8 of the comma
     * line.
     */
    @Expose
    private boolean isSatchelActive;
    /**
     * Kept only in JSON, toString and clone, never in the comma line.
     */
    @Expose
    private boolean isUpdate;
    /**
     * Numeric kind code held as text, e.g. "5". getDepositKind, getDepositKindColor,
     * isCheckingDeposit and isLongTimeDeposit parse it, while the can/has/isClosable checks
     * compare it as text and call equals on it, so those checks need a non-null kind.
     */
    @Expose
    private String kind;
    @Expose
    private String number;
    @Expose
    protected String openingDate = "";
    /**
     * Slot 16 of the comma line, parsed with Integer.parseInt on load.
     */
    @Expose
    private int sequence;
    @Expose
    private String shebaNumber;
    @Expose
    private String depositOwnerNumber;
    /**
     * Carried only by JSON and clone. clone shares the same list instance.
     */
    @Expose
    private ArrayList<CustomersRelation> customersRelation;
    /**
     * canTransfer is true only when this flag and haveWithdrawAccess are both true.
     */
    @Expose
    private boolean withdrawPossibility;
    @Expose
    private boolean haveWithdrawAccess;
    private AmountState depositAmountState;

    /**
     * Read by isClosable and isPersonalJariWithoutSatchel. It is not in the comma line, so only
     * JSON and clone carry it.
     */
    public boolean isRealDeposit() {
        return isRealDeposit;
    }

    public void setRealDeposit(boolean isRealDeposit) {
        this.isRealDeposit = isRealDeposit;
    }

    /**
     * Like isIdle below, only JSON and clone carry it. setData never sets it, so a record loaded
     * from the comma line keeps its current value, false on a new object.
     */
    @Expose
    private boolean isUnclaimed = false;

    @Expose
    private boolean isIdle = false;

    /** The watch's deposit list (WatchDepositListWearActivity, unnamed.DepositAdapter): the row's update or statement
     * asked of the phone and not answered yet, and its icon turning meanwhile; the watch's own, never sent. */
    private transient boolean requestUpdate, requestInvoice, animateUpdate, animateInvoice;

    public boolean isRequestUpdate() {
        return requestUpdate;
    }

    public void setRequestUpdate(boolean requestUpdate) {
        this.requestUpdate = requestUpdate;
    }

    public boolean isRequestInvoice() {
        return requestInvoice;
    }

    public void setRequestInvoice(boolean requestInvoice) {
        this.requestInvoice = requestInvoice;
    }

    public boolean isAnimateUpdate() {
        return animateUpdate;
    }

    public void setAnimateUpdate(boolean animateUpdate) {
        this.animateUpdate = animateUpdate;
    }

    public boolean isAnimateInvoice() {
        return animateInvoice;
    }

    public void setAnimateInvoice(boolean animateInvoice) {
        this.animateInvoice = animateInvoice;
    }

    public String getDepositOwnerNumber() {
        return depositOwnerNumber;
    }

    public void setDepositOwnerNumber(String depositOwnerNumber) {
        this.depositOwnerNumber = depositOwnerNumber;
    }

    @Override
    public byte[] getRecStoreData() {
        // Joins the trimmed amounts, skipping null entries and blank amounts. For example, " 100
        // ", null and "20" give "100#20". The '#' is added only once text already exists, so there
        // is no leading separator.
        String allAmountsString = "";
        if (allAmounts != null) {
            for (int i = 0; i < allAmounts.size(); i++) {
                if (allAmounts.get(i) != null && allAmounts.get(i).amount != null &&
                        allAmounts.get(i).amount.trim().length() > 0) {
                    if (allAmountsString.length() != 0)
                        allAmountsString += "#";
                    allAmountsString += allAmounts.get(i).amount.trim();
                }
            }
        }
        // This order must match the slot indexes in setData: after the header come number (2),
        // currency (3), kind (4), the two withdraw flags (5, 6), shebaNumber (7) and so on, up to
        // the amounts (19). Null fields become the text "null". getBytes and setData's new
        // String(b) both use the platform default charset.
        return (getHeader() + ',' + number + ',' + currency + ',' + kind + ',' + haveWithdrawAccess +
                ',' + withdrawPossibility + ',' + shebaNumber + ',' + isSatchelActive + ',' + depositName +
                ',' + openingDate + ',' + expireDate + ',' + interestDay + ',' + interestRate +
                ',' + branchName + ',' + depositType + ',' + sequence + ',' + alias + ',' + depositOwnerNumber
                + ',' + allAmountsString + ',').getBytes();
    }

    @Override
    public void setData(byte[] b) {
        // Slots 0 to 7 are read without a size check, so a line with fewer slots throws. Every
        // later slot is guarded by a size test and keeps the field's current value when absent.
        Vector<String> splitStr = split(new String(b));
        // A non-numeric slot 0 makes Integer.parseInt throw before any field is set.
        this.recId = Integer.parseInt(splitStr.elementAt(0).toString());
        this.isDeleted = splitStr.elementAt(1).toString();
        this.number = splitStr.elementAt(2).toString();
        this.currency = splitStr.elementAt(3).toString();
        this.kind = splitStr.elementAt(4).toString();
        String value = splitStr.elementAt(5).toString();
        // Only the text "true", in any letter case, gives true. For example, "TRUE" gives true,
        // while "false", "null" or an empty slot give false.
        if (value != null && value.toLowerCase(Locale.getDefault()).equals("true"))
            this.haveWithdrawAccess = true;
        else
            this.haveWithdrawAccess = false;
        value = splitStr.elementAt(6).toString();
        if (value != null && value.toLowerCase(Locale.getDefault()).equals("true"))
            this.withdrawPossibility = true;
        else
            this.withdrawPossibility = false;
        this.shebaNumber = splitStr.elementAt(7).toString();
        // From here on, slots are optional, so a line written with fewer fields still loads and
        // keeps the current values of the fields it lacks.
        if (splitStr.size() > 8) {
            value = splitStr.elementAt(8).toString();
            if (value != null && value.toLowerCase(Locale.getDefault()).equals("true"))
                this.isSatchelActive = true;
            else
                this.isSatchelActive = false;
        }
        if (splitStr.size() > 9)
            this.depositName = splitStr.elementAt(9).toString();
        if (splitStr.size() > 10)
            this.openingDate = splitStr.elementAt(10).toString();
        if (splitStr.size() > 11)
            this.expireDate = splitStr.elementAt(11).toString();
        if (splitStr.size() > 12)
            this.interestDay = splitStr.elementAt(12).toString();
        if (splitStr.size() > 13)
            this.interestRate = splitStr.elementAt(13).toString();
        if (splitStr.size() > 14)
            this.branchName = splitStr.elementAt(14).toString();
        if (splitStr.size() > 15)
            this.depositType = splitStr.elementAt(15).toString();
        // The sequence slot must hold an integer, or parseInt throws. getRecStoreData always
        // writes it as a number.
        if (splitStr.size() > 16)
            this.sequence = Integer.parseInt(splitStr.elementAt(16).toString());
        if (splitStr.size() > 17)
            this.alias = splitStr.elementAt(17).toString();
        if (splitStr.size() > 18)
            this.depositOwnerNumber = splitStr.elementAt(18).toString();

        // Slot 19 holds the '#'-joined amounts written by getRecStoreData. For example, "100#20"
        // gives two DepositAmount entries with empty first two arguments and amounts "100" and
        // "20".
        if (splitStr.size() > 19) {
            String oneAmount = splitStr.elementAt(19).toString();

            String[] amountArr;
            if (oneAmount != null) {
                // If the slot is empty text, String.split returns one empty string, so the list
                // gets one entry whose amount is empty.
                amountArr = oneAmount.split("#");
                if (amountArr.length > 0)
                    allAmounts = new ArrayList<>();
                for (int i = 0; i < amountArr.length; i++) {
                    allAmounts.add(i, new DepositAmount("",
                            "", amountArr[i]));
                }

            }
        }
    }

    public String getAliasORNumber() {
        // Falls back to number when alias is null, blank, or the text "null" in any letter case.
        // The last case is what a null alias becomes after a round trip through the comma line.
        if (alias == null || alias.trim().length() <= 0 || alias.toLowerCase().equals("null"))
            return number;
        return alias;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getAmount() {
        // The stored text stays raw, and each call formats it with DateUtils2.formatAmount.
        return DateUtils2.formatAmount(amount);
    }

    public void setAmount(String amountEditText) {
        this.amount = amountEditText;
    }

    public String getWithdrawableAmount() {
        return withdrawableAmount;
    }

    public void setWithdrawableAmount(String withdrawableAmount) {
        this.withdrawableAmount = withdrawableAmount;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public boolean isHaveWithdrawAccess() {
        return haveWithdrawAccess;
    }

    public void setHaveWithdrawAccess(boolean haveWithdrawAccess) {
        this.haveWithdrawAccess = haveWithdrawAccess;
    }

    public boolean isWithdrawPossibility() {
        return withdrawPossibility;
    }

    public void setWithdrawPossibility(boolean withdrawPossibility) {
        this.withdrawPossibility = withdrawPossibility;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getShebaNumber() {
        return shebaNumber;
    }

    public void setShebaNumber(String shebaNumber) {
        this.shebaNumber = shebaNumber;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public boolean isSatchelActive() {
        return isSatchelActive;
    }

    public void setSatchelActive(boolean isSatchelActive) {
        this.isSatchelActive = isSatchelActive;
    }

    public List<DepositAmount> geAllAmounts() {
        // Returns the held list itself, so changes by the caller change this deposit. clone shares
        // the same list.
        return allAmounts;
    }

    public void setAllAmounts(List<DepositAmount> allAmounts) {
        this.allAmounts = allAmounts;
    }

    public int getCurrencyImage() {
        // These three currency helpers all pass the currency code to CurrencyUtils unchanged.
        return CurrencyUtils.getImage(currency);
    }

    public String getCurrencyName() {
        return CurrencyUtils.getName(currency);
    }

    public boolean isCurrencyRial() {
        return CurrencyUtils.isRial(currency);
    }

    public String getDepositKind() {
        // kind is parsed only when it is non-null and UiUtils.isNumeric accepts it. Otherwise code
        // 1 is used, so a null kind gets code 1's label.
        int kind = 1; // default mode
            if (this.kind != null && UiUtils.isNumeric(this.kind))
                kind = (Integer.parseInt(this.kind));
        // Codes 1 to 9 and 101 each have a fixed label. Any other number, e.g. 0 or 42, takes the
        // default branch's label.
        switch (kind) {
            case 1:
                return "\u06a9\u0648\u062a\u0627\u0647 \u0645\u062f\u062a";
            case 2:
                return "\u0628\u0644\u0646\u062f \u0645\u062f\u062a";
            case 3:
                return "\u0627\u0646\u062f\u0648\u062e\u062a\u0647";
            case 4:
                return "\u067e\u0633 \u0627\u0646\u062f\u0627\u0632";
            case 5:
                return "\u062c\u0627\u0631\u06cc";
            case 6:
                return "\u0646\u0648\u06cc\u062f";
            case 7:
                return "\u0634\u0646\u0627\u0648\u0631";
            case 8:
                return "\u062c\u0627\u0648\u06cc\u062f";
            case 9:
                return "\u062a\u0633\u0647\u06cc\u0644\u0627\u062a";
            case 101:
                return "\u062d\u0633\u0627\u0628 \u062f\u06cc\u062c\u06cc\u062a\u0627\u0644";
            default: // unknown
                return "\u0646\u0627\u0645\u0634\u062e\u0635";
        }
    }

    public int getDepositKindColor() {
        // Same parse and default as getDepositKind, so label and colour always agree for one kind
        // value.
        int kind = 1; // default mode
        if (this.kind != null && UiUtils.isNumeric(this.kind))
            kind = (Integer.parseInt(this.kind));
        // Colours come from resources through GeneralActivity.currentActivity as the Context.
        // Codes 1 to 9 and 101 map to their own colour, and any other code maps to
        // deposit_DepositType0.
        switch (kind) {
            case 1:
                return ContextCompat.getColor(GeneralActivity.currentActivity , R.color.deposit_DepositType1);
            case 2:
                return ContextCompat.getColor(GeneralActivity.currentActivity , R.color.deposit_DepositType2);
            case 3:
                return ContextCompat.getColor(GeneralActivity.currentActivity , R.color.deposit_DepositType3);
            case 4:
                return ContextCompat.getColor(GeneralActivity.currentActivity , R.color.deposit_DepositType4);
            case 5:
                return ContextCompat.getColor(GeneralActivity.currentActivity , R.color.deposit_DepositType5);
            case 6:
                return ContextCompat.getColor(GeneralActivity.currentActivity , R.color.deposit_DepositType6);
            case 7:
                return ContextCompat.getColor(GeneralActivity.currentActivity , R.color.deposit_DepositType7);
            case 8:
                return ContextCompat.getColor(GeneralActivity.currentActivity , R.color.deposit_DepositType8);
            case 9:
                return ContextCompat.getColor(GeneralActivity.currentActivity , R.color.deposit_DepositType9);
            case 101:
                return ContextCompat.getColor(GeneralActivity.currentActivity , R.color.deposit_DepositTypeDigital);
            default: // unknown
                return ContextCompat.getColor(GeneralActivity.currentActivity , R.color.deposit_DepositType0);
        }


    }

    public boolean canTransfer() {
        // Transfer needs both the access flag and the possibility flag. Either one false blocks
        // it.
        return haveWithdrawAccess && withdrawPossibility;
    }

    public boolean canUseAsDestination() {
        // Compares kind as text, so only exactly "2" is excluded. A value such as "02" passes
        // here, though isLongTimeDeposit parses it as 2.
        return !kind.equals("2");
    }

    public boolean canTurnOver() {
        // Kinds "2" and "3" are excluded. hasDepositInvoice applies the same rule.
        return !kind.equals("2") && !kind.equals("3");
    }

    public boolean isClosable() {
        // True only for kind "1", "4" or "5" with isSatchelActive false, isRealDeposit true and a
        // rial currency. For example, kind "5", rial, real and not satchel gives true, and the
        // same deposit with isSatchelActive set gives false.
        return (kind.equals("1") || kind.equals("4") || kind.equals("5")) && !isSatchelActive && isRealDeposit() && isCurrencyRial();
    }

    public boolean isPersonalJariWithoutSatchel() {
        // The kind-"5" subset of isClosable: the same satchel, real and rial conditions, limited
        // to that one kind.
        return kind.equals("5") && isCurrencyRial() && !isSatchelActive && isRealDeposit();
    }

    public boolean canInsertToDeposit() {
        // Allowed for every kind but "2", and only when the currency is rial.
        return !kind.equals("2") && isCurrencyRial();
    }

    public boolean hasDepositInvoice() {
        return !kind.equals("2") && !kind.equals("3");
    }

    public boolean isCheckingDeposit() {
        // Parses kind, so "05" also counts as 5. Unlike the text comparisons above, it returns
        // false rather than throwing for a null kind.
        return kind != null && UiUtils.isNumeric(kind) && Integer.parseInt(kind) == 5;
    }

    public boolean isLongTimeDeposit() {
        return kind != null && UiUtils.isNumeric(kind) && Integer.parseInt(kind) == 2;
    }

    public int getSequence() {
        return this.sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getDepositName() {
        return this.depositName;
    }

    public void setDepositName(String depositName) {
        this.depositName = depositName;
    }

    public String getOpeningDate() {
        return this.openingDate;
    }

    public void setOpeningDate(String openingDate) {
        this.openingDate = openingDate;
    }

    public String getExpireDate() {
        return this.expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getInterestDay() {
        return this.interestDay;
    }

    public void setInterestDay(String interestDay) {
        this.interestDay = interestDay;
    }

    public String getInterestRate() {
        return this.interestRate;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public String getBranchName() {
        return this.branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getDepositType() {
        return this.depositType;
    }

    public void setDepositType(String depositType) {
        this.depositType = depositType;
    }

    public String getAlias() {
        return this.alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public AmountState getDepositAmountState() {
        return depositAmountState;
    }

    public void setDepositAmountState(AmountState depositAmountState) {
        this.depositAmountState = depositAmountState;
    }

    public boolean isUnclaimed() {
        return isUnclaimed;
    }

    public void setUnclaimed(boolean unclaimed) {
        isUnclaimed = unclaimed;
    }

    public boolean isIdle() {
        return isIdle;
    }

    public void setIdle(boolean idle) {
        isIdle = idle;
    }

    public ArrayList<CustomersRelation> getCustomersRelation() {
        return customersRelation;
    }

    public void setCustomersRelation(ArrayList<CustomersRelation> customersRelation) {
        this.customersRelation = customersRelation;
    }

    @Override
    public Deposit clone() {

        // Builds a new object through the setters rather than Object.clone. allAmounts,
        // customersRelation and depositAmountState are shared references, not copies. The
        // transient watch flags are not copied and start false, and amount receives getAmount's
        // formatted text.
        Deposit deposit = new Deposit();
        deposit.setRecId(getRecId());
        deposit.setIsDeleted(getIsDeleted());
        deposit.setNumber(getNumber());
        deposit.setAmount(getAmount());
        deposit.setDepositAmountState(getDepositAmountState());
        deposit.setWithdrawableAmount(getWithdrawableAmount());
        deposit.setKind(getKind());
        deposit.setShebaNumber(getShebaNumber());
        deposit.setCurrency(getCurrency());
        deposit.setHaveWithdrawAccess(isHaveWithdrawAccess());
        deposit.setWithdrawPossibility(isWithdrawPossibility());
        deposit.setUpdate(isUpdate());
        deposit.setSatchelActive(isSatchelActive());
        deposit.setDepositName(getDepositName());
        deposit.setOpeningDate(getOpeningDate());
        deposit.setExpireDate(getExpireDate());
        deposit.setInterestDay(getInterestDay());
        deposit.setInterestRate(getInterestRate());
        deposit.setBranchName(getBranchName());
        deposit.setDepositType(getDepositType());
        deposit.setAlias(getAlias());
        deposit.setDepositAmountState(getDepositAmountState());
        deposit.setAllAmounts(geAllAmounts());
        deposit.setIdle(isIdle());
        deposit.setUnclaimed(isUnclaimed());
        deposit.setRealDeposit(isRealDeposit());
        deposit.setSequence(getSequence());
        deposit.setDepositOwnerNumber(getDepositOwnerNumber());
        deposit.setCustomersRelation(getCustomersRelation());

        return deposit;
    }

    @Override
    public String toString() {
        return "Deposit [" +
                "number=" + number + ", " +
                "amountEditText=" + amount + ", " +
                "withdrawableAmount=" + withdrawableAmount + ", " +
                "kind=" + kind + ", " +
                "shebaNumber=" + shebaNumber + ", " +
                "currency=" + currency + ", " +
                "haveWithdrawAccess=" + haveWithdrawAccess + ", " +
                "withdrawPossibility=" + withdrawPossibility + ", " +
                "isUpdate=" + isUpdate + ", " +
                "isSatchelActive=" + isSatchelActive + ", " +
                "depositName=" + depositName + ", " +
                "openingDate=" + openingDate + ", " +
                "expireDate=" + expireDate + ", " +
                "interestDay=" + interestDay + ", " +
                "interestRate=" + interestRate + ", " +
                "branchName=" + branchName + ", " +
                "depositType=" + depositType + ", " +
                "sequence=" + sequence + ", " +
                "recId=" + recId + ", " +
                "isDeleted=" + isDeleted + ", " +
                "alias=" + alias + ", " +
                "depositAmountState=" + depositAmountState + ", " +
                "allAmounts=" + allAmounts + "]";
    }

    public boolean hasMultiCurrency() {
        // True only when allAmounts has more than one entry. A null list throws inside the try and
        // the catch makes the result false.
        try {
            if (allAmounts.size() > 1) {
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    // Writes every field as JSON under its numbered field name, then the base entity's fields.
    public final void write(Gson gson, JsonWriter writer, DrawableContainerCompat nameWriter) {
        // allAmounts and depositAmountState are written only when GsonExcluderAccess.requireExpose
        // is false, matching their missing @Expose. Each primitive is boxed before its adapter
        // writes it, and the other fields go through TypeAdapters with their current value.
        try {
            writer.beginObject();
            if ((Object) this != alias) {
                nameWriter.writeFieldName(writer, 583);
                TypeAdapters.forClass(gson, String.class, alias).write(writer, alias);
            }
            if ((Object) this != allAmounts && !GsonExcluderAccess.requireExpose(gson)) {
                nameWriter.writeFieldName(writer, 225);
                TypeAdapters.forTypeToken(gson, new AmountListTypeToken(), allAmounts).write(writer, allAmounts);
            }
            if ((Object) this != amount) {
                nameWriter.writeFieldName(writer, 50);
                TypeAdapters.forClass(gson, String.class, amount).write(writer, amount);
            }
            if ((Object) this != branchName) {
                nameWriter.writeFieldName(writer, 287);
                TypeAdapters.forClass(gson, String.class, branchName).write(writer, branchName);
            }
            if ((Object) this != currency) {
                nameWriter.writeFieldName(writer, 70);
                TypeAdapters.forClass(gson, String.class, currency).write(writer, currency);
            }
            if ((Object) this != customersRelation) {
                nameWriter.writeFieldName(writer, 138);
                TypeAdapters.forTypeToken(gson, new CustomersRelationListType(), customersRelation)
                        .write(writer, customersRelation);
            }
            if ((Object) this != depositAmountState && !GsonExcluderAccess.requireExpose(gson)) {
                nameWriter.writeFieldName(writer, 562);
                TypeAdapters.forClass(gson, AmountState.class, depositAmountState)
                        .write(writer, depositAmountState);
            }
            if ((Object) this != depositName) {
                nameWriter.writeFieldName(writer, 22);
                TypeAdapters.forClass(gson, String.class, depositName).write(writer, depositName);
            }
            if ((Object) this != depositOwnerNumber) {
                nameWriter.writeFieldName(writer, 545);
                TypeAdapters.forClass(gson, String.class, depositOwnerNumber)
                        .write(writer, depositOwnerNumber);
            }
            if ((Object) this != depositType) {
                nameWriter.writeFieldName(writer, 245);
                TypeAdapters.forClass(gson, String.class, depositType).write(writer, depositType);
            }
            if ((Object) this != expireDate) {
                nameWriter.writeFieldName(writer, 18);
                TypeAdapters.forClass(gson, String.class, expireDate).write(writer, expireDate);
            }
            // Primitive fields have no null case, so they are written every time.
            nameWriter.writeFieldName(writer, 233);
            Boolean haveWithdrawAccessValue = haveWithdrawAccess;
            TypeAdapters.forClass(gson, boolean.class, haveWithdrawAccessValue)
                    .write(writer, haveWithdrawAccessValue);
            if ((Object) this != interestDay) {
                nameWriter.writeFieldName(writer, 223);
                TypeAdapters.forClass(gson, String.class, interestDay).write(writer, interestDay);
            }
            if ((Object) this != interestRate) {
                nameWriter.writeFieldName(writer, 200);
                TypeAdapters.forClass(gson, String.class, interestRate).write(writer, interestRate);
            }
            nameWriter.writeFieldName(writer, 348);
            Boolean isIdleValue = isIdle;
            TypeAdapters.forClass(gson, boolean.class, isIdleValue).write(writer, isIdleValue);
            nameWriter.writeFieldName(writer, 279);
            Boolean isRealDepositValue = isRealDeposit;
            TypeAdapters.forClass(gson, boolean.class, isRealDepositValue).write(writer, isRealDepositValue);
            nameWriter.writeFieldName(writer, 217);
            Boolean isSatchelActiveValue = isSatchelActive;
            TypeAdapters.forClass(gson, boolean.class, isSatchelActiveValue)
                    .write(writer, isSatchelActiveValue);
            nameWriter.writeFieldName(writer, 360);
            Boolean isUnclaimedValue = isUnclaimed;
            TypeAdapters.forClass(gson, boolean.class, isUnclaimedValue).write(writer, isUnclaimedValue);
            nameWriter.writeFieldName(writer, 539);
            Boolean isUpdateValue = isUpdate;
            TypeAdapters.forClass(gson, boolean.class, isUpdateValue).write(writer, isUpdateValue);
            if ((Object) this != kind) {
                nameWriter.writeFieldName(writer, 250);
                TypeAdapters.forClass(gson, String.class, kind).write(writer, kind);
            }
            if ((Object) this != number) {
                nameWriter.writeFieldName(writer, 173);
                TypeAdapters.forClass(gson, String.class, number).write(writer, number);
            }
            if ((Object) this != openingDate) {
                nameWriter.writeFieldName(writer, 352);
                TypeAdapters.forClass(gson, String.class, openingDate).write(writer, openingDate);
            }
            nameWriter.writeFieldName(writer, 621);
            Integer sequenceValue = sequence;
            TypeAdapters.forClass(gson, int.class, sequenceValue).write(writer, sequenceValue);
            if ((Object) this != shebaNumber) {
                nameWriter.writeFieldName(writer, 544);
                TypeAdapters.forClass(gson, String.class, shebaNumber).write(writer, shebaNumber);
            }
            nameWriter.writeFieldName(writer, 118);
            Boolean withdrawPossibilityValue = withdrawPossibility;
            TypeAdapters.forClass(gson, boolean.class, withdrawPossibilityValue)
                    .write(writer, withdrawPossibilityValue);
            if ((Object) this != withdrawableAmount) {
                nameWriter.writeFieldName(writer, 512);
                TypeAdapters.forClass(gson, String.class, withdrawableAmount)
                        .write(writer, withdrawableAmount);
            }
            // Base entity fields go last, inside the same object, before endObject closes it.
            writeBaseFields(gson, writer, nameWriter);
            writer.endObject();
        } catch (Throwable e) {
            // Any failure, checked or not, leaves through sneakyThrow as the same Throwable, so
            // callers see IOExceptions from the writer unwrapped.
            throw sneakyThrow(e);
        }
    }

    // Reads fields by their numbered names; unknown ones are handed to the base entity.
    public final void read(Gson gson, JsonReader reader, FieldNameReader nameReader) {
        // A non-null value is read into its field, and continue skips the nextNull at the end of
        // the loop. A JSON null sets object fields to null and leaves primitive fields unchanged,
        // then break reaches nextNull, which consumes it. For example, a null alias clears alias,
        // while a null isIdle keeps the current isIdle.
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                int fieldId = nameReader.readFieldId(reader);
                // peek runs before any value is read, so hasValue tells each case whether a null
                // token is waiting.
                boolean hasValue = reader.peek() != JsonToken.NULL;
                switch (fieldId) {
                    case 43:
                        if (hasValue) {
                            interestRate = gson.getAdapter(String.class).read(reader);
                            continue;
                        }
                        interestRate = null;
                        break;
                    case 81:
                        if (hasValue) {
                            withdrawPossibility = gson.getAdapter(Boolean.class).read(reader);
                            continue;
                        }
                        break;
                    case 117:
                        if (hasValue) {
                            withdrawableAmount = gson.getAdapter(String.class).read(reader);
                            continue;
                        }
                        withdrawableAmount = null;
                        break;
                    case 129:
                        if (hasValue) {
                            shebaNumber = gson.getAdapter(String.class).read(reader);
                            continue;
                        }
                        shebaNumber = null;
                        break;
                    case 131:
                        if (hasValue) {
                            kind = gson.getAdapter(String.class).read(reader);
                            continue;
                        }
                        kind = null;
                        break;
                    case 180:
                        if (hasValue) {
                            depositName = gson.getAdapter(String.class).read(reader);
                            continue;
                        }
                        depositName = null;
                        break;
                    case 249:
                        if (hasValue) {
                            // Integer is read boxed and unboxed here. The null case does not reach
                            // this line, so intValue never meets a null from the reader.
                            sequence = gson.getAdapter(Integer.class).read(reader).intValue();
                            continue;
                        }
                        break;
                    case 283:
                        if (hasValue) {
                            isUpdate = gson.getAdapter(Boolean.class).read(reader);
                            continue;
                        }
                        break;
                    case 300:
                        if (hasValue) {
                            alias = gson.getAdapter(String.class).read(reader);
                            continue;
                        }
                        alias = null;
                        break;
                    case 326:
                        if (hasValue) {
                            branchName = gson.getAdapter(String.class).read(reader);
                            continue;
                        }
                        branchName = null;
                        break;
                    case 361:
                        if (hasValue) {
                            customersRelation = (ArrayList) gson.getAdapter(new CustomersRelationListType()).read(reader);
                            continue;
                        }
                        customersRelation = null;
                        break;
                    case 363:
                        if (hasValue) {
                            expireDate = gson.getAdapter(String.class).read(reader);
                            continue;
                        }
                        expireDate = null;
                        break;
                    case 406:
                        if (hasValue) {
                            amount = gson.getAdapter(String.class).read(reader);
                            continue;
                        }
                        amount = null;
                        break;
                    case 411:
                        if (hasValue) {
                            isSatchelActive = gson.getAdapter(Boolean.class).read(reader);
                            continue;
                        }
                        break;
                    case 439:
                        if (hasValue) {
                            currency = gson.getAdapter(String.class).read(reader);
                            continue;
                        }
                        currency = null;
                        break;
                    case 444:
                        if (hasValue) {
                            openingDate = gson.getAdapter(String.class).read(reader);
                            continue;
                        }
                        openingDate = null;
                        break;
                    case 446:
                        if (hasValue) {
                            number = gson.getAdapter(String.class).read(reader);
                            continue;
                        }
                        number = null;
                        break;
                    case 465:
                        if (hasValue) {
                            isIdle = gson.getAdapter(Boolean.class).read(reader);
                            continue;
                        }
                        break;
                    case 469:
                        if (hasValue) {
                            depositOwnerNumber = gson.getAdapter(String.class).read(reader);
                            continue;
                        }
                        depositOwnerNumber = null;
                        break;
                    case 470:
                        if (hasValue) {
                            haveWithdrawAccess = gson.getAdapter(Boolean.class).read(reader);
                            continue;
                        }
                        break;
                    case 512:
                        if (hasValue) {
                            isUnclaimed = gson.getAdapter(Boolean.class).read(reader);
                            continue;
                        }
                        break;
                    case 538:
                        if (hasValue) {
                            interestDay = gson.getAdapter(String.class).read(reader);
                            continue;
                        }
                        interestDay = null;
                        break;
                    case 652:
                        if (hasValue) {
                            isRealDeposit = gson.getAdapter(Boolean.class).read(reader);
                            continue;
                        }
                        break;
                    case 668:
                        if (hasValue) {
                            depositType = gson.getAdapter(String.class).read(reader);
                            continue;
                        }
                        depositType = null;
                        break;
                    // Ids not listed above go to readBaseField. The two non-exposed fields are
                    // matched here only when requireExpose is false; otherwise their ids also
                    // reach readBaseField.
                    default:
                        if (!GsonExcluderAccess.requireExpose(gson)) {
                            if (fieldId == 76) {
                                if (hasValue) {
                                    allAmounts = (List) gson.getAdapter(new AmountListTypeToken()).read(reader);
                                    continue;
                                }
                                allAmounts = null;
                                break;
                            }
                            if (fieldId == 339) {
                                if (hasValue) {
                                    depositAmountState = gson.getAdapter(AmountState.class)
                                            .read(reader);
                                    continue;
                                }
                                depositAmountState = null;
                                break;
                            }
                        }
                        // continue skips the trailing nextNull, so the value, null or not, is left
                        // for readBaseField to consume.
                        readBaseField(gson, reader, fieldId);
                        continue;
                }
                // A JSON null was found; consume it.
                reader.nextNull();
            }
            reader.endObject();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, so no throws clause is needed. At
        // run time the cast is erased and the original Throwable propagates as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
