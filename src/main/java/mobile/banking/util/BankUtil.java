/*
 * Keeps a lazily built, process-wide list of banks for selection screens, and serves lookups and
 * filtered copies from it. initBanks fills the static banks list once: an "other bank" entry with
 * id 0 at index 0, the bank stored under "057" with id 1 at index 1, then every other bank with
 * ids from 2 in the map's iteration order. Each lookup calls initBanks first, so the list is built
 * on first use and reused after that. loadBankList and requestBankListAsync pick the banks for a
 * filter and deliver them through an IResultCallback. The remaining helpers build the bank-support
 * link and do a few small checks.
 */
package mobile.banking.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mob.banking.android.pasargad.R;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.WebViewPayaSupportActivity;
import mobile.banking.application.MobileApplication;
import mobile.banking.dialog.AlertDialog2;
import mobile.banking.rest.entity.GetHTMLRequestEntity;
import mobile.banking.rest.entity.KeyValueResponseEntity;
import mobile.banking.rest.entity.PostLoginConfigResponse;
import mobile.banking.rest.service.IResultCallback;

import o.CardListFilter;

import o.BankInfo;
import o.BankDepositHelper;
import banks.BankListRequester;
import selection.SelectionItem;

import kotlin.jvm.internal.Intrinsics;
import j6.SayadConstants;
import support.PostLoginConfigCache;
import models.AccountType;
import network.NotificationRequestSender;
import settings.BankSettings;

public class BankUtil {
    /**
     * Null until initBanks runs; initBanks fills it only while it is null.
     */
    public static ArrayList<SelectionItem> banks = null;

    /**
     * Matches the parsed numeric value of each item, not its id: a value of "057" parses to 57, so
     * id 57 finds it. Returns null when nothing matches. A value that isn't a number throws
     * NumberFormatException to the caller.
     */
    public static SelectionItem getBankById(Context context, int id) {
        initBanks(context);
        SelectionItem bank = null;
        for (int i = 0; i < banks.size(); i++) {
            if (Integer.valueOf(banks.get(i).value.toString()) == id) {
                bank = banks.get(i);
                break;
            }
        }

        return bank;
    }


    /**
     * Matches the item's id, the position-based code that initBanks assigns (0 for the other-bank
     * entry, 1 for the "057" bank, 2 and up for the rest); returns null if nothing matches.
     */
    public static SelectionItem getBankByCode(Context context, int code) {
        initBanks(context);
        SelectionItem bank = null;

        for (int i = 0; i < banks.size(); i++) {
            if (banks.get(i).id == code) {
                bank = banks.get(i);
                break;
            }
        }

        return bank;
    }

    /**
     * Only SAYAD_SUPPORTED_BANKS and ALL do anything; for any other filter the callback is never
     * called. Both paths call the callback before returning, on the caller's thread.
     */
    public static void loadBankList(CardListFilter type, IResultCallback resultCallback) {

        if (type.equals(CardListFilter.SAYAD_SUPPORTED_BANKS)) {
            PostLoginConfigResponse config = PostLoginConfigCache.Companion.getConfig();
            List<String> supportedBanks;

            // The server's Pichak bank list wins. SayadConstants.SAYAD_SUPPORTED_BANKS is the
            // fallback when there is no cached config or the config has no list.
            if (config != null) {
                supportedBanks = config.getPichakSupportedBanks();

                if (supportedBanks == null) {
                    String[] bankNames = SayadConstants.SAYAD_SUPPORTED_BANKS;
                    Intrinsics.checkNotNull(bankNames, "SAYAD_SUPPORTED_BANKS");
                    supportedBanks = java.util.Arrays.asList(bankNames);
                }
            } else {
                String[] bankNames = SayadConstants.SAYAD_SUPPORTED_BANKS;
                Intrinsics.checkNotNull(bankNames, "SAYAD_SUPPORTED_BANKS");
                supportedBanks = java.util.Arrays.asList(bankNames);
            }

            // Copied into a new ArrayList because loadBanksFiltered takes that type, while
            // Arrays.asList gives a fixed-size view.
            loadBanksFiltered(MobileApplication.appContext, new ArrayList<>(supportedBanks), resultCallback);
        }
        if (type.equals(CardListFilter.ALL)) {
            // ALL leaves out only the other-bank entry at index 0.
            SelectionItem[] bankList = getBanksExcludingDefault(MobileApplication.appContext);
            resultCallback.onSuccess(bankList);
        }


    }

