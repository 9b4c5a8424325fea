package o;

import android.content.Context;
import android.widget.AutoCompleteTextView;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mob.banking.android.R;
import mobile.banking.application.MobileApplication;
import common.ErrorLogger;
import selection.SelectionItem;

/**
 * Maps between customer type codes "1" to "4", their display labels, and the label of the
 * identifier each type uses.
 */
public final class CustomerTypeMapper {
    /**
     * To returns all customer types
     *
     * @return List of customer type
     */
    public static SelectionItem[] getCustomerTypes() {
        try {
            MobileApplication.getInstance();
            List<SelectionItem> customerTypes = new ArrayList<>();
            // The first number of each item equals the code that labelToCode returns for the same
            // label.
            customerTypes.add(new SelectionItem(1, "مشتری حقیقی", 0, 1));
            customerTypes.add(new SelectionItem(2, "مشتری حقوقی", 0, 2));
            customerTypes.add(new SelectionItem(3, "اتباع بیگانه حقیقی", 0, 3));
            customerTypes.add(new SelectionItem(4, "اتباع بیگانه حقوقی", 0, 4));
            SelectionItem[] resultList = new SelectionItem[customerTypes.size()];
            for (int i = 0; i < customerTypes.size(); i++) {
                resultList[i] = customerTypes.get(i);
            }
            return resultList;

        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.log();
        }
        return null;
    }

    /**
     * To returns id label by passing a customer type name
     * <p>
     * Ex,{@code value='مشتری حقوقی', return= 'شناسه ملی'}
     *
     * @param customerTypeValue name of customer
     * @return to specific customer type id label
     */
    public static String labelToIdLabel(String customerTypeValue) {
        try {
            MobileApplication.getInstance();
            // An empty input or an unknown label gives "", and an exception gives null, so callers
            // can tell the two apart.
            if (PhoneValidator.isEmpty(customerTypeValue))
                return "";
            if (customerTypeValue.equals("مشتری حقیقی")) {
                return "کد ملی";
            } else if (customerTypeValue.equals("مشتری حقوقی")) {
                return "شناسه ملی";
            } else if (customerTypeValue.equals("اتباع بیگانه حقیقی") || customerTypeValue.equals("اتباع بیگانه حقوقی")) {
                return "شماره فراگیر";
            }
            return "";

        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.log();
        }
        return null;
    }

    /**
     * To returns id label with passing a customer type code
     * <p>
     * Ex,{@code value='1', return= 'کدملی'}
     *
     * @param customerTypeCode code of customer
     * @return to specific customer type id label
     */
    public static String codeToIdLabel(String customerTypeCode) {
        try {
            MobileApplication.getInstance();
            if (PhoneValidator.isEmpty(customerTypeCode))
                return "";
            switch (customerTypeCode) {
                case "1":
                    return "کدملی";

                case "2":
                    return "شناسه ملی";

                // Any code other than "1" or "2", including unknown ones, gets the
                // foreign-national identifier label.
                default:
                    return "شماره فراگیر";
            }

        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.log();
        }
        // Unlike the other mappers, a failure here yields "" rather than null.
        return "";
    }

    /**
     * Inverse of codeToLabel. Empty or unknown input gives "", and an exception gives null.
     */
    public static String labelToCode(String customerTypeName) {
        try {
            MobileApplication.getInstance();
            if (PhoneValidator.isEmpty(customerTypeName))
                return "";
            if (customerTypeName.equals("مشتری حقیقی")) {
                return "1";
            } else if (customerTypeName.equals("مشتری حقوقی")) {
                return "2";
            } else if (customerTypeName.equals("اتباع بیگانه حقیقی")) {
                return "3";
            } else if (customerTypeName.equals("اتباع بیگانه حقوقی")) {
                return "4";
            }
            return "";
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.log();
        }
        return null;
    }

    public static String codeToLabel(String customerCode) {
        try {

            if (PhoneValidator.isEmpty(customerCode))
                return "";
            switch (customerCode) {
                case "1":
                    return "مشتری حقیقی";

                case "2":
                    return "مشتری حقوقی";

                case "3":
                    return "اتباع بیگانه حقیقی";

                case "4":
                    return "اتباع بیگانه حقوقی";

                default:
                    return "";
            }
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.log();
        }
        return null;
    }

    /**
     * Provides an adapter to AutoCompleteTextView show user suggestion and
     * select if needed
     *
     * @param context          app context which needed to
     * @param canShowSuggested to default suggestion by passing value
     * @param autoComplete     to connect adapter to AutoCompleteTextView if condition is true
     * @return apply a suggestion adapter
     */
    public static SuggestionAdapter buildSuggestionView(Context context, boolean canShowSuggested, AutoCompleteTextView autoComplete) {
        // Returns null when suggestions are off, the role code is empty, or anything throws. The
        // adapter is not attached to autoComplete here; only the popup background is set.
        if (canShowSuggested) {
            try {
                String roleCode = entity.ConfigManager.get(false).identificationNumber;
                if (PhoneValidator.hasValue(roleCode)) {
                    // The only suggestion is built from the current session's role code.
                    List<String> dataList = Collections.singletonList(CipherUtil.decryptWithHexKey(roleCode, common.SessionData.encryptionKey));
                    SuggestionAdapter accountAdapter;
                    accountAdapter = new SuggestionAdapter(context, dataList, false, null);
                    autoComplete.setDropDownBackgroundDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.autocomplete_popup, null));
                    return accountAdapter;
                }
            } catch (Exception e) {
                e.getMessage();
                ErrorLogger.log();
            }
        }
        return null;
    }
}
