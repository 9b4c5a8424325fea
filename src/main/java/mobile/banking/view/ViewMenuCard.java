/*
 * Menu card that inflates view_menu_card into itself through data binding. When created from XML
 * it fills the title, icon and divider from ViewMenuCard attributes. setTitle and setIcon change
 * these later, and setBinding replaces the binding they write to.
 */
package mobile.banking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import mob.banking.android.R;

import o.Checks;
import o.ViewMenuCardBinding;

public final class ViewMenuCard extends ConstraintLayout {
    private ViewMenuCardBinding binding;

    public final void setBinding(ViewMenuCardBinding viewMenuCardBinding) {
        Checks.checkParam(viewMenuCardBinding, "");
        this.binding = viewMenuCardBinding;
    }

    public ViewMenuCard(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        String defaultTitle = "";
        Checks.checkParam(context, defaultTitle);
        // attachToRoot is true, so the inflated layout becomes this card's child.
        ViewMenuCardBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_menu_card, this, true);
        Checks.checkResult(inflated, defaultTitle);
        this.binding = (ViewMenuCardBinding) inflated;
        // Created without attributes, the card keeps the title and icon the layout defines.
        if (attributeSet != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.ViewMenuCard);
            Checks.checkResult(attributes, defaultTitle);
            String string = attributes.getString(2);
            // A missing title becomes an empty string before it reaches setTitle.
            if (string == null) {
                string = defaultTitle;
            }
            String title = string;
            setTitle(title);
            // A missing icon gives 0, and setImageResource(0) leaves the icon view with no image.
            setIcon(attributes.getResourceId(1, 0));
            // Attribute 0 set to true hides the divider (8 is View.GONE, 0 is View.VISIBLE).
            if (attributes.getBoolean(0, false)) {
                this.binding.divider.setVisibility(8);
            } else {
                this.binding.divider.setVisibility(0);
            }
            attributes.recycle();
        }
    }

    public final void setTitle(String title) {
        Checks.checkParam((Object) title, "");
        this.binding.titleView.setText((CharSequence) title);
    }

    public final void setIcon(int iconResId) {
        this.binding.iconView.setImageResource(iconResId);
    }
}
