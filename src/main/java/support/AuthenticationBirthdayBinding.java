/*
 * Abstract binding base for a birthday-entry layout. It exposes the edit text and an included
 * button-with-progress binding, and keeps the title layout private.
 */
package support;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AuthenticationBirthdayBinding extends ViewDataBinding {

  @NonNull
  public final EditText editText;

  private LinearLayout birthdayTitleLayout;

  @NonNull
  public final ViewButtonWithProgressBinding innerBinding;

  protected AuthenticationBirthdayBinding(Object _bindingComponent, View _root,
      EditText editText, LinearLayout birthdayTitleLayout,
      ViewButtonWithProgressBinding innerBinding) {
    // One observable local field slot, matching the single included binding that the
    // implementation watches as local field 0.
    super(_bindingComponent, _root, 1);
    this.editText = editText;
    this.birthdayTitleLayout = birthdayTitleLayout;
    this.innerBinding = innerBinding;
  }
}
