package support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

/**
 * Binding of layout_input_row_component (for its callers, mobile.banking.view.InputRowComponent,
 * which names it o.InputRowBinding, a name that the Sayad cheque inquiry binding holds, and the app's binder
 * mapper): the title row, the input row with its edit text and the extra row. inflate(inflater, parent)
 * adds the layout to the component. It has no variables and observes nothing.
 */
public class LayoutInputRowComponentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout titleLayout;
  @NonNull
  public final TextView titleTextView;
  @NonNull
  public final RelativeLayout inputLayout;
  @NonNull
  public final EditText inputEditText;
  @NonNull
  public final RelativeLayout extraLayout;
  public final ImageView iconImageView;

  public LayoutInputRowComponentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    titleLayout = root.findViewById(R.id.titleLayout);
    titleTextView = root.findViewById(R.id.titleTextView);
    inputLayout = root.findViewById(R.id.inputLayout);
    inputEditText = root.findViewById(R.id.inputEditText);
    extraLayout = root.findViewById(R.id.extraLayout);
    iconImageView = root.findViewById(R.id.iconImageView);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /** Inflates the layout into the parent (attached) and binds its root. */
  public static LayoutInputRowComponentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.layout_input_row_component, parent, false);
    parent.addView(root);
    return new LayoutInputRowComponentBinding(null, root);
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
