/*
 * Abstract data binding for an input row that exposes its text field, icon, separator, action
 * button, progress bar and label, plus a factory that inflates the matching layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class InputRowComponentBinding extends ViewDataBinding {
  public final EditText inputField;

  public final ImageView inputIcon;

  public final View separator;

  public final Button actionButton;

  public final ProgressBar progressBar;

  public final TextView label;

  /**
   * The parameters take actionButton before separator, which differs from the field order, so
   * callers must pass the views in this order.
   */
  protected InputRowComponentBinding(Object _bindingComponent, View _root, EditText inputField,
      ImageView inputIcon, Button actionButton, View separator, ProgressBar progressBar,
      TextView label) {
    super(_bindingComponent, _root, 0);
    this.inputField = inputField;
    this.inputIcon = inputIcon;
    this.actionButton = actionButton;
    this.separator = separator;
    this.progressBar = progressBar;
    this.label = label;
  }

  /**
   * Inflates the input row layout into root and attaches it because attachToParent is true, using
   * the app-wide default binding component.
   */
  public static InputRowComponentBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<InputRowComponentBinding>inflateInternal(inflater, mob.banking.android.R.layout.layout_input_row_component, root, true, DataBindingUtil.getDefaultComponent());
  }
}
