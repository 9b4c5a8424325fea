/*
 * Shows the limitation entries of one card in a list and lets the user add new ones or delete
 * existing ones. initLayout binds the screen, wires the info and add buttons, and subscribes to
 * the view model's live data for cards, load errors, delete responses and delete errors, then
 * loads entries for the card number passed in the intent. onPageReady builds the adapter over the
 * static limitationCards list that those observers refill and trim, and its row handler sends the
 * delete request. Adding happens in another activity started for a result, and a RESULT_OK return
 * reloads the list. attachBaseContext runs a reflective comparison of two check values and throws
 * when they differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.request.CardLimitationDeleteRequest;
import mobile.banking.viewholder.LimitationCardViewHolderBinderViewHolder;
import mobile.banking.viewmodel.CardLimitationViewModel;
import mobile.banking.viewmodel.CardLimitationViewModel$1;

import support.ActivityRecyclerviewListBinding;
import util.BlockCipherState;
import support.CardListAdapter;
import o.CardNumberHelper;
import support.IntegrityCheck;
import support.LimitationCardItem;
import o.MessageBox;
import o.NoOpLogger;
import support.ReflectionCache;

/**
 * The screen's state is split between instance fields (card number, view model, binding, adapter)
 * and the static limitationCards list, which is the one list the adapter, the observers and the
 * delete handlers all read and change.
 */
public class CardLimitationReportActivity extends GeneralActivity {
    /**
     * Set to an empty array by initKeyTable. decryptString XORs each entry with a 64-bit constant
     * and keeps the low 32 bits before using it as a round key.
     */
    private static int[] keyTable;
    /**
     * Byte source for decodeString; attachBaseContext also reads single entries from it to build
     * decodeString's arguments.
     */
    public static final byte[] encodedData = {};
    public static final int keyStart;
    /**
     * Byte source for decodeHourly. attachBaseContext reads entry 5 from it to build
     * decodeHourly's arguments.
     */
    private static byte[] hourlyChartData;
    public static final int keyOffset;
    /**
     * Static, so it is shared by every instance of this screen. It is the adapter's backing list,
     * so any change to it must be followed by a matching adapter notify call.
     */
    static ArrayList<LimitationCardItem> limitationCards;
    /**
     * Stays null when the intent carries no card number. It is passed on to the add screen, used
     * again for reloads, and normalized before a delete request.
     */
    String cardNumber;
    CardLimitationViewModel viewModel;
    private ActivityRecyclerviewListBinding binding;
    private CardListAdapter adapter;

    static {
        keyStart = 122;
        hourlyChartData = new byte[]{};
        keyOffset = 243;
        initKeyTable();
        limitationCards = new ArrayList<>();
    }

