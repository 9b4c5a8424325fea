package mobile.banking.activity;

import androidx.lifecycle.ViewModelProvider;

import component.ComponentHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import viewmodelfactory.ViewModelFactoryHelper;

public abstract class Hilt_InquiryBouncedChequesActivity extends GeneralActivity implements ComponentHolder {
  /**
   * Volatile so the unlocked null check below sees a fully constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_InquiryBouncedChequesActivity() {
    addOnContextAvailableListener(new InquiryBouncedChequesContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Checked again under the lock so two racing threads never build two managers; once it is set,
    // later calls skip the lock.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
