/*
 * Shows the result of a Sayad cheque inquiry as a labelled report, and runs a reflective check
 * when the activity's base context is attached. onLayoutReady copies the inquiry response, request
 * type, Sayad id, bank name and bank logo from the launching intent into fields. read calls it
 * before the base read, and onPanelReady then builds rows from those fields, with requestType
 * deciding which optional rows, party sections and titles appear. addReceivers appends one block
 * per signer, holder or receiver, and reads the showingReceivers flag that onPanelReady sets just
 * before each call. attachBaseContext builds reflective class, method and field names with the
 * three decode helpers, then either reuses or recomputes a cached check result with a timestamp,
 * and fails when the two values in that result differ.
 */
package mobile.banking.activity;

import mobile.banking.application.MobileApplication;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.AbstractList;
import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.rest.entity.ChequeInquiryReceiversModel;
import mobile.banking.rest.entity.sayyad.SayadChequeInfoModel;
import mobile.banking.rest.entity.sayyad.SayadChequeInquiryResponseModel;
import mobile.banking.rest.entity.sayyad.SayadReceiverModel;

import support.DecoderState;
import o.UiUtils;
import o.PhoneValidator;
import o.ChequeReason;
import util.DateFormatter;
import o.CustomerTypeMapper;
import support.ReflectionHelper;
import support.ChequeReasons;
import support.IntegrityFailure;

/**
 * Report screen built on SimpleReportActivity. The per-launch instance fields are written only in
 * onLayoutReady and onPanelReady, and the static tables and keys feed the decode helpers used by
 * attachBaseContext.
 */
public class SayadChequeStatusReportActivity extends SimpleReportActivity {

    /**
     * Source table for decodeBytes. attachBaseContext reads its entries at indexes 5, 9, 14, 17
     * and 30 as seeds, so the table must reach index 30 whenever the check gets past its early
     * return.
     */
    public static final byte[] ENCODED_BYTES = {};
    public static final int ENCODED_BASE;
    /**
     * Delta table walked by decodeName. Its entry at index 5 supplies the seeds for both
     * reflective names built in the recompute path.
     */
    private static byte[] nameBytes;
    public static final int ENCODED_OFFSET;
    /**
     * decodeChars XORs each of these three keys with the same 64-bit constant and mixes the
     * results into every output char. They are assigned in the static block, so they are set
     * before any decode runs.
     */
    private static int cipherIntKey;
    private static char cipherCharKey;
    private static long cipherLongKey;

    /**
     * Deserialized inquiry result taken from the intent. onPanelReady reads the cheque info and
     * its signer, holder and receiver lists from it.
     */
    private SayadChequeInquiryResponseModel inquiryResponse;
    private ChequeInquiryReceiversModel receiversRequest;
    /**
     * Inquiry kind taken from the intent. It stays 0 when the intent lacks it, and 0 hides every
     * type-specific row and selects the generic title.
     */
    private int requestType = 0;
    /**
     * Fallback Sayad id, shown only when the response carries a null or empty id.
     */
    private String sayadId = "";
    private String bankName;
    /**
     * Drawable id passed as the icon argument of the bank-name row. It is -1 when the intent lacks
     * the extra.
     */
    private int bankLogo;
    /**
     * Set by onPanelReady right before each addReceivers call. It is true only while the receivers
     * list is rendered, which is the one case where a request type of 21 adds the Shahab id row.
     */
    private boolean showingReceivers = false;

    static {
        // The static initializer runs once, when the class is first used, so decodeChars always
        // sees these key values.
        ENCODED_BASE = 235;
        nameBytes = new byte[]{};
        ENCODED_OFFSET = 216;
        cipherIntKey = -1466501192;
        cipherCharKey = '\ub3f4';
        cipherLongKey = -2652095581797288008L;
    }

    @Override
    protected final String getScreenTitle() {
        // The title is derived from requestType, so it reflects intent data only once
        // onLayoutReady has run.
        return getRequestTitle();
    }

    @Override
    protected final void read() {
        // Fields are filled from the intent before the base read runs, so anything in this class
        // that reads requestType, the response or the bank fields afterwards sees intent values
        // instead of the defaults.
        onLayoutReady();
        super.read();
    }

