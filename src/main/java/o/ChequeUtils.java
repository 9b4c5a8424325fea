/*
 * Static cheque helpers: they send cheque-reminder, cheque-book and branch requests, build
 * pick-list items for cheque status and system type, and map id-type codes to labels and
 * validation messages. They also check Sayad ids and receivers, filter deposit signers and turn
 * digital cheque details into a satchel model. Most methods catch their own exceptions, call a
 * NoOpLogger method and return a fallback such as "", null or a partial list. Branch names come
 * from AgentBranchStore. Five applyFlag variants all read AppConfig.modeFlag the same way. A
 * singleton INSTANCE exists only for getCustomerType.
 */
package o;

import android.app.Activity;
import android.content.Context;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Enumeration;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import common.SessionData;
import support.ListItem;
import support.AgentBranchStore;
import support.BranchRecord;

import mob.banking.android.R;
import mobile.banking.application.MobileApplication;
import mobile.banking.entity.Deposit;
import mobile.banking.request.AgentBranchListRequest;
import mobile.banking.request.GetChequeBookListRequest;
import mobile.banking.request.GetChequeReminderListRequest;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.chakad.DigitalChequeDetailsNetworkModel;
import mobile.banking.rest.entity.chakad.DigitalChequeGuarantorAndSignerNetworkModel;
import mobile.banking.rest.entity.chakad.DigitalChequeSatchelModel;
import mobile.banking.rest.entity.deposit.DepositSignersListNetWorkModel;
import mobile.banking.rest.entity.sayyad.SayadReceiversIdModel;

public final class ChequeUtils {
    /**
     * Returns true at the first checking deposit in the session; an empty deposit list gives
     * false.
     */
    public static boolean validate() {
        Enumeration<Deposit> deposits = SessionData.getDeposits().elements();
        while (deposits.hasMoreElements()) {
            if (deposits.nextElement().isCheckingDeposit()) {
                return true;
            }
        }
        return false;
    }

