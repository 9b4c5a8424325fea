package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.Enumeration;

import common.SessionData;
import kotlin.jvm.internal.Intrinsics;
import mobile.banking.rest.entity.sayyad.SayadReceiversIdModel;
import selection.SelectionItem;
import support.AgentBranchStore;
import support.BranchRecord;

import mob.banking.android.R;
import mobile.banking.application.MobileApplication;
import mobile.banking.entity.Deposit;
import mobile.banking.request.AgentBranchListRequest;
import mobile.banking.request.GetChequeBookListRequest;

public final class ChequeUtils {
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
            ChequeRequest chequeRequest = new ChequeRequest(str);
            chequeRequest.fromDate = DateHelper.getDate(-1);
            chequeRequest.toDate = DateHelper.getDate(365);
            chequeRequest.send();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    public static void loadChequeBooks() {
        try {
            new GetChequeBookListRequest(DateHelper.getDate(-365), DateHelper.getDate(0), "-1", "-1").send();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logRequestError();
        }
    }

    public static void loadBranches(Runnable runnable) {
        try {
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
            String[] stringArray = MobileApplication.getInstance().getResources().getStringArray(R.array.cheque_system_type);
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

    public static SelectionItem[] getChequeStatus() {
        try {
            MobileApplication.getInstance();
            ArrayList list = new ArrayList<>();
            list.add(new SelectionItem(1, "\u062a\u0645\u0627\u0645 \u0648\u0636\u0639\u06cc\u062a\u200c\u0647\u0627", 0, Integer.valueOf(-1)));
            list.add(new SelectionItem(2, "", 0, 0));
            list.add(new SelectionItem(3, "\u062b\u0628\u062a \u0634\u062f\u0647", 0, 1));
            list.add(new SelectionItem(4, "\u0627\u0646\u062c\u0627\u0645 \u0634\u062f\u0647", 0, 2));
            list.add(new SelectionItem(5, "", 0, 3));
            list.add(new SelectionItem(6, "\u062f\u0631\u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc", 0, 4));
            list.add(new SelectionItem(7, "\u0644\u063a\u0648 \u0634\u062f\u0647 \u062a\u0648\u0633\u0637 \u06a9\u0627\u0631\u0628\u0631", 0, 5));
            SelectionItem[] chequeRequestStatusArr = new SelectionItem[list.size()];
            for (int i = 0; i < list.size(); i++) {
                chequeRequestStatusArr[i] = (SelectionItem) list.get(i);
            }
            return chequeRequestStatusArr;
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
            return null;
        }
    }

    public static SelectionItem[] chequeSystemType() {
        try {
            ArrayList list = new ArrayList<>();
            list.add(new SelectionItem(1, getChequeSystemType(-1), 0, Integer.valueOf(-1)));
            list.add(new SelectionItem(2, getChequeSystemType(1), 0, 1));
            list.add(new SelectionItem(3, getChequeSystemType(2), 0, 2));
            list.add(new SelectionItem(4, getChequeSystemType(4), 0, 4));
            list.add(new SelectionItem(5, getChequeSystemType(8), 0, 8));
            SelectionItem[] chequeRequestStatusArr = new SelectionItem[list.size()];
            for (int i = 0; i < list.size(); i++) {
                chequeRequestStatusArr[i] = (SelectionItem) list.get(i);
            }
            return chequeRequestStatusArr;
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
            return null;
        }
    }

    /**
     * num is a length to match against the id type: type "1" needs 10, "2" needs 11, and any other
     * type, null included, needs 16. Returns null on a match and a message otherwise; a null num
     * never matches.
     */
    public static String validateCode(Context context, Integer num, String str) {
        Intrinsics.checkNotNullParameter(context, "");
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

    /**
     * Only the length is checked: null or empty asks for input, and any length other than 16
     * characters is rejected. Null means valid.
     */
    public static String validateSayadId(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "");
        CharSequence charSequence = str;
        if (charSequence == null || charSequence.length() == 0) {
            return "شناسه صیاد چک را وارد کنید.";
        }
        return str.length() != 16 ? "شناسه صیاد چک باید 16 رقم باشد" : null;
    }

    /**
     * Reports the first failing receiver; an empty id type is reported before the code length is
     * checked. Null means all receivers passed.
     */
    public static String validateReceivers(Context context, ArrayList<SayadReceiversIdModel> receivers) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(receivers, "");
        try {
            for (SayadReceiversIdModel sayadReceiversIdModel : receivers) {
                CharSequence idType = sayadReceiversIdModel.getIdType();
                if (idType == null || idType.length() == 0) {
                    return "نوع کد شناسایی را وارد کنید.";
                }
                // validateCode compares the id code's length, not its value.
                String validateCode = validateCode(context, Integer.valueOf(sayadReceiversIdModel.getIdCode().length()), sayadReceiversIdModel.getIdType());
                if (validateCode != null) {
                    return validateCode;
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
