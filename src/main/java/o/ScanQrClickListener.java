/*
 * Click listener that forwards every click to openScanner for the fragment it was built with;
 * setupViews attaches it to the input's back button.
 */
package o;

import android.view.View;

public final class ScanQrClickListener implements android.view.View.OnClickListener {
  private PichakChequeInquiryStatusFragment fragment;

  public ScanQrClickListener(PichakChequeInquiryStatusFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    PichakChequeInquiryStatusFragment.openScanner(fragment);
  }
}
