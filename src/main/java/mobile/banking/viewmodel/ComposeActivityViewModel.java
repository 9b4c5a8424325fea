package mobile.banking.viewmodel;

import android.app.Application;
import android.net.Uri;

import o.getSupportCompoundDrawablesTintList;
import o.initEmojiKeyListener;
import javax.inject.Inject;
import o.setCompoundDrawables;

import support.ApplicationViewModel;
import support.MutableFlow;
import support.SharedFlowFactory;
import support.StateFactory;

public final class ComposeActivityViewModel extends ApplicationViewModel {
  public getSupportCompoundDrawablesTintList<String> inputFlow;
  public final MutableFlow<String> mutableInputFlow;
  public initEmojiKeyListener<String> stateFlow;
  public final setCompoundDrawables<String> sharedFlow;
  
  @Inject
  public ComposeActivityViewModel(Application application) {
    super(application);
    
    this.inputFlow = StateFactory.create("");
    // Same object as inputFlow under another type, as sharedFlow is for stateFlow; writes through
    // one show in the other.
    this.mutableInputFlow = (MutableFlow) inputFlow;
    this.stateFlow = SharedFlowFactory.create(1, 0, null, 6);
    this.sharedFlow = (setCompoundDrawables) stateFlow;
  }

  /**
   * A missing key gives "" instead of null, so callers cannot tell an absent key from an empty
   * value.
   */
  public static String getQueryParameterOrEmpty(Uri uri, String key) {
    String queryParameter = uri.getQueryParameter(key);
    return queryParameter == null ? "" : queryParameter;
  }
}
