/*
 * Data-binding base for a cheque inquiry result layout. The constructor stores the ten row views
 * handed over by the binding machinery, and a subclass implements setEntity to take a
 * PichakChequeInquiryResultResponseEntity. getEntity only reads the protected field, so whatever
 * the subclass assigns there is what callers get back.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import mobile.banking.rest.entity.sayyad.PichakChequeInquiryResultResponseEntity;
import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.TextRowComponent;

public abstract class ChequeInquiryResultBinding extends ViewDataBinding {

    /**
     * Read by getEntity and null until a subclass assigns it.
     */
    @Bindable
    protected PichakChequeInquiryResultResponseEntity entity;

    public final TextRowComponent row1;

    public final TextRowComponent row2;

    public final TextRowComponent row3;

    public final TextRowComponent row4;

    /**
     * The only row of the responsive type; it sits between row4 and row6, and no row5 field
     * exists.
     */
    public final ResponsiveTextRowComponent responsiveRow;

    public final TextRowComponent row6;

    public final TextRowComponent row7;

    public final TextRowComponent row8;

    public final TextRowComponent row9;

    public final TextRowComponent row10;

    protected ChequeInquiryResultBinding(final Object bindingComponent, final View root, final TextRowComponent row1, final TextRowComponent row2, final TextRowComponent row3, final TextRowComponent row4, final ResponsiveTextRowComponent responsiveRow, final TextRowComponent row6, final TextRowComponent row7, final TextRowComponent row8, final TextRowComponent row9, final TextRowComponent row10) {
        // The 0 is ViewDataBinding's count of locally observed fields, so this base registers none
        // itself.
        super(bindingComponent, root, 0);
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.responsiveRow = responsiveRow;
        this.row6 = row6;
        this.row7 = row7;
        this.row8 = row8;
        this.row9 = row9;
        this.row10 = row10;
    }

    public final PichakChequeInquiryResultResponseEntity getEntity() {
        return this.entity;
    }

    public abstract void setEntity(PichakChequeInquiryResultResponseEntity entity);
}
