package support;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_button_with_progress, the button row that other layouts include. It has no
 * variables and observes nothing. The Sayad request screens (SayadRequestActivity.getBinding) press its
 * submitButton and show a request's progress on it: setLoading shows the progress bar and disables the
 * button, setMessage sets the button's text.
 */
public class ViewButtonWithProgressBinding extends ViewDataBinding {
  public final Button submitButton;
  public final ProgressBar progressBar;
  public final CardView cardView;

  public ViewButtonWithProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ViewButtonWithProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    this.submitButton = root.findViewById(mob.banking.android.R.id.submitButton);
    this.progressBar = root.findViewById(mob.banking.android.R.id.progressBar);
    this.cardView = root.findViewById(mob.banking.android.R.id.cardView);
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

  public void setLoading(boolean loading) {
    progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    submitButton.setEnabled(!loading);
  }

  public void setMessage(String message) {
    submitButton.setText(message);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