    @Override
    public final void onLayoutReady() {
        Intent intent = getIntent();
        // With no intent every field keeps its default: requestType 0, sayadId empty,
        // inquiryResponse null.
        if (intent == null) {
            return;
        }
        bankName = intent.getStringExtra("bankName");
        // getIntExtra returns -1 when the key is missing, so the bank row then gets -1 as its icon
        // argument.
        bankLogo = intent.getIntExtra("bankLogo", -1);
        // Each remaining extra is read only when its key is present, so the field initializers
        // survive for any missing key.
        if (intent.hasExtra("CHEQUE_INQUIRY_RESPONSE_MODEL")) {
            // If a Serializable of another type is stored under this key, the cast throws
            // ClassCastException.
            inquiryResponse = (SayadChequeInquiryResponseModel) intent.getSerializableExtra("CHEQUE_INQUIRY_RESPONSE_MODEL");
        }
        if (intent.hasExtra("key_inquiry_receivers_request_model")) {
            receiversRequest = (ChequeInquiryReceiversModel) getIntent().getSerializableExtra("key_inquiry_receivers_request_model");
        }
        if (intent.hasExtra("CHEQUE_INQUIRY_REQUEST_TYPE")) {
            requestType = intent.getIntExtra("CHEQUE_INQUIRY_REQUEST_TYPE", 0);
        }
        if (intent.hasExtra("CHEQUE_SAYAD_ID")) {
            sayadId = intent.getStringExtra("CHEQUE_SAYAD_ID");
        }
    }

