package support;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mobile.banking.util.AppUtil;

/**
 * For its caller (DepositInvoiceReportActivity's receipt of one statement
 * line): the receipt's label/value rows and its title block.
 */
public final class AmountItemCell {
    private AmountItemCell() {
    }

    /**
     * Inserts a label/value row at the given position of the panel: the value in textColor when it
     * is not 0, an icon after it when iconResId is not 0, bold when asked; with a divider, a thin
     * line tagged "myDivider" follows it. An empty or null value adds no row.
     */
    public static void addItem(LinearLayout panel, String label, String value, int index, int textColor,
            int iconResId, boolean withDivider, boolean bold, boolean selectable) {
        if (value == null || value.trim().length() == 0) {
            return;
        }
        Context context = panel.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        TextView labelView = new TextView(context);
        labelView.setText(label);
        TextView valueView = new TextView(context);
        valueView.setText(value);
        valueView.setGravity(Gravity.END);
        valueView.setTextIsSelectable(selectable);
        if (textColor != 0) {
            valueView.setTextColor(textColor);
        }
        if (bold) {
            valueView.setTypeface(valueView.getTypeface(), Typeface.BOLD);
        }
        row.addView(labelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(valueView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (iconResId != 0) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(iconResId);
            row.addView(icon);
        }
        AppUtil.applyFont(row);
        int at = Math.max(0, Math.min(index, panel.getChildCount()));
        panel.addView(row, at, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (withDivider) {
            android.view.View divider = new android.view.View(context);
            divider.setTag("myDivider");
            divider.setBackgroundColor(0x1F000000);
            panel.addView(divider, at + 1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
    }

    /** The receipt's title block: the system's name and the receipt's title. */
    public static void addHeader(LinearLayout panel, String title, String subtitle) {
        AppUtil.addTitleRow(panel, title, subtitle, 0);
    }

    /** An amount with comma grouping; null gives "". */
    public static String formatAmount(String amount) {
        return amount == null ? "" : AppUtil.formatAmount(amount.trim());
    }
}