    public static void cancelCheque(String str) {
        try {
            // The date range comes from the offsets -1 and 365 passed to DateHelper.getDate.
            GetChequeReminderListRequest chequeRequest = new GetChequeReminderListRequest(str);
            chequeRequest.fromDate = DateHelper.getDate(-1);
            chequeRequest.toDate = DateHelper.getDate(365);
            chequeRequest.send();
        } catch (Exception e) {
            // The message is read and discarded, so a failed send leaves the caller with no signal
            // apart from the log call.
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    public static void loadChequeBooks() {
        try {
            // Covers the range from getDate(-365) to getDate(0), with "-1" passed for both of the
            // last two arguments.
            new GetChequeBookListRequest(DateHelper.getDate(-365), DateHelper.getDate(0), "-1", "-1").send();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logRequestError();
        }
    }

    public static void loadBranches(Runnable runnable) {
        try {
            // A null or empty branch store triggers a request that is given the runnable;
            // otherwise the runnable runs at once on the calling thread.
            if (AgentBranchStore.getBranches() == null || AgentBranchStore.getBranches().size() == 0) {
                new AgentBranchListRequest(runnable).send();
            } else {
                runnable.run();
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logRequestError();
        }
    }

    public static String getBranchTitle(String str) {
        try {
            // A linear search returns the name of the first record whose code matches. No match
            // gives "", and a null store or null code throws inside the try and also gives "".
            for (BranchRecord summary : AgentBranchStore.getBranches()) {
                if (summary.code.equals(str)) {
                    return summary.name;
                }
            }
            return "";
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
            return "";
        }
    }

    public static String getBranchDisplayName(String str) {
        String result = "";
        try {
            String title = getBranchTitle(str);
            // The result is "code- title", or just the code when no title is found. For example,
            // code "12" with title "Central" gives "12- Central", and an empty code gives "".
            if (!PhoneValidator.isEmpty(str)) {
                result = str + (PhoneValidator.isEmpty(title) ? "" : "- " + getBranchTitle(str));
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
        return result;
    }

    public static String getChequeSystemType(int i) {
        try {
            // The resource array is loaded before any branch, so a lookup failure returns "" even
            // for -1.
            String[] stringArray = MobileApplication.getInstance().getResources().getStringArray(R.array.cheque_system_type);
            // Codes map as -1 to a fixed literal, 1 to 0, 2 to 1, 4 to 2 and 8 to 3; any other
            // code gives "". An array too short for the index throws and is caught, returning "".
            if (i == -1) {
                MobileApplication.getInstance();
                return "\u062a\u0645\u0627\u0645 \u0633\u0627\u0645\u0627\u0646\u0647 \u0647\u0627";
            }
            if (i == 4) {
                return stringArray[2];
            }
            if (i == 8) {
                return stringArray[3];
            }
            return i == 1 ? stringArray[0] : i == 2 ? stringArray[1] : "";
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
            return "";
        }
    }

    public static ListItem[] getChequeStatus() {
        try {
            MobileApplication.getInstance();
            ArrayList list = new ArrayList<>();
            // Each item is id, label, 0, then the status value; ids run 1 to 7 and values -1 to 5.
            // Items 2 and 5 have empty labels.
            list.add(new ListItem(1, "\u062a\u0645\u0627\u0645 \u0648\u0636\u0639\u06cc\u062a\u200c\u0647\u0627", 0, Integer.valueOf(-1)));
            list.add(new ListItem(2, "", 0, 0));
            list.add(new ListItem(3, "\u062b\u0628\u062a \u0634\u062f\u0647", 0, 1));
            list.add(new ListItem(4, "\u0627\u0646\u062c\u0627\u0645 \u0634\u062f\u0647", 0, 2));
            list.add(new ListItem(5, "", 0, 3));
            list.add(new ListItem(6, "\u062f\u0631\u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc", 0, 4));
            list.add(new ListItem(7, "\u0644\u063a\u0648 \u0634\u062f\u0647 \u062a\u0648\u0633\u0637 \u06a9\u0627\u0631\u0628\u0631", 0, 5));
            // The list is copied into a typed array one by one; any exception in building it
            // returns null.
            ListItem[] chequeRequestStatusArr = new ListItem[list.size()];
            for (int i = 0; i < list.size(); i++) {
                chequeRequestStatusArr[i] = (ListItem) list.get(i);
            }
            return chequeRequestStatusArr;
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
            return null;
        }
    }

    public static ListItem[] chequeSystemType() {
        try {
            ArrayList list = new ArrayList<>();
            // Pairs each system-type label with its code as the item value, in the same order
            // getChequeSystemType checks; ids run 1 to 5.
            list.add(new ListItem(1, getChequeSystemType(-1), 0, Integer.valueOf(-1)));
            list.add(new ListItem(2, getChequeSystemType(1), 0, 1));
            list.add(new ListItem(3, getChequeSystemType(2), 0, 2));
            list.add(new ListItem(4, getChequeSystemType(4), 0, 4));
            list.add(new ListItem(5, getChequeSystemType(8), 0, 8));
            ListItem[] chequeRequestStatusArr = new ListItem[list.size()];
            for (int i = 0; i < list.size(); i++) {
                chequeRequestStatusArr[i] = (ListItem) list.get(i);
            }
            return chequeRequestStatusArr;
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
            return null;
        }
    }


    /**
     * getCustomerType is the only instance method, so callers reach it through this object.
     */
    public static final ChequeUtils INSTANCE = new ChequeUtils();

    private ChequeUtils() {
    }

    /**
     * Exact matches of the two customer-type strings give 10 and 11; anything else gives 16. These
     * are the same numbers validateCode expects.
     */
    public final int getCustomerType(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter((Object) str, "");
        try {
            return Intrinsics.areEqual((Object) str, (Object) "مشتری حقیقی") ? 10 : Intrinsics.areEqual((Object) str, (Object) "مشتری حقوقی") ? 11 : 16;
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
            return 16;
        }
    }

    /**
     * Keeps only entries whose isSigner is exactly TRUE, so null and FALSE are dropped. A null
     * input list gives an empty result.
     */
    public static ArrayList<DigitalChequeGuarantorAndSignerNetworkModel> filterSigners(ArrayList<DepositSignersListNetWorkModel> signersList) {
        ArrayList<DigitalChequeGuarantorAndSignerNetworkModel> result = new ArrayList<>();
        if (signersList != null) {
            try {
                ArrayList<DepositSignersListNetWorkModel> signers = new ArrayList<>();
                for (Object item : signersList) {
                    DepositSignersListNetWorkModel candidate = (DepositSignersListNetWorkModel) item;
                    if (Intrinsics.areEqual(candidate.isSigner(), Boolean.TRUE)) {
                        signers.add((DepositSignersListNetWorkModel) item);
                    }
                }
                for (DepositSignersListNetWorkModel signer : signers) {
                    String customerName = signer.getCustomerName();
                    String universalId = signer.getUniversalId();
                    String customerTypeValue = signer.getCustomerTypeValue();
                    // The type value is parsed leniently: "2" gives 2, while a null or non-numeric
                    // value gives null.
                    Integer customerTypeLabel = customerTypeValue != null ? StringsKt.toIntOrNull(customerTypeValue) : null;
                    String customerType = signer.getCustomerType();
                    String topicDescription = signer.getTopicDescription();
                    // An exception part way through returns the signers converted so far.
                    result.add(new DigitalChequeGuarantorAndSignerNetworkModel(customerName, null, universalId, customerTypeLabel, customerType, topicDescription, null, null));
                }
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
        }
        return result;
    }

    public static String validateCode(Context context, Integer num, String str) {
        Intrinsics.checkNotNullParameter(context, "");
        // Type "1" needs 10, type "2" needs 11, and every other type, null included, needs 16; a
        // match returns null. For example, type "2" with 10 returns the message.
        if (Intrinsics.areEqual((Object) str, (Object) "1")) {
            if (num != null && num.intValue() == 10) {
                return null;
            }
            return "کد ملی صحیح نیست.";
        } else if (Intrinsics.areEqual((Object) str, (Object) "2")) {
            if (num != null && num.intValue() == 11) {
                return null;
            }
            return "شناسه ملی صحیح نیست";
        } else if (num != null && num.intValue() == 16) {
            return null;
        } else {
            return "شماره فراگیر صحیح نیست";
        }
    }

    public static String getIdTypeLabel(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "");
        // The default label covers "1", null and any unknown code; "2" and "3" get their own
        // labels.
        String label = "کد ملی";
        if (str != null) {
            if (!str.equals("1")) {
                if (str.equals("2")) {
                    return "شناسه ملی";
                }
                if (str.equals("3")) {
                    return "شماره فراگیر";
                }
            }
        }
        Intrinsics.checkNotNullExpressionValue(label, "");
        return label;
    }

    public static String getNameLabelByIdType(String str, Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        // Both "1" and null give the person label, and every other value gives the company label.
        if (Intrinsics.areEqual((Object) str, (Object) "1") || str == null) {
            String nameLabel = "نام و نام\u200cخانوادگی";
            Intrinsics.checkNotNull((Object) nameLabel);
            return nameLabel;
        }
        String companyLabel = "نام شرکت";
        Intrinsics.checkNotNull((Object) companyLabel);
        return companyLabel;
    }

    public static String getNameLabel(String str, Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        // Unlike getNameLabelByIdType, "1" gives the company label here, and all other values,
        // null included, give the person label.
        if (Intrinsics.areEqual((Object) str, (Object) "1")) {
            String companyLabel = "نام شرکت";
            Intrinsics.checkNotNull((Object) companyLabel);
            return companyLabel;
        }
        String nameLabel = "نام و نام\u200cخانوادگی";
        Intrinsics.checkNotNull((Object) nameLabel);
        return nameLabel;
    }

    public static String getIdLabel(String str, Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        // For "1", this returns the label that getIdTypeLabel gives for "2"; any other value gets
        // the default label of getIdTypeLabel.
        if (Intrinsics.areEqual((Object) str, (Object) "1")) {
            String nationalIdLabel = "شناسه ملی";
            Intrinsics.checkNotNullExpressionValue(nationalIdLabel, "");
            return nationalIdLabel;
        }
        String nationalCodeLabel = "کد ملی";
        Intrinsics.checkNotNullExpressionValue(nationalCodeLabel, "");
        return nationalCodeLabel;
    }

    public static boolean applyFlag() {
        // Returns true unless modeFlag is exactly "1", including when it is null, and makes one
        // log call either way.
        boolean enabled = "1".equals(AppConfig.modeFlag);
        if (enabled) {
            NoOpLogger.write();
        } else {
            NoOpLogger.skip();
        }
        return !enabled;
    }

    public static boolean applyFlagCheck() {
        // Same logic and result as applyFlag.
        boolean enabled = "1".equals(AppConfig.modeFlag);
        if (enabled) {
            NoOpLogger.write();
        } else {
            NoOpLogger.skip();
        }
        return !enabled;
    }

    public static boolean applyFlagState() {
        // Same logic and result as applyFlag.
        boolean enabled = "1".equals(AppConfig.modeFlag);
        if (enabled) {
            NoOpLogger.write();
        } else {
            NoOpLogger.skip();
        }
        return !enabled;
    }

    public static boolean applyFlagSync() {
        // Same logic and result as applyFlag.
        boolean enabled = "1".equals(AppConfig.modeFlag);
        if (enabled) {
            NoOpLogger.write();
        } else {
            NoOpLogger.skip();
        }
        return !enabled;
    }

    public static boolean applyFlagValue() {
        // Same logic and result as applyFlag.
        boolean enabled = "1".equals(AppConfig.modeFlag);
        if (enabled) {
            NoOpLogger.write();
        } else {
            NoOpLogger.skip();
        }
        return !enabled;
    }

    public static String validateSayadId(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "");
        CharSequence charSequence = str;
        // A null or empty id gives the entry message, and any other length than 16 gives the
        // length message. Only the length is checked, so "123" fails while sixteen letters pass.
        if (charSequence == null || charSequence.length() == 0) {
            return "شناسه صیاد چک را وارد کنید.";
        }
        return str.length() != 16 ? "شناسه صیاد چک باید 16 رقم باشد" : null;
    }

    public static String validateReceivers(Context context, ArrayList<SayadReceiversIdModel> receivers) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(receivers, "");
        try {
            // Returns the message of the first receiver that lacks an id type or fails
            // validateCode. An empty list, or any exception, gives null.
            for (SayadReceiversIdModel sayadReceiversIdModel : receivers) {
                CharSequence idType = sayadReceiversIdModel.getIdType();
                if (idType == null || idType.length() == 0) {
                    return "نوع کد شناسایی را وارد کنید.";
                }
                // validateCode compares the id code's length, not its value; a missing code has none.
                String validateCode = validateCode(context, sayadReceiversIdModel.getIdCode() != null ? Integer.valueOf(sayadReceiversIdModel.getIdCode().length()) : null, sayadReceiversIdModel.getIdType());
                if (validateCode != null) {
                    return validateCode;
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public static DigitalChequeSatchelModel toSatchelModel(DigitalChequeDetailsNetworkModel digitalChequeDetailsNetworkModel) throws java.text.ParseException {
        String bankName;
        String lockedLabel;
        String sharedLabel = null;
        DigitalChequeSatchelModel digitalChequeSatchelModel = new DigitalChequeSatchelModel();
        // A null model or a null bank code is looked up as the string "null".
        BankInfo bankInfo = BankDepositHelper.getBankByCode(String.valueOf(digitalChequeDetailsNetworkModel != null ? digitalChequeDetailsNetworkModel.getBankCode() : null));
        // A null model returns an empty satchel model with no fields set.
        if (digitalChequeDetailsNetworkModel != null) {
            digitalChequeSatchelModel.setSayadId(digitalChequeDetailsNetworkModel.getSayadId());
            digitalChequeSatchelModel.setSerialNo(digitalChequeDetailsNetworkModel.getSerialNo());
            digitalChequeSatchelModel.setSeriesNo(digitalChequeDetailsNetworkModel.getSeriesNo());
            digitalChequeSatchelModel.setFromIban(digitalChequeDetailsNetworkModel.getFromIban());
            BigDecimal amount = digitalChequeDetailsNetworkModel.getAmount();
            digitalChequeSatchelModel.setAmount(amount != null ? amount.toPlainString() : null);
            String dueDate = digitalChequeDetailsNetworkModel.getDueDate();
            // DateParser.parse may throw ParseException, which this method declares rather than
            // catches.
            digitalChequeSatchelModel.setDueDate(dueDate != null ? DateUtils2.formatDate(DateParser.parse(dueDate), false) : null);
            digitalChequeSatchelModel.setDescription(digitalChequeDetailsNetworkModel.getDescription());
            // A missing bank record, or one without a name, gets a fixed fallback label, while the
            // logo stays null without a record.
            if (bankInfo == null || (bankName = bankInfo.name) == null) {
                Activity activity = GeneralActivity.currentActivity;
                bankName = "تعریف نشده";
            }
            digitalChequeSatchelModel.setBankName(bankName);
            digitalChequeSatchelModel.setBankLogo(bankInfo != null ? Integer.valueOf(bankInfo.logo) : null);
            digitalChequeSatchelModel.setBranchCode(digitalChequeDetailsNetworkModel.getBranchCode());
            digitalChequeSatchelModel.setChequeTypeDescription(digitalChequeDetailsNetworkModel.getChequeTypeDescription());
            digitalChequeSatchelModel.setChequeMediaDescription(digitalChequeDetailsNetworkModel.getChequeMediaDescription());
            digitalChequeSatchelModel.setDigitalSatchelState(digitalChequeDetailsNetworkModel.getChequeStatus());
            digitalChequeSatchelModel.setChequeStatusDescription(digitalChequeDetailsNetworkModel.getChequeStatusDescription());
            digitalChequeSatchelModel.setGuaranteeStatusDescription(digitalChequeDetailsNetworkModel.getGuaranteeStatusDescription());
            digitalChequeSatchelModel.setBlockStatusDescription(digitalChequeDetailsNetworkModel.getBlockStatusDescription());
            Boolean locked = digitalChequeDetailsNetworkModel.getLocked();
            Activity lockedActivity = GeneralActivity.currentActivity;
            // Throws when GeneralActivity.currentActivity is null, even if locked is null.
            Intrinsics.checkNotNullExpressionValue(lockedActivity, "");
            Context lockedContext = lockedActivity;
            // TRUE and FALSE map to two fixed labels, and a null value leaves the field null.
            if (Intrinsics.areEqual(locked, Boolean.TRUE)) {
                lockedLabel = "بله";
            } else if (Intrinsics.areEqual(locked, Boolean.FALSE)) {
                lockedLabel = "خیر";
            } else {
                if (locked != null) {
                    throw new NoWhenBranchMatchedException();
                }
                lockedLabel = null;
            }
            digitalChequeSatchelModel.setLocked(lockedLabel);
            Boolean shared = digitalChequeDetailsNetworkModel.getShared();
            Activity sharedActivity = GeneralActivity.currentActivity;
            // Same non-null activity requirement as for locked.
            Intrinsics.checkNotNullExpressionValue(sharedActivity, "");
            Context sharedContext = sharedActivity;
            if (Intrinsics.areEqual(shared, Boolean.TRUE)) {
                sharedLabel = "بله";
            } else if (Intrinsics.areEqual(shared, Boolean.FALSE)) {
                sharedLabel = "خیر";
            } else if (shared != null) {
                throw new NoWhenBranchMatchedException();
            }
            digitalChequeSatchelModel.setShared(sharedLabel);
        }
        return digitalChequeSatchelModel;
    }
}