    // Request types: 21 = inquiry by issuer, 22 = inquiry by holder, 23 = transfer inquiry (the inquiry menu's row ids, as SayadChequeInquiryBaseTypeActivity hands them on)
    @Override
    public final void onPanelReady(LinearLayout linearLayout) {
        super.onPanelReady(linearLayout);
        // chequeInfo is dereferenced below without a check, so both the response and its cheque
        // info must be present when the panel is built.
        final SayadChequeInfoModel chequeInfo = inquiryResponse.getChequeInfo();

        // For example, if the response id is empty and the intent carried a Sayad id, the row
        // shows the intent's id instead.
        if (inquiryResponse.getSayadId() != null && !inquiryResponse.getSayadId().isEmpty())
            UiUtils.addRow(linearLayout, "شناسه صیاد چک", String.valueOf(inquiryResponse.getSayadId()), linearLayout.getChildCount(), 0, 0, true, false, false);
        else
            UiUtils.addRow(linearLayout, "شناسه صیاد چک", String.valueOf(sayadId), linearLayout.getChildCount(), 0, 0, true, false, false);

        // The trace id row appears only for the transfer inquiry (type 23).
        if (requestType == 23)
            UiUtils.addRow(linearLayout, "کد رهگیری", chequeInfo.getRequestTraceId(), linearLayout.getChildCount(), 0, 0, true, false, false);
        UiUtils.addRow(linearLayout, "نام بانک", bankName, linearLayout.getChildCount(), bankLogo, 0, true, false, false);
        UiUtils.addRow(linearLayout, "سریال شماره چک", chequeInfo.getSerialNo(), linearLayout.getChildCount(), 0, 0, true, false, false);
        UiUtils.addRow(linearLayout, "سری شماره چک", chequeInfo.getSeriesNo(), linearLayout.getChildCount(), 0, 0, true, false, false);
        // The amount goes through UiUtils.formatAmount and the row carries the rial drawable as
        // its icon.
        UiUtils.addRow(linearLayout, "مبلغ چک", UiUtils.formatAmount(chequeInfo.getAmount()), linearLayout.getChildCount(), R.drawable.rial, 0, true, false, false);
        // The due date uses DateFormatter.formatDate, while the issue time below uses
        // formatDateTime.
        UiUtils.addRow(linearLayout, "تاریخ سررسید چک", DateFormatter.formatDate(chequeInfo.getDueDate()), linearLayout.getChildCount(), 0, 0, true, false, false);

        // The issue time is shown only for the issuer and holder inquiries (21 and 22).
        if (requestType == 22 || requestType == 21)
            UiUtils.addRow(linearLayout, "زمان ثبت چک", DateFormatter.formatDateTime(chequeInfo.getIssueDate()), linearLayout.getChildCount(), 0, 0, true, false, false);

        if (requestType == 22 || requestType == 21 || requestType == 23) {
            // The row appears only if PhoneValidator.isValid accepts the reason. The loop then
            // searches ChequeReasons in order and takes the description of the first entry whose
            // code equals the reason. If nothing matches, the row still appears with an empty
            // description.
            if (PhoneValidator.isValid(chequeInfo.getReason())) {
                final AbstractList<ChequeReason> issueReasonList = ChequeReasons.getReasons();
                String reasonDesc = "";
                for (int i = 0; i < ChequeReasons.getReasons().size(); i++) {
                    if (issueReasonList.get(i).code.equals(chequeInfo.getReason())) {
                        reasonDesc = issueReasonList.get(i).description;
                        break;
                    }
                }
                UiUtils.addRow(linearLayout, "", reasonDesc, linearLayout.getChildCount(), 0, 0, true, false, false);
            }
        }
        // The description, type, status, guarantee, block, IBAN, bank code and branch code rows
        // are added for every request type, including 0.
        UiUtils.addRow(linearLayout, "", chequeInfo.getDescription(), linearLayout.getChildCount(), 0, 0, true, false, false);
        if (requestType == 22 || requestType == 21 || requestType == 23)
            UiUtils.addRow(linearLayout, "", chequeInfo.getChequeMediaStr(), linearLayout.getChildCount(), 0, 0, true, false, false);

        UiUtils.addRow(linearLayout, "", chequeInfo.getChequeTypeStr(), linearLayout.getChildCount(), 0, 0, true, false, false);
        UiUtils.addRow(linearLayout, "وضعیت چک", chequeInfo.getChequeStatusStr(), linearLayout.getChildCount(), 0, 0, true, false, false);
        UiUtils.addRow(linearLayout, "وضعیت ضمانت چک", chequeInfo.getGuaranteeStatusStr(), linearLayout.getChildCount(), 0, 0, true, false, false);
        UiUtils.addRow(linearLayout, "وضعیت مسدودی چک", chequeInfo.getBlockStatusStr(), linearLayout.getChildCount(), 0, 0, true, false, false);
        if (requestType == 22 || requestType == 21 || requestType == 23) {
            // A locked value of exactly "0" shows the "can be cashed" text. Any other value
            // accepted by the validator shows the "cannot be cashed" text.
            if (PhoneValidator.isValid(chequeInfo.getLocked()))
                UiUtils.addRow(linearLayout, "وضعیت قفل نقدشوندگی", chequeInfo.getLocked().equals("0") ? "چک قابل نقد شدن است" : "چک قابل نقد شدن نیست", linearLayout.getChildCount(), 0, 0, true, false, false);
        }
        UiUtils.addRow(linearLayout, "کد شبا حساب عهده", chequeInfo.getFromIban(), linearLayout.getChildCount(), 0, 0, true, false, false);
        UiUtils.addRow(linearLayout, "کد بانک عهده چک", chequeInfo.getBankCode(), linearLayout.getChildCount(), 0, 0, true, false, false);
        UiUtils.addRow(linearLayout, "کد شعبه عهده چک", chequeInfo.getBranchCode(), linearLayout.getChildCount(), 0, 0, true, false, false);
        if (requestType == 23) {
            // Only a giveBack of exactly 1 adds the returned-cheque row. Any other value adds
            // nothing.
            if (chequeInfo.getGiveBack() == 1)
                UiUtils.addRow(linearLayout, "وضعیت عودت چک", "چک عودت داده شده است", linearLayout.getChildCount(), 0, 0, true, false, false);

            // Same first-match lookup over the same ChequeReasons list, this time keyed by the
            // current transfer reason.
            if (PhoneValidator.isValid(chequeInfo.getCurTransferReason())) {
                final AbstractList<ChequeReason> transferReasonList = ChequeReasons.getReasons();
                String reasonDesc = "";
                for (int i = 0; i < ChequeReasons.getReasons().size(); i++) {
                    if (transferReasonList.get(i).code.equals(chequeInfo.getCurTransferReason())) {
                        reasonDesc = transferReasonList.get(i).description;
                        break;
                    }
                }
                UiUtils.addRow(linearLayout, "بابت انتقال", reasonDesc, linearLayout.getChildCount(), 0, 0, true, false, false);
            }
            UiUtils.addRow(linearLayout, "شرح انتقال", chequeInfo.getCurTransferDescripion(), linearLayout.getChildCount(), 0, 0, true, false, false);
        }

        // findDividers runs on the panel as built so far, before the section titles and party rows
        // below are appended.
        findDividers((ViewGroup) linearLayout);
        // The action button is hidden whenever the base class provides one.
        if (actionButton != null)
            actionButton.setVisibility(View.GONE);
        if (requestType == 22) {
            // The signers section appears only for the holder inquiry and only when the list is
            // non-null and non-empty. showingReceivers is false here, so no Shahab id rows are
            // added.
            if (inquiryResponse.getChequeInfo().getSigners() != null && inquiryResponse.getChequeInfo().getSigners().size() > 0) {
                showingReceivers = false;
                LinearLayout signersTitleLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.view_sayad_cheque_receivers_title, null);
                TextView signersTitle = (TextView) signersTitleLayout.findViewById(R.id.receivers_title);
                ImageView signersTitleIcon = (ImageView) signersTitleLayout.findViewById(R.id.icon_type);
                signersTitleIcon.setImageResource(R.drawable.signers);
                signersTitle.setText("امضا\u200c\u200c کنندگان");
                UiUtils.applyTypeface(signersTitleLayout, Typeface.createFromAsset(MobileApplication.appContext.getAssets(), ""));
                linearLayout.addView(signersTitleLayout);
                addReceivers(inquiryResponse.getChequeInfo().getSigners(), linearLayout);
            }
        }
        // This title layout is appended even when both party lists are null, which leaves a title
        // with no rows under it. Only the transfer inquiry replaces its text.
        LinearLayout receiversTitleLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.view_sayad_cheque_receivers_title, null);
        if (requestType == 23) {
            TextView receiversTitle = (TextView) receiversTitleLayout.findViewById(R.id.receivers_title);
            receiversTitle.setText("");
        }
        UiUtils.applyTypeface(receiversTitleLayout, Typeface.createFromAsset(MobileApplication.appContext.getAssets(), ""));
        linearLayout.addView(receiversTitleLayout);
        // Holders take precedence over receivers. A response that has both shows only the holders,
        // with showingReceivers false.
        if (inquiryResponse.getChequeInfo().getHolders() != null) {
            ArrayList<SayadReceiverModel> holders = inquiryResponse.getChequeInfo().getHolders();
            showingReceivers = false;
            addReceivers(holders, linearLayout);
        } else if (inquiryResponse.getChequeInfo().getReceivers() != null) {
            ArrayList<SayadReceiverModel> receivers = inquiryResponse.getChequeInfo().getReceivers();
            showingReceivers = true;
            addReceivers(receivers, linearLayout);
        }
    }

    /**
     * Appends rows at the end of the panel in list order, and adds a row only when
     * PhoneValidator.isValid accepts its value. The transfer inquiry shows the name, transfer
     * status and last action date; the other types show only the name. An empty list adds nothing.
     */
    private void addReceivers(ArrayList<SayadReceiverModel> list, LinearLayout linearLayout) {
        for (int i = 0; i < list.size(); i++) {
            if (PhoneValidator.isValid(list.get(i).getIdType())) {
                // The id type is turned into a string with String.valueOf and then mapped to a
                // display label by CustomerTypeMapper.
                UiUtils.addRow(linearLayout, "نوع کد شناسایی", CustomerTypeMapper.codeToLabel(String.valueOf(list.get(i).getIdType())), linearLayout.getChildCount(), 0, 0, true, false, false);
            }
            if (PhoneValidator.isValid(list.get(i).getIdCode())) {
                UiUtils.addRow(linearLayout, "کد شناسایی", String.valueOf(list.get(i).getIdCode()), linearLayout.getChildCount(), 0, 0, true, false, false);
            }
            // The Shahab id is shown only for the issuer inquiry, and only while the receivers
            // list is being rendered.
            if (requestType == 21) {
                if (showingReceivers) {
                    if (PhoneValidator.isValid(list.get(i).getShahabId())) {
                        UiUtils.addRow(linearLayout, "کد\u200c\u200c شهاب", list.get(i).getShahabId(), linearLayout.getChildCount(), 0, 0, true, false, false);
                    }
                }
            }
            if (requestType == 23) {
                if (PhoneValidator.isValid(list.get(i).getName())) {
                    UiUtils.addRow(linearLayout, "نام و نام\u200cخانوادگی", list.get(i).getName(), linearLayout.getChildCount(), 0, 0, true, false, false);
                }
                if (PhoneValidator.isValid(list.get(i).getAcceptTransferStr())) {
                    PhoneValidator.isValid(list.get(i).getLastActionDate());
                    UiUtils.addRow(linearLayout, "وضعیت چک", list.get(i).getAcceptTransferStr(), linearLayout.getChildCount(), 0, 0, true, false, false);
                }
                if (PhoneValidator.isValid(list.get(i).getLastActionDate())) {
                    UiUtils.addRow(linearLayout, "تاریخ آخرین تایید یا رد", DateFormatter.formatDate(list.get(i).getLastActionDate()), linearLayout.getChildCount(), 0, 0, true, false, false);
                }
            } else if (PhoneValidator.isValid(list.get(i).getName())) {
                UiUtils.addRow(linearLayout, "نام و نام\u200cخانوادگی", list.get(i).getName(), linearLayout.getChildCount(), 0, 0, true, false, false);
            }
        }

    }

    @Override
    public final void onPanelCreated(LinearLayout linearLayout) {
        // The header pairs a fixed app label with the same request title that getScreenTitle
        // returns.
        UiUtils.addHeader(linearLayout, "اپلیکیشن نمونه", getRequestTitle());
    }

    /**
     * Maps 22, 21 and 23 to the holder, issuer and transfer titles. Any other value, including the
     * default 0, gets the generic cheque-status title.
     */
    private String getRequestTitle() {
        if (requestType == 22) {
            return "استعلام توسط دارنده چک";
        } else if (requestType == 21) {
            return "استعلام توسط صادر کننده چک";
        } else if (requestType == 23) {
            return "استعلام انتقال چک";
        } else {
            return "وضعیت چک";
        }
    }

    // Decodes an obfuscated string from the given char tables
    private static void decodeChars(char[] carrySeed, char[] encoded, char[] stateSeed, char stateMask, int carryShift, Object[] out) {
        DecoderState decoderState = new DecoderState();
        int stateLength = stateSeed.length;
        char[] state = new char[stateLength];
        int carryLength = carrySeed.length;
        char[] carry = new char[carryLength];
        // The seeds are copied into working arrays, so the caller's arrays are never modified.
        // stateSeed and carrySeed need at least four entries, because the index arithmetic below
        // reaches slot 3 of both.
        System.arraycopy(stateSeed, 0, state, 0, stateLength);
        System.arraycopy(carrySeed, 0, carry, 0, carryLength);
        // The mask changes only the first state word, and carryShift is added only to the third
        // carry word. The cast to char keeps just the low 16 bits of the shift.
        state[0] ^= stateMask;
        carry[2] += (char) carryShift;
        int length = encoded.length;
        char[] decoded = new char[length];
        decoderState.index = 0;
        while (decoderState.index < length) {
            // The slots rotate over four positions: index 0 reads carry slot 2 and writes slot 3,
            // and index 1 reads slot 3 and writes slot 0.
            int carryIndex = (decoderState.index + 2) % 4;
            int nextIndex = (decoderState.index + 3) % 4;
            // Multiply-with-carry step: the new word is (state × 32718 + carry) mod 65535, and the
            // carry for the next slot is the integer quotient of the same product.
            decoderState.value = (char) ((state[decoderState.index % 4] * 32718 + carry[carryIndex])
                    % 65535);
            carry[nextIndex] = (char) ((state[nextIndex] * 32718 + carry[carryIndex]) / 65535);
            state[nextIndex] = decoderState.value;
            int position = decoderState.index;
            char encodedChar = encoded[decoderState.index];
            // Each output char is the fresh state word XORed with the input char and the three key
            // terms. The final char cast keeps only the low 16 bits.
            decoded[position] = (char) (int) (state[nextIndex] ^ encodedChar ^ (cipherLongKey ^ 0xdb31dd1ea896f7b8L)
                    ^ (int) (cipherIntKey ^ 0xdb31dd1ea896f7b8L)
                    ^ (char) (int) (cipherCharKey ^ 0xdb31dd1ea896f7b8L));
            decoderState.index++;
        }
        // The result is returned through out[0], and callers cast it back to String.
        out[0] = new String(decoded);
    }

    // Decodes an obfuscated string from ENCODED_BYTES
    private static void decodeBytes(short lengthSeed, int offset, int valueSeed, Object[] out) {
        // The first output byte is 111 - valueSeed. Each later byte is the previous one plus a
        // delta from the table, minus 2; for example, previous 100 and delta 5 give 103. The byte
        // cast wraps on overflow.
        int value = 111 - valueSeed;
        int position = offset + 4;
        // The length is lengthSeed × 2 + 8. A lengthSeed of 0 gives 8 bytes built from 7 deltas
        // read at offset+4 through offset+10. A lengthSeed of -4 or less makes the first write
        // fail.
        int length = lengthSeed * 2 + 8;
        byte[] source = ENCODED_BYTES;
        byte[] decoded = new byte[length];
        decode: {
            int delta;
            int count;
            if (source == null) {
                delta = value;
                count = 0;
                value = position;
            } else {
                int current = 0;
                count = current + 1;
                decoded[current] = (byte) value;
                if (count == length) {
                    break decode;
                }
                delta = source[position];
            }
            while (true) {
                position++;
                value = value + delta - 2;
                int current = count;
                count = current + 1;
                decoded[current] = (byte) value;
                if (count == length) {
                    break;
                }
                delta = source[position];
            }
        }
        // The String(byte[], int) constructor with a high byte of 0 maps each byte to one char in
        // the range 0 to 255.
        out[0] = new String(decoded, 0);
    }

    // Decodes an obfuscated class or method name from nameBytes
    private static void decodeName(byte valueSeed, int positionSeed, int lengthSeed, Object[] out) {
        // Reading starts at positionSeed × 15 + 4 and the first byte is valueSeed + 105. The
        // length is 16 - lengthSeed × 3, so a lengthSeed of 2 gives 10 bytes, and 6 or more makes
        // the array size negative.
        int position = positionSeed * 15 + 4;
        int value = valueSeed + 105;
        int length = 16 - lengthSeed * 3;
        byte[] source = nameBytes;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int count;
        if (source == null) {
            position++;
            value = value + last + 2;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            // Each step writes the current value and then stops once the last slot is filled.
            // Otherwise it adds the next table delta plus 2, so 100 followed by a delta of -3
            // gives 99.
            decoded[count] = (byte) value;
            int next = count + 1;
            if (count == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value = value + delta + 2;
            count = next;
        }
    }

    // no base hook: SimpleReportActivity has no footer step
    protected final void addFooterRows(LinearLayout linearLayout) {}

    // Integrity check: reuses a recent cached result, otherwise recomputes it and stores it with the current time
    @Override
    public void attachBaseContext(Context context) {
        try {
            // super.attachBaseContext runs first, so the context is attached even when the check
            // returns early.
            super.attachBaseContext(context);
            if (ENCODED_BYTES.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            // Breaking out of cached leads to the recompute path, and breaking out of loaded skips
            // straight to the comparison with the cached result.
            loaded: {
                cached: {
                    long expiry;
                    long now;
                    try {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // The loadClass arguments come from the sign or the high bits of platform
                        // values; for example, a positive zoom-controls timeout gives a class
                        // index of 12.
                        int classIndex = 13 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        int classOffset = 196 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class holderClass = (Class) ReflectionHelper.loadClass(classIndex, classOffset,
                                (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)));
                        byte lengthSeed = (byte) ENCODED_BYTES[5];
                        byte offset = (byte) ENCODED_BYTES[17];
                        Object[] fieldName = new Object[1];
                        decodeBytes(lengthSeed, offset, (byte) (offset | 0x1d), fieldName);
                        // A stored timestamp of -1 means no result has been cached yet, so the
                        // recompute path is taken.
                        long lastCheck = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (lastCheck == -1L) {
                            break cached;
                        }
                        // The cache stays valid for 1906 units of the reflective time source. For
                        // example, a last check at 10000 gives an expiry of 11906, and a check at
                        // exactly 11906 still reuses the cached result.
                        expiry = lastCheck + 1906L;
                        char[] carrySeed = {};
                        char[] encoded = {};
                        char[] stateSeed = {};
                        char stateMask = (char) Color.red(0);
                        int carryShift = View.MeasureSpec.getSize(0);
                        Object[] className = new Object[1];
                        decodeChars(carrySeed, encoded, stateSeed, stateMask, carryShift, className);
                        Class<?> timeSourceClass = Class.forName((String) className[0]);
                        char[] methodCarrySeed = {};
                        char[] methodEncoded = {};
                        char[] methodStateSeed = {};
                        char methodStateMask = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 20928);
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int methodCarryShift = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 301541638;
                        Object[] methodName = new Object[1];
                        decodeChars(methodCarrySeed, methodEncoded, methodStateSeed, methodStateMask, methodCarryShift, methodName);
                        // The current time comes from a static no-argument method whose class and
                        // method names are built by decodeChars, and the method must return a
                        // Long.
                        now = ((Long) timeSourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure in the lookup becomes a RuntimeException with no cause
                        // attached.
                        throw new RuntimeException();
                    }
                    if (expiry >= now) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class holderClass = (Class) ReflectionHelper.loadClass((packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1) + 12, Drawable.resolveOpacity(0, 0) + 196,
                                (char) KeyEvent.getDeadChar(0, 0));
                        byte[] encodedBytes = ENCODED_BYTES;
                        // The field name is decoded from the same indexes 14, 9 and 17 as in the
                        // store below, so the cached result is read from the same field it is
                        // written to.
                        byte lengthSeed = (byte) encodedBytes[14];
                        byte offset = (byte) -encodedBytes[9];
                        byte valueSeed = (byte) encodedBytes[17];
                        Object[] fieldName = new Object[1];
                        decodeBytes(lengthSeed, offset, valueSeed, fieldName);
                        checkResult = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break loaded;
                    }
                }
                Context applicationContext;
                // With a null context or a null application context the method returns without
                // checking and without touching the cache.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int checkSeed;
                try {
                    Object[] args = {this};
                    byte valueSeed = (byte) -nameBytes[5];
                    byte positionSeed = (byte) valueSeed;
                    Object[] className = new Object[1];
                    decodeName(valueSeed, positionSeed, (byte) (positionSeed - 1), className);
                    Class<?> seedClass = Class.forName((String) className[0]);
                    byte methodValueSeed = (byte) (nameBytes[5] + 1);
                    byte methodPositionSeed = (byte) methodValueSeed;
                    Object[] methodName = new Object[1];
                    decodeName(methodValueSeed, methodPositionSeed, (byte) methodPositionSeed, methodName);
                    // The seed comes from a static method that takes an Object, invoked with this
                    // activity, and it must return an Integer.
                    checkSeed = (Integer) seedClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective failures arrive wrapped, so the cause is rethrown when there is
                    // one, and otherwise the throwable itself is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checker;
                try {
                    Object[] args = {-407061288};
                    // The constructor is stored in ReflectionHelper.cache under a fixed key, so
                    // the reflective lookup runs only when that entry is missing.
                    Object constructor = ReflectionHelper.cache.get(694964191);
                    if (constructor == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int classIndex = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 15;
                        int classOffset = View.combineMeasuredStates(0, 0) + 180;
                        float maxVolume = AudioTrack.getMaxVolume();
                        constructor = ((Class) ReflectionHelper.loadClass(classIndex, classOffset,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)))
                                .getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, constructor);
                    }
                    checker = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The arguments are filled in the parameter order of the method looked up
                    // below: Context, seed int, the int 32, and the checker object.
                    Object[] args = new Object[4];
                    args[3] = checker;
                    args[2] = 32;
                    args[1] = checkSeed;
                    args[0] = applicationContext;
                    Object method = ReflectionHelper.cache.get(465804528);
                    if (method == null) {
                        Class checkClass = (Class) ReflectionHelper.loadClass(12
                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 196,
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                        byte methodLengthSeed = (byte) ENCODED_BYTES[17];
                        byte methodValueSeed = (byte) (ENCODED_BYTES[30] - 1);
                        Object[] methodName = new Object[1];
                        decodeBytes(methodLengthSeed, (byte) (methodLengthSeed | 0x1b), methodValueSeed, methodName);
                        method = checkClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.loadClass(TextUtils.indexOf("", "", 0) + 17,
                                View.getDefaultSize(0, 0) + 291,
                                (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 49338)));
                        ReflectionHelper.cache.put(465804528, method);
                    }
                    // The result must be an Object[] whose first two elements are int arrays,
                    // because the comparison at the end reads element 0 of each.
                    checkResult = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ReflectionHelper.loadClass(TextUtils.indexOf("", '0', 0) + 13,
                        (ViewConfiguration.getEdgeSlop() >> 16) + 196, (char) KeyEvent.normalizeMetaState(0));
                byte[] encodedBytes = ENCODED_BYTES;
                byte lengthSeed = (byte) encodedBytes[14];
                byte offset = (byte) -encodedBytes[9];
                byte valueSeed = (byte) encodedBytes[17];
                Object[] fieldName = new Object[1];
                decodeBytes(lengthSeed, offset, valueSeed, fieldName);
                // The fresh result goes into the same static field that the reuse path reads.
                holderClass.getField((String) fieldName[0]).set(null, checkResult);
                long now;
                try {
                    char[] carrySeed = {};
                    char[] encoded = {};
                    char[] stateSeed = {};
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char stateMask = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                    int carryShift = TextUtils.indexOf("", "", 0, 0);
                    Object[] className = new Object[1];
                    decodeChars(carrySeed, encoded, stateSeed, stateMask, carryShift, className);
                    Class<?> timeSourceClass = Class.forName((String) className[0]);
                    char[] methodCarrySeed = {};
                    char[] methodEncoded = {};
                    char[] methodStateSeed = {};
                    char methodStateMask = (char) (TextUtils.getCapsMode("", 0, 0) + 20927);
                    int methodCarryShift = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 301541639;
                    Object[] methodName = new Object[1];
                    decodeChars(methodCarrySeed, methodEncoded, methodStateSeed, methodStateMask, methodCarryShift, methodName);
                    now = ((Long) timeSourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The time is read again after the result is computed, and stored so the next call
                // can measure the 1906-unit window from this point.
                Long checkTime = now;
                Class timeHolderClass = (Class) ReflectionHelper.loadClass(View.combineMeasuredStates(0, 0) + 12,
                        196 - TextUtils.getCapsMode("", 0, 0), (char) (-1 - MotionEvent.axisFromString("")));
                byte[] timeFieldBytes = ENCODED_BYTES;
                byte timeLengthSeed = (byte) timeFieldBytes[5];
                byte timeOffset = (byte) timeFieldBytes[17];
                Object[] timeFieldName = new Object[1];
                decodeBytes(timeLengthSeed, timeOffset, (byte) (timeOffset | 0x1d), timeFieldName);
                timeHolderClass.getField((String) timeFieldName[0]).set(null, checkTime);
            }
            // Slot 1 holds the expected value and slot 0 the actual one. On a mismatch the method
            // constructs an IntegrityFailure with both values and 2, then throws a
            // RuntimeException whose message is the actual value.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                new IntegrityFailure(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            // Every throwable, including checked causes rethrown above, leaves through sneakyThrow
            // unchanged, so attachBaseContext needs no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public final boolean isShareVisible() {
        // Returns true for every request type.
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is never checked, so the original throwable is thrown
        // as it is. The RuntimeException return type only lets callers write a throw statement.
        throw (T) thrown;
    }

}
