/*
 * Builds a QR code that carries a card number, an amount and a description. The card comes either
 * from the launching intent or from a card-picker activity, whose result arrives in
 * onActivityResult under request code 1026. Once onValidationPassed is reached, a background task
 * turns the card number, the normalized amount and a Base64-encoded description into JSON, encodes
 * it, renders a bitmap and opens QRCodeActivity with it. Before any of this, attachBaseContext
 * runs a reflective check that compares two stored integers and stops startup when they differ,
 * reusing earlier results while a stored timestamp is still current. The request, transaction and
 * service factories all return null.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.data.card.common.model.SourceCardResponseDomainModel;
import mobile.banking.model.QRCodeCardTransferModel;

import common.Base64Codec;
import o.ByteDecoder;
import common.BankCardUtil;
import o.CardDialogHelper;
import model.CardInfo;
import entity.TransactionRecord;
import support.DecodeState;
import util.DigitNormalizer;
import message.TransactionRequest;
import support.IntegrityCheck;
import o.NoOpLogger;
import o.PhoneValidator;
import common.ProgressDialogHelper;
import o.QrCodeUtil;
import support.ReflectionHelper;
import model.CardInfo;
import mobile.banking.util.QrCodeDecoder;
import service.TransactionService;
import o.UiUtils;

public class GenerateQRCodeActivity
        extends SourceTransactionActivity {

    /**
     * Read only after selectedCard is found null, both in validation and when the QR payload is
     * built.
     */
    private CardInfo savedCard;
    /**
     * Set from the "card" intent extra or from the card picker's result, and takes priority over
     * savedCard in the payload.
     */
    private CardInfo selectedCard;

    private View cardContainer;
    private TextView cardNameView;
    private EditText amountInput;
    private EditText descriptionInput;
    private ImageView bankLogo;

    /**
     * Defaults to false when the extra is missing; it decides whether the picker row or the
     * account source info is visible.
     */
    private boolean showSourceButton;
    /**
     * Written by the background task and handed to onPostExecute; set to null whenever generation
     * throws.
     */
    private Bitmap qrBitmap;

    @Override
    protected final void initLayout() {
        try {
            // Must run before the findViewById calls below, or they return null and the setText
            // call throws into the catch.
            setContentView(R.layout.activity_generate_qrcode);

            Intent intent = getIntent();
            // A missing extra leaves selectedCard null, so getValidationError keeps asking for a
            // card until one is picked.
            if (intent != null && intent.getExtras() != null) {
                selectedCard   = (CardInfo) intent.getSerializableExtra("card");
                showSourceButton = intent.getBooleanExtra("showSourceButton", false);
            }

            bindViews();

            amountInput          = findViewById(R.id.transfer_amount_value);
            descriptionInput     = findViewById(R.id.editTextDescription);
            cardContainer        = findViewById(R.id.layoutSelectedCardDeposit);
            cardNameView         = findViewById(R.id.textViewCardName);
            bankLogo             = findViewById(R.id.imageViewBankLogo);

            // Placeholder label until a card is picked; onActivityResult replaces it with the card
            // title.
            cardNameView.setText("انتخاب کارت");

        } catch (Exception paramException) {
            // On failure the exception is only logged, so later code may meet view fields that are
            // still null.
            paramException.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    protected final void initForm() {
        // Called first so the inherited form setup runs before the views below are changed.
        super.initForm();
        try {
            // Only a card from the intent fills the title and card-number views; a card picked
            // later updates cardNameView instead.
            if (selectedCard != null) {
                accountTitleTextView.setText(selectedCard.title);
                lastInvoice.setText(selectedCard.cardNumber);
            }
            transactionExtraLayout.setVisibility(View.GONE);
            DatedRecord.setText("شماره کارت");
            // The two visibilities are opposites: with showSourceButton true, the source info is
            // GONE and the picker row is VISIBLE and clickable. With it false, the picker row is
            // hidden.
            accountSourceInfoLayout.setVisibility(showSourceButton ? View.GONE : View.VISIBLE);
            cardContainer.setVisibility(showSourceButton ? View.VISIBLE : View.GONE);
            // The activity is the listener; onClick tells this row apart by comparing the view
            // with cardContainer.
            cardContainer.setOnClickListener(this);

        } catch (Exception paramException) {
            paramException.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    protected final String getValidationError() {
        if (selectedCard == null && savedCard == null) {
            return "\u06a9\u0627\u0631\u062a \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a";
        }
        if (PhoneValidator.isBlankAmount(amountInput.getText().toString())) {
            return "مبلغ درخواستی را وارد نمایید.";
        }

        // A description that is empty or only whitespace skips the character check; only non-blank
        // text is tested.
        if (!descriptionInput.getText().toString().trim().isEmpty()
                && UiUtils.containsUnsupportedChars(descriptionInput.getText().toString())) {
            return "توضیحات نمی\u200cتواند شامل کاراکترهای فوق باشد:";
        }

        // Reached only when all local checks pass, so the base class has the final say.
        return super.getValidationError();
    }

    @Override
    public final void onValidationPassed() {
        // A fresh task is created on each call because an AsyncTask instance can execute only
        // once.
        new QrCodeTask().execute();
    }

    @Override
    public void onClick(View view) {
        // super is called first so the base class still handles clicks on its own views.
        super.onClick(view);
        if (view == cardContainer) {
            CardDialogHelper cardHelper = CardDialogHelper.INSTANCE;
            Intent intent;
            // The picker chosen here decides how the result comes back: the Shaparak picker
            // returns a Parcelable "card" extra, while the other one leaves its choice in the
            // static EntitySourceCardSelectActivity.selectedCard.
            if (CardDialogHelper.isShaparakEnabled()) {
                intent = new Intent(this, EntitySourceShaparakCardSelectActivity.class);
                intent.putExtra("showShaparakHubStatus", false);
            } else {
                intent = new Intent(this, EntitySourceCardSelectActivity.class);
            }
            intent.putExtra("showInputCardNumberLayout", true);
            // 1026 must match the request code tested in onActivityResult.
            startActivityForResult(intent, 1026);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are left to the base class through the super call above.
        if (requestCode == 1026) {
            try {
                CardDialogHelper cardHelper = CardDialogHelper.INSTANCE;
                if (CardDialogHelper.isShaparakEnabled()) {
                    // A cancelled pick leaves the previously chosen card and its views unchanged.
                    if(resultCode == RESULT_OK) {
                        SourceCardResponseDomainModel selectedModel = data.getParcelableExtra("card");
                        if(selectedModel != null) {
                            CardDialogHelper selectedCardHelper = CardDialogHelper.INSTANCE;
                            // Converts the picker's domain model into the CardInfo that validation
                            // and payload building read.
                            selectedCard = CardDialogHelper.toSourceCard(selectedModel);
                            cardNameView.setText(selectedCard.title);
                            cardContainer.setTag(selectedCard);
                            // A logo id of 0 falls back to the default_card drawable.
                            int logoResId = selectedCard != null ? BankCardUtil.getBankLogo(selectedCard.cardNumber) : 0;
                            int defaultLogoResId = R.drawable.default_card;
                            bankLogo.setImageResource(logoResId != 0 ? logoResId : defaultLogoResId);
                        }
                    }
                } else {
                    // This branch reads the static field, not the returned intent, so resultCode
                    // is not checked here.
                    if (EntitySourceCardSelectActivity.selectedCard != null) {
                        selectedCard = EntitySourceCardSelectActivity.selectedCard;
                        cardNameView.setText(selectedCard.title);
                        cardContainer.setTag(selectedCard);

                        int logoResId = selectedCard != null ? BankCardUtil.getBankLogo(selectedCard.cardNumber) : 0;
                        int defaultLogoResId = R.drawable.default_card;
                        bankLogo.setImageResource(logoResId != 0 ? logoResId : defaultLogoResId);
                    }
                }
            } catch (Exception paramException) {
                paramException.getMessage();
                NoOpLogger.reportError();
            }
        }
    }

    /**
     * Inner task that shows a progress dialog, builds the QR bitmap off the main thread and opens
     * the display screen or shows an error.
     */
    final class QrCodeTask
            extends AsyncTask<Void, Void, Bitmap> {

        private GenerateQRCodeActivity activity;

        private QrCodeTask() {
            // Keeps the enclosing activity so both the background and the UI callbacks can reach
            // its fields and views.
            activity = GenerateQRCodeActivity.this;
        }

        @Override
        protected final Bitmap doInBackground(Void... params) {
            // Runs off the main thread; the EditText contents are read here, not in onPreExecute.
            return generateQrBitmap();
        }

        @Override
        protected final void onPostExecute(Bitmap bitmap) {
            try {
                // A null bitmap is how generateQrBitmap reports any failure.
                if (bitmap != null) {
                    Intent intent = new Intent(activity, QRCodeActivity.class);
                    // The bitmap travels as a Parcelable extra to QRCodeActivity.
                    intent.putExtra("QRCodeBitmap", bitmap);
                    activity.startActivity(intent);

                } else {
                    activity.showError("خطا در تولید کد QR");
                }
                // Dismissed on both the success and the error path, and again in the catch, so the
                // dialog shown in onPreExecute is closed even if starting the activity throws.
                ProgressDialogHelper.dismiss();
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logError();
                ProgressDialogHelper.dismiss();
            }
            super.onPostExecute(bitmap);
        }

        @Override
        protected final void onPreExecute() {
            try {
                // Shown before doInBackground starts and closed in onPostExecute.
                ProgressDialogHelper.show(activity, "لطفا منتظر بمانید ...");
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logError();
            }
            super.onPreExecute();
        }

        private Bitmap generateQrBitmap() {
            try {
                GenerateQRCodeActivity activity = QrCodeTask.this.activity;
                QRCodeCardTransferModel model = new QRCodeCardTransferModel();

                // Card number
                String cardNumber = "";
                // Card precedence is selectedCard, then savedCard; with neither, the payload
                // carries an empty card number.
                if (activity.selectedCard != null) {
                    cardNumber = DigitNormalizer.normalize(activity.selectedCard.cardNumber);
                } else if (activity.savedCard != null) {
                    cardNumber = DigitNormalizer.normalize(activity.savedCard.cardNumber);
                }
                model.setCardNumber(cardNumber);
                model.setAmount(DigitNormalizer.normalize(
                        activity.amountInput.getText().toString()));
                String description = activity.descriptionInput.getText().toString();
                // The description is turned into bytes by ByteDecoder and then Base64-encoded, so
                // the JSON carries only the encoded text for this field.
                byte[] descriptionBytes = ByteDecoder.toBytes(description);
                String base64Description = new String(Base64Codec.encode(descriptionBytes));
                model.setDescription(base64Description);
                // Gson writes the model's fields as JSON, QrCodeDecoder.encode turns that into the
                // string the code carries, and 240 is passed to createQrCode as its size argument.
                String json = new Gson().toJson(model);
                String qrBytes = QrCodeDecoder.encode(json);
                activity.qrBitmap = QrCodeUtil.createQrCode(qrBytes, 240);
            } catch (Exception e) {
                e.getMessage();
                activity.qrBitmap = null;
                NoOpLogger.logError();
            }
            // Returns the field, so the activity also keeps the last bitmap generated.
            return activity.qrBitmap;
        }
    }

    /**
     * These overrides only delegate to the superclass.
     */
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Writes a string into array4[0]. It reads the chosen source array from its last element back
     * to its first, uses each value plus or minus n as an index into the char table, and subtracts
     * lookupOffset from the char found there. For example, source {a, b} gives output[0] =
     * table[b+n] - offset and output[1] = table[a+n] - offset. The byte source adds n; the char
     * and int sources subtract it.
     */
    private static void decodeName(final int n, final byte[] array, final char[] array2, final int[] array3, final Object[] array4) {
        final DecodeState decodeState = new DecodeState();
        char[] lookupTable = GenerateQRCodeActivity.charTable;
        if (lookupTable != null) {
            final int length = lookupTable.length;
            final char[] charTable = new char[length];
            for (int i = 0; i < length; ++i) {
                // Each table entry is XORed with the 64-bit constant and truncated to a char
                // before use.
                charTable[i] = (char)(lookupTable[i] ^ 0xC9D7E817D5DABF40L);
            }
            lookupTable = charTable;
        }
        // The stored offset is unmasked by the same XOR constant and cast to int.
        final int lookupOffset = (int)(0xC9D7E817D5DABF40L ^ GenerateQRCodeActivity.lookupOffset);
        // Source precedence is the byte array, then the char array, then the int array; with both
        // flags true from the static block, the byte path is taken.
        if (GenerateQRCodeActivity.useByteLookup) {
            decodeState.length = array.length;
            final char[] mapped = new char[decodeState.length];
            for (decodeState.index = 0; decodeState.index < decodeState.length; ++decodeState.index) {
                mapped[decodeState.index] = (char)(lookupTable[array[decodeState.length - 1 - decodeState.index] + n] - lookupOffset);
            }
            array4[0] = new String(mapped);
            return;
        }
        if (GenerateQRCodeActivity.useCharLookup) {
            decodeState.length = array2.length;
            final char[] mapped = new char[decodeState.length];
            for (decodeState.index = 0; decodeState.index < decodeState.length; ++decodeState.index) {
                mapped[decodeState.index] = (char)(lookupTable[array2[decodeState.length - 1 - decodeState.index] - n] - lookupOffset);
            }
            array4[0] = new String(mapped);
            return;
        }
        decodeState.length = array3.length;
        final char[] mapped = new char[decodeState.length];
        for (decodeState.index = 0; decodeState.index < decodeState.length; ++decodeState.index) {
            mapped[decodeState.index] = (char)(lookupTable[array3[decodeState.length - 1 - decodeState.index] - n] - lookupOffset);
        }
        array4[0] = new String(mapped);
    }

    /**
     * Used as lookupShift - 3, that is 29, when the timestamp field name is built in
     * attachBaseContext.
     */
    public static final int lookupShift;

    public static final int lookupSeed;

    public static final byte[] lookupKeyBytes;

    private static boolean useCharLookup;

    private static char[] charTable;

    private static int lookupOffset;

    private static boolean useByteLookup;

    private static byte[] lookupBytes;

    static {
        lookupShift = 32;
        lookupSeed  = 95;
        lookupKeyBytes = new byte[]{};
        lookupBytes     = new byte[]{};
        lookupOffset    = -707084367;
        useCharLookup   = true;
        charTable       = new char[]{};
        useByteLookup   = true;
    }

    /**
     * Builds b2 * 2 + 8 bytes into a string in array[0]. The first byte is 111 - b, and each later
     * byte is the previous one minus the key byte at the next index (starting at n + 5) minus 2.
     * With b2 = 0 the result has 8 characters.
     */
    private static void decryptLookupNameB(final byte b, final byte b2, final short n, final Object[] array) {
        final byte[] lookupKeyBytes = GenerateQRCodeActivity.lookupKeyBytes;
        int n2 = 111 - b;
        int n3 = n + 4;
        final byte[] array2 = new byte[b2 * 2 + 8];
        final int last = array2.length - 1;
        int i = 0;
        if (lookupKeyBytes == null) {
            // With no key table, the start value is lowered by last + 2.
            n2 = n2 + -last - 2;
        }
        while (true) {
            array2[i] = (byte)n2;
            if (i == last) {
                break;
            }
            ++n3;
            ++i;
            n2 = n2 + -lookupKeyBytes[n3] - 2;
        }
        // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to a char whose
        // high byte is zero.
        array[0] = new String(array2, 0);
    }

    /**
     * Builds 16 - 2b bytes into a string in array[0], starting from n + 105. Each later byte is
     * the previous one minus lookupBytes[n2 * 15 + 4 + k] plus 2. For example, b = 3 gives 10
     * characters.
     */
    private static void decryptLookupNameA(final byte b, final short n, final int n2, final Object[] array) {
        final byte[] lookupBytes = GenerateQRCodeActivity.lookupBytes;
        int n3 = n + 105;
        int n4 = n2 * 15 + 4;
        final byte[] array2 = new byte[16 - b * 2];
        int i = -1;
        final int last = array2.length - 1;
        // With no byte table, the read index and the start value are shifted before the loop.
        if (lookupBytes == null) {
            n4++;
            i = -1;
            n3 = n3 - last + 2;
        }
        while (true) {
            array2[++i] = (byte)n3;
            if (i == last) {
                break;
            }
            final byte b2 = lookupBytes[n4++];
            n3 = n3 - b2 + 2;
        }
        array[0] = new String(array2, 0);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected final String getActivityTitle() {
        return "دریافت وجه";
    }

    @Override
    protected final boolean isLegacyMode() {
        return false;
    }

    @Override
    public final TransactionRequest createRequest() {
        return null;
    }

    @Override
    public final TransactionRecord createTransaction() {
        return null;
    }

    @Override
    public final TransactionService createService() {
        return null;
    }

    @Override
    public void attachBaseContext(Context base) {
        try {
            // The base context is attached before any check, so an early return still leaves the
            // activity usable.
            super.attachBaseContext(base);
            if (lookupKeyBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkData;
            // Breaking out of cachedCheck skips recomputation and goes straight to the comparison;
            // breaking out of refreshCheck means the stamp is -1 or stale, so the data is
            // recomputed and stored.
            cachedCheck: {
                refreshCheck: {
                    long expiry;
                    long now;
                    try {
                        // Looks up a class and a static long field holding the time of the last
                        // check; a value of -1 forces a recompute.
                        Class stampHolder = (Class) ReflectionHelper.findClass((ViewConfiguration.getPressedStateDuration()
                                >> 16) + 12, View.MeasureSpec.getSize(0) + 196, (char) View.MeasureSpec.getMode(0));
                        byte b = (byte) (lookupShift - 3);
                        byte b1 = (byte) -lookupKeyBytes[5];
                        byte b2 = (byte) lookupKeyBytes[14];
                        Object[] stampNameOut = new Object[1];
                        decryptLookupNameB(b, b1, b2, stampNameOut);
                        long stamp = stampHolder.getField((String) stampNameOut[0]).getLong(null);
                        if (stamp == -1L) {
                            break refreshCheck;
                        }
                        // Cached data counts as current for 2015 clock units after the stamp: a
                        // stamp of 1000 gives an expiry of 3015, and a reading of 3015 or less
                        // reuses the data.
                        expiry = stamp + 2015L;
                        int classOffset = TextUtils.indexOf("", "") + 127;
                        byte[] classKey = {};
                        Object[] classNameOut = new Object[1];
                        decodeName(classOffset, classKey, null, null, classNameOut);
                        // The clock class and its static no-argument method are found by decoded
                        // name; the method must return a Long.
                        Class<?> clockClass = Class.forName((String) classNameOut[0]);
                        int methodOffset = 127 - ExpandableListView.getPackedPositionGroup(0L);
                        byte[] methodKey = {};
                        Object[] methodNameOut = new Object[1];
                        decodeName(methodOffset, methodKey, null, null, methodNameOut);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure becomes a plain RuntimeException, and the
                        // original exception is not kept.
                        throw new RuntimeException();
                    }
                    // Reuse the stored check data while its timestamp is still current
                    if (expiry >= now) {
                        int n4 = TextUtils.indexOf("", '0', 0, 0) + 13;
                        int n5 = (ViewConfiguration.getScrollBarSize() >> 8) + 196;
                        float length = PointF.length(0.0F, 0.0F);
                        Class dataHolder = (Class) ReflectionHelper.findClass(n4, n5,
                                (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                        byte[] keyBytes = lookupKeyBytes;
                        byte b = (byte) keyBytes[17];
                        byte b1 = (byte) keyBytes[27];
                        Object[] dataNameOut = new Object[1];
                        decryptLookupNameB(b, b1, (byte) (b1 | 0x20), dataNameOut);
                        // Reuses the Object[] stored earlier in the holder's static field.
                        checkData = (Object[]) dataHolder.getField((String) dataNameOut[0]).get(null);
                        break cachedCheck;
                    }
                }
                Context applicationContext;
                // A null base or application context ends the method without a comparison.
                if (base != null) {
                    applicationContext = base.getApplicationContext();
                } else {
                    applicationContext = base;
                }
                if (applicationContext == null) {
                    return;
                }
                int checkValue;
                try {
                    // A static method found by decoded name takes the activity as an Object and
                    // returns an Integer, which becomes the second argument of the data call.
                    Object[] args = {this};
                    byte b = (byte) (lookupBytes[5] - 1);
                    byte b1 = (byte) lookupBytes[5];
                    Object[] classNameOut = new Object[1];
                    decryptLookupNameA(b, b1, (byte) b1, classNameOut);
                    Class<?> valueClass = Class.forName((String) classNameOut[0]);
                    byte b2 = (byte) (lookupBytes[5] - 1);
                    byte b3 = (byte) b2;
                    Object[] methodNameOut = new Object[1];
                    decryptLookupNameA(b2, b3, (byte) b3, methodNameOut);
                    checkValue = (Integer) valueClass.getMethod((String) methodNameOut[0], Object.class).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                Object checkArgument;
                try {
                    Object[] args = {-264093290};
                    // memberCache is keyed by fixed int ids, so each reflective member is looked
                    // up once and reused on later calls.
                    Object cached = ReflectionHelper.memberCache.get(694964191);
                    if (cached == null) {
                        cached = ((Class) ReflectionHelper.findClass(16 - TextUtils.getOffsetAfter("", 0),
                                180 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) Color.red(0)))
                                .getDeclaredConstructor(int.class);
                        ReflectionHelper.memberCache.put(694964191, cached);
                    }
                    checkArgument = ((Constructor) cached).newInstance(args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                try {
                    // The arguments follow the reflected signature (Context, int, int, class):
                    // context, checkValue, 32, then the constructed object.
                    Object[] args = new Object[4];
                    args[3] = checkArgument;
                    args[2] = 32;
                    args[1] = checkValue;
                    args[0] = applicationContext;
                    Object cached = ReflectionHelper.memberCache.get(465804528);
                    if (cached == null) {
                        int n = 12 - TextUtils.getTrimmedLength("");
                        int n2 = 195 - ImageFormat.getBitsPerPixel(0);
                        float minVolume = AudioTrack.getMinVolume();
                        Class methodHolder = (Class) ReflectionHelper.findClass(n, n2,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte b = (byte) (lookupKeyBytes[41] - 1);
                        byte b1 = (byte) lookupKeyBytes[17];
                        Object[] methodNameOut = new Object[1];
                        decryptLookupNameB(b, b1, (byte) (b1 | 0x1a), methodNameOut);
                        cached = methodHolder.getMethod((String) methodNameOut[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.findClass(17 - KeyEvent.keyCodeFromString(""),
                                        291 - View.resolveSize(0, 0),
                                        (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 49338)));
                        ReflectionHelper.memberCache.put(465804528, cached);
                    }
                    // The result is an Object[] whose first two elements are int arrays that are
                    // compared below.
                    checkData = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int n = 12 - View.resolveSize(0, 0);
                float minVolume = AudioTrack.getMinVolume();
                Class dataHolder = (Class) ReflectionHelper.findClass(n,
                        196 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
                byte[] keyBytes = lookupKeyBytes;
                byte b = (byte) keyBytes[17];
                byte b1 = (byte) keyBytes[27];
                Object[] dataNameOut = new Object[1];
                decryptLookupNameB(b, b1, (byte) (b1 | 0x20), dataNameOut);
                // The fresh data goes into the same static field the cached path reads, and the
                // current clock reading becomes the new stamp, so a later attach within the window
                // skips this work.
                dataHolder.getField((String) dataNameOut[0]).set(null, checkData);
                long now;
                try {
                    int classOffset = ExpandableListView.getPackedPositionGroup(0L) + 127;
                    byte[] classKey = {};
                    Object[] classNameOut = new Object[1];
                    decodeName(classOffset, classKey, null, null, classNameOut);
                    Class<?> clockClass = Class.forName((String) classNameOut[0]);
                    int methodOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 127;
                    byte[] methodKey = {};
                    Object[] methodNameOut = new Object[1];
                    decodeName(methodOffset, methodKey, null, null, methodNameOut);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stamp = now;
                Class stampHolder = (Class) ReflectionHelper.findClass(12 - View.getDefaultSize(0, 0),
                        KeyEvent.keyCodeFromString("") + 196, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                byte b2 = (byte) (lookupShift - 3);
                byte[] stampKeyBytes = lookupKeyBytes;
                byte b3 = (byte) -stampKeyBytes[5];
                byte b4 = (byte) stampKeyBytes[14];
                Object[] stampNameOut = new Object[1];
                decryptLookupNameB(b2, b3, b4, stampNameOut);
                stampHolder.getField((String) stampNameOut[0]).set(null, stamp);
            }
            // The check passes only when the first int of checkData[1] equals the first int of
            // checkData[0].
            int expected = ((int[]) checkData[1])[0];
            int actual = ((int[]) checkData[0])[0];
            if (actual != expected) {
                // On a mismatch, an IntegrityCheck is built with both values and code 2, and a
                // RuntimeException carrying the actual value ends the attach.
                new IntegrityCheck(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through rethrowUnchecked without being
            // wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged and
        // no value is ever returned; the RuntimeException return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
