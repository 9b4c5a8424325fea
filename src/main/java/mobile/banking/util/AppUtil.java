package mobile.banking.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import o.UiUtils;

/**
 * App-wide helpers of the screens.
 */
public final class AppUtil {
    /** The app's text font, bundled in its assets. */
    public static final String FONT_ASSET = "IRANSansMobile.ttf";
    private static Typeface typeface;

    private AppUtil() {
    }

    /** An alert with a title, a message and an OK button over the activity (ServicesActivity's fingerprint errors); nothing while it is finishing. */
    public static void showAlert(String title, String message, Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new android.app.AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** The app font, or the system default when the asset cannot be read. */
    public static Typeface getTypeface(Context context) {
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), FONT_ASSET);
            } catch (RuntimeException e) {
                typeface = Typeface.DEFAULT;
            }
        }
        return typeface;
    }

    /** The index of the app's theme that a dialog starts from (0: the default theme). */
    public static int defaultTheme;

    /**
     * For its caller, VideoAuthenticationFragment.onClick (as o.VideoAuthenticationFragment does after a handled
     * click): the clicked view takes no taps for 500 ms, so a double tap is dropped.
     */
    public static void onViewClicked(View view) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), 500);
    }

    /** Sets the app font on the view and every text view inside it. */
    /** The adapters' other name of applyFont (DepositRecyclerAdapter's cells). */
    public static void setFont(View view) {
        applyFont(view);
    }

    public static void applyFont(View view) {
        if (view != null) {
            UiUtils.applyTypeface(view, getTypeface(view.getContext()));
        }
    }

    /** A banner's description text (GenerateQRCodeForLoansFragment): the app font, its lines justified. */
    public static void styleTextView(android.widget.TextView textView) {
        applyFont(textView);
        if (textView != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            textView.setJustificationMode(android.text.Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
    }

    /** Whether a card's balance text is a number (grouping commas allowed), so that it can be shown. */
    public static boolean isBalanceValid(String balance) {
        if (balance == null || balance.trim().length() == 0) {
            return false;
        }
        try {
            new java.math.BigDecimal(balance.trim().replace(",", ""));
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** A card's balance for display: the amount with comma grouping ("12345" gives "12,345"). */
    public static String formatBalance(String balance) {
        return UiUtils.formatAmount(balance == null ? null : balance.trim());
    }

    /** Shows the wait dialog on the current screen (the card list before it asks for the cards itself). */
    public static void showProgress() {
        Activity activity = mobile.banking.activity.GeneralActivity.currentActivity;
        if (activity != null) {
            ProgressUtil.showProgress(activity, activity.getString(mob.banking.android.R.string.waitMessage));
        }
    }

    /**
     * Puts the drawables (resource ids, 0 for none; loaded through context) at the view's left, top, right and bottom, or at its
     * start and end sides when relative is set (CardRecyclerAdapter's row items).
     */
    public static void setDrawable(android.content.Context context, TextView view, int left, int top, int right, int bottom, boolean relative) {
        android.graphics.drawable.Drawable[] drawables = new android.graphics.drawable.Drawable[4];
        int[] ids = {left, top, right, bottom};
        for (int i = 0; i < 4; i++) {
            drawables[i] = ids[i] != 0 ? androidx.core.content.ContextCompat.getDrawable(context, ids[i]) : null;
        }
        if (relative) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }

    /** The app font, read through the application's context. */
    public static Typeface getDefaultTypeface() {
        return getTypeface(mobile.banking.application.MobileApplication.getContext());
    }

    /** The chart and list screens' name of getDefaultTypeface. */
    public static Typeface getTypeface() {
        return getDefaultTypeface();
    }

    /** Density-independent pixels to pixels on this device. */
    public static float dpToPx(float dp) {
        return UiUtils.dpToPx(dp);
    }

    /** The adapters' form with the row's context (DepositRecyclerAdapter): as dpToPx(dp). */
    public static float dpToPx(float dp, android.content.Context context) {
        return dpToPx(dp);
    }

    /**
     * Whether a typed user name or password can be sent: the transaction channel joins fields with '#'
     * and carries one request a line, so a '#' or a line break is refused (null too).
     */
    public static boolean isValidInput(String text) {
        return text != null && text.indexOf('#') < 0 && text.indexOf('\n') < 0 && text.indexOf('\r') < 0;
    }

    /** Whether the dialog fragment is on screen (null is not). */
    public static boolean isShowing(android.app.DialogFragment dialog) {
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing();
    }

    /** Whether the device has a connected network. */
    public static boolean isNetworkAvailable(Context context) {
        return UiUtils.isNetworkAvailable(context);
    }

    /** The number in decimal, left-padded with zeros to at least width digits (padNumber(5, 2) gives "05"). */
    public static String padNumber(int number, int width) {
        StringBuilder text = new StringBuilder(String.valueOf(number));
        while (text.length() < width) {
            text.insert(0, '0');
        }
        return text.toString();
    }

    /** An intent for the login screen (named, as the start screen names it). */
    public static Intent getLoginIntent(Context context) {
        return new Intent().setClassName(context, "mobile.banking.activity.LoginActivity");
    }

    /** Whether the session is of the device's secondary profile (its own settings, entity.ConfigManager.get(true)). */
    /** The device's maker and model, e.g. "Google Pixel 7", as the activation requests send it. */
    public static String getDeviceName() {
        return android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL;
    }

    /** Whether the app lock shows (the app lock state of shared.SharedViewModels). */
    public static boolean isAppLocked() {
        return Boolean.TRUE.equals(shared.SharedViewModels.getInstance().appLockViewModel.visible.getValue());
    }

    public static boolean isSecondaryProfile() {
        return state.AppState.secondaryProfile;
    }

    /** The fingerprint screens' name of isSecondaryProfile: the card services' login mode (as isOverInternet). */
    /** The device's API level (the report screen reads it before its dialog). */
    public static int sdkLevel = android.os.Build.VERSION.SDK_INT;

    /** Whether the text is a whole number (digits with an optional leading minus sign); null is not. */
    public static boolean isNumeric(String text) {
        return text != null && text.matches("-?[0-9]+");
    }

    /** Whether a typed password has a usable form (the password screens): 4 characters or more, no spaces. */
    public static boolean isValidPassword(String password) {
        return password != null && password.length() >= 4 && !password.matches(".*\\s.*");
    }

    /** Limits the text of the field to the given length. */
    public static void setMaxLength(android.widget.EditText field, int maxLength) {
        field.setFilters(new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(maxLength)});
    }

    /** Whether the session's services are restricted (common.SessionData's flag from the login). */
    public static boolean isRestricted() {
        return common.SessionData.hasRestrictedAccess();
    }

    /** Sorts menu rows by their titles in Persian alphabetical order (the menu screens put their header on top afterwards). */
    public static void sortItems(java.util.List<? extends menu.MenuItem> items) {
        final java.text.Collator collator = java.text.Collator.getInstance(new java.util.Locale("fa"));
        java.util.Collections.sort(items, (first, second) -> collator.compare(String.valueOf(first.title), String.valueOf(second.title)));
    }

    /** Closes every screen of the app's task. */
    public static void exitApplication(Activity activity) {
        activity.finishAffinity();
    }

    /** The account number of the profile in use (entity.ConfigManager), for the reactivation request. */
    public static String getAccountNumber() {
        return entity.ConfigManager.get(isSecondaryProfile()).accountNumber;
    }

    /** The national code of the profile in use (entity.ConfigManager), for the reactivation request. */
    public static String getNationalCode() {
        return entity.ConfigManager.get(isSecondaryProfile()).nationalCode;
    }

    /** An intent for the start screen (named, as getLoginIntent names the login screen). */
    public static Intent getStartIntent(Context context) {
        return new Intent().setClassName(context, "mobile.banking.activity.StartActivity");
    }

    /**
     * Whether a detail row's value is worth showing (DetailRevokeDigitalChequeFragment): not null, not blank, and not the
     * text "null" that a missing number becomes once written out.
     */
    public static boolean isValid(String value) {
        return hasValue(value) && !"null".equals(value.trim());
    }

    /**
     * The deposit transaction's guard that the recent bills (mobile.banking.fragment.TopBillsFragment) pass before a
     * bill is paid from a deposit, as o.PullDistanceHandler's deposit step: it counts the step in common.ErrorLogger and lets
     * the payment go on (no source in the tree closes the deposit path there).
     */
    public static void checkDepositAccess() {
        common.ErrorLogger.write();
    }

    /**
     * The input fields under the view take their digits as Latin (English) digits: each EditText's text locale is
     * English (MCIBillInformationFragment's mobile number).
     */
    public static void enableEnglishNumbers(android.view.ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof android.widget.EditText) {
                ((android.widget.EditText) child).setTextLocale(java.util.Locale.ENGLISH);
            } else if (child instanceof android.view.ViewGroup) {
                enableEnglishNumbers((android.view.ViewGroup) child);
            }
        }
    }

    /** Whether a report field holds something to show (not null, not blank). */
    public static boolean hasValue(String value) {
        return value != null && value.trim().length() > 0;
    }

    /** The text cut to its first maxLength characters (CardTransferConfirmActivity's descriptions); null stays null. */
    public static String truncate(String text, int maxLength) {
        return text == null || text.length() <= maxLength ? text : text.substring(0, maxLength);
    }

    /** An amount with comma grouping ("12345" gives "12,345"). */
    public static String formatAmount(String amount) {
        return UiUtils.formatAmount(amount);
    }

    /**
     * Adds a label/value row to a report panel; with a divider, a thin line tagged "myDivider"
     * follows it (SimpleReportActivity hides the last one).
     */
    public static void addRow(boolean withDivider, LinearLayout panel, String label, String value) {
        addIconRow(panel, label, value, 0);
        if (withDivider) {
            View divider = new View(panel.getContext());
            divider.setTag("myDivider");
            divider.setBackgroundColor(0x1F000000);
            panel.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
    }

    /** Adds a label/value row to a report panel, with an icon after the value when iconId is not 0. */
    public static void addIconRow(LinearLayout panel, String label, String value, int iconId) {
        Context context = panel.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        TextView labelView = new TextView(context);
        labelView.setText(label);
        TextView valueView = new TextView(context);
        valueView.setText(value);
        valueView.setGravity(android.view.Gravity.END);
        row.addView(labelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(valueView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (iconId != 0) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(iconId);
            row.addView(icon, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        applyFont(row);
        panel.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Adds the title block of a report panel: its title, its subtitle and an icon when iconId is not 0. */
    public static void addTitleRow(LinearLayout panel, String title, String subtitle, int iconId) {
        Context context = panel.getContext();
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(android.view.Gravity.CENTER);
        titleView.setTypeface(getTypeface(context), Typeface.BOLD);
        panel.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addIconRow(panel, subtitle, "", iconId);
    }

    /** Writes the Persian and Arabic digits that the texts under the view show (labels and fields) as English digits. */
    public static void changeFarsiNumberToEnglishNumber(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                String english = support.TextNormalizer.toEnglishDigits(text.toString());
                if (!english.contentEquals(text)) {
                    ((TextView) view).setText(english);
                }
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                changeFarsiNumberToEnglishNumber(group.getChildAt(i));
            }
        }
    }

    /** True when the text holds at least one character (MapActivity's fields). */
    public static boolean isNotEmpty(String text) {
        return UiUtils.isNotEmpty(text);
    }

    /** Tidies a text for display (trimmed, runs of spaces made one). */
    public static String formatText(String text) {
        return UiUtils.formatText(text);
    }

    /** True when the GPS or the network location provider is on. */
    public static boolean isLocationEnabled(Context context) {
        android.location.LocationManager manager = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER));
    }

    /** Puts the text on the clipboard; the message, when given, is shown as a toast (o.ClipboardCopyTask's work). */
    /** Whether the session is a guest's (no customer login). */
    public static boolean isGuestUser() {
        return state.AppState.isGuest;
    }

    /** Whether the card (dashes or not) is one of the customer's MBS cards (AppState.mbsCards). */
    public static boolean isMbsCard(String cardNumber) {
        if (cardNumber == null || state.AppState.mbsCards == null) {
            return false;
        }
        String digits = cardNumber.replaceAll("[^\\d]", "");
        for (model.CardInfo card : state.AppState.mbsCards) {
            if (card != null && card.cardNumber != null && digits.equals(card.cardNumber.replaceAll("[^\\d]", ""))) {
                return true;
            }
        }
        return false;
    }

    public static void copyToClipboard(String text, String message) {
        new o.ClipboardCopyTask(text, message).run();
    }

    /** Typed or spoken text with Arabic yeh and kaf made Persian and digits made Latin (StringUtil). */
    public static String normalizeText(String text) {
        return StringUtil.normalizeText(text);
    }

    /** The text on the clipboard, or "" when it holds none. */
    public static String getClipboardText() {
        String text = UiUtils.getClipboardText();
        return text == null ? "" : text;
    }

    /** Hides the soft keyboard of the screen in front. */
    public static void hideKeyboard() {
        Activity activity = mobile.banking.activity.GeneralActivity.currentActivity;
        if (activity != null && activity.getWindow() != null) {
            ProgressUtil.hideKeyboard(activity.getWindow().getDecorView(), activity);
        }
    }

    /** Shows the string resource as a failure toast on the given screen. */
    public static void showMessage(int messageId, Activity activity) {
        AlertUtil.showMessage(activity, 0, activity.getString(messageId), AlertUtil.AlertType.Fail);
    }

    /** Shows an error dialog with this title and message on the given screen. */
    public static void showErrorDialog(String title, String message, mobile.banking.activity.GeneralActivity activity) {
        activity.showMessageDialog(title, message);
    }

    /** A card issuer's name for the card row: tidied for display. */
    public static String formatIssuer(String issuer) {
        return StringUtil.formatForDisplay(issuer, false);
    }

    public static String normalize(String text) {
        return StringUtil.normalize(text);
    }

    /** The part of the text from start to end (end clipped to its length); null or a start past the end gives "". */
    public static String substring(String text, int start, int end) {
        if (text == null || start >= text.length() || start >= end) {
            return "";
        }
        return text.substring(Math.max(start, 0), Math.min(end, text.length()));
    }

    /** Only the digits of the text (Persian digits made Latin); null gives "". */
    public static String toNumberString(String text) {
        return StringUtil.normalize(text).replaceAll("[^0-9]", "");
    }

    /** The number padded on the left with zeros to length digits (a Sheba's 24 after BigInteger dropped its leading zeros); longer text stays as it is. */
    public static String formatNumber(String number, int length) {
        StringBuilder padded = new StringBuilder(number == null ? "" : number);
        while (padded.length() < length) {
            padded.insert(0, '0');
        }
        return padded.toString();
    }

    /** A deposit number as this bank writes it: digit groups joined by dots ("1234.5678.12345678.1"). */
    public static boolean isDepositNumber(String text) {
        return text != null && StringUtil.normalize(text).matches("\\d+(\\.\\d+)+");
    }

    /** Shows an amount's total in the amount style: bold. */
    public static void setAmountTextStyle(TextView view) {
        if (view != null) {
            view.setTypeface(view.getTypeface(), Typeface.BOLD);
        }
    }

    /**
     * A date as the server takes it: its parts joined without the separator, month and day on two digits
     * ("1402/5/1" with '/' gives "14020501"; SayadChequeInquiryReceiversActivity's due date).
     */
    public static String formatDate(String date, char separator) {
        String[] parts = date.trim().split(java.util.regex.Pattern.quote(String.valueOf(separator)));
        StringBuilder result = new StringBuilder(parts[0]);
        for (int i = 1; i < parts.length; i++) {
            result.append(parts[i].length() == 1 ? "0" + parts[i] : parts[i]);
        }
        return result.toString();
    }

    /** The text without every occurrence of the character ("1,000" without ',' gives "1000"; null gives ""). */
    public static String removeChar(String text, char c) {
        return text == null ? "" : text.replace(String.valueOf(c), "");
    }

    /** A bank row of a report panel: the bank's name with its logo (iconId, 0 for none), a divider under it when asked. */
    public static void addBankRow(LinearLayout panel, String label, String bankName, int iconId, boolean withDivider) {
        addIconRow(panel, label, bankName, iconId);
        if (withDivider) {
            View divider = new View(panel.getContext());
            divider.setTag("myDivider");
            divider.setBackgroundColor(0x1F000000);
            panel.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
    }

    /** The SATNA status row of a transfer report, at index (valueColor when not 0 colours the status): UiUtils.addRow with a divider. */
    public static void addSatnaRow(LinearLayout panel, String label, String status, int index, int valueColor) {
        UiUtils.addRow(panel, label, status, Math.min(index, panel.getChildCount()), 0, valueColor, true, false, false);
    }

    /** A share button row under a report (text, its tag the title; icon when not 0): a button that shares the panel's view as a picture. */
    public static void addButton(final LinearLayout panel, final String title, String text, int iconId) {
        android.widget.Button button = new android.widget.Button(panel.getContext());
        button.setText(text);
        button.setTag(title);
        if (iconId != 0) {
            button.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);
        }
        button.setOnClickListener(view -> ScreenshotUtils.shareScreenshot(panel, title));
        applyFont(button);
        panel.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** A text that opens a link: underlined, in the link colour, the app font. */
    public static void applyLinkStyle(TextView view) {
        if (view != null) {
            view.setPaintFlags(view.getPaintFlags() | android.graphics.Paint.UNDERLINE_TEXT_FLAG);
            view.setTextColor(view.getLinkTextColors());
            applyFont(view);
        }
    }

    /** Empties the app's cache folder (the saved report pictures and downloads). */
    public static void clearCache() {
        deleteContents(mobile.banking.application.MobileApplication.getContext().getCacheDir());
    }

    private static void deleteContents(java.io.File folder) {
        java.io.File[] files = folder == null ? null : folder.listFiles();
        if (files != null) {
            for (java.io.File file : files) {
                deleteContents(file);
                file.delete();
            }
        }
    }

    /** The hour key of a graph date ("yyyy/MM/dd-HH:mm:ss" gives "yyyy/MM/dd-HH:00:00"). */
    public static String formatHourKey(String date) {
        return date.substring(0, 13) + ":00:00";
    }

    /** The year, month, day and hour of a graph date "yyyy/MM/dd-HH:mm:ss". */
    public static int getYear(String date) {
        return Integer.parseInt(date.substring(0, 4));
    }

    public static int getMonth(String date) {
        return Integer.parseInt(date.substring(5, 7));
    }

    public static int getDay(String date) {
        return Integer.parseInt(date.substring(8, 10));
    }

    public static int getHour(String date) {
        return Integer.parseInt(date.substring(11, 13));
    }

    /** A bill organisation's name by its code, from the organisation list that the server sent (AppState.specialOrganizations); null when it is not there. */
    public static String getOrganizationName(String organizationId) {
        for (mobile.banking.rest.entity.OrganizationListResponseModel organization : state.AppState.specialOrganizations) {
            if (organization != null && organizationId != null && organizationId.equals(organization.getCode())) {
                return organization.getName();
            }
        }
        return null;
    }

    /** The Sheba or card number in groups of four joined by the separator ("IR12345678" with '-' gives "IR12-3456-78"). */
    public static String insertSeparator(String number, char separator) {
        if (number == null) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < number.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                text.append(separator);
            }
            text.append(number.charAt(i));
        }
        return text.toString();
    }

    /** The card-services (CSR, AppState.loginType "1") session converts only between Sheba and deposit numbers, no cards. */
    public static boolean isShebaDepositOnly() {
        return "1".equals(state.AppState.loginType);
    }

    /** The index that a selection dialog starts from (0: the first). */
    public static int defaultIndex;

    // ---- the label of a charge amount (ChargeCardActivity2's amount list, TopChargesFragment's rows) ----
    /** A charge amount in Rials as the lists show it: digits grouped by thousands, then the unit ("10000" gives "10,000 ریال"). */
    public static String toLabel(String amount) {
        return formatAmount(amount) + " \u0631\u06cc\u0627\u0644";
    }

    // ---- whether the session has no deposits (TopChargesFragment leaves the deposit charges out then) ----
    /** The card-services login (AppState.loginType "1", a card and its password) has no deposits. */
    public static boolean isDepositHidden() {
        return "1".equals(state.AppState.loginType);
    }

    /**
     * For its caller (MergingCreateUserActivity's new user name): true when the name breaks the app's
     * user-name rules as ChangeUserIdActivity checks them: fewer than eight characters, a character outside
     * 7-bit ASCII, or a $ or # (the transaction lines' separators).
     */
    public static boolean isInvalidUsername(String username) {
        if (username.length() < 8 || username.contains("$") || username.contains("#")) {
            return true;
        }
        for (int i = 0; i < username.length(); i++) {
            if (username.charAt(i) > '\u007f') {
                return true;
            }
        }
        return false;
    }

    /** The text without the given separator ("1,250,000" with ',' gives "1250000"); null stays null (DepositDetailActivity). */
    public static String removeSeparator(String text, char separator) {
        return text == null ? null : text.replace(String.valueOf(separator), "");
    }

    /** A card's CVV2 as typed: 3 or 4 digits (Latin or Persian), nothing else (CVV2Activity). */
    public static boolean isValidCvv2(String cvv2) {
        return cvv2 != null && cvv2.trim().matches("[0-9\u06F0-\u06F9\u0660-\u0669]{3,4}");
    }

    /** The customer's promissory notes (RegisterPromissoryActivity at its list), where a note's payment is seen again. */
    public static Intent mobileNoRegistered5(Context context) {
        return new Intent(context, mobile.banking.activity.RegisterPromissoryActivity.class)
                .putExtra("promissoryDestination", enums.PromissoryAction.List.getCode());
    }

    /** For its callers (ActiveSessionsActivity, SessionAdapter): a session's line: the device that opened it, then when. */
    public static String getSessionDescription(session.SessionInfo session) {
        return session.device + "\n" + session.loginTime;
    }

    /** For its callers (ActiveDevicesActivity, SessionAdapter): a device's line: its name, then its last use. */
    public static String describeSession(session.ActiveSession session) {
        return session.deviceName + "\n" + session.lastUse;
    }
}
