package support;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

/**
 * Binding of activity_about (for its callers, AboutActivity and the app's binder mapper): the
 * contact section, the change-log link and the contact buttons (email, phone, call). It has no variables
 * and observes nothing.
 */
public class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contactSection;
  @NonNull
  public final TextView changeLogLink;
  @NonNull
  public final ContactInfo contactInfo;

  /** The contact buttons of the screen, as an included binding exposes them. */
  public static final class ContactInfo {
    @NonNull
    public final Button emailButton;
    @NonNull
    public final Button phoneButton;
    @NonNull
    public final Button callButton;

    ContactInfo(View root) {
      emailButton = root.findViewById(R.id.contact_email_button);
      phoneButton = root.findViewById(R.id.contact_phone_button);
      callButton = root.findViewById(R.id.contact_call_button);
    }
  }

  public ActivityAboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    contactSection = root.findViewById(R.id.contact_section);
    changeLogLink = root.findViewById(R.id.change_log_link);
    contactInfo = new ContactInfo(root);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
