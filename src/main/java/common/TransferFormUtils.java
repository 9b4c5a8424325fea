/*
 * Helpers for a code typed into five single-character MonitoringEditText fields, plus lookup of
 * transfer reasons. moveFocus steps focus forward or back as a field fills or empties, and
 * splitDigits fills all five fields from the clipboard with the text watcher detached.
 * getDescription searches the list from getItems, which is built once into the static items field
 * from ReasonStore or from a fixed fallback.
 */
package common;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Iterator;

import mobile.banking.view.MonitoringEditText;
import o.NoOpLogger;
import o.UiUtils;
import util.DigitNormalizer;

public final class TransferFormUtils {
    /**
     * Null until the first getItems call; after that the same list is returned, so later changes
     * to ReasonStore's reasons do not reach it.
     */
    static ArrayList<TransferReason> items = null;

    // Moves focus to the next field after input and to the previous one when a field is cleared
    public static void moveFocus(Editable editable, MonitoringEditText firstDigit, MonitoringEditText secondDigit, MonitoringEditText thirdDigit, MonitoringEditText fourthDigit, MonitoringEditText fifthDigit, View nextView) {
        boolean hasText;
        try {
            if (editable.toString().length() > 0) {
                hasText = true;
            } else {
                hasText = false;
            }
            // isEmpty is just the negation of hasText, so the else branch below runs whenever the
            // field has no text.
            boolean isEmpty = true ^ hasText;
            // Only the first focused field in order acts, and the newly focused field gets its
            // cursor placed at the end of its text.
            if (hasText) {
                if (firstDigit.isFocused()) {
                    secondDigit.requestFocus();
                    secondDigit.setSelection(secondDigit.getText().toString().length());
                } else if (secondDigit.isFocused()) {
                    thirdDigit.requestFocus();
                    thirdDigit.setSelection(thirdDigit.getText().toString().length());
                } else if (thirdDigit.isFocused()) {
                    fourthDigit.requestFocus();
                    fourthDigit.setSelection(fourthDigit.getText().toString().length());
                } else if (fourthDigit.isFocused()) {
                    fifthDigit.requestFocus();
                    fifthDigit.setSelection(fifthDigit.getText().toString().length());
                } else if (fifthDigit.isFocused() && nextView != null) {
                    nextView.requestFocus();
                    if (nextView instanceof EditText) {
                        ((EditText) nextView).setSelection(((EditText) nextView).getText().toString().length());
                    }
                }
            } else if (isEmpty) {
                // Clearing a field steps focus back one place; clearing the first field leaves
                // focus where it is.
                if (fifthDigit.isFocused()) {
                    fourthDigit.requestFocus();
                    fourthDigit.setSelection(fourthDigit.getText().toString().length());
                } else if (fourthDigit.isFocused()) {
                    thirdDigit.requestFocus();
                    thirdDigit.setSelection(thirdDigit.getText().toString().length());
                } else if (thirdDigit.isFocused()) {
                    secondDigit.requestFocus();
                    secondDigit.setSelection(secondDigit.getText().toString().length());
                } else if (secondDigit.isFocused()) {
                    firstDigit.requestFocus();
                    firstDigit.setSelection(firstDigit.getText().toString().length());
                }
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
        }
    }

    // Spreads a five-digit code over the five single-digit fields
    public static void splitDigits(MonitoringEditText firstDigit, MonitoringEditText secondDigit, MonitoringEditText thirdDigit, MonitoringEditText fourthDigit, MonitoringEditText fifthDigit, TextWatcher textWatcher) {
        try {
            // Non-digits are stripped before normalizing, so clipboard text "12-345" becomes
            // "12345".
            String code = DigitNormalizer.normalize(UiUtils.getClipboardText().replaceAll("[^\\d]", "").trim());
            // Only a code of exactly five characters that UiUtils.isNumeric accepts is used;
            // anything else leaves the fields untouched.
            if (code != null && code.length() == 5 && UiUtils.isNumeric(code)) {
                // The watcher is detached first so the five setText calls below do not notify it,
                // then it is attached again.
                firstDigit.removeTextChangedListener(textWatcher);
                secondDigit.removeTextChangedListener(textWatcher);
                thirdDigit.removeTextChangedListener(textWatcher);
                fourthDigit.removeTextChangedListener(textWatcher);
                fifthDigit.removeTextChangedListener(textWatcher);
                // Field n receives the character at index n-1, for example "12345" puts "3" in the
                // third field.
                firstDigit.setText(UiUtils.safeSubstring(code, 0, 1));
                secondDigit.setText(UiUtils.safeSubstring(code, 1, 2));
                thirdDigit.setText(UiUtils.safeSubstring(code, 2, 3));
                fourthDigit.setText(UiUtils.safeSubstring(code, 3, 4));
                fifthDigit.setText(UiUtils.safeSubstring(code, 4, 5));
                firstDigit.addTextChangedListener(textWatcher);
                secondDigit.addTextChangedListener(textWatcher);
                thirdDigit.addTextChangedListener(textWatcher);
                fourthDigit.addTextChangedListener(textWatcher);
                fifthDigit.addTextChangedListener(textWatcher);
                // Focus ends on the fifth field with the cursor after its digit.
                fifthDigit.requestFocus();
                fifthDigit.setSelection(fifthDigit.getText().toString().length());
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
        }
    }

    public static String getDescription(Context context, String str) {
        // Null, blank or the literal text "null" all give an empty description.
        if (str == null || str.trim().length() <= 0 || str.trim().equals("null")) {
            return "";
        }
        Iterator<TransferReason> it = getItems().iterator();
        while (it.hasNext()) {
            TransferReason next = it.next();
            // The match is exact on the code's string form; str is only trimmed for the check
            // above, so " 3" does not match a reason whose code prints as "3".
            if (next.code.toString().equals(str)) {
                return next.description;
            }
        }
        // An unknown code also gives an empty description.
        return "";
    }

    public static ArrayList<TransferReason> getItems() {
        ReasonStore store = ReasonStore.INSTANCE;
        // Server reasons are sorted in place with ReasonComparator on every call, even after items
        // has been built.
        ArrayList serverReasons = ReasonStore.getReasons();
        if (serverReasons != null && serverReasons.size() > 0) {
            serverReasons.sort(new ReasonComparator());
        }
        // The list is filled only on the first call, from whichever source is available then.
        if (items == null) {
            items = new ArrayList<>();
            // With no server reasons, nineteen fixed reasons with codes 0 to 18 are used, each
            // with 0 in the third argument and a four-letter code.
            if (serverReasons == null || serverReasons.size() <= 0) {
                items.add(new TransferReason(0, "واریز حقوق", 0, "POSA"));
                items.add(new TransferReason(1, "امور بیمه خدمات", 0, "IOSP"));
                items.add(new TransferReason(2, "امور درمانی", 0, "HIPA"));
                items.add(new TransferReason(3, "امور سرمایه گذاری و بورس", 0, "ISAP"));
                items.add(new TransferReason(4, "امور ارزی در چارچوب ضوابط", 0, "FXAP"));
                items.add(new TransferReason(5, "پرداخت قرض و تادیه دیون", 0, "DRPA"));
                items.add(new TransferReason(6, "امور بازنشستگی", 0, "RTAP"));
                items.add(new TransferReason(7, "معاملات اموال منقول", 0, "MPTP"));
                items.add(new TransferReason(8, "معاملات اموال غیرمنقول", 0, "IMPT"));
                items.add(new TransferReason(9, "مدیریت نقدینگی", 0, "LMAP"));
                items.add(new TransferReason(10, "عوارض گمرکی", 0, "CDAP"));
                items.add(new TransferReason(11, "تسویه مالیاتی", 0, "TCAP"));
                items.add(new TransferReason(12, "سایر خدمات دولتی", 0, "GEAC"));
                items.add(new TransferReason(13, "تسهیلات و تعهدات", 0, "LRPA"));
                items.add(new TransferReason(14, "تودیع وثیقه", 0, "CCPA"));
                items.add(new TransferReason(15, "هزینه عمومی و امور روزمره", 0, "GPAC"));
                items.add(new TransferReason(16, "کمک\u200cهای خیریه", 0, "CPAC"));
                items.add(new TransferReason(17, "خرید کالا", 0, "GPPC"));
                items.add(new TransferReason(18, "خرید خدمات", 0, "SPAC"));
            } else {
                // Otherwise each server reason, in sorted order, is given to ReasonAppender.
                serverReasons.forEach(new ReasonAppender());
            }
        }
        return items;
    }
}
