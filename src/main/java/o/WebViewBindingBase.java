/*
 * Holds the header binding and the web view that the subclass extracts from the layout. The super
 * call reserves one observable local field, which is used for the header.
 */
package o;

import support.ViewHeaderWithBackBinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBindingBase extends ViewDataBinding {
  public final ViewHeaderWithBackBinding headerBinding;
  
  public final WebView webView;
  
  protected WebViewBindingBase(Object component, View view, ViewHeaderWithBackBinding headerBinding, WebView webView) {
    super(component, view, 1);
    this.headerBinding = headerBinding;
    this.webView = webView;
  }
}
