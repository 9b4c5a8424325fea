/*
 * Abstract binding base for a row layout. It exposes three of its five views publicly and offers a
 * static inflate helper that builds the concrete binding registered for the row layout resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MenuPopupWindow$Api29Impl extends ViewDataBinding {
    public final LinearLayout barLayout;
    public final TextView idCheck;
    public final ImageView productLogo;
    private TextView status;
    private View debitLayout;

    protected MenuPopupWindow$Api29Impl(Object obj, View view, LinearLayout barLayout, TextView status, TextView idCheck, View debitLayout, ImageView productLogo) {
        // Zero observable local fields, so no field changes are tracked through onFieldChange for
        // this binding.
        super(obj, view, 0);
        this.barLayout = barLayout;
        this.status = status;
        this.idCheck = idCheck;
        this.debitLayout = debitLayout;
        this.productLogo = productLogo;
    }

    public static MenuPopupWindow$Api29Impl inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        // Passing false for attach means the returned root is not added to viewGroup; the parent
        // only informs layout parameters. The cast holds only if the registered binding for this
        // layout extends this class.
        return (MenuPopupWindow$Api29Impl) ViewDataBinding.inflateInternal(inflater, mob.banking.android.R.layout.view_row_cheque_agent, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
