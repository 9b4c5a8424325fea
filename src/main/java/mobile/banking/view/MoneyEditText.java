/*
 * An edit text that reformats its content with UiUtils.formatAmount after each change and keeps
 * the cursor at the end. The text watcher records the text before and after each edit, and it
 * rewrites the field only when the formatted form differs from the typed text.
 */
package mobile.banking.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import o.NoOpLogger;
import o.UiUtils;

public class MoneyEditText extends AppCompatEditText {
    /**
     * Set by beforeTextChanged and onTextChanged, then compared together in afterTextChanged to
     * tell a real change from none.
     */
    String previousText = "";
    String currentText = "";


    public MoneyEditText(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MoneyEditText(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                NoOpLogger.log();
                previousText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                NoOpLogger.log();
                currentText = s.toString();

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    NoOpLogger.log();
                    //reformat only when the text has changed and is not empty
                    if (previousText != null && !previousText.equals(currentText) && s.length() > 0) {
                        String text = s.toString();

                        // Commas are stripped so that existing separators are not formatted again.
                        // setText re-enters this watcher, and the nested pass stops once
                        // formatAmount returns the text already in the field.
                        String str = text.replace(",", "");
                        String str2 = UiUtils.formatAmount(str);
                        if (!currentText.equals(str2)) {
                            setText(str2);
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.log();
                }
            }
        });
    }

    public MoneyEditText(Context context) {
        this(context, null);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        try {
            CharSequence text = getText();
            if (text != null) {
                // A caret or selection anywhere but the end is moved to the end. setSelection
                // calls back into this method with end positions, which then reach super; empty
                // text is left alone.
                if (text.length() > 0 && (selStart != text.length() || selEnd != text.length())) {
                    setSelection(text.length(), text.length());
                    return;
                }
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logSelection();

        }
        super.onSelectionChanged(selStart, selEnd);
    }


}
