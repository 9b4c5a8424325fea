/*
 * Holds the views of a transaction card layout, all assigned once by a generated subclass. These
 * are a MaterialCardView, a header, status text, a summary area, title and subtitle texts, a
 * divider and two text-row components. Only the card and header are public.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.StatusTextView;
import mobile.banking.view.TextRowComponent;

public abstract class TransactionCardBinding extends ViewDataBinding {
    public final MaterialCardView card;
    private TextRowComponent detailRow;
    private View divider;
    public final LinearLayout header;
    private StatusTextView statusText;
    private TextView subtitleText;
    private ConstraintLayout summaryLayout;
    private TextView titleText;
    private ResponsiveTextRowComponent valueRow;

    /**
     * Arguments follow layout order, not field order, so a subclass must pass the header first and
     * the subtitle last.
     */
    protected TransactionCardBinding(Object _bindingComponent, View _root, LinearLayout header, StatusTextView statusText, ConstraintLayout summaryLayout, TextView titleText, View divider, MaterialCardView card, TextRowComponent detailRow, ResponsiveTextRowComponent valueRow, TextView subtitleText) {
        // Registers zero observable local fields, so this layout observes no data objects.
        super(_bindingComponent, _root, 0);
        this.header = header;
        this.statusText = statusText;
        this.summaryLayout = summaryLayout;
        this.titleText = titleText;
        this.divider = divider;
        this.card = card;
        this.detailRow = detailRow;
        this.valueRow = valueRow;
        this.subtitleText = subtitleText;
    }
}
