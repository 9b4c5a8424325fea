package mobile.banking.viewmodel;

import android.app.Application;

import javax.inject.Inject;

import support.ApplicationViewModel;
import support.MutableSignal;
import support.SatchelRegistry;
import support.SatchelRepository;

public final class DigitalChequeSatchelViewModel extends ApplicationViewModel {
  public boolean isSelected;
  
  public final SatchelRepository satchelRepository;
  
  public final MutableSignal<String> signal;
  
  @Inject
  public DigitalChequeSatchelViewModel(Application application,
      SatchelRepository satchelRepository) {
    super(application);
    
    this.satchelRepository = satchelRepository;
    this.signal = new MutableSignal<>();
  }
  
  @Override
  public final void onCleared() {
    // Resets SatchelRegistry's current entry to null when this view model is cleared, before the
    // parent's own cleanup runs.
    SatchelRegistry.setCurrent(null);
    super.onCleared();
  }
}
