package o;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.math.BigDecimal;

import mobile.banking.application.MobileApplication;
import mobile.banking.util.AppUtil;

/**
 * Text, number and view helpers shared by the screens (for the calls the code makes:
 * each member does what its callers rely on).
 */
public final class UiUtils {

    private UiUtils() {
    }

    /**
     * For its caller (o.ItemAdapter, the fingerprint settings rows): the list-box background
     * of the row at position among count rows: one row gets the full-corner box, the first the top corners, the
     * last the bottom corners, the rows between the plain box.
     */
    public static void setRowBackground(int count, int position, View row) {
        if (count == 1) {
            row.setBackgroundResource(mob.banking.android.R.drawable.listbox_item_menu_full_corner);
        } else if (position == 0) {
            row.setBackgroundResource(mob.banking.android.R.drawable.listbox_item_menu_top_corner);
        } else if (position == count - 1) {
            row.setBackgroundResource(mob.banking.android.R.drawable.listbox_item_menu_bottom_corner);
        } else {
            row.setBackgroundResource(mob.banking.android.R.drawable.listbox_item_menu);
        }
    }

    /** True for a non-null string with at least one character. */
    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }

    /** True when the text is non-empty and made of decimal digits only. */
    public static boolean isNumeric(String text) {
        return isNotEmpty(text) && TextUtils.isDigitsOnly(text);
    }

    /** True when the text holds one of the characters that the reminder fields refuse ($ # & @; ChequeReminderEditMBSActivity). */
    public static boolean containsInvalidChars(String text) {
        return text != null && text.matches("(?s).*[$#&@].*");
    }

    /** The text with every occurrence of the given characters taken out. */
    public static String removeChars(String text, char[] chars) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            boolean drop = false;
            for (char d : chars) {
                if (c == d) {
                    drop = true;
                    break;
                }
            }
            if (!drop) {
                out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * Groups the integer part of a number in threes with the separator ("1234567.5" gives
     * "1,234,567.5"); a leading minus sign is kept and text that is not a number comes back as is.
     */
    public static String formatWithSeparator(String number, char separator) {
        if (number == null) {
            return null;
        }
        String digits = removeChars(number, new char[]{separator});
        String sign = "";
        if (digits.startsWith("-")) {
            sign = "-";
            digits = digits.substring(1);
        }
        String fraction = "";
        int dot = digits.indexOf('.');
        if (dot >= 0) {
            fraction = digits.substring(dot);
            digits = digits.substring(0, dot);
        }
        if (!TextUtils.isDigitsOnly(digits)) {
            return number;
        }
        StringBuilder out = new StringBuilder();
        int len = digits.length();
        for (int i = 0; i < len; i++) {
            out.append(digits.charAt(i));
            int left = len - 1 - i;
            if (left > 0 && left % 3 == 0) {
                out.append(separator);
            }
        }
        return sign + out + fraction;
    }

    /** An amount with comma grouping ("12345" gives "12,345"). */
    public static String formatAmount(String amount) {
        if (amount == null || amount.length() == 0) {
            return amount;
        }
        try {
            return formatWithSeparator(new BigDecimal(removeChars(amount, new char[]{','})).toPlainString(), ',');
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    /** Density-independent pixels to pixels on this device. */
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Sets the app font on the view and every text view inside it. */
    public static void applyFont(View view) {
        AppUtil.applyFont(view);
    }

    /** Whether the text can be a user id: one or more ASCII letters and digits. */
    public static boolean isValidUserId(String text) {
        return text != null && text.matches("[A-Za-z0-9]+");
    }

    /** The refresh row of a report (DigitalReportDetailsActivity): the app's text style, the first drawable at the text's start and the refresh icon at its end. A null view is left alone. */
    public static void applyRefreshStyle(android.content.Context context, TextView view, int startIcon, int endIcon) {
        if (view == null) {
            return;
        }
        mobile.banking.util.AppUtil.applyFont(view);
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(startIcon, 0, endIcon, 0);
    }

    /** Sets the typeface on every TextView inside the view (the view itself included). */
    public static void applyTypeface(View view, Typeface typeface) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyTypeface(group.getChildAt(i), typeface);
            }
        }
    }

    /** Same as applyTypeface. */
    public static void applyFont(View view, Typeface typeface) {
        applyTypeface(view, typeface);
    }

    /**
     * Puts a drawable on one side of a TextView or Button: position 0 left, 1 top, 2 right,
     * 3 bottom; the other sides are cleared.
     */
    public static void setButtonDrawable(Context context, TextView view, int position, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        Drawable[] sides = new Drawable[4];
        sides[position] = drawable;
        view.setCompoundDrawablesWithIntrinsicBounds(sides[0], sides[1], sides[2], sides[3]);
    }

    /** Whether the device has a connected network. */
    public static boolean isNetworkAvailable(Context context) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null || manager.getActiveNetwork() == null) {
            return false;
        }
        android.net.NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Moves the cursor to the end of the field's text. */
    public static void refreshCursor(EditText field) {
        field.setSelection(field.getText().length());
    }

    /** The signed-in session ends (VerifyNewMobileNumberFragment.restartApp, after its logout request): the next screen needs a new login. */
    public static void handleLogout(Context context) {
        state.AppState.clearSession();
    }

    /** The clipboard's first text item, or "" when it holds none. */
    public static String getClipboardText() {
        ClipboardManager clipboard = (ClipboardManager) MobileApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        CharSequence text = clip.getItemAt(0).coerceToText(MobileApplication.getContext());
        return text == null ? "" : text.toString();
    }
    /** Tidies a text for display: trims it and turns each run of spaces into one space (null stays null). */
    public static String formatText(String text) {
        return text == null ? null : text.trim().replaceAll("\\s+", " ");
    }

    /** The device's Android id (Settings.Secure.ANDROID_ID), sent as the DeviceId header. */
    public static String getDeviceId() {
        return android.provider.Settings.Secure.getString(MobileApplication.getContext().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    /** Adds a label/value row to a report panel. */
    public static void addRow(android.widget.LinearLayout panel, String label, String value) {
        DateUtils2.addRow(panel, panel.getContext(), label, value);
    }

    /** True when the text is made of decimal digits only (callers check the length first: MobileNumberUtil, CardNumberHelper). */
    public static boolean isDigitsOnly(String text) {
        return text != null && TextUtils.isDigitsOnly(text);
    }

    /** True for a dialable number: digits with an optional leading + and separators (PhoneNumberUtils' global form). */
    public static boolean isPhoneNumber(String text) {
        if (text == null) {
            return false;
        }
        String digits = text.replace(" ", "").replace("(", "").replace(")", "").replace("-", "");
        return digits.length() > 0 && android.telephony.PhoneNumberUtils.isGlobalPhoneNumber(digits);
    }

    /** text.substring(start, end) with both ends kept inside the text; "" for null or an empty range. */
    public static String safeSubstring(String text, int start, int end) {
        if (text == null) {
            return "";
        }
        int from = Math.max(0, Math.min(start, text.length()));
        int to = Math.max(from, Math.min(end, text.length()));
        return text.substring(from, to);
    }

    /**
     * Adds a label/value row to a report panel at index: iconRes (when not 0) is shown after the
     * value, or at the row's start when iconAtStart; valueColor (when not 0) colours the value;
     * boldValue sets it bold; withDivider adds a thin line tagged "myDivider" under the row.
     */
    public static void addRow(android.widget.LinearLayout panel, String label, String value, int index, int iconRes, int valueColor, boolean withDivider, boolean iconAtStart, boolean boldValue) {
        Context context = panel.getContext();
        android.widget.LinearLayout row = new android.widget.LinearLayout(context);
        row.setOrientation(android.widget.LinearLayout.HORIZONTAL);
        row.setGravity(android.view.Gravity.CENTER_VERTICAL);
        android.widget.ImageView icon = null;
        if (iconRes != 0) {
            icon = new android.widget.ImageView(context);
            icon.setImageResource(iconRes);
        }
        if (icon != null && iconAtStart)
            row.addView(icon);
        TextView labelView = new TextView(context);
        labelView.setText(label);
        row.addView(labelView, new android.widget.LinearLayout.LayoutParams(0, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView valueView = new TextView(context);
        valueView.setText(value);
        valueView.setGravity(android.view.Gravity.END);
        if (valueColor != 0)
            valueView.setTextColor(valueColor);
        row.addView(valueView, new android.widget.LinearLayout.LayoutParams(0, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (icon != null && !iconAtStart)
            row.addView(icon);
        applyFont(row);
        if (boldValue)
            valueView.setTypeface(valueView.getTypeface(), android.graphics.Typeface.BOLD);
        int at = Math.max(0, Math.min(index, panel.getChildCount()));
        panel.addView(row, at, new android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        if (withDivider) {
            View divider = new View(context);
            divider.setTag("myDivider");
            divider.setBackgroundColor(0x1F000000);
            panel.addView(divider, at + 1, new android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
    }

    /** Adds the title block of a report panel: the title, then the subtitle under it. */
    public static void addHeader(android.widget.LinearLayout panel, String title, String subtitle) {
        AppUtil.addTitleRow(panel, title, subtitle, 0);
    }

    /** Adds a receipt's header to the layout: the issuer's name and the receipt's title, one centred line each (AbstractReportDBActivity). */
    public static void addReceiptHeader(android.widget.LinearLayout layout, String issuer, String title) {
        for (String text : new String[]{issuer, title}) {
            TextView line = new TextView(layout.getContext());
            line.setText(text);
            line.setGravity(android.view.Gravity.CENTER);
            layout.addView(line);
        }
    }

    /** A Sheba number as typed: "IR" (any case) or nothing, then its 24 digits, spaces around allowed (BankDepositHelper.formatIban). */
    public static boolean isIbanLike(String text) {
        return text != null && text.trim().toUpperCase().matches("(IR)?[0-9]{24}");
    }

    /** A report row at index under the screens' other names (CardLimitationAdd, RightelChargeCardReport): addRow. */
    public static void addInfoRow(android.widget.LinearLayout panel, String label, String value, int index, int iconRes, int valueColor, boolean withDivider, boolean iconAtStart, boolean boldValue) {
        addRow(panel, label, value, index, iconRes, valueColor, withDivider, iconAtStart, boldValue);
    }

    public static void populate(android.widget.LinearLayout panel, String label, String value, int index, int iconRes, int valueColor, boolean withDivider, boolean iconAtStart, boolean boldValue) {
        addRow(panel, label, value, index, iconRes, valueColor, withDivider, iconAtStart, boldValue);
    }

    /** The title block of a report panel (title, then subtitle) under its other names: addHeader. */
    public static void addInfoRow(android.widget.LinearLayout panel, String title, String subtitle) {
        addHeader(panel, title, subtitle);
    }

    /** The session's key (common.SessionData.encryptionKey, from the login) that the profile's stored mobile number and access key are encrypted with. */
    public static String getKey() {
        return common.SessionData.encryptionKey;
    }

    /** Whether the text holds a character that the transaction channel cannot carry ('#' or a line break; AppUtil.isValidInput). */
    public static boolean containsUnsupportedChars(String text) {
        return !AppUtil.isValidInput(text);
    }

    /** Whether somebody is signed in and the session is still open (state.AppState.isSessionActive). */
    public static boolean isLoggedIn(Context context) {
        return state.AppState.isSessionActive();
    }

    /** The text with its digits in Persian (StringUtil.localizeDigits). */
    public static String localizeDigits(String text) {
        return mobile.banking.util.StringUtil.localizeDigits(text);
    }

    /** A typed date (its part from start to end) with Persian or Arabic digits made Latin, as the report requests send it. */
    public static String normalizeDate(String date, int start, int end) {
        return mobile.banking.util.StringUtil.normalize(safeSubstring(date, start, end));
    }

    /** Puts the drawables on the button's left and right sides (resource ids, 0 for none). */
    public static void setButtonDrawables(Context context, TextView view, int leftRes, int rightRes) {
        view.setCompoundDrawablesWithIntrinsicBounds(leftRes == 0 ? null : ContextCompat.getDrawable(context, leftRes), null,
                rightRes == 0 ? null : ContextCompat.getDrawable(context, rightRes), null);
    }

    /** Sorts menu rows by their titles in Persian alphabetical order, rows without a title last (the settings menus put their header on top afterwards). */
    public static void filterItems(java.util.List<? extends support.MenuListItem> items) {
        final java.text.Collator collator = java.text.Collator.getInstance(new java.util.Locale("fa"));
        java.util.Collections.sort(items, (first, second) -> collator.compare(titleOf(first), titleOf(second)));
    }

    private static String titleOf(Object item) {
        return item instanceof support.ListItem && ((support.ListItem) item).title != null ? ((support.ListItem) item).title : "\uffff";
    }

    // ---- a message dialog from outside a screen (LoanListActivity2, InstallmentCallback, PayImmediateClickListener) ----
    /**
     * Shows title and message with an OK button on the given screen (the current screen when the context is
     * none); onClose runs after OK (null: nothing), onUiThread posts the dialog to the UI thread.
     */
    public static void showAlert(String title, String message, boolean cancelable, Runnable onClose, Context context, boolean onUiThread) {
        mobile.banking.activity.GeneralActivity screen = context instanceof mobile.banking.activity.GeneralActivity
                ? (mobile.banking.activity.GeneralActivity) context
                : (mobile.banking.activity.GeneralActivity) mobile.banking.activity.GeneralActivity.currentActivity;
        screen.showMessageDialog(title, message, cancelable, onUiThread, false, false,
                screen.getString(mob.banking.android.R.string.cmd_Ok), onClose);
    }

    /** showAlert with a button listener (OtpCopyRunnable: the one-time password, whose button copies it). */
    public static void showMessageDialog(String title, String message, boolean cancelable, android.view.View.OnClickListener onButton, Context context, boolean onUiThread) {
        showAlert(title, message, cancelable, onButton == null ? null : () -> onButton.onClick(null), context, onUiThread);
    }

    /** True when every dot-separated part of the number is there and made of digits (DepositSaveActivity$1: the number of the add-deposit screens, typed in four, three or one part). */
    public static boolean isValidFullNumber(String number) {
        if (!isNotEmpty(number)) {
            return false;
        }
        for (String part : number.split("\\.", -1)) {
            if (!isNumeric(part)) {
                return false;
            }
        }
        return true;
    }
}
