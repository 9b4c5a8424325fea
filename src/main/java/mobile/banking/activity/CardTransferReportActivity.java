/*
 * Shows the details of one saved card transfer from the card transfer store, plus a shareable
 * image of it. fillReportDetails adds rows for the source bank and the destination, which is
 * formatted by whether the number looks like an IBAN, contains dashes or is otherwise a deposit
 * number. It also adds the amount and, depending on status, the sequence and reference numbers and
 * the descriptions. applyWatermark picks a success, failure or waiting background from the status
 * for the screen's watermark and for the share layout that prepareShareView builds. Sharing and
 * SMS depend on a receiptId, and onActivityResult writes the drawn report as a JPEG to the
 * location returned for request 1401.
 */
package mobile.banking.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import common.BankCardUtil;
import entity.CardTransferInfo;
import mob.banking.android.pasargad.R;

import mobile.banking.util.AppUtil;
import mobile.banking.util.SendReceiptBySMSUtil;
import service.ServiceLocator;
import service.TransactionService;
import text.TextUtil;

public class CardTransferReportActivity extends CardReportActivity {
    /** The report's watermark (success, failure or waiting), looked up in initHook. */
    public View watermarkView;


    @Override
    public void addExtraViews(LinearLayout layout) {

        // Title row for the report: the transfer share text, swapped for its failure version when
        // the status is non-null and matches the compared values.
        String shareRecord = getString(R.string.report_Share_Transfer);
        if (transaction != null)
            if (transaction.status != null)
                if (transaction.status.equals("") || transaction.status.equals("") || transaction.status.equals(""))
                    shareRecord = getString(R.string.report_Share_Transfer_Fail);
        AppUtil.addTitleRow(layout, getString(R.string.main_Title2), shareRecord, 0);
    }

    @Override
    public boolean canShare() {
        CardTransferInfo transferReport = (CardTransferInfo) transaction;
        // Sharing is offered only when a receipt id was stored; the confirm screen sets it only
        // when the bank accepts the transfer.
        return TextUtil.isNotEmpty(transferReport.receiptId);
    }

    @Override
    public void sendSms(String mobileNo) {
        try {

            CardTransferInfo billReport = (CardTransferInfo) transaction;

            // With no receipt id nothing is sent. Otherwise ReceiptSmsCallback receives
            // SendReceiptBySMSUtil's result, and a NumberFormatException along the way is caught,
            // leaving the screen unchanged.
            if (TextUtil.isNotEmpty(billReport.receiptId)) {

                SendReceiptBySMSUtil transferReceipt = new SendReceiptBySMSUtil(mobileNo, billReport.receiptId);
                transferReceipt.sendReceipt(new ReceiptSmsCallback(this, mobileNo));
            }

        } catch (NumberFormatException ne) {
            String message = ne.getMessage();
        }
    }


    @Override
    public void fillReportDetails(LinearLayout layout) {
        CardTransferInfo report = (CardTransferInfo) transaction;

        // The bank row is derived from the source card number, even though the locals are named
        // dest.
        if (!TextUtil.isEmpty(report.sourceNumber) && report.sourceNumber.length() != 0) {

            String destBankName = BankCardUtil.getBankName(report.sourceNumber);
            int destBankIcon = BankCardUtil.getBankLogo(report.sourceNumber);

            mobile.banking.util.AppUtil.addBankRow(
                    layout,
                    getResources().getString(R.string.transfer_Bank_Src),
                    destBankName,
                    destBankIcon,
                    true);
        }

        // IBAN-like destinations get the sheba labels and a dashed number built by
        // insertSeparator.
        if (o.UiUtils.isIbanLike(report.destNumber)) {

            mobile.banking.util.AppUtil.addRow(true, layout,
                    getResources().getString(R.string.transfer_Dest_sheba),
                    mobile.banking.util.AppUtil.insertSeparator(
                            report.destNumber, '-'));

            mobile.banking.util.AppUtil.addRow(true, layout,
                    getResources().getString(R.string.transfer_DestOwner_Sheba),
                    mobile.banking.util.StringUtil.formatName(
                            report.destOwnerName, true));
        } else if (report.destNumber.contains("-")) {

            if (report.destNumber.length() > 4) {
                mobile.banking.util.AppUtil.addRow(true,
                        layout,
                        getResources().getString(R.string.transfer_Dest),
                        report.destNumber);

                if (report.destNumber != null) {
                    String destBankName = BankCardUtil.getBankName(
                            report.destNumber.replaceAll("", ""));

                    int destBankIcon = BankCardUtil.getBankLogo(
                            report.destNumber.replaceAll("", ""));
                    if (destBankName.length() > 0 && !destBankName.equals(R.string.bin_unknown)) {
                        mobile.banking.util.AppUtil.addBankRow(layout, getResources().getString(R.string.transfer_Bank_Dest), destBankName, destBankIcon, true);
                    }
                }
            } else
                mobile.banking.util.AppUtil.addRow(true,
                        layout,
                        getResources().getString(R.string.transfer_Dest),
                        "" + report.destNumber);

            mobile.banking.util.AppUtil.addRow(true,
                    layout,
                    getResources().getString(R.string.transfer_DestOwner),
                    mobile.banking.util.StringUtil.formatName(report.destOwnerName, true));
        } else {
            // Any other destination is labelled as a deposit number with a deposit owner.
            mobile.banking.util.AppUtil.addRow(true,
                    layout,
                    getResources().getString(R.string.transfer_Dest_Deposit),
                    report.destNumber);

            mobile.banking.util.AppUtil.addRow(true,
                    layout,
                    getResources().getString(R.string.transfer_DestOwner_Deposit),
                    mobile.banking.util.StringUtil.formatName(report.destOwnerName, true));
        }

        // The amount is localized before formatting and shown with the rial icon.
        AppUtil.addIconRow(layout,
                getResources().getString(R.string.transfer_Amount3),
                mobile.banking.util.AppUtil.formatAmount(mobile.banking.util.StringUtil.localizeDigits(report.amount)),
                R.drawable.rial);

        if (transaction.status.equals("")) {
            AppUtil.addRow(true,
                    layout,
                    getResources().getString(R.string.report_Seq),
                    mobile.banking.util.StringUtil.localizeDigits(((CardTransferInfo) transaction).seqNumber));
            AppUtil.addRow(true,
                    layout,
                    getResources().getString(R.string.report_Ref),
                    mobile.banking.util.StringUtil.localizeDigits(((CardTransferInfo) transaction).refNumber));
        }
        if (transaction != null && transaction.status != null)
            if (transaction.status.equals("") || transaction.status.equals("")) {
                AppUtil.addRow(true,
                        layout,
                        getResources().getString(R.string.transfer_Description_Source),
                        ((CardTransferInfo) transaction).sourceDescription);

                AppUtil.addRow(true,
                        layout,
                        getResources().getString(R.string.transfer_Description_Destination),
                        ((CardTransferInfo) transaction).destDescription);
            }
    }

