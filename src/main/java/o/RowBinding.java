/*
 * Abstract data-binding base for a row layout that exposes its seven views as public final fields;
 * a subclass supplies each view through the constructor.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mobile.banking.view.TextRowComponent;

public abstract class RowBinding extends ViewDataBinding {
   public final ImageView icon;
   public final ImageView iconPrimary;
   public final TextView textPrimary;
   public final TextView textSecondary;
   public final TextRowComponent textRow;
   public final ImageView iconSecondary;
   public final TextView textTertiary;

   protected RowBinding(Object bindingComponent, View root, ImageView icon, TextView textPrimary, TextView textSecondary, ImageView iconPrimary, TextRowComponent textRow, ImageView iconSecondary, TextView textTertiary) {
      // Zero local fields: this base tracks no observable fields of its own.
      super(bindingComponent, root, 0);
      this.icon = icon;
      this.textPrimary = textPrimary;
      this.textSecondary = textSecondary;
      this.iconPrimary = iconPrimary;
      this.textRow = textRow;
      this.iconSecondary = iconSecondary;
      this.textTertiary = textTertiary;
   }
}
