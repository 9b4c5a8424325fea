/*
 * Starts USSD charge calls with ACTION_CALL from the current activity, and maps operator codes to
 * names, icons and charge lists. Each dial method builds its operator's code string and hands it
 * to dialNumber. dialNumber stores the string in currentNumber and either starts the call directly
 * or requests permission 1304 with callAction, which reads currentNumber when it runs. Charge
 * lists and their counts come from OperatorConfig, which keeps a Pin list and a direct list for
 * each operator.
 */
package o;

import android.content.Intent;
import android.net.Uri;

import java.util.Collections;
import java.util.List;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.application.MobileApplication;

public final class PhoneCallDialer {
    /**
     * Runs after the permission request and reads currentNumber at that moment, so a dial call
     * made in between changes what it dials.
     */
    private static Runnable callAction;
    public static String currentNumber = "";

    static {
        callAction = new Runnable() {
            @Override
            public final void run() {
                if (GeneralActivity.currentActivity != null) {
                    Intent intent = new Intent("android.intent.action.CALL");
                    intent.setData(Uri.parse(new StringBuilder("tel:").append(PhoneCallDialer.currentNumber).toString()));
                    GeneralActivity.currentActivity.startActivity(intent);
                }
            }
        };
    }

    private static void dialNumber(String number, boolean requestPermissions) {
        // Stored before the activity check, so callAction always has the latest number.
        currentNumber = number;
        if (GeneralActivity.currentActivity == null) {
            return;
        }
        // With requestPermissions, the call is started only through callAction.
        if (requestPermissions) {
            ((GeneralActivity) GeneralActivity.currentActivity).requestPermission(1304, callAction, null);
            return;
        }
        Intent intent = new Intent("android.intent.action.CALL");
        intent.setData(Uri.parse("tel:" + number));
        GeneralActivity.currentActivity.startActivity(intent);
    }

    /**
     * Always dials with the permission request. An operator type that matches none of the four
     * dials nothing.
     */
    public static void dialForOperator(String number, int operatorType) {
        if (operatorType == MobileOperator.MCI.getValue()) {
            dialMci(number, true);
        } else if (operatorType == MobileOperator.IRANCELL.getValue()) {
            dialIrancell(number, true);
        }
        if (operatorType == MobileOperator.RIGHTEL.getValue()) {
            dialRightel(number, true);
        }
        if (operatorType == MobileOperator.TALIA.getValue()) {
            dialTalia(number, true);
        }
    }

    public static void dialMci(String number, boolean requestPermissions) {
        if (number != null) {
            // "#" is encoded as "%23", because a raw "#" in a tel: URI would start a fragment. For
            // MCI, the number "50000" becomes "*140*%2350000%23".
            String encodedHash = Uri.encode("#");
            dialNumber(new StringBuilder("*140*").append(encodedHash).append(number).append(encodedHash).toString(), requestPermissions);
        }
    }

    public static void dialIrancell(String number, boolean requestPermissions) {
        if (number != null) {
            // For Irancell, the number "50000" becomes "*141*50000%23".
            dialNumber(new StringBuilder("*141*").append(number).append(Uri.encode("#")).toString(), requestPermissions);
        }
    }

    public static void dialTalia(String number, boolean requestPermissions) {
        if (number != null) {
            String encodedHash = Uri.encode("#");
            // For Talia, the number "50000" becomes "*140*50000%23".
            dialNumber(new StringBuilder("*140*").append(number).append(encodedHash).toString(), requestPermissions);
        }
    }

    public static void dialRightel(String number, boolean requestPermissions) {
        if (number != null) {
            dialNumber(new StringBuilder("*141*").append(number).append(Uri.encode("#")).toString(), requestPermissions);
        }
    }

    /**
     * Returns the operator's display name, or "" for an unknown type.
     */
    public static String getOperatorName(int operatorType) {
        MobileApplication.getInstance();
        if (MobileOperator.MCI.getValue() == operatorType) {
            return "همراه اول";
        }
        if (MobileOperator.IRANCELL.getValue() == operatorType) {
            return "ایرانسل";
        }
        if (MobileOperator.TALIA.getValue() == operatorType) {
            return "تالیا";
        }
        if (MobileOperator.RIGHTEL.getValue() == operatorType) {
            return "رایتل";
        }
        return "";
    }