    @Override
    public TransactionService createService() {
        ServiceLocator locator = ServiceLocator.getInstance();
        return locator.cardTransferStore;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.report_Transfer);
    }

    @Override
    public void initHook() {
        super.initHook();

        // Looked up after super.initHook so it is set before onResume applies the watermark.
        this.watermarkView = this.findViewById(R.id.watermarkView);
    }

    @Override
    public void setReportLayout() {
        setContentView(R.layout.activity_report_main);
    }


    @Override
    public void prepareShareView() {
        try {
            // Clears the previous share layout and inflates a fresh watermarked one. It is added
            // to sharingPanel as INVISIBLE, so it is laid out but not seen, then filled with the
            // same title and report rows and saved as an image. Any exception stops the steps
            // after it.
            layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (reportLayout != null) {
                reportLayout.removeAllViewsInLayout();
            }
            reportLayout = (RelativeLayout) layoutInflater.inflate(R.layout.styled_linear_layout_with_watermark, null);
            LinearLayout linearLayoutContent = (LinearLayout) reportLayout.findViewById(com.fennolin.podchat.R.id.contentPanel);

            this.applyWatermark(reportLayout.findViewById(R.id.watermarkView));


            reportLayout.setVisibility(View.INVISIBLE);
            sharingPanel.addView(reportLayout);

            addExtraViews(linearLayoutContent);

            fillReportPanel(linearLayoutContent);

            saveReportImage(transaction);

        } catch (Exception e) {
            String message = e.getMessage();
        }
    }

    @SuppressLint("NewApi")
    public void applyWatermark(View watermarkView) {
        // Does nothing for a null view or null status. A status matching none of the branches
        // returns early, leaving the view's visibility and background as they were.
        if (watermarkView != null)
            try {
                if (transaction != null)
                    if (transaction.status != null) {
                        Drawable background = null;
                        if (transaction.status.equals("") || transaction.status.equals("") || transaction.status.equals("")) {
                            watermarkView.setVisibility(View.VISIBLE);
                            background = ContextCompat.getDrawable(this, R.drawable.report_unsuccess_watermark);
                        } else if (transaction.status.equals("")) {
                            watermarkView.setVisibility(View.VISIBLE);
                            background = ContextCompat.getDrawable(this, R.drawable.report_success_watermark);
                        } else if (transaction.status.equals("")) {
                            watermarkView.setVisibility(View.VISIBLE);
                            background = ContextCompat.getDrawable(this, R.drawable.report_waiting_watermark);
                        } else
                            return;
                        watermarkView.setBackground(background);
                    }
            } catch (Exception e) {

                String message = e.getMessage();
            }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only for request 1401 returned with RESULT_OK; the returned URI names where the
        // image is written.
        if (resultCode == Activity.RESULT_OK && requestCode == 1401) {

            FileOutputStream fo = null;
            try {
                fo = (FileOutputStream) getContentResolver().openOutputStream(data.getData());
            } catch (FileNotFoundException e) {
                String message = e.getMessage();
            }
            try {

                // The bitmap takes reportLayout's current size. A zero width or height makes
                // createBitmap throw, which ends up in the toast branch below.
                int width = reportLayout.getWidth();
                int height = reportLayout.getHeight();
                Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

                Canvas imageCanvas = new Canvas(image);
                reportLayout.draw(imageCanvas);

                // JPEG at quality 100, flushed and closed before the toast.
                image.compress(Bitmap.CompressFormat.JPEG, 100, fo);
                fo.flush();
                fo.close();


                Toast.makeText(CardTransferReportActivity.this, "saved test2", Toast.LENGTH_LONG).show();
            } catch (Exception e) {

                Toast.makeText(CardTransferReportActivity.this, "something went wrong" + e.getMessage(), Toast.LENGTH_SHORT).show();
                String message = e.getMessage();
            }
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, so a status saved while the screen was away shows on return.
        this.applyWatermark(watermarkView);
    }
}
