/*
 * Base screen for the report of one stored transaction. The record arrives in the "report" intent
 * extra and subclasses draw it into contentPanel; it can be re-inquired, and fillRequest turns it
 * into a ReportInquiryRequest with its retry count raised by one. Each time the screen resumes,
 * onResume rebuilds the panel and sets the trace, share and shadow views from the record's status.
 * Sharing either opens a two-option sheet or redraws the report into a hidden layout that
 * saveReportImage captures as a PNG after a short delay. A contact picked for the SMS sheet comes
 * back through onActivityResult and fills the sheet's mobile field.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import bottomsheet.ItemsBottomSheet;
import bottomsheet.ShowMessageTask;

import exception.ServiceException;

import mob.banking.android.pasargad.R;

import mobile.banking.dialog.AlertDialog2;
import mobile.banking.dialog.MessageBoxController;
import mobile.banking.dialog.SmsShareDialog;
import mobile.banking.util.ActivationMessageUtil;
import mobile.banking.util.AppUtil;
import mobile.banking.util.ScreenshotUtils;
import mobile.banking.view.MonitoringEditText;

import entity.TransactionRecord;

import requests.ReportInquiryRequest;
import message.TransactionRequest;

import selection.SelectionItem;

import mobile.banking.util.StringUtil;

public abstract class AbstractReportActivity extends TransactionActivity {
    public static final int defaultCode = 0;
    public Button reportButton;
    public Button traceButton;
    public ImageView shareImage;
    public LinearLayout contentPanel;
    public LinearLayout sharingPanel;
    public View shadowView;

    /**
     * Initializes the report activity and reads the report record from the intent extras.
     *
     * @param savedInstanceState Bundle containing the activity's previously saved state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Without a "report" extra, transaction keeps whatever the base class set, and
        // fillRequest, onResume and createAnswerHandler read that value.
        if (bundle != null && bundle.get("report") != null) {
            transaction = (TransactionRecord) bundle.get("report");
            if (transaction == null) showNullDepositError();
        }
    }

    /**
     * The dialog can't be dismissed by back or an outside tap, so the user leaves it only through
     * the OK button's nullReportOk listener.
     */
    public void showNullDepositError() {
        int sdkLevel = AppUtil.sdkLevel;
        AlertDialog2.DialogBuilder builder = new AlertDialog2.DialogBuilder(this);
        builder.params.title = getString(R.string.alert_title_error);
        AlertDialog2.Params params = builder.params;
        params.message = getString(R.string.null_deposit_transfer_report_alert);
        params.cancelable = false;
        builder.setPositiveButton(getString(R.string.cmd_Ok), DialogListeners.nullReportOk);
        builder.show();
    }

    @Override
    public TransactionRecord createTransaction() {
        // The inquiry works on the record read in onCreate rather than on a newly built one.
        return transaction;
    }

    @Override
    public TransactionRequest createRequest() {
        return new ReportInquiryRequest(1);
    }


    @Override
    public void prepareTransaction() throws ServiceException {
        // Nothing to do
    }

    /**
     * recordType and retryCount are kept as strings and parsed here, so a non-numeric value throws
     * NumberFormatException out of this method.
     */
    @Override
    public void fillRequest() {
        ((ReportInquiryRequest) request).recordId = transaction.getRecId();
        ((ReportInquiryRequest) request).recordKey = transaction.key;
        ((ReportInquiryRequest) request).recordType = Integer.parseInt(transaction.recordType);
        ((ReportInquiryRequest) request).setRecordValue(transaction.requestData);
        // The retry count goes up by one per inquiry, e.g. a stored "2" is sent as "3".
        int id = Integer.parseInt(transaction.retryCount) + 1;
        ((ReportInquiryRequest) request).retryCount = String.valueOf(id);
    }

    /** The inquiry's answer (the bank's answer to the kept record's request) goes to o.ReportInquiryHandler, which gives the record its state. */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.ReportInquiryHandler(transaction.getRecId(), answer, transaction.getClass(), transactionService, null);
    }

    @Override
    public void reportInterrupted(boolean firstTrial) throws ServiceException {
        // Only the first attempt warns about the connection; interruptions on later retries end
        // silently.
        if (firstTrial) {
            showInternetError();
        }
    }

    public RelativeLayout reportLayout;
    public LayoutInflater layoutInflater;



    public boolean isSettledStatus() {
        // Status "W" or "SF" counts as settled; anything else, including "S", hides the trace
        // button in onResume.
        return transaction.status.equals("W") || transaction.status.equals("SF");
    }

    public void onFillPanel(LinearLayout contentPanel) {
    }

    /**
     * Called with the on-screen panel from onResume and with a hidden copy from prepareShareView,
     * so an override should draw only into the panel it is given.
     */
    public void fillReportPanel(LinearLayout contentPanel) {
    }

    /**
     * Called only while the share image is built, before fillReportPanel, so its views come ahead
     * of the report rows there.
     */
    public void addExtraViews(LinearLayout contentPanel) {
    }

    public void onReportSelected(String data) {
    }

    public View traceView;
    public View dividerView;

    /**
     * Walks the tree depth first. ViewGroups are only searched, never matched, and because each
     * match overwrites dividerView, the last tagged leaf in traversal order wins.
     */
    public void findDividers(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            final View view = viewGroup.getChildAt(i);
            if (view instanceof ViewGroup) {
                findDividers((ViewGroup) view);
            } else if (view != null && view.getTag() != null && view.getTag().toString().equals("myDivider")) {
                dividerView = view;
            }
        }
    }


    @Override
    public void onResume() {
        try {
            // Everything runs in one try, so a missing view stops the remaining steps and is only
            // logged; the panel is emptied before it is refilled so repeated resumes don't stack a
            // second copy of the rows.
            super.onResume();
            // Reload panel
            contentPanel.removeAllViewsInLayout();
            fillReportPanel(contentPanel);

            // trace Button Check
            if (!isSettledStatus()) {
                traceButton.setVisibility(View.GONE);
            } else {
                traceButton.setOnClickListener(this);
            }

            // share button check
            if (transaction.status.equals("W")) {
                // A "W" record counts as settled for tracing but still can't be shared.
                shareImage.setVisibility(View.GONE);
            } else {
                shareImage.setOnClickListener(this);
            }

            // set shadow view
            if (shadowView != null && reportButton != null) {
                // The report button's listener and the shadow are set only when the layout has
                // both views.
                reportButton.setOnClickListener(this);
                if (shouldShowShadow()) {
                    shadowView.setVisibility(View.VISIBLE);
                } else {
                    shadowView.setVisibility(View.GONE);
                }
            }

            /** hide dividers**/
            ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content).getRootView();
            // Reset before each search so that only a divider found in the current tree is hidden;
            // at most one is hidden per resume.
            dividerView = null;
            findDividers(rootView);
            if (dividerView != null) {
                dividerView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    public boolean shouldShowShadow() {
        return false;
    }


    
    /**
     * Maps "W" to waiting and "S" to success; every other code, "SF" included, reads as failed.
     */
    public String getStatusText(String statusCode) {
        return statusCode.equals("W") ? getResources().getString(R.string.report_Waiting)
                : statusCode.equals("S") ? getResources().getString(R.string.report_Success)
                : getResources().getString(R.string.report_Fail);
    }

    public boolean canShare() {
        return false;
    }

    @Override
    public void onScreenReady() {
        super.onScreenReady();
    }

    /**
     * A subclass that returns a key makes prepareShareView show that key as info instead of
     * rendering the image.
     */
    public String getReportKey() {
        return null;
    }

    @Override
    public boolean hasActionButton() {
        return false;
    }

    /**
     * Every view is looked up after setReportLayout, so an overriding layout needs these ids;
     * onResume null-checks only shadowView and reportButton.
     */
    @Override
    public void initHook() {
        setReportLayout();
        contentPanel = (LinearLayout) findViewById(com.fennolin.podchat.R.id.contentPanel);
        sharingPanel = (LinearLayout) findViewById(R.id.contentPanel4Sharing);
        traceButton = (Button) findViewById(R.id.reportTrace);
        shareImage = (ImageView) findViewById(R.id.reportShare);
        shadowView = findViewById(R.id.reportButtonShadow);
        reportButton = (Button) findViewById(R.id.reportButton);
    }

    public void setReportLayout() {
        setContentView(R.layout.activity_report);
    }

    public void prepareShareView() {
        try {
            String key = getReportKey();
            // With no key, the report is rendered into a fresh layout added to sharingPanel as
            // INVISIBLE, so it is laid out without showing and is then captured.
            if (key == null) {
                // construction report part
                layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Empties the previous share copy before a new one is inflated.
                if (reportLayout != null)
                    reportLayout.removeAllViewsInLayout();
                reportLayout = (RelativeLayout) layoutInflater.inflate(R.layout.styled_linear_layout, null);
                LinearLayout sharePanel = (LinearLayout) reportLayout.findViewById(com.fennolin.podchat.R.id.contentPanel);
                reportLayout.setVisibility(View.INVISIBLE);
                sharingPanel.addView(reportLayout);
                addExtraViews(sharePanel);
                fillReportPanel(sharePanel);
                saveReportImage(transaction);
            } else {
                showInfo("", key);
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    public void saveReportImage(final TransactionRecord transactionRecord) {
        try {
            // The 200 ms delay gives the invisible layout time to lay out before it is captured;
            // the Handler posts to the looper of the calling thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        String fileName = transactionRecord.getDate("-");
                        String time = transactionRecord.getTime();
                        // Colons in the time become dashes and spaces are dropped, e.g. time
                        // "14:30:05" adds "-14-30-05" before ".png"; an empty time leaves a
                        // trailing dash.
                        fileName += "-" + (StringUtil.isNotEmpty(time) ? time.replace(":", "-") : "");
                        fileName += ".png";
                        fileName = fileName.replace(" ", "");
                        ScreenshotUtils.saveAsImage(reportLayout, fileName);
                        // Hidden after saving so the capture layout takes no space in
                        // sharingPanel.
                        reportLayout.setVisibility(View.GONE);

                    } catch (Exception e) {
                        Log.e(null, e.getMessage(), e);
                    }
                }
            }, 200);

        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    @Override
    public void onClick(View view) {
        // The trace button and any other view go to the base class; only the share icon is handled
        // here.
        if (view == traceButton) {
            super.onClick(view);
        } else if (view == shareImage) {
            if (canShare()) {
                showShareBottomSheet(view);
            } else
                shareViaOs(view);
        } else {
            super.onClick(view);
        }
    }

    public void shareViaOs(View view) {
        try {
            // prepareShareView runs 110 ms later so the click animation is seen first; the
            // runnable is posted before the animation loads, so a missing animation resource does
            // not stop the share.
            new Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            prepareShareView();

                        }
                    }, 110);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.image_click);
            view.startAnimation(animation);
        } catch (Resources.NotFoundException e) {
            Log.e(getClass().getSimpleName() + " :sendShareViaOs", e.getClass().getName() + ": " + e.getMessage());
        }

    }

    /**
     * Does nothing until the SMS sheet exists, or when the number is null or empty; otherwise the
     * number is normalized and stripped of spaces, and the cursor is placed at its end.
     */
    public final void updateMobileText(String receiverNumber) {
        try {
            if (bottomSheet != null) {
                final MonitoringEditText etMobileNo = bottomSheet.mobileInput;
                if (receiverNumber != null && receiverNumber.length() > 0) {
                    receiverNumber = ActivationMessageUtil.normalizeNumber(receiverNumber, false);
                    etMobileNo.setText(!StringUtil.isEmpty(receiverNumber) ? receiverNumber.replaceAll(" ", "") : "");
                    etMobileNo.setSelection(etMobileNo.getText().length());
                }
            }
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :updateMobileText", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            try {
                // Code 1029 is handled as a contact pick: the returned URI is queried for the
                // phone number column, and only its first row is used.
                if (requestCode == 1029) {

                    Uri contactData = data.getData();
                    String[] phoneProjection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
                    Cursor cursor = getContentResolver().query(contactData, phoneProjection, null, null, null);

                    if (cursor != null && cursor.moveToFirst()) {

                        // retrieve the indices for the data you need
                        int phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

                        // grab the results
                        String receiverNumber = cursor.getString(phoneIndex);
                        updateMobileText(receiverNumber);

                    }
                    // Closed whether or not a row was found.
                    if (cursor != null) cursor.close();
                } else {
                    Log.w(null, "Warning: activity result not ok");
                }

            } catch (Exception e) {
                Log.e(null, e.getMessage(), e);
            }
        }
    }

    /***
     * BottomSheet Method
     */
    public SmsShareDialog bottomSheet;

    /** Sends the report's receipt by SMS to the number typed in the SMS sheet (the report screens that offer it override this). */
    public void sendSms(String mobileNo) {
    }

    /**
     * Offers two items, id 0 for SMS sharing and id 1 for general sharing; ShareOptionListener,
     * which also gets the tapped view, decides what each choice does.
     */
    private void showShareBottomSheet(final View shareView) {
        try {
            SelectionItem copyItem = new SelectionItem(0, getString(R.string.deposit_share_sms), R.drawable.ic_sms, null);
            SelectionItem deleteItem = new SelectionItem(1, getString(R.string.deposit_share), R.drawable.ic_share, null);
            ItemsBottomSheet bottomSheetFragment = new ItemsBottomSheet(currentActivity,
                    new ShareOptionListener(this, shareView), copyItem, deleteItem);

            bottomSheetFragment.show();
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :showShareBottomSheet", e.getClass().getName() + ": " + e.getMessage());
        }

    }

    public void showDialogMessage(String message) {
        try {
            if (bottomSheet != null) {
                try {
                    // The message is posted to the sheet's activity UI thread, so callers on other
                    // threads can use this; failures are swallowed.
                    bottomSheet.userActivity.runOnUiThread(new ShowMessageTask(bottomSheet, message));
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