    /**
     * Formats friendlyText with linkText as its argument, then underlines and colours the first
     * place linkText appears. Example: "Call %s today" with "support" gives "Call support today",
     * pos 5, with spans over 5 to 12. If the formatted text lacks linkText, pos is -1 and setSpan
     * throws IndexOutOfBoundsException.
     */
    public static SpannableString createLinkText(String friendlyText, String linkText) {
        friendlyText = String.format(friendlyText, linkText);

        int pos = friendlyText.indexOf(linkText);
        SpannableString spannableString = new SpannableString(friendlyText);

        UnderlineSpan us = new UnderlineSpan();
        spannableString.setSpan(us, pos, pos + linkText.length(), 0);

        ForegroundColorSpan fcs = new ForegroundColorSpan(ContextCompat.getColor(MobileApplication.appContext, R.color.link_Color));
        spannableString.setSpan(fcs, pos, pos + linkText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Needs an entry under "057". Without it, paya is null and the build throws
     * NullPointerException after banks has been assigned, so the list stays empty, since it is
     * only built while null.
     */
    public static void initBanks(Context context) {
        if (banks == null) {
            banks = new ArrayList<>();

            HashMap<String, BankInfo> bankList = BankDepositHelper.getBanks(context);
            BankInfo paya = bankList.get("057");

            banks.add(new SelectionItem(1, paya.name, paya.logo, paya.bankCode));
            int codeGenerator = 2;

            bankList.values();
            for (Map.Entry<String, BankInfo> item : bankList.entrySet()) {
                BankInfo bank = item.getValue();
                // bank != paya compares references, so only the exact "057" object is skipped. Ids
                // then follow HashMap iteration order, which is not fixed. Example with "057" plus
                // X and Y: other(0), 057(1), X(2), Y(3).
                if (bank != null && bank != paya) {
                    banks.add(new SelectionItem(codeGenerator, bank.name, bank.logo, bank.bankCode));
                    codeGenerator++;
                }
            }

            SelectionItem otherBank = new SelectionItem(0, context.getString(R.string.cheque_BankName0), R.drawable.other_bank, "0");
            // Inserted at index 0 last, so every loop that skips index 0 skips this other-bank
            // entry and keeps the "057" bank.
            banks.add(0, otherBank);
        }
    }

    public static void addBankTelInfo(LinearLayout mainLayout) {
        try {
            final LayoutInflater mInflater = (LayoutInflater) MobileApplication.appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View linearLayoutLastTrans = mInflater.inflate(R.layout.layout_info_content, null);

            // Index 0 puts the info panel above the layout's existing children.
            mainLayout.addView(linearLayoutLastTrans, 0);

            TextView info = linearLayoutLastTrans.findViewById(R.id.textViewInfoContent);
            ImageView image = linearLayoutLastTrans.findViewById(R.id.imageViewInfo);
            TextView supportedNotificationBankTextView = linearLayoutLastTrans.findViewById(R.id.supportedBankNotificationTextView);
            image.setImageResource(R.drawable.info);

            // The cancel control is hidden, so the panel stays in place.
            linearLayoutLastTrans.findViewById(R.id.layoutCancel).setVisibility(View.GONE);

            String friendlyString = MobileApplication.appContext.getString(R.string.bankTelText);
            String linkString = MobileApplication.appContext.getString(R.string.bankTelSupporting);

            SpannableString linkText = createLinkText(friendlyString, linkString);
            info.setText(linkText);
            AppUtil.applyLinkStyle(info);
            AppUtil.applyLinkStyle(supportedNotificationBankTextView);


            // Only the info text gets a click listener; the supported-banks text gets the link
            // style but no listener here.
            info.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        loadSupportLink();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * When AppState.supportLink is null or empty, fetches the "paya_support" HTML key first and
     * opens the support screen only after the value arrives; otherwise it opens the screen at
     * once. A null result changes nothing. A failure, or an error while handling the result, shows
     * the errorLoadingBanksTel alert on the current activity.
     */
    public static void loadSupportLink() {
        try {
            String supportLink;
            supportLink = state.AppState.supportLink;

            if (supportLink == null || supportLink.isEmpty()) {
                try {
                    GetHTMLRequestEntity entity = new GetHTMLRequestEntity();
                    entity.setHtmlKey("paya_support");
                    IResultCallback<Object, Object> callbackListener = new IResultCallback<Object, Object>() {
                        @Override
                        public void onSuccess(Object object) {
                            try {
                                KeyValueResponseEntity result = (KeyValueResponseEntity) object;
                                if (result != null) {
                                    // Stored before the screen opens, so later calls skip the
                                    // fetch.
                                    state.AppState.supportLink = result.getValue();
                                    openSupportWebView();
                                }
                            } catch (Exception e) {
                                AlertUtil.showAlert(GeneralActivity.currentActivity, 1, GeneralActivity.currentActivity.getString(R.string.errorLoadingBanksTel),
                                        AlertUtil.AlertType.Fail);
                            }
                        }

                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void onFailure(Object object) {
                            AlertUtil.showAlert(GeneralActivity.currentActivity, 1, GeneralActivity.currentActivity.getString(R.string.errorLoadingBanksTel),
                                    AlertUtil.AlertType.Fail);
                        }

                        public void writeToParcel(Parcel arg0, int arg1) {
                        }
                    };

                    NotificationRequestSender sender = new NotificationRequestSender(1);
                    entity.getMessagePayloadAsString();
                    sender.sendRequest(entity.getMessagePayloadAsJSON(), callbackListener,
                            GeneralActivity.currentActivity, false);

                } catch (Exception e) {
                    e.getMessage();
                }
            } else
                openSupportWebView();
        } catch (Exception e) {
            e.getMessage();
        }
    }


    /**
     * Copies banks from index 1 on into an array one shorter: with 5 entries it returns 4,
     * dropping the other-bank entry.
     */
    public static SelectionItem[] getBanksExcludingDefault(Context context) {
        initBanks(context);
        SelectionItem[] supportedBanks = new SelectionItem[banks.size() - 1];
        for (int i = 0; i < supportedBanks.length; i++) {
            supportedBanks[i] = banks.get(i + 1);
        }
        return supportedBanks;
    }

    /**
     * A new array over the whole list, other-bank entry first; changing which items the array
     * holds leaves the cached list unchanged.
     */
    public static SelectionItem[] getAllBanks(Context context) {
        initBanks(context);
        SelectionItem[] allBanks = new SelectionItem[banks.size()];
        for (int i = 0; i < allBanks.length; i++) {
            allBanks[i] = banks.get(i);
        }
        return allBanks;
    }

    /**
     * Returns serverBankName as given on every path.
     */
    public static String fixResalatBankName(String serverBankName, Context context) {
        try {
            if (serverBankName.contains(context.getString(R.string.resalat_bank_name))) {
                BankSettings bankSettings = MobileApplication.bankSettings;
            }
        } catch (Exception e) {
            e.getMessage();
        }

        return serverBankName;
    }


    /**
     * True for long-term, savings or credit accounts; a null accountType throws
     * NullPointerException.
     */
    public static boolean isSpecialAccount(AccountType accountType) {
        return (accountType.isLongTerm() || accountType.isSavings() || accountType.isCredit());
    }

    /**
     * Starts WebViewPayaSupportActivity from the current activity; if that throws, it shows the
     * same load-error alert as loadSupportLink.
     */
    public static void openSupportWebView() {
        try {
            Intent intt = new Intent(GeneralActivity.currentActivity, WebViewPayaSupportActivity.class);
            GeneralActivity.currentActivity.startActivity(intt);
        } catch (Exception e) {
            AlertUtil.showAlert(GeneralActivity.currentActivity, 1, GeneralActivity.currentActivity.getString(R.string.errorLoadingBanksTel),
                    AlertUtil.AlertType.Fail);
        }
    }

    public AlertDialog2.DialogBuilder dialogBuilder;

    /**
     * Requests the Sayad-supported banks and hands the result to the requester on the UI thread.
     * On success the requester's activity is reset and then given the list; on failure it is only
     * reset. Both steps happen only when requester is non-null and its requesterContext is a
     * ResettableActivity.
     */
    public void requestBankListAsync(final BankListRequester requester, final Activity activity) {
        try {
            final IResultCallback resultCallback = new IResultCallback() {
                @Override
                public void onSuccess(Object object) {
                    final SelectionItem[] bankList = (SelectionItem[]) object;
                    // loadBankList calls back before it returns, on whatever thread called this
                    // method; runOnUiThread runs the block at once when already on the UI thread,
                    // or posts it otherwise.
                    activity.runOnUiThread(() -> {
                        if (requester != null && requester.requesterContext instanceof ResettableActivity) {
                            ((ResettableActivity) requester.requesterContext).resetActivity();
                            requester.requestProvider.onDataAvailable(bankList);

                        }
                    });
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void onFailure(Object object) {
                    String message = (String) object;
                    activity.runOnUiThread(() -> {
                        if (requester != null && requester.requesterContext instanceof ResettableActivity)
                            ((ResettableActivity) requester.requesterContext).resetActivity();
                    });
                }

                @Override
                public void writeToParcel(Parcel arg0, int arg1) {

                }
            };

            loadBankList(CardListFilter.SAYAD_SUPPORTED_BANKS, resultCallback);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Keeps the banks after index 0 whose value, minus its first character, is in
     * supportedBankCodes, in list order. Example: a value of "057" is checked as "57". An empty
     * code list gives an empty array, and onSuccess is called in every case that reaches the end.
     */
    public static void loadBanksFiltered(
            Context context,
            final ArrayList<String> supportedBankCodes,
            IResultCallback resultCallback
    ) {

        if (banks == null || banks.size() == 0)
            initBanks(context);

        final ArrayList<SelectionItem> supportedBanks = new ArrayList<>();

        for (int i = 1; i < banks.size(); i++) {
            if (supportedBankCodes.contains(
                    banks
                            .get(i)
                            .value.toString().substring(1)
            ))
                supportedBanks
                        .add(banks.get(i));
        }

        final SelectionItem[] bankList = new SelectionItem[supportedBanks.size()];

        for (int i = 0; i < supportedBanks.size(); i++) {
            bankList[i] = supportedBanks.get(i);
        }

        resultCallback.onSuccess(bankList);
    }
}
