/*
 * Helpers for the Sayad cheque screens: fetching the supported-bank list with a cache fallback,
 * building a bank drop-down, and translating identification types among the codes "1" to "4",
 * their display names and their input hints. fetchSupportedBanks reads and writes the static
 * SharedState.supportedBanks and the "KEY_SAYAD_SUPPORTED_BANK" cache entry. The translation
 * methods read string resources, mostly through MobileApplication.appContext, and compare names
 * against the current locale's strings. Most methods return an empty string for unmatched input
 * and null when an exception is caught.
 */
package mobile.banking.util;

import android.content.Context;
import android.os.Parcel;
import android.widget.AutoCompleteTextView;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mob.banking.android.pasargad.R;

import mobile.banking.adapter.BankDropDownAdapter;
import mobile.banking.application.MobileApplication;
import mobile.banking.rest.entity.sayyad.SayadGetSettingRequestModel;
import mobile.banking.rest.entity.sayyad.SayadGetSettingResponseModel;
import mobile.banking.rest.service.IResultCallback;
import model.SayadIdentificationType;
import network.SayadSettingService;
import settings.SettingsManager;
import shared.SharedState;
import strings.StringUtil;

public class SayadUtil {

    /**
     * When SharedState already holds a non-empty list, this returns without any request and
     * without calling callback, so callers must read SharedState themselves in that case.
     * Otherwise it shows a progress dialog unless noProgress is set, and each outcome dismisses it
     * and reports a list or a message.
     */
    public static void fetchSupportedBanks(Context context, boolean noProgress,
                                           IResultCallback callback) {
        try {
            // Load supported banks once
            if (SharedState.supportedBanks == null || SharedState.supportedBanks.size() == 0) {
                // IResultCallback also demands the Parcelable methods, which this in-memory
                // callback stubs out.
                IResultCallback iResultCallback = new IResultCallback() {
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {

                    }

                    @Override
                    public void onSuccess(Object result) {
                        SayadGetSettingResponseModel response = (SayadGetSettingResponseModel) result;
                        try {
                            // Both the shared state and the cache are updated before the caller is
                            // notified, so the caller sees the new list in SharedState.
                            SharedState.supportedBanks = response.getSupportedBanks();
                            CacheManager.save("KEY_SAYAD_SUPPORTED_BANK", response.getSupportedBanks(), false);
                            if (!noProgress) {
                                DialogUtil.dismissProgress();
                            }
                            if (callback != null) {
                                // The caller receives the bank list itself, not the whole response
                                // model.
                                callback.onSuccess(response.getSupportedBanks());
                            }

                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }

                    @Override
                    public void onFailure(Object error) {
                        // The service's error is expected to be a String message, which is
                        // forwarded unchanged if no cached list exists.
                        String message = (String) error;
                        try {
                            if (!noProgress) {
                                DialogUtil.dismissProgress();
                            }
                            // Fall back to the cached list when the request fails
                            ArrayList<String> banks = (ArrayList<String>) CacheManager.load("KEY_SAYAD_SUPPORTED_BANK",
                                    new BankListTypeToken(this).getType(), false);
                            // An empty cached list counts as missing, so the caller gets onFailure
                            // rather than an empty success.
                            if (banks != null && banks.size() != 0) {
                                SharedState.supportedBanks = banks;
                                if (callback != null) {
                                    callback.onSuccess(banks);
                                }

                            } else {
                                if (callback != null) {
                                    callback.onFailure(message);
                                }
                            }

                        } catch (Exception e) {
                            e.getMessage();
                        }

                    }
                };

                // Shown before sending so both callbacks have a dialog to dismiss; with noProgress
                // neither side touches it.
                if (!noProgress) {
                    DialogUtil.showProgress(context, context.getString(R.string.waitMessage));
                }
                new SayadSettingService().send(new SayadGetSettingRequestModel().getMessagePayloadAsJSON(), iResultCallback);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Maps a type code to its input hint: "1" gives the report code hint, "2" the type 2 hint, and
     * any other non-empty code, such as "3" or "4", the type 3 hint. An empty code gives "".
     */
    public static String getIdentificationHint(String identificationType) {
        String hint = "";
        try {
            Context context = MobileApplication.appContext;
            if (!StringUtil.isEmpty(identificationType)) {
                switch (identificationType) {
                    case "1":
                        hint = context.getString(R.string.cheque_inquiry_report_code);
                        break;
                    case "2":
                        hint = context.getString(R.string.sayad_identification_type_2_hint);
                        break;
                    default:
                        hint = context.getString(R.string.sayad_identification_type_3_hint);
                        break;
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return hint;

    }

    /**
     * Works on display names, not codes; the names for types 3 and 4 share one hint. For example,
     * the type 4 name returns the type 3 hint, an unknown name returns "", and an exception
     * returns null.
     */
    public static String getIdentificationTypeHint(String identificationType) {
        try {
            Context context = MobileApplication.appContext;
            if (!StringUtil.isEmpty(identificationType)) {
                if (identificationType.equals(context.getString(R.string.sayad_identification_type_1))) {
                    return context.getString(R.string.sayad_identification_type_1_hint);
                } else if (identificationType.equals(context.getString(R.string.sayad_identification_type_2))) {
                    return context.getString(R.string.sayad_identification_type_2_hint);
                } else if (identificationType.equals(context.getString(R.string.sayad_identification_type_3)) ||
                        identificationType.equals(context.getString(R.string.sayad_identification_type_4))) {
                    return context.getString(R.string.sayad_identification_type_3_hint);
                }
            }
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
        return "";
    }

    public static SayadIdentificationType[] getIdentificationTypes() {
        try {
            Context context = MobileApplication.appContext;
            // Builds four entries with ids 1 to 4, each holding its localized name, 0 and the same
            // number as an Integer; their order is the drop-down order.
            ArrayList<SayadIdentificationType> chequeIdentificationDropDownArray = new ArrayList<>();
            chequeIdentificationDropDownArray.add(new SayadIdentificationType(1, context.getResources().getString(R.string.sayad_identification_type_1),
                    0,
                    Integer.valueOf(1)));
            chequeIdentificationDropDownArray.add(new SayadIdentificationType(2, context.getResources().getString(R.string.sayad_identification_type_2),
                    0,
                    Integer.valueOf(2)));
            chequeIdentificationDropDownArray.add(new SayadIdentificationType(3, context.getResources().getString(R.string.sayad_identification_type_3),
                    0,
                    Integer.valueOf(3)));
            chequeIdentificationDropDownArray.add(new SayadIdentificationType(4, context.getResources().getString(R.string.sayad_identification_type_4),
                    0,
                    Integer.valueOf(4)));

            // Copies the list into an array of the same length, four, keeping the order.
            SayadIdentificationType[] result = new SayadIdentificationType[chequeIdentificationDropDownArray.size()];

            for (int i = 0; i < chequeIdentificationDropDownArray.size(); i++) {
                result[i] = chequeIdentificationDropDownArray.get(i);
            }
            return result;
        } catch (Exception e) {
            e.getMessage();
        }
        // Reached only when building the list throws.
        return null;
    }

    /**
     * Inverse of getIdentificationTypeName: the type 3 display name returns "3". Unknown names
     * return "", and an exception returns null.
     */
    public static String getIdentificationTypeCode(String identificationTypeName) {
        try {
            Context context = MobileApplication.appContext;
            if (!StringUtil.isEmpty(identificationTypeName)) {
                if (identificationTypeName.equals(context.getString(R.string.sayad_identification_type_1))) {
                    return "1";
                } else if (identificationTypeName.equals(context.getString(R.string.sayad_identification_type_2))) {
                    return "2";
                } else if (identificationTypeName.equals(context.getString(R.string.sayad_identification_type_3))) {
                    return "3";
                } else if (identificationTypeName.equals(context.getString(R.string.sayad_identification_type_4))) {
                    return "4";
                }
            }
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
        return "";
    }

    /**
     * Returns an adapter holding only the default bank, built from its code and the current user,
     * or null when loadBanks is false, no default code is set or building fails. The text view
     * only receives its popup background here; the adapter is returned, not attached.
     */
    public static BankDropDownAdapter createBankDropDownAdapter(Context context, boolean loadBanks, AutoCompleteTextView autoCompleteTextView) {
        if (loadBanks) {
            try {
                String defaultBankCode = SettingsManager.getInstance(false).defaultBankCode;
                if (StringUtil.isNotEmpty(defaultBankCode)) {
                    List bankNames = Collections.singletonList(BankModelMapper.create(defaultBankCode, SharedState.currentUser));
                    BankDropDownAdapter adapter = new BankDropDownAdapter(context, bankNames, false, null);
                    autoCompleteTextView.setDropDownBackgroundDrawable(ResourcesCompat.getDrawable(context.getResources(),
                            R.drawable.autocomplete_popup, null));
                    return adapter;
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
        return null;
    }

    /**
     * Maps codes "1" to "4" to their localized names using the given context; any other code or an
     * empty one returns "", and an exception returns null.
     */
    public static String getIdentificationTypeName(Context context, String identificationType) {
        try {
            if (!StringUtil.isEmpty(identificationType)) {
                switch (identificationType) {
                    case "1":
                        return context.getString(R.string.sayad_identification_type_1);
                    case "2":
                        return context.getString(R.string.sayad_identification_type_2);
                    case "3":
                        return context.getString(R.string.sayad_identification_type_3);
                    case "4":
                        return context.getString(R.string.sayad_identification_type_4);
                }
            }
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
        return "";
    }
}
