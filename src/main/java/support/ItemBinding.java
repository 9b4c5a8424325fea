/*
 * Abstract data-binding class for an item layout. It holds final references to three text views,
 * two buttons, a check box, an amount layout and the root RelativeLayout. It also has a bindable
 * ItemViewModel field that starts null until a subclass or caller sets it.
 */
package support;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.AmountLayout;

public abstract class ItemBinding extends ViewDataBinding {
  public final AmountLayout amountLayout;
  public final Button button1;
  public final Button button2;
  public final CheckBox checkBox1;
  public final RelativeLayout layoutRoot;
  public final TextView textView1;
  public final TextView textView2;
  public final TextView textView3;
  @Bindable
  protected ItemViewModel viewModel;

  protected ItemBinding(Object _bindingComponent, View _root, TextView textView1, AmountLayout
          amountLayout, Button button1, CheckBox checkBox1, RelativeLayout layoutRoot, Button
                                button2, TextView textView2, TextView textView3) {
    // The third argument is the number of local observable fields this binding watches, one here.
    super(_bindingComponent, _root, 1);
    // Parameters arrive in a different order than the fields are declared, so each assignment
    // matches by name, not by position.
    this.textView1 = textView1;
    this.amountLayout = amountLayout;
    this.button1 = button1;
    this.checkBox1 = checkBox1;
    this.layoutRoot = layoutRoot;
    this.button2 = button2;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }
}
