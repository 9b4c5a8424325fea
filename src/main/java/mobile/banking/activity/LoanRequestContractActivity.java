/*
 * Shows a loan request's contract text in a WebView. setupViews binds the layout and reads the
 * optional "loan_request_contract" extra. It wraps that text in an HTML page whose style loads a
 * font from the app assets and justifies the body. It then loads the page with the asset folder as
 * the base URL. This screen has no action button.
 */
package mobile.banking.activity;

import androidx.databinding.DataBindingUtil;

import support.ActivityRequestLoanContractBinding;
import mob.banking.android.pasargad.R;

public class LoanRequestContractActivity extends GeneralActivity {

    public ActivityRequestLoanContractBinding binding;
    public String contractText;

    @Override
    public String getScreenTitle() {
        return getString(R.string.loan_request_contract_title);
    }

    @Override
    public boolean hasActionButton() {
        return false;
    }

    @Override
    public void setupViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_request_loan_contract);
        // The extra is optional; without it contractText stays null and the concatenation below
        // leaves the body empty.
        if (getIntent() != null && getIntent().hasExtra("loan_request_contract")) {
            contractText = getIntent().getExtras().getString("loan_request_contract");
        }
        // The contract text is inserted into the body unescaped, so any HTML tags in it are
        // rendered as markup rather than shown as text.
        String summary =
                "<html><head>" +
                        "<style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/IRANSansMobile.ttf\")}" +
                        "body {" +
                        "font-family: MyFont;" +
                        "font-size: medium;" +
                        "text-align: justify;" +
                        "}" +
                        "</style>" +
                        "</head>" +
                        "<body>" +
                        (contractText != null ? contractText : "") +
                        "</body></html>";
        // Wide viewport together with overview mode fits the page to the screen width. Pinch zoom
        // stays enabled while the on-screen zoom buttons are hidden.
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);
        binding.webView.loadDataWithBaseURL("file:///android_asset/", summary, "text/html; charset=utf-8", "UTF-8", null);
    }

}
