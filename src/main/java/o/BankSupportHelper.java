/*
 * Keeps one process-wide bank list, built on first use from the bank map, and serves lookups,
 * filtered arrays and a chooser dialog over it. It also provides a tappable text that opens
 * WebViewPayaSupportActivity. Every reader calls loadBanks first, so the static list is filled
 * before it is read. The entry at index 0 has id 0 and code "0", and getSupportBanks and
 * requestBanksByCodes leave it out. Bank results reach the IResultCallback synchronously, while
 * the support HTML is fetched through GetHtmlService only when the cache is empty.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcel;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Map;

import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.WebViewPayaSupportActivity;
import mobile.banking.application.MobileApplication;
import mobile.banking.rest.entity.GetHTMLRequestEntity;
import mobile.banking.rest.entity.KeyValueResponseEntity;
import mobile.banking.rest.service.IResultCallback;

public final class BankSupportHelper {

    /**
     * Null until loadBanks runs and never reassigned afterwards; once filled, each item's list
     * index equals its id.
     */
    private static ArrayList<BankItem> banks = null;

    public BottomDialog.Builder chooserDialog;

    /**
     * Builds the list only while it is null, so later calls reuse it. Example: a map of three
     * banks including "057" yields ids 0 (code "0"), 1 ("057"), then 2 and 3 for the other two in
     * the map's iteration order.
     */
    private static void loadBanks(Context context) {
        if (banks == null) {
            banks = new ArrayList<>();
            AbstractMap<String, BankInfo> bankList = BankListProvider.getBankMap(context);
            // the bank with code "057" comes right after the "all banks" entry
            BankInfo cadesi = bankList.get("057");
            // The map must contain key "057", because its value is read without a null check.
            banks.add(new BankItem(1, cadesi.name, cadesi.iconResId, cadesi.code));
            bankList.values();
            int i = 2;
            for (Map.Entry<String, BankInfo> next : bankList.entrySet()) {
                BankInfo b = next.getValue();
                // The identity check stops the bank already added as id 1 from being added again,
                // and null values are skipped without using up an id.
                if (b != null && b != cadesi) {
                    banks.add(new BankItem(i, b.name, b.iconResId, b.code));
                    i++;
                }
            }
            // Inserted last at the front, which shifts every bank up one place so that indices
            // match ids.
            banks.add(0, new BankItem(0, "همه", R.drawable.other_bank, "0"));
        }
    }

    /**
     * Linear scan by id, returning null when nothing matches, for example an id past the end of
     * the list.
     */
    public static BankItem findBankById(Context context, int bankReferenceId) {
        loadBanks(context);
        for (int i = 0; i < banks.size(); i++) {
            if (banks.get(i).id == bankReferenceId) {
                return banks.get(i);
            }
        }
        return null;
    }

    public static BankItem findBankByCode(Context context, int code) {
        loadBanks(context);
        for (int i = 0; i < banks.size(); i++) {
            // Codes are parsed as integers, so code "057" matches 57 and the id-0 entry matches 0;
            // a non-numeric code throws NumberFormatException and ends the search.
            if (Integer.valueOf(banks.get(i).code.toString()).intValue() == code) {
                return banks.get(i);
            }
        }
        return null;
    }

    /**
     * Both branches answer synchronously on the calling thread, and for any other filter value the
     * callback is never invoked.
     */
    public static void requestBanks(CardListFilter cardListFilter, IResultCallback mInterface) {
        if (cardListFilter.equals(CardListFilter.ALL)) {
            mInterface.onSuccess(getSupportBanks(MobileApplication.getAppContext()));
        } else if (cardListFilter.equals(CardListFilter.SAYAD_SUPPORTED_BANKS)) {
            requestBanksByCodes(MobileApplication.getAppContext(), SayadBanks.getSupportedCodes(), mInterface);
        }
    }

    public static BankItem[] getSupportBanks(Context context) {
        loadBanks(context);
        // Starts copying at index 1, so the id-0 entry is never returned: a list of four items
        // gives an array with ids 1 to 3.
        BankItem[] banksArray = new BankItem[(banks.size() - 1)];
        for (int i = 0; i < banksArray.length; i++) {
            banksArray[i] = banks.get(i + 1);
        }
        return banksArray;
    }

    public static void requestBanksByCodes(Context context, ArrayList<String> arrayList, IResultCallback mInterface) {
        if (banks == null || banks.size() == 0) {
            loadBanks(context);
        }
        ArrayList<BankItem> arrayList2 = new ArrayList<>();
        // codes are compared without their first character
        for (int i = 1; i < banks.size(); i++) {
            if (arrayList.contains(banks.get(i).code.toString().substring(1))) {
                arrayList2.add(banks.get(i));
            }
        }
        BankItem[] bankListUtils = new BankItem[arrayList2.size()];
        for (int i2 = 0; i2 < arrayList2.size(); i2++) {
            bankListUtils[i2] = arrayList2.get(i2);
        }
        // The array keeps list order; with a null callback it is built and then dropped.
        if (mInterface != null) {
            mInterface.onSuccess(bankListUtils);
        }
    }

    /**
     * Unlike getSupportBanks, this includes the id-0 entry at index 0.
     */
    public static BankItem[] getAllBanks(Context context) {
        loadBanks(context);
        BankItem[] banksArray = new BankItem[banks.size()];
        for (int i = 0; i < banksArray.length; i++) {
            banksArray[i] = banks.get(i);
        }
        return banksArray;
    }

    /**
     * Opens the support page at once when cached HTML exists. Otherwise it requests the HTML under
     * key "paya_support", caches the value and opens the page on success, or shows the failure
     * alert. Exceptions while building or sending the request are only logged.
     */
    public static void openPayaSupport() {
        try {
            String url = PayaSupportCache.getPayaSupportHtml();
            if (url == null || url.isEmpty()) {
                try {
                    GetHTMLRequestEntity getHTMLRequestEntity = new GetHTMLRequestEntity();
                    getHTMLRequestEntity.setHtmlKey("paya_support");
                    IResultCallback callback = new IResultCallback<Object, Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            try {
                                KeyValueResponseEntity entity = (KeyValueResponseEntity) result;
                                // A null result passes the cast and is then skipped, so neither
                                // the page nor an alert appears.
                                if (result != null) {
                                    PayaSupportCache.setPayaSupportHtml(entity.getValue());
                                    openSupportActivity();
                                }
                            } catch (Exception e) {
                                AlertHelper.show(GeneralActivity.currentActivity, 1,
                                        "اشکال در بازیابی شماره تماس پشتیبانی بانک\u200cها",
                                        AlertHelper.Status.Fail);
                            }
                        }

                        @Override
                        public void onFailure(Object result) {
                            AlertHelper.show(GeneralActivity.currentActivity, 1,
                                    "اشکال در بازیابی شماره تماس پشتیبانی بانک\u200cها",
                                    AlertHelper.Status.Fail);
                        }

                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void writeToParcel(Parcel parcel, int flags) {
                        }
                    };
                    BaseService service = new GetHtmlService();
                    getHTMLRequestEntity.getMessagePayloadAsString();
                    NoOpLogger.debug();
                    // The request body is the entity's JSON payload, and
                    // GeneralActivity.currentActivity is passed along with the callback above.
                    service.send(getHTMLRequestEntity.getMessagePayloadAsJSON(), callback, GeneralActivity.currentActivity, false);
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.error();
                }
            } else {
                openSupportActivity();
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    /**
     * Launches from the static GeneralActivity.currentActivity rather than a passed context; any
     * launch exception shows the same alert as a failed fetch.
     */
    public static void openSupportActivity() {
        try {
            GeneralActivity.currentActivity.startActivity(new Intent(GeneralActivity.currentActivity, WebViewPayaSupportActivity.class));
        } catch (Exception e) {
            AlertHelper.show(GeneralActivity.currentActivity, 1,
                    "اشکال در بازیابی شماره تماس پشتیبانی بانک\u200cها",
                    AlertHelper.Status.Fail);
        }
    }

    /**
     * Inserts the info block at the top of the given layout and hides its cancel area (8 is
     * View.GONE). It then sets link-styled text on the block, and a tap on that text runs
     * openPayaSupport. A failure after addView is only logged, leaving the partly set-up view in
     * place.
     */
    public static void addSupportInfo(LinearLayout linearLayout) {
        try {
            View inflate = ((LayoutInflater) MobileApplication.getAppContext().getSystemService("layout_inflater")).inflate(R.layout.layout_info_content, null);
            linearLayout.addView(inflate, 0);
            TextView textView = inflate.findViewById(R.id.textViewInfoContent);
            ImageView imageView = inflate.findViewById(R.id.imageViewInfo);
            TextView textView2 = inflate.findViewById(R.id.supportedBankNotificationTextView);
            imageView.setImageResource(R.drawable.info);
            inflate.findViewById(R.id.layoutCancel).setVisibility(8);
            MobileApplication.getAppContext();
            MobileApplication.getAppContext();
            SpannableString txt = createLinkText("جهت دریافت اطلاعات بیشتر با %s در تماس باشید.", "پشتیبانی بانک");
            textView.setText(txt);
            mobile.banking.util.AppUtil.applyFont(textView);
            mobile.banking.util.AppUtil.applyFont(textView2);
            textView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        BankSupportHelper.openPayaSupport();
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.error();
                    }
                }
            });
        } catch (Exception e3) {
            e3.getMessage();
            NoOpLogger.warn();
        }
    }

    /**
     * Configures the dialog but does not show it. The clicked position indexes banksArray
     * directly, so the rows must be these same items in the same order. If configuring throws, the
     * builder is still returned, partly set up.
     */
    public static BottomDialog.Builder createBankChooser(final BankItem[] banksArray, Context context, final BankSelectListener mInterface) {
        BottomDialog.Builder dialogBottom = new BottomDialog.Builder(context);
        try {
            dialogBottom.params.title = dialogBottom.params.context.getText(R.string.cheque_Select_Bank);
            dialogBottom.params.itemLayoutId = R.layout.view_simple_row;
            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        BankItem bankListUtils = banksArray[which];
                        if (mInterface != null) {
                            mInterface.onBankSelected(bankListUtils);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.error();
                    }
                }
            };
            dialogBottom.params.items = banksArray;
            dialogBottom.params.itemClickListener = onClickListener;
            dialogBottom.params.negativeButtonText = dialogBottom.params.context.getText(R.string.cmd_Cancel);
            // With no negative-button listener, cancelling never reaches mInterface.
            dialogBottom.params.negativeButtonListener = null;
            dialogBottom.params.cancelable = true;
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
        return dialogBottom;
    }

    /**
     * Styles the first occurrence of clicable in the formatted text. Example: msg "Call %s now"
     * with clicable "support" gives "Call support now", with spans over indices 5 to 12. If
     * clicable is absent, indexOf returns -1 and setSpan throws.
     */
    public static SpannableString createLinkText(String msg, String clicable) {
        String text = String.format(msg, clicable);
        int startIndex = text.indexOf(clicable);
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new UnderlineSpan(), startIndex, clicable.length() + startIndex, 0);
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not take
        // the colour.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MobileApplication.getAppContext(), R.color.link_Color)), startIndex, clicable.length() + startIndex, 33);
        return spannableString;
    }

    /**
     * For the Main flavor, any text containing the fixed word is replaced by that word alone;
     * other flavors get the text back unchanged. A null text throws inside the try and comes back
     * as null.
     */
    public static String normalizeText(String text) {
        try {
            if (text.contains("نمونه") && (MobileApplication.flavor instanceof AppFlavor.Main)) {
                return "نمونه";
            }
            return text;
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
            return text;
        }
    }
}