    /**
     * The Pin category picks the Pin lists and any other category picks the direct lists. An
     * operator with no case in the switch gets an empty list.
     */
    public static List<String> getOperatorList(MobileOperator displayType, ChargeType category) {
        if (category == ChargeType.Pin) {
            switch (displayType) {
                case MCI:
                    return OperatorConfig.getMciPinCharges();
                case IRANCELL:
                    return OperatorConfig.getIrancellPinCharges();
                case RIGHTEL:
                    return OperatorConfig.getRightelPinCharges();
                case TALIA:
                    return OperatorConfig.getTaliaPinCharges();
                default:
                    break;
            }
        } else {
            switch (displayType) {
                case MCI:
                    return OperatorConfig.getMciDirectCharges();
                case IRANCELL:
                    return OperatorConfig.getIrancellDirectCharges();
                case RIGHTEL:
                    return OperatorConfig.getRightelDirectCharges();
                case TALIA:
                    return OperatorConfig.getTaliaDirectCharges();
                default:
                    break;
            }
        }
        return Collections.emptyList();
    }

    /**
     * Sums the sizes of Irancell's Pin and direct lists, counting a null list as zero; 3 Pin
     * entries and 5 direct entries give 8.
     */
    public static int countFirstSet() {
        int totalEntries = 0;
        List<String> pinCharges = OperatorConfig.getIrancellPinCharges();
        List<String> directCharges = OperatorConfig.getIrancellDirectCharges();
        if (pinCharges != null) {
            totalEntries = 0 + pinCharges.size();
        }
        if (directCharges != null) {
            return totalEntries + directCharges.size();
        }
        return totalEntries;
    }

    /**
     * Same count for MCI's two lists.
     */
    public static int countSecondSet() {
        int totalEntries = 0;
        List<String> pinCharges = OperatorConfig.getMciPinCharges();
        List<String> directCharges = OperatorConfig.getMciDirectCharges();
        if (pinCharges != null) {
            totalEntries = 0 + pinCharges.size();
        }
        if (directCharges != null) {
            return totalEntries + directCharges.size();
        }
        return totalEntries;
    }

    /**
     * Same count for Rightel's two lists.
     */
    public static int countThirdSet() {
        int totalEntries = 0;
        List<String> pinCharges = OperatorConfig.getRightelPinCharges();
        List<String> directCharges = OperatorConfig.getRightelDirectCharges();
        if (pinCharges != null) {
            totalEntries = 0 + pinCharges.size();
        }
        if (directCharges != null) {
            return totalEntries + directCharges.size();
        }
        return totalEntries;
    }

    /**
     * Same count for Talia's two lists.
     */
    public static int countFourthSet() {
        int totalEntries = 0;
        List<String> pinCharges = OperatorConfig.getTaliaPinCharges();
        List<String> directCharges = OperatorConfig.getTaliaDirectCharges();
        if (pinCharges != null) {
            totalEntries = 0 + pinCharges.size();
        }
        if (directCharges != null) {
            return totalEntries + directCharges.size();
        }
        return totalEntries;
    }

    public static OperatorConfig getOperatorConfig() {
        return OperatorConfig.INSTANCE;
    }

    /**
     * Codes 1, 3 and 4 give the MCI, Rightel and Talia drawables. Every other code, including 2
     * and 0, falls back to the Irancell drawable, whereas getOperatorIcon returns 0 for an unknown
     * type.
     */
    public static int getOperatorDrawable(int operatorCode) {
        switch (operatorCode) {
            case 1:
                return mob.banking.android.R.drawable.mci;
            case 3:
                return mob.banking.android.R.drawable.rightel;
            case 4:
                return mob.banking.android.R.drawable.talia;
            default:
                return mob.banking.android.R.drawable.irancell;
        }
    }

    // ---- the operator's logo (ChargeCardConfirmActivity, InternetChargeConfirmActivity) ----
    /** The logo of the operator (1 MCI, 2 Irancell, 3 Rightel, 4 Talia, as getOperatorName); 0 for an unknown one. */
    public static int getOperatorIcon(int operatorType) {
        if (MobileOperator.MCI.getValue() == operatorType) {
            return mob.banking.android.R.drawable.mci;
        }
        if (MobileOperator.IRANCELL.getValue() == operatorType) {
            return mob.banking.android.R.drawable.irancell;
        }
        if (MobileOperator.TALIA.getValue() == operatorType) {
            return mob.banking.android.R.drawable.talia;
        }
        if (MobileOperator.RIGHTEL.getValue() == operatorType) {
            return mob.banking.android.R.drawable.rightel;
        }
        return 0;
    }
}