    /**
     * Passes the current card number under the same extra key this screen reads. The request code
     * 3000 is not checked later: onActivityResult acts on any RESULT_OK.
     */
    private final View.OnClickListener addClickListener = view -> {
        try {
            Intent addCardLimitationIntent = new Intent(GeneralActivity.currentActivity, mobile.banking.activity.CardLimitationAddActivity.class);
            addCardLimitationIntent.putExtra("limitation_card_report_card_number", cardNumber);
            startActivityForResult(addCardLimitationIntent, 3000);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    };

    /**
     * The dialog has one neutral close button, and that button only dismisses the dialog. Title
     * and message come from string resources through the builder's own context.
     */
    private final View.OnClickListener infoClickListener = view -> {
        try {
            MessageBox.Builder messageBoxBuilder = CardLimitationReportActivity.createMessageBox();
            messageBoxBuilder.params.title = messageBoxBuilder.params.context.getText(R.string.limitationCard_description);
            messageBoxBuilder.params.message = messageBoxBuilder.params.context.getText(R.string.limitationCard_info);
            messageBoxBuilder.params.actionsColumnMode = true;
            messageBoxBuilder.params.neutralText = messageBoxBuilder.params.context.getText(R.string.cmd_close);
            messageBoxBuilder.params.neutralListener = (dialogInterface, i) -> {
                try {
                    dialogInterface.dismiss();
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.logWarning();
                }
            };
            messageBoxBuilder.show();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    };

    @Override
    protected final String getActivityTitle() {
        return "نمایش محدودیت کارت";
    }

    @Override
    protected final void initLayout() {
        try {
            // The binding must be set before the view model observers run, because each of them
            // touches binding.recyclerView.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_recyclerview_list);
            viewModel = ViewModelProviders.of(this).get(CardLimitationViewModel.class);
            // The toolbar info icon is hidden by default in this shared layout and is made visible
            // only on this screen.
            binding.toolbarLayout.infoIcon.setVisibility(View.VISIBLE);
            binding.toolbarLayout.infoIcon.setImageResource(R.drawable.info);
            binding.toolbarLayout.infoIcon.setOnClickListener(infoClickListener);
            binding.addButton.setOnClickListener(addClickListener);
            try {
                // The list stays hidden until the cards observer receives at least one entry.
                binding.recyclerView.setVisibility(View.GONE);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logError();
            }
            // Only a non-null, non-empty result replaces the list contents and shows the list. A
            // null or empty result leaves both the old entries and the visibility unchanged. The
            // adapter is created in onPageReady, so it must exist before data arrives. If it does
            // not, the exception is caught and logged after the list was already refilled.
            viewModel.cards.observe(CardLimitationReportActivity.this, cards -> {
                try {
                    if (cards != null && cards.size() > 0) {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        limitationCards.clear();
                        limitationCards.addAll(cards);
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.logError();
                }
            });
            viewModel.errorMessage.observe(CardLimitationReportActivity.this, errorMessage -> {
                // A null value is skipped, so clearing the error leaves no dialog on screen.
                if (errorMessage == null) return;
                try {
                    showError(errorMessage);
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.logError();
                }
            });
            // Loading starts only when the extra is present. Without it, cardNumber stays null and
            // the screen stays empty.
            if (getIntent().hasExtra("limitation_card_report_card_number")) {
                cardNumber = getIntent().getStringExtra("limitation_card_report_card_number");
                viewModel.loadLimitations(cardNumber);
            }
            // Removes the first entry whose id equals the response id and animates only that row.
            // Example: entries with ids "5", "7", "9" and response id "7" match at i = 1. The list
            // becomes "5", "9", notifyItemRemoved(1) runs, and the break stops the scan. A
            // response id that matches nothing changes nothing and shows no message.
            viewModel.deleteResponse.observe(CardLimitationReportActivity.this, response -> {
                if (response == null) return;
                try {
                    for (int i = 0; i < limitationCards.size(); i++) {
                        if (limitationCards.get(i).id.equals(response.id)) {
                            int deletedPosition = limitationCards.indexOf(limitationCards.get(i));
                            limitationCards.remove(limitationCards.get(i));
                            adapter.notifyItemRemoved(deletedPosition);
                            try {
                                MessageBox.Builder messageBoxBuilder = new MessageBox.Builder(GeneralActivity.currentActivity);
                                messageBoxBuilder.params.title = "";
                                messageBoxBuilder.params.message = "محدودیت با موفقیت حذف گردید.";
                                messageBoxBuilder.params.neutralText = "";
                                // Pressing the dialog button closes the screen only when the
                                // deletion left the list empty. Otherwise the user stays on the
                                // remaining entries.
                                messageBoxBuilder.params.neutralListener = (dialogInterface, which) -> {
                                    try {
                                        if (limitationCards.size() == 0) {
                                            finish();
                                        }
                                    } catch (Exception e) {
                                        e.getMessage();
                                        NoOpLogger.logWarning();
                                    }
                                };
                                messageBoxBuilder.params.actionsColumnMode = false;
                                messageBoxBuilder.show();
                            } catch (Exception e) {
                                e.getMessage();
                                NoOpLogger.logError();
                            }
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.logError();
                }
            });
            // Unlike the load error observer, this one runs showError inside the null check
            // instead of returning early. The effect is the same.
            viewModel.deleteError.observe(CardLimitationReportActivity.this, errorMessage -> {
                if (errorMessage != null) {
                    try {
                        showError(errorMessage);
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logWarning();
                    }
                }
            });
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            try {
                binding.recyclerView.setVisibility(View.GONE);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logError();
            }
            try {
                viewModel.loadLimitations(cardNumber);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logError();
            }
        }
    }

    @Override
    protected final void onPageReady() {
        try {
            // The adapter gets the static limitationCards list itself, so the observers' clear,
            // add and remove calls change what it shows. Clicks on a row matter only when the
            // clicked view is the row's cancel area.
            adapter = new CardListAdapter(currentActivity, limitationCards, LimitationCardViewHolderBinderViewHolder.class, (view, position) -> {
                try {
                    if (view.getId() == R.id.cancel_relative_layout) {
                        // The entry is captured when the row is clicked, so the confirm dialog
                        // deletes that entry even if rows shift before OK is pressed.
                        LimitationCardItem limitationCardItem = limitationCards.get(position);
                        try {
                            MessageBox.Builder confirmDeletionMessageBoxBuilder = new MessageBox.Builder(GeneralActivity.currentActivity);
                            confirmDeletionMessageBoxBuilder.params.title = "";
                            confirmDeletionMessageBoxBuilder.params.message = confirmDeletionMessageBoxBuilder.params.context.getText(R.string.limitationCard_cancel_confirm);
                            confirmDeletionMessageBoxBuilder.params.actionsColumnMode = true;
                            confirmDeletionMessageBoxBuilder.params.positiveText = confirmDeletionMessageBoxBuilder.params.context.getText(R.string.cmd_Ok);
                            // The delete request is built here rather than through a view model
                            // method. A listener built around the view model is placed in the
                            // static RequestListenerHolder.listener slot before send(). That
                            // single slot replaces any listener set earlier.
                            confirmDeletionMessageBoxBuilder.params.positiveListener = (dialogInterface, i) -> {
                                try {
                                    CardLimitationViewModel limitationViewModel = viewModel;
                                    String normalizedCardNumber = CardNumberHelper.normalize(cardNumber);
                                    String limitationId = limitationCardItem.id;
                                    try {
                                        core.RequestListenerHolder.listener = new CardLimitationViewModel$1(limitationViewModel);
                                        CardLimitationDeleteRequest request = new CardLimitationDeleteRequest();
                                        request.cardNumber = normalizedCardNumber;
                                        // An id that is not a valid long throws
                                        // NumberFormatException. The exception is logged and no
                                        // request is sent, so the entry stays in the list.
                                        request.limitationId = Long.parseLong(limitationId);
                                        request.send();
                                    } catch (NumberFormatException e) {
                                        e.getMessage();
                                        NoOpLogger.logError();
                                    }
                                } catch (Exception e) {
                                    e.getMessage();
                                    NoOpLogger.logWarning();
                                }
                            };
                            confirmDeletionMessageBoxBuilder.params.negativeText = confirmDeletionMessageBoxBuilder.params.context.getText(R.string.cmd_Cancel);
                            // The cancel button has no listener, so pressing it only closes the
                            // dialog through the builder's default behaviour, and nothing is sent.
                            confirmDeletionMessageBoxBuilder.params.negativeListener = null;
                            confirmDeletionMessageBoxBuilder.show();
                        } catch (Exception e) {
                            e.getMessage();
                            NoOpLogger.logError();
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.logWarning();
                }
            }, new int[]{R.layout.view_limitation_card});
            // The list is vertical and not reversed, so entries appear top to bottom in list
            // order.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(currentActivity, LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            binding.recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
        // The superclass hook runs even when adapter setup threw, because the exception is caught
        // above.
        super.onPageReady();
    }

    /**
     * Decodes an int array into a string with a 16-round Feistel network. Each pair of ints is one
     * 64-bit block, and each block yields four chars at output[index * 2]. keys must have an even
     * length, because keys[index + 1] is read. keyTable must decode to at least 18 round keys,
     * because indexes 0 to 17 are used. Only the first a chars become the result.
     */
    private static void decryptString(int a, int[] keys, Object[] out) {
        final int BLOCK_SIZE = 2;
        BlockCipherState cipher = new BlockCipherState();
        char[] block = new char[4];
        char[] output = new char[keys.length * 2];
        // Only the length of this decoded copy is used. The round keys themselves are taken from
        // the second decoded copy below.
        int[] currentKeys = keyTable;
        if (currentKeys != null) {
            int keyCount = currentKeys.length;
            int[] decodedKeys = new int[keyCount];
            for (int i = 0; i < keyCount; i++) {
                decodedKeys[i] = (int) (currentKeys[i] ^ 0x29bdbeec9374ea12L);
            }
            currentKeys = decodedKeys;
        }
        int keyCount = currentKeys.length;
        int[] originalKeys = new int[keyCount];
        int[] sourceKeys = keyTable;
        if (sourceKeys != null) {
            int sourceCount = sourceKeys.length;
            int[] decodedKeys = new int[sourceCount];
            for (int i = 0; i < sourceCount; i++) {
                decodedKeys[i] = (int) (sourceKeys[i] ^ 0x29bdbeec9374ea12L);
            }
            sourceKeys = decodedKeys;
        }
        System.arraycopy(sourceKeys, 0, originalKeys, 0, keyCount);
        cipher.index = 0;
        while (cipher.index < keys.length) {
            // Each int is split into its high and low 16-bit halves and then joined again.
            // Example: keys[index] = 0x00410042 gives block[0] = 0x0041 and block[1] = 0x0042, and
            // left becomes (0x41 << 16) + 0x42 = 0x00410042.
            block[0] = (char) (keys[cipher.index] >> 0x10);
            block[1] = (char) keys[cipher.index];
            block[2] = (char) (keys[cipher.index + 1] >> 0x10);
            block[3] = (char) keys[cipher.index + 1];
            cipher.left = (block[0] << 0x10) + block[1];
            cipher.right = (block[2] << 0x10) + block[3];
            // The same reverseKeys call is made again after the block, so each block begins from
            // the key order in effect before this call.
            BlockCipherState.reverseKeys(originalKeys);
            // Each round XORs the left half with one round key, mixes the feistel result of left
            // into right, then swaps the halves.
            for (int round = 0; round < 16; ++round) {
                cipher.left ^= originalKeys[round];
                cipher.right = BlockCipherState.feistel(cipher.left) ^ cipher.right;
                final int temp = cipher.left;
                cipher.left = cipher.right;
                cipher.right = temp;
            }
            // This swap undoes the swap made by the last round. Keys 16 and 17 are then XORed onto
            // the right and left halves.
            final int temp2 = cipher.left;
            cipher.left = cipher.right;
            cipher.right = temp2;
            cipher.right ^= originalKeys[16];
            cipher.left ^= originalKeys[17];
            final int finalLeft = cipher.left;
            final int finalRight = cipher.right;
            // The halves are split with >>> so the sign bit does not spill into the high char.
            block[0] = (char) (cipher.left >>> 0x10);
            block[1] = (char) cipher.left;
            block[2] = (char) (cipher.right >>> 0x10);
            block[3] = (char) cipher.right;
            BlockCipherState.reverseKeys(originalKeys);
            // With BLOCK_SIZE 2 and the index moving by 2 ints per block, the block at index 2
            // writes output[4] to output[7], so blocks never overlap.
            output[cipher.index * BLOCK_SIZE] = block[0];
            output[cipher.index * BLOCK_SIZE + 1] = block[1];
            output[cipher.index * BLOCK_SIZE + 2] = block[2];
            output[cipher.index * BLOCK_SIZE + 3] = block[3];
            cipher.index += BLOCK_SIZE;
        }
        out[0] = new String(output, 0, a);
    }

    /**
     * Builds a string of 28 - 2 * a bytes. The first byte is 111 - b, and each following byte is
     * the previous one minus the next entry of encodedData (starting at index c + 4) minus 2.
     * Example: a = 13, b = 0 and data[c + 4] = 3 give two bytes, 111 and 106. The length must be
     * at least 1, so a must stay below 14.
     */
    private static void decodeString(int a, int b, short c, Object[] out) {
        int value = 111 - b;
        byte[] data = encodedData;
        int delta = 28 - a * 2;
        int index = c + 4;
        byte[] result = new byte[delta];
        decode: {
            int count;
            int length;
            if (data == null) {
                count = 0;
                length = delta;
            } else {
                int start = 0;
                count = start + 1;
                result[start] = (byte) value;
                if (count == delta) {
                    break decode;
                }
                // The first data byte becomes the step for the second result byte. The original
                // delta is kept in length as the loop's end count.
                byte next = data[index];
                length = delta;
                delta = next;
            }
            while (true) {
                index++;
                int position = count;
                value = value + -delta - 2;
                count = position + 1;
                result[position] = (byte) value;
                if (count == length) {
                    break;
                }
                delta = data[index];
            }
        }
        // The high-byte String constructor turns each byte into a char from 0 to 255 (byte &
        // 0xff), with no charset decoding.
        out[0] = new String(result, 0);
    }

    static void initKeyTable() {
        keyTable = new int[]{};
    }

    /**
     * Builds a string of c * 3 + 16 bytes. The first byte is a + 105, and each following byte is
     * the previous one minus hourlyChartData[index] plus 2, with index starting at 19 - 15 * b.
     * Example: a = 0, b = 0, c = 0 give 16 bytes that start at 105 and read data from index 19
     * onward.
     */
    private static void decodeHourly(byte a, byte b, short c, Object[] out) {
        int length = c * 3 + 16;
        byte[] data = hourlyChartData;
        int value = a + 105;
        int index = 19 - b * 15;
        byte[] result = new byte[length];
        int count;
        if (data == null) {
            value = index++ + -value + 2;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            // A byte is written before the end check, so even the shortest length produces its
            // first byte. Data is read only when another byte is still needed.
            result[count] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte step = data[index];
            index++;
            value = value + -step + 2;
            count = next;
        }
    }

    @Override
    public final void setupViews() {
    }

    /**
     * Always reports false to the superclass.
     */
    @Override
    protected final boolean asInterface() {
        return false;
    }

    /**
     * Runs the integrity comparison before the activity does anything else. A stored long is read
     * from a reflectively resolved class. If it is not -1 and stored + 1850 is at least the
     * current value from a reflectively called method, cached check values are reused. Otherwise
     * new values are computed and stored together with a fresh current value. Any failure leaves
     * the method through rethrowUnchecked, so the activity cannot attach.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (encodedData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            check: {
                refresh: {
                    long threshold;
                    long currentValue;
                    try {
                        float minVolume = AudioTrack.getMinVolume();
                        int classLength = 12 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        int classOffset = TextUtils.indexOf("", '0') + 197;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class resolvedClass = (Class) ReflectionCache.resolveClass(classLength, classOffset,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        byte first = (byte) encodedData[17];
                        byte second = (byte) encodedData[17];
                        Object[] fieldName = new Object[1];
                        decodeString(first, (byte) (first | 0x1d), second, fieldName);
                        long lastValue = resolvedClass.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 forces the path that recomputes and stores the
                        // check values.
                        if (lastValue == -1L) {
                            break refresh;
                        }
                        threshold = lastValue + 1850L;
                        float length = PointF.length(0.0F, 0.0F);
                        int nameLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 22;
                        int[] encodedName = {};
                        Object[] className = new Object[1];
                        decryptString(nameLength, encodedName, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        int methodNameLength = TextUtils.indexOf("", "", 0) + 15;
                        int[] encodedMethodName = {};
                        Object[] methodName = new Object[1];
                        decryptString(methodNameLength, encodedMethodName, methodName);
                        currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Reflection failures on this path lose their cause and surface as a bare
                        // RuntimeException.
                        throw new RuntimeException();
                    }
                    if (threshold >= currentValue) {
                        int classLength = 12 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class resolvedClass = (Class) ReflectionCache.resolveClass(classLength,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 195,
                                (char) (decDegrees > 0.0 ? 1
                                : decDegrees == 0.0 ? 0 : -1));
                        byte[] data = encodedData;
                        byte first = (byte) data[12];
                        byte second = (byte) data[17];
                        byte third = (byte) data[9];
                        Object[] fieldName = new Object[1];
                        decodeString(first, second, third, fieldName);
                        checkValues = (Object[]) resolvedClass.getField((String) fieldName[0]).get(null);
                        break check;
                    }
                }
                Context applicationContext;
                // A null context means no application context. In that case the check is skipped
                // and the method returns.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int intValue;
                // Calls a static method, found by decodeHourly, with this activity as its one
                // argument. Its Integer result is the second argument of the later call.
                try {
                    Object[] args = {this};
                    byte first = (byte) hourlyChartData[5];
                    byte second = (byte) (first - 1);
                    Object[] className = new Object[1];
                    decodeHourly(first, second, (byte) second, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodFirst = (byte) (hourlyChartData[5] - 1);
                    byte methodSecond = (byte) hourlyChartData[5];
                    Object[] methodName = new Object[1];
                    decodeHourly(methodFirst, methodSecond, (byte) (methodSecond - 1), methodName);
                    intValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // If the call itself threw, its cause is rethrown unwrapped, so the original
                    // error surfaces instead of the reflection wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object keyObject;
                try {
                    Object[] args = {38263997};
                    // The constructor is looked up in ReflectionCache.cache first and stored there
                    // after its first resolution, so later runs skip the class and constructor
                    // lookup.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        constructor = ((Class) ReflectionCache.resolveClass((elapsedCpuTime < 0L ? -1
                                : elapsedCpuTime == 0L ? 0 : 1) + 15,
                                179 - ExpandableListView.getPackedPositionChild(0L), (char) View.MeasureSpec.getMode(0)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    keyObject = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The arguments are filled in reverse order, but the call receives them as
                    // application context, intValue, 32, key object, which matches the parameter
                    // types listed in getMethod below.
                    Object[] args = new Object[4];
                    args[3] = keyObject;
                    args[2] = 32;
                    args[1] = intValue;
                    args[0] = applicationContext;
                    // Cached under its own key in the same way as the constructor above.
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        int classLength = TextUtils.indexOf("", '0') + 13;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class resolvedClass = (Class) ReflectionCache.resolveClass(classLength,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 195,
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        byte first = (byte) -encodedData[5];
                        Object[] methodName = new Object[1];
                        decodeString(first, (byte) (first + 4), (byte) 27, methodName);
                        method = resolvedClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.resolveClass((ViewConfiguration.getLongPressTimeout()
                                >> 16) + 17, Color.green(0) + 291,
                                (char) (49337 - TextUtils.lastIndexOf("", '0', 0, 0))));
                        ReflectionCache.cache.put(465804528, method);
                    }
                    checkValues = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class resolvedClass = (Class) ReflectionCache.resolveClass(TextUtils.indexOf("", "") + 12,
                        196 - View.MeasureSpec.getSize(0), (char) ExpandableListView.getPackedPositionGroup(0L));
                byte[] data = encodedData;
                byte first = (byte) data[12];
                byte second = (byte) data[17];
                byte third = (byte) data[9];
                Object[] fieldName = new Object[1];
                decodeString(first, second, third, fieldName);
                // The new check values are stored in the same static field that the reuse path
                // reads, so the next run within the limit can skip this computation.
                resolvedClass.getField((String) fieldName[0]).set(null, checkValues);
                long currentValue;
                try {
                    int nameLength = 21 - TextUtils.indexOf("", '0');
                    int[] encodedName = {};
                    Object[] className = new Object[1];
                    decryptString(nameLength, encodedName, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    int methodNameLength = 15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int[] encodedMethodName = {};
                    Object[] methodName = new Object[1];
                    decryptString(methodNameLength, encodedMethodName, methodName);
                    currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                int classLength = TextUtils.lastIndexOf("", '0', 0) + 13;
                int classOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 196;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Class storeClass = (Class) ReflectionCache.resolveClass(classLength, classOffset,
                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                byte[] nameData = encodedData;
                byte storeFirst = (byte) nameData[17];
                byte storeSecond = (byte) nameData[17];
                Object[] storeFieldName = new Object[1];
                decodeString(storeFirst, (byte) (storeFirst | 0x1d), storeSecond, storeFieldName);
                // Stores the fresh current value in the field read at the start. The next run
                // measures its 1850 limit from this value.
                storeClass.getField((String) storeFieldName[0]).set(null, boxedValue);
            }
            // Both elements of checkValues must be int arrays. Only their first entries are
            // compared.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                // The IntegrityCheck is constructed with the two values and 2 before the throw.
                // The exception message carries the actual value.
                new IntegrityCheck(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            // Checked throwables from the reflective calls leave this method unchanged, without a
            // wrapper.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * This override only delegates to the superclass, as do getBaseContext, getResources,
     * onCreate, onPause and onResume below.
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

    // Lets checked throwables pass through methods that do not declare them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never throws ClassCastException. The declared
        // RuntimeException return is never produced, and it exists so callers can write throw
        // rethrowUnchecked(...).
        throw (T) thrown;
    }
}
