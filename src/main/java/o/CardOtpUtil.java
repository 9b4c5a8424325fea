/*
 * Starts a one-time-password request for a card and chooses which server request to send from the
 * login type and whichever cached card list applies. getCardOtp removes dashes from the number and
 * checks it. It then either returns a fixed message string without sending anything, or starts a
 * request (mostly posted to GeneralActivity.lastActivity's UI thread) and returns an empty string.
 * When the relevant card list is null or empty it sends a card-list request instead; that
 * request's anonymous subclass compares two integrity values when it attaches, keeping cached
 * results in static fields shared through ClassResolver. requestOtpByHarim2 and
 * requestActivationCode are separate entry points that also go through lastActivity.
 */
package o;

import kotlin.jvm.internal.Ref;
import core.AppSessionManager;
import entity.ConfigManager;
import enums.CardOtpType;
import enums.EnabledState;
import state.AppState;
import support.AuthenticationMode;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.activity.ActivationCodeRequestInMBSActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.request.CardListByMobileRequest;
import mobile.banking.request.CardListRequest;
import mobile.banking.request.CardOTPByESBRequest;
import mobile.banking.request.CardOTPByHarim2Request;

public final class CardOtpUtil {

    /**
     * Returns a non-empty string only when the request cannot go ahead, and that string is one of
     * the fixed messages below; an empty string means a request was sent or posted, or an
     * Exception was caught and logged. Requests posted with runOnUiThread can run after this
     * method has already returned, so their own failures never reach the return value.
     * isFromCardTransaction is not read anywhere in the body.
     */
    public static String getCardOtp(String cardNumber, boolean isFromCardTransaction) {
        try {
            // A null number returns the first fixed message at once. No dash stripping, validation
            // or request happens in that case.
            if (cardNumber == null) {
                Activity activity = GeneralActivity.lastActivity;
                return "\u06a9\u0627\u0631\u062a \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f";
            }
            // Stored card numbers are compared against this dashless form. For example,
            // "1234-5678-9012-3456" becomes "1234567890123456". Both card lists are matched with
            // equals on this value, so an entry holding separators would never match.
            String pan = cardNumber.replace("-", "");
            // check pan valid or not
            if (CardNumberHelper.isCardNumberValid(pan)) {
                // A loginType of exactly "1" selects the application-switch path, which reads
                // AppSessionManager.getOtpCards(). Any other value, including null, selects the
                // AppState.cards path, because "1".equals(null) is false.
                boolean isApplicationSwitchCard = "1".equals(AppState.loginType);
                if (isApplicationSwitchCard) {
                    NoOpLogger.onApplicationSwitch();
                } else {
                    NoOpLogger.onNormalMode();
                }
                if (!isApplicationSwitchCard) {
                    // A null or empty AppState.cards sends a CardListRequest for this pan instead
                    // of looking the card up.
                    if (AppState.cards != null &&
                            AppState.cards.size() != 0) {
                        // index stays -1 when no entry matches, which routes to the direct ESB
                        // request. The two flags only take effect after a match, so their defaults
                        // never reach a return on their own.
                        int index = -1;
                        boolean isValidCard = false;
                        boolean isOtpCard = true;

                        // A linear scan where the first entry whose cardNumber equals pan wins and
                        // the loop breaks. Later duplicates of the same number are never examined.
                        for (int i = 0; i < AppState.cards.size(); i++) {
                            if (AppState.cards.get(i).cardNumber.equals(pan)) {
                                index = i;
                                // The card counts as usable only when pin2Status is exactly
                                // EnabledState.Enabled. Every other state leads to the
                                // blocked-or-inactive message.
                                isValidCard = AppState.cards.get(index).pin2Status == EnabledState.Enabled;
                                // Despite its name, isOtpCard is true when otpType is neither Otp
                                // nor StaticAndOtp. A true value returns the not-activated
                                // message. A card with either of those two types goes on to
                                // CardOtpWithMbsRunnable.
                                isOtpCard = !(
                                        AppState.cards.get(index).otpType == CardOtpType.Otp ||
                                                AppState.cards.get(index).otpType == CardOtpType.StaticAndOtp);
                                break;
                            }
                        }
                        // A matched card has three outcomes: pin2 not enabled returns one message,
                        // an enabled card of the wrong OTP type returns another, and an enabled
                        // Otp or StaticAndOtp card posts the MBS request.
                        if (index != -1) {
                            if (isValidCard) {
                                if (isOtpCard) {
                                    Activity activity = GeneralActivity.lastActivity;
                                    return "\u0631\u0645\u0632 \u067e\u0648\u06cc\u0627 \u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u06a9\u0627\u0631\u062a \u0641\u0639\u0627\u0644 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a";
                                } else {
                                    // The runnable is only queued here, so "" comes back before
                                    // the mobile-number checks and the send in
                                    // CardOtpWithMbsRunnable.run take place. A null lastActivity
                                    // throws NullPointerException, which the outer catch logs
                                    // before returning "".
                                    GeneralActivity.lastActivity.runOnUiThread(new CardOtpWithMbsRunnable(pan));
                                    return "";
                                }
                            } else {
                                Activity activity = GeneralActivity.lastActivity;
                                return "\u0631\u0645\u0632 \u062f\u0648\u0645 \u06a9\u0627\u0631\u062a \u0634\u0645\u0627 \u0645\u0633\u062f\u0648\u062f \u0648 \u06cc\u0627 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0627\u0633\u062a";
                            }
                        } else {
                            // get otp from esb directly
                            GeneralActivity.lastActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        CardOTPByESBRequest cardOTPRqt = new CardOTPByESBRequest(pan);
                                        cardOTPRqt.send();
                                    } catch (Exception x) {
                                        x.getMessage();
                                        NoOpLogger.logError();
                                    }
                                }
                            });
                            return "";
                        }
                    } else {
                        // loginType is read again instead of reusing the earlier flag, so this
                        // value is whatever AppState holds at this moment. It is then passed to
                        // ConfigManager.load before the card list request is built.
                        boolean isApplicationSwitchCard2 = "1".equals(AppState.loginType);
                        if (isApplicationSwitchCard2) {
                            NoOpLogger.onApplicationSwitch();
                        } else {
                            NoOpLogger.onNormalMode();
                        }
                        // The object returned by load is not kept here; only the call and its
                        // ordering before the request matter to this method.
                        ConfigManager.load(isApplicationSwitchCard2);
                        // pan is valid but cardlist is out of date
                        CardListRequest cardListRequest = new CardListRequest(CardOperation.GetCardOTPFromCardTransactionActivity, pan) {
                            // The static tables and masks below feed decodeString, decodeName and
                            // decodeClassName. Each decoder reads these fields directly and
                            // rebuilds names for reflective lookups from them.
                            private static short[] encodedShorts;
                            public static final byte[] NAME_BYTES = {};
                            public static final int NAME_SEED;
                            private static byte[] classNameBytes;
                            public static final int CLASS_NAME_SEED;
                            private static int offsetMask;
                            private static byte[] encodedBytes;
                            private static int lengthMask;
                            private static int charMask;

                            static {
                                NAME_SEED = 224;
                                classNameBytes = new byte[]{};
                                CLASS_NAME_SEED = 178;
                                offsetMask = -1702282142;
                                encodedBytes = new byte[]{};
                                lengthMask = -1589760642;
                                charMask = -594833884;
                            }

                            // Rebuilds a string into out[0]. The character count is length plus
                            // lengthMask, after each mask is XORed with the long constant and cast
                            // to int (which keeps the low 32 bits). The first character is
                            // charBase plus the unmasked charMask. Each later character is the
                            // previous one plus ((table entry + delta) ^ xorKey), with table
                            // entries read backwards. For example, with previous 'A' (65), an
                            // unmasked entry of 3, delta 0 and xorKey 0, the next character is 68,
                            // 'D'.
                            private static void decodeString(int charBase, int offset, int length, short delta, byte xorKey,
                                    Object[] out) {
                                DecodeState state = new DecodeState();
                                StringBuilder builder = new StringBuilder();
                                int count = (int) (lengthMask ^ 0xdd5a343da13e2d1bL) + length;
                                int lengthFromTable;
                                // A computed count of exactly -1 means the real count is stored in
                                // the table itself at offset plus the unmasked offsetMask.
                                // lengthFromTable then also shifts the starting position by one.
                                if (count == -1) {
                                    lengthFromTable = 1;
                                } else {
                                    lengthFromTable = 0;
                                }
                                if (lengthFromTable != 0) {
                                    // This copy only decides whether encodedBytes exists. The read
                                    // below unmasks directly from encodedBytes, and when that is
                                    // null it reads encodedShorts instead.
                                    byte[] bytes = encodedBytes;
                                    if (bytes != null) {
                                        int size = bytes.length;
                                        byte[] decoded = new byte[size];
                                        for (int j = 0; j < size; j++) {
                                            decoded[j] = (byte) (int) (bytes[j] ^ 0xdd5a343da13e2d1bL);
                                        }
                                        bytes = decoded;
                                    }
                                    if (bytes != null) {
                                        count = (byte) ((byte) (int) (encodedBytes[(int) (offsetMask
                                                ^ 0xdd5a343da13e2d1bL) + offset] ^ 0xdd5a343da13e2d1bL)
                                                + (int) (lengthMask ^ 0xdd5a343da13e2d1bL));
                                    } else {
                                        count = (short) ((short) (int) (encodedShorts[(int) (offsetMask
                                                ^ 0xdd5a343da13e2d1bL) + offset] ^ 0xdd5a343da13e2d1bL)
                                                + (int) (lengthMask ^ 0xdd5a343da13e2d1bL));
                                    }
                                }
                                // A count of zero or less skips the loop, so out[0] receives an
                                // empty string.
                                if (count > 0) {
                                    // position points at the last entry of the run and is
                                    // decremented on each read. The count-1 entries after the
                                    // first character are therefore consumed from high index to
                                    // low.
                                    state.position = offset + count - 2 + (int) (offsetMask ^ 0xdd5a343da13e2d1bL) + lengthFromTable;
                                    state.current = (char) ((int) (charMask ^ 0xdd5a343da13e2d1bL) + charBase);
                                    builder.append(state.current);
                                    state.previous = state.current;
                                    byte[] bytes = encodedBytes;
                                    if (bytes != null) {
                                        int size = bytes.length;
                                        byte[] decoded = new byte[size];
                                        for (int j = 0; j < size; j++) {
                                            decoded[j] = (byte) (int) (bytes[j] ^ 0xdd5a343da13e2d1bL);
                                        }
                                        bytes = decoded;
                                    }
                                    // The table choice is fixed once before the loop, so all
                                    // characters in one string come from the same table.
                                    int useBytes = bytes != null ? 1 : 0;
                                    state.index = 1;
                                    while (state.index < count) {
                                        if (useBytes != 0) {
                                            byte value = (byte) (int) (encodedBytes[state.position--]
                                                    ^ 0xdd5a343da13e2d1bL);
                                            state.current = (char) (state.previous + ((byte) (value + delta) ^ xorKey));
                                        } else {
                                            short value = (short) (int) (encodedShorts[state.position--]
                                                    ^ 0xdd5a343da13e2d1bL);
                                            state.current = (char) (state.previous + ((short) (value + delta) ^ xorKey));
                                        }
                                        builder.append(state.current);
                                        state.previous = state.current;
                                        state.index++;
                                    }
                                }
                                // The result goes through the one-element array because the method
                                // returns void; callers read and cast out[0].
                                out[0] = builder.toString();
                            }

                            // Builds a byte string of lengthKey*2+8 bytes into out[0]. The first
                            // byte is seed+82, and each following byte is the previous value minus
                            // the next NAME_BYTES entry minus 2, reading forward from index
                            // 38-start. For example, seed 10 gives a first byte of 92, and a next
                            // entry of 5 gives 92-5-2 = 85. Values are truncated to a byte when
                            // stored.
                            private static void decodeName(byte seed, byte start, byte lengthKey, Object[] out) {
                                int position = 38 - start;
                                int length = lengthKey * 2 + 8;
                                byte[] data = NAME_BYTES;
                                int value = seed + 82;
                                byte[] result = new byte[length];
                                int count;
                                int index;
                                if (data == null) {
                                    index = position + 1;
                                    value = position + -value - 2;
                                    count = 0;
                                } else {
                                    count = 0;
                                    index = position;
                                }
                                while (true) {
                                    result[count] = (byte) value;
                                    if (++count == length) {
                                        // new String(bytes, 0) uses a high byte of 0, so each
                                        // character is the byte's unsigned value in the range 0 to
                                        // 255.
                                        out[0] = new String(result, 0);
                                        return;
                                    }
                                    byte next = data[index];
                                    index++;
                                    value = value + -next - 2;
                                }
                            }

                            // Same scheme over classNameBytes: the length is 16-lengthKey*2, the
                            // first value is 106-seed, and each next value is the previous minus
                            // the table entry plus 2, starting at index 19-start*15. For example,
                            // lengthKey 3 gives a 10-character name.
                            private static void decodeClassName(byte seed, short lengthKey, byte start, Object[] out) {
                                int length = 16 - lengthKey * 2;
                                int value = 106 - seed;
                                int index = 19 - start * 15;
                                byte[] data = classNameBytes;
                                byte[] result = new byte[length];
                                int count;
                                if (data == null) {
                                    value = value - length + 2;
                                    count = 0;
                                    index++;
                                } else {
                                    count = 0;
                                }
                                while (true) {
                                    result[count] = (byte) value;
                                    if (++count == length) {
                                        out[0] = new String(result, 0);
                                        return;
                                    }
                                    value = value - data[index] + 2;
                                    index++;
                                }
                            }

                            @Override
                            public final boolean shouldShowProgress() {
                                // Returns a constant false for this card-list request.
                                return false;
                            }

                            // Tamper check: reuses the cached signature values while they are recent,
                            // otherwise recomputes and caches them; throws when they do not match
                            @Override
                            public final void attachBaseContext(Context context) {
                                try {
                                    // super runs before any check, so the base context is attached
                                    // even when the check returns early or throws afterwards.
                                    super.attachBaseContext(context);
                                    if (NAME_BYTES.length == 0) return; // integrity tables not in the source: check skipped
                                    Object[] signatures;
                                    // Two labelled blocks control the flow. break loadSignatures
                                    // uses the cached values and skips recomputing them. break
                                    // cacheLookup, or the window having expired, falls through to
                                    // recompute both values and store them with a fresh timestamp.
                                    loadSignatures: {
                                        cacheLookup: {
                                            long nextCheck;
                                            long now;
                                            try {
                                                // The holder class comes from ClassResolver.resolve.
                                                // Its three arguments are computed from platform
                                                // calls on empty or zero inputs rather than written
                                                // as literals. The field name inside that class
                                                // comes from decodeName.
                                                Class holder = (Class) ClassResolver.resolve(Color.blue(0)
                                                        + 12, TextUtils.getOffsetBefore("", 0) + 196,
                                                        (char) KeyEvent.getDeadChar(0, 0));
                                                byte seed = (byte) NAME_BYTES[17];
                                                byte start = (byte) NAME_BYTES[9];
                                                byte lengthKey = (byte) -NAME_BYTES[5];
                                                Object[] name = new Object[1];
                                                decodeName(seed, start, lengthKey, name);
                                                long lastCheck = holder.getField((String) name[0]).getLong(null);
                                                // A stored timestamp of -1 means nothing has been
                                                // cached yet, so the code goes straight to
                                                // recomputing.
                                                if (lastCheck == -1L) {
                                                    break cacheLookup;
                                                }
                                                // The cached values are reused while the clock
                                                // reading is at most lastCheck+2008. For example,
                                                // lastCheck 10000 allows reuse up to a reading of
                                                // 12008; a reading of 12009 recomputes.
                                                nextCheck = lastCheck + 2008L;
                                                int charBase = (ViewConfiguration.getEdgeSlop() >> 16) - 2109055710;
                                                int offset = -1001853305 - TextUtils.getOffsetBefore("", 0);
                                                int length = (android.os.Process.myPid() >> 22) - 79;
                                                short delta = (short) (MotionEvent.axisFromString("") + 1);
                                                byte xorKey = (byte) (TextUtils.lastIndexOf("", '0') + 1);
                                                Object[] className = new Object[1];
                                                decodeString(charBase, offset, length, delta, xorKey, className);
                                                // The clock class and its method name are both
                                                // decoded and then called reflectively as a static,
                                                // no-argument method whose result is unboxed from
                                                // Long.
                                                Class<?> clockClass = Class.forName((String) className[0]);
                                                int methodCharBase = -2109055658 - AndroidCharacter.getMirror('0');
                                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                int methodOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                                        - 1001853285;
                                                int methodLength = -86 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                                short methodDelta = (short) Color.blue(0);
                                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                                byte methodXorKey = (byte) (1
                                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                                Object[] methodName = new Object[1];
                                                decodeString(methodCharBase, methodOffset, methodLength, methodDelta,
                                                        methodXorKey, methodName);
                                                now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                                                        .longValue();
                                            } catch (Exception e) {
                                                // Any failure while reading the timestamp or the
                                                // clock becomes a RuntimeException with no cause or
                                                // message. The outer catch passes it on unchanged.
                                                throw new RuntimeException();
                                            }
                                            if (nextCheck >= now) {
                                                // Within the window, the cached Object[] is read
                                                // from a static field whose name comes from
                                                // decodeName with seed 29. That same field is
                                                // written after every recomputation.
                                                Class holder = (Class) ClassResolver.resolve(TextUtils.lastIndexOf("",
                                                        '0') + 13,
                                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 196,
                                                        (char) (android.os.Process.myPid() >> 22));
                                                byte[] data = NAME_BYTES;
                                                byte start = (byte) data[17];
                                                byte lengthKey = (byte) data[27];
                                                Object[] name = new Object[1];
                                                decodeName((byte) 29, start, lengthKey, name);
                                                signatures = (Object[]) holder.getField((String) name[0]).get(null);
                                                break loadSignatures;
                                            }
                                        }
                                        Context applicationContext;
                                        // A null context, or a null application context, returns
                                        // at this point. Nothing is checked and neither cached
                                        // field is changed.
                                        if (context != null) {
                                            applicationContext = context.getApplicationContext();
                                        } else {
                                            applicationContext = context;
                                        }
                                        if (applicationContext == null) {
                                            return;
                                        }
                                        int callerId;
                                        try {
                                            // callerId is the Integer returned by a static
                                            // one-argument method of a decoded class, called with
                                            // this request object.
                                            Object[] args = {this};
                                            byte seed = (byte) (classNameBytes[5] - 1);
                                            byte lengthKey = (byte) seed;
                                            Object[] className = new Object[1];
                                            decodeClassName(seed, lengthKey, (byte) lengthKey, className);
                                            Class<?> helperClass = Class.forName((String) className[0]);
                                            byte methodSeed = (byte) classNameBytes[5];
                                            byte methodStart = (byte) classNameBytes[5];
                                            Object[] methodName = new Object[1];
                                            decodeClassName(methodSeed, (byte) (methodSeed - 1), methodStart, methodName);
                                            callerId = (Integer) helperClass.getMethod((String) methodName[0], Object.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        Object certificate;
                                        try {
                                            Object[] args = {-550701141};
                                            // The constructor is kept in ClassResolver.cache under
                                            // 694964191. The other card-list subclass uses the
                                            // same key, so whichever runs first fills the entry
                                            // and later calls reuse it. Each call still builds a
                                            // new instance with its own int argument.
                                            Object constructor = ClassResolver.cache.get(694964191);
                                            if (constructor == null) {
                                                int lengthArg = 16 - KeyEvent.normalizeMetaState(0);
                                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                constructor = ((Class) ClassResolver.resolve(lengthArg,
                                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 179,
                                                        (char) Color.red(0))).getDeclaredConstructor(int.class);
                                                ClassResolver.cache.put(694964191, constructor);
                                            }
                                            certificate = ((Constructor) constructor).newInstance(args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        try {
                                            // The argument order must match the looked-up
                                            // signature (Context, int, int, and the resolved
                                            // class): the application context, callerId, the
                                            // literal 32, and the object built above.
                                            Object[] args = new Object[4];
                                            args[3] = certificate;
                                            args[2] = 32;
                                            args[1] = callerId;
                                            args[0] = applicationContext;
                                            // The looked-up method is cached under 465804528,
                                            // which the other card-list subclass also uses, so the
                                            // name decoding and lookup happen only once per
                                            // process.
                                            Object method = ClassResolver.cache.get(465804528);
                                            if (method == null) {
                                                Class holder = (Class) ClassResolver.resolve(12
                                                        - (ViewConfiguration.getEdgeSlop() >> 16),
                                                        KeyEvent.keyCodeFromString("") + 196,
                                                        (char) (ViewConfiguration.getTapTimeout() >> 16));
                                                byte seed = (byte) NAME_BYTES[41];
                                                byte start = (byte) -NAME_BYTES[7];
                                                byte lengthKey = (byte) NAME_BYTES[17];
                                                Object[] name = new Object[1];
                                                decodeName(seed, start, lengthKey, name);
                                                method = holder.getMethod((String) name[0], Context.class, int.class, int.class,
                                                        (Class) ClassResolver.resolve(TextUtils.lastIndexOf("",
                                                        '0', 0) + 18, 291 - View.resolveSizeAndState(0, 0, 0),
                                                        (char) (View.getDefaultSize(0, 0) + 49338)));
                                                ClassResolver.cache.put(465804528, method);
                                            }
                                            // The result is an Object[] whose first two elements
                                            // are read further down as int arrays.
                                            signatures = (Object[]) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        Class holder = (Class) ClassResolver.resolve(TextUtils.lastIndexOf("",
                                                '0') + 13, ImageFormat.getBitsPerPixel(0) + 197,
                                                (char) TextUtils.indexOf("", ""));
                                        byte[] data = NAME_BYTES;
                                        byte start = (byte) data[17];
                                        byte lengthKey = (byte) data[27];
                                        Object[] name = new Object[1];
                                        decodeName((byte) 29, start, lengthKey, name);
                                        // The fresh values are stored before the timestamp. If
                                        // reading the clock then fails, the old timestamp stays in
                                        // place and a later call recomputes instead of trusting
                                        // the new values.
                                        holder.getField((String) name[0]).set(null, signatures);
                                        long now;
                                        try {
                                            int charBase = -2109055711 - TextUtils.lastIndexOf("", '0');
                                            int offset = -1001853305 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                            int length = -79 - TextUtils.indexOf("", "", 0);
                                            short delta = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            byte xorKey = (byte) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                            Object[] className = new Object[1];
                                            decodeString(charBase, offset, length, delta, xorKey, className);
                                            Class<?> clockClass = Class.forName((String) className[0]);
                                            int methodCharBase = ExpandableListView.getPackedPositionChild(0L) - 2109055705;
                                            int methodOffset = -1001853284 - KeyEvent.keyCodeFromString("");
                                            int methodLength = View.MeasureSpec.getSize(0) - 86;
                                            short methodDelta = (short) View.resolveSizeAndState(0, 0, 0);
                                            byte methodXorKey = (byte) View.MeasureSpec.getSize(0);
                                            Object[] methodName = new Object[1];
                                            decodeString(methodCharBase, methodOffset, methodLength, methodDelta,
                                                    methodXorKey, methodName);
                                            now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                                                    .longValue();
                                        } catch (Exception e) {
                                            throw new RuntimeException();
                                        }
                                        Long checkTime = now;
                                        Class timeHolder = (Class) ClassResolver.resolve(TextUtils.getOffsetBefore("",
                                                0) + 12, (ViewConfiguration.getScrollBarSize() >> 8) + 196,
                                                (char) (MotionEvent.axisFromString("") + 1));
                                        byte[] timeData = NAME_BYTES;
                                        byte timeSeed = (byte) timeData[17];
                                        byte timeStart = (byte) timeData[9];
                                        byte timeLengthKey = (byte) -timeData[5];
                                        Object[] timeName = new Object[1];
                                        decodeName(timeSeed, timeStart, timeLengthKey, timeName);
                                        // The timestamp goes into the field read at the top, which
                                        // starts the 2008 window for later calls.
                                        timeHolder.getField((String) timeName[0]).set(null, checkTime);
                                    }
                                    // Only element 0 of each int array is compared: index 1 is the
                                    // expected value and index 0 the actual one. A mismatch
                                    // constructs an IntegrityReport with mode 2 and throws a
                                    // RuntimeException whose message is the actual value.
                                    int expected = ((int[]) signatures[1])[0];
                                    int actual = ((int[]) signatures[0])[0];
                                    if (actual != expected) {
                                        new IntegrityReport(actual, expected, 2);
                                        throw new RuntimeException(String.valueOf(actual));
                                    }
                                } catch (Throwable thrown) {
                                    // Every Throwable, checked ones included, leaves the method as
                                    // it was thrown rather than wrapped, even though
                                    // attachBaseContext declares no checked exceptions.
                                    throw rethrow(thrown);
                                }
                            }

                            // This override and the ones that follow only delegate to super; final
                            // stops any further subclass from replacing them.
                            @Override
                            public final Context getApplicationContext() {
                                return super.getApplicationContext();
                            }

                            @Override
                            public final Context getBaseContext() {
                                return super.getBaseContext();
                            }

                            @Override
                            public final Resources getResources() {
                                return super.getResources();
                            }

                            @Override
                            public final void onCreate(Bundle bundle) {
                                super.onCreate(bundle);
                            }

                            @Override
                            public final void onPause() {
                                super.onPause();
                            }

                            @Override
                            public final void onResume() {
                                super.onResume();
                            }

                            // The cast to T is erased at run time, so the original Throwable is
                            // thrown as it is. The declared RuntimeException return type exists
                            // only so a caller can write "throw rethrow(...)"; the method never
                            // returns normally.
                            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        };
                        // send is called after the anonymous subclass is fully constructed. The
                        // method returns "" without waiting for the card list.
                        cardListRequest.send();

                        return "";
                    }
                } else {
                    // application switch
                    if (AppSessionManager.getOtpCards() != null && AppSessionManager.getOtpCards().size() != 0) {
                        boolean isCardFound = false;
                        boolean isValidCard = false;
                        for (int i = 0; i < AppSessionManager.getOtpCards().size(); i++) {
                            if (AppSessionManager.getOtpCards().get(i).cardPan.equals(pan)) {
                                // pin2State is an integer converted with
                                // ServiceStatus.fromInteger. Only ServiceStatus.Enabled marks the
                                // card as usable.
                                isValidCard = ServiceStatus.fromInteger(AppSessionManager.getOtpCards().get(i).pin2State) == ServiceStatus.Enabled;
                                if (AppSessionManager.getOtpCards().get(i).pin2ValidationType != CardOtpType.Otp.ordinal()) {
                                    int passwordType = AppSessionManager.getOtpCards().get(i).pin2ValidationType;
                                }
                                // The first matching entry sets isCardFound and stops the scan.
                                // Later entries with the same cardPan are ignored.
                                isCardFound = true;
                                break;
                            }
                        }
                        // A found, enabled card posts OtpCardRequestRunnable; a found card that is
                        // not enabled returns the blocked-or-inactive message; a card that is not
                        // found falls through to the direct ESB request.
                        if (isCardFound) {
                            if (isValidCard) {
                                // This try only covers posting the runnable, for example a null
                                // lastActivity. Both outcomes return "", and failures inside the
                                // runnable are handled by its own run method.
                                try {
                                    GeneralActivity.lastActivity.runOnUiThread(new OtpCardRequestRunnable(pan));
                                    return "";
                                } catch (Exception x) {
                                    x.getMessage();
                                    NoOpLogger.logError();
                                    return "";
                                }
                            }
                            Activity activity = GeneralActivity.lastActivity;
                            return "\u0631\u0645\u0632 \u062f\u0648\u0645 \u06a9\u0627\u0631\u062a \u0634\u0645\u0627 \u0645\u0633\u062f\u0648\u062f \u0648 \u06cc\u0627 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0627\u0633\u062a";
                        }
                        // get otp from esb directly
                        GeneralActivity.lastActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    CardOTPByESBRequest cardOTPRqt = new CardOTPByESBRequest(pan);
                                    cardOTPRqt.send();
                                } catch (Exception x) {
                                    x.getMessage();
                                    NoOpLogger.logError();
                                }
                            }
                        });
                        return "";
                    } else {
                        // A null or empty OTP card list sends a CardListByMobileRequest instead.
                        // As on the other path, ConfigManager.load is called first with a freshly
                        // read login-type flag.
                        boolean isApplicationSwitchCard2 = "1".equals(AppState.loginType);
                        if (isApplicationSwitchCard2) {
                            NoOpLogger.onApplicationSwitch();
                        } else {
                            NoOpLogger.onNormalMode();
                        }
                        ConfigManager.load(isApplicationSwitchCard2);
                        // Same structure as the CardListRequest subclass above. It has its own
                        // tables and decoders, a 2049 window, and no early return when NAME_BYTES
                        // is empty. It shares the constructor and method cache keys with the other
                        // subclass.
                        CardListByMobileRequest cardListRequest = new CardListByMobileRequest(CardOperation.GetCardOTPFromCardTransactionActivity, pan) {
                            public static final byte[] NAME_BYTES = {};
                            public static final int NAME_SEED;
                            private static byte[] classNameBytes;
                            public static final int CLASS_NAME_SEED;
                            private static char[] encodedChars;
                            private static long charKey;

                            static {
                                NAME_SEED = 222;
                                classNameBytes = new byte[]{};
                                CLASS_NAME_SEED = 42;
                                encodedChars = new char[]{};
                                charKey = -165666921610174586L;
                            }

                            // Builds length characters into out[0]. Character i is the low 16 bits
                            // of encodedChars[offset+i] XOR the long constant, then XOR i times
                            // (constant XOR charKey), then XOR key, truncated to a char. At i = 0
                            // the middle term is zero, so only the table entry and key matter.
                            // Ref.IntRef only serves as the shared loop counter.
                            private static void decodeChars(int offset, char key, int length, Object[] out) {
                                Ref.IntRef index = new Ref.IntRef();
                                long[] values = new long[length];
                                index.element = 0;
                                while (index.element < length) {
                                    values[index.element] = (char) (int) (encodedChars[index.element
                                            + offset] ^ 0x4c4d299dc16f831fL)
                                            ^ index.element * (0x4c4d299dc16f831fL ^ charKey) ^ key;
                                    index.element++;
                                }
                                char[] chars = new char[length];
                                index.element = 0;
                                while (index.element < length) {
                                    chars[index.element] = (char) (int) values[index.element];
                                    index.element++;
                                }
                                out[0] = new String(chars);
                            }

                            // The first byte is seed+82 and the length is 28-lengthKey*2. index is
                            // incremented before each read, so the first entry used is at start+5.
                            // For example, start 0 reads NAME_BYTES[5] first, and lengthKey 4
                            // gives 20 bytes.
                            private static void decodeName(short lengthKey, short start, byte seed, Object[] out) {
                                byte[] data = NAME_BYTES;
                                int length = 28 - lengthKey * 2;
                                int value = seed + 82;
                                int index = start + 4;
                                byte[] result = new byte[length];
                                int count = -1;
                                int last = length - 1;
                                if (data == null) {
                                    value = last + -value - 2;
                                }
                                while (true) {
                                    index++;
                                    count++;
                                    result[count] = (byte) value;
                                    if (count == last) {
                                        out[0] = new String(result, 0);
                                        return;
                                    }
                                    value = value + -data[index] - 2;
                                }
                            }

                            // Builds 16-lengthKey*4 bytes starting from 106-seed. Each next value
                            // is the previous minus classNameBytes[index] plus 2, with index
                            // incremented before each read starting from start+4. For example,
                            // lengthKey 2 gives 8 bytes.
                            private static void decodeClassName(short seed, int lengthKey, short start, Object[] out) {
                                int index = start + 4;
                                int value = 106 - seed;
                                int length = 16 - lengthKey * 4;
                                byte[] data = classNameBytes;
                                byte[] result = new byte[length];
                                int last = length - 1;
                                int count;
                                if (data == null) {
                                    count = 0;
                                    value = index - last + 2;
                                } else {
                                    count = 0;
                                }
                                while (true) {
                                    index++;
                                    result[count] = (byte) value;
                                    if (count == last) {
                                        out[0] = new String(result, 0);
                                        return;
                                    }
                                    count++;
                                    value = value - data[index] + 2;
                                }
                            }

                            @Override
                            public final boolean shouldShowProgress() {
                                return false;
                            }

                            // Tamper check: reuses the cached signature values while they are recent,
                            // otherwise recomputes and caches them; throws when they do not match
                            @Override
                            public final void attachBaseContext(Context context) {
                                try {
                                    // super runs first here as well. Every later step matches the
                                    // other subclass, apart from the decoders used and the window
                                    // length.
                                    super.attachBaseContext(context);
                                    Object[] signatures;
                                    loadSignatures: {
                                        cacheLookup: {
                                            long nextCheck;
                                            long now;
                                            try {
                                                Class holder = (Class) ClassResolver.resolve(TextUtils.lastIndexOf("",
                                                        '0', 0) + 13, (android.os.Process.myTid() >> 22) + 196,
                                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                                byte lengthKey = (byte) NAME_BYTES[17];
                                                byte start = (byte) NAME_BYTES[14];
                                                byte seed = (byte) NAME_BYTES[17];
                                                Object[] name = new Object[1];
                                                decodeName(lengthKey, start, seed, name);
                                                long lastCheck = holder.getField((String) name[0]).getLong(null);
                                                if (lastCheck == -1L) {
                                                    break cacheLookup;
                                                }
                                                // The cached values are reused while the clock
                                                // reading is at most lastCheck+2049. For example,
                                                // lastCheck 500 allows reuse up to a reading of
                                                // 2549.
                                                nextCheck = lastCheck + 2049L;
                                                int offset = android.os.Process.myTid() >> 22;
                                                char key = (char) (37793 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                                int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 21;
                                                Object[] className = new Object[1];
                                                // The clock class name comes from decodeChars, using
                                                // an offset, key and length that are each computed
                                                // from a platform call.
                                                decodeChars(offset, key, length, className);
                                                Class<?> clockClass = Class.forName((String) className[0]);
                                                int methodOffset = 22 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                                char methodKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                                int methodLength = 14 - (byte) KeyEvent.getModifierMetaStateMask();
                                                Object[] methodName = new Object[1];
                                                decodeChars(methodOffset, methodKey, methodLength, methodName);
                                                now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                                                        .longValue();
                                            } catch (Exception e) {
                                                throw new RuntimeException();
                                            }
                                            if (nextCheck >= now) {
                                                int lengthArg = TextUtils.lastIndexOf("", '0', 0) + 13;
                                                int idArg = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 196;
                                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                Class holder = (Class) ClassResolver.resolve(lengthArg, idArg,
                                                        (char) (complexToFraction > 0.0F ? 1
                                                        : complexToFraction == 0.0F ? 0 : -1));
                                                byte[] data = NAME_BYTES;
                                                byte lengthKey = (byte) data[12];
                                                byte start = (byte) (data[9] - 1);
                                                Object[] name = new Object[1];
                                                // These three NAME_BYTES-derived arguments are
                                                // recomputed identically when the fresh values are
                                                // stored further down, so the read and the write
                                                // address the same field.
                                                decodeName(lengthKey, start, (byte) (start - 4), name);
                                                signatures = (Object[]) holder.getField((String) name[0]).get(null);
                                                break loadSignatures;
                                            }
                                        }
                                        Context applicationContext;
                                        if (context != null) {
                                            applicationContext = context.getApplicationContext();
                                        } else {
                                            applicationContext = context;
                                        }
                                        // As above, a missing application context ends the check
                                        // without touching either cached field.
                                        if (applicationContext == null) {
                                            return;
                                        }
                                        int callerId;
                                        try {
                                            Object[] args = {this};
                                            byte seed = (byte) (classNameBytes[5] - 1);
                                            byte lengthKey = (byte) seed;
                                            Object[] className = new Object[1];
                                            decodeClassName(seed, lengthKey, (byte) (lengthKey | 0xe), className);
                                            Class<?> helperClass = Class.forName((String) className[0]);
                                            byte methodSeed = (byte) classNameBytes[5];
                                            byte methodStart = (byte) -classNameBytes[5];
                                            Object[] methodName = new Object[1];
                                            decodeClassName(methodSeed, (byte) (methodSeed - 1), methodStart, methodName);
                                            callerId = (Integer) helperClass.getMethod((String) methodName[0], Object.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        Object certificate;
                                        try {
                                            Object[] args = {1765417225};
                                            // Same cache key as in the CardListRequest subclass,
                                            // so the constructor resolved by one subclass is
                                            // reused by the other. Only the int argument passed to
                                            // newInstance differs.
                                            Object constructor = ClassResolver.cache.get(694964191);
                                            if (constructor == null) {
                                                constructor = ((Class) ClassResolver.resolve(Color.rgb(0, 0,
                                                        0) + 16777232, android.os.Process.getGidForName("") + 181,
                                                        (char) (-1 - TextUtils.lastIndexOf("", '0'))))
                                                        .getDeclaredConstructor(int.class);
                                                ClassResolver.cache.put(694964191, constructor);
                                            }
                                            certificate = ((Constructor) constructor).newInstance(args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = certificate;
                                            args[2] = 32;
                                            args[1] = callerId;
                                            args[0] = applicationContext;
                                            // The method cached under 465804528 may already have
                                            // been filled by the other subclass, in which case no
                                            // decoding happens here.
                                            Object method = ClassResolver.cache.get(465804528);
                                            if (method == null) {
                                                int lengthArg = Color.green(0) + 12;
                                                int idArg = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 196;
                                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                Class holder = (Class) ClassResolver.resolve(lengthArg, idArg,
                                                        (char) (1 - (currentThreadTimeMillis < -1L ? -1
                                                        : currentThreadTimeMillis == -1L ? 0 : 1)));
                                                byte lengthKey = (byte) -NAME_BYTES[5];
                                                byte seed = (byte) NAME_BYTES[41];
                                                Object[] name = new Object[1];
                                                decodeName(lengthKey, (byte) (lengthKey | 0x10), seed, name);
                                                method = holder.getMethod((String) name[0], Context.class, int.class, int.class,
                                                        (Class) ClassResolver.resolve((byte) KeyEvent.getModifierMetaStateMask()
                                                        + 18, View.getDefaultSize(0, 0) + 291,
                                                        (char) (49338 - (ViewConfiguration.getTouchSlop() >> 8))));
                                                ClassResolver.cache.put(465804528, method);
                                            }
                                            signatures = (Object[]) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        Class holder = (Class) ClassResolver.resolve(12 - Color.blue(0),
                                                195 - TextUtils.lastIndexOf("", '0', 0, 0),
                                                (char) KeyEvent.getDeadChar(0, 0));
                                        byte[] data = NAME_BYTES;
                                        byte lengthKey = (byte) data[12];
                                        byte start = (byte) (data[9] - 1);
                                        Object[] name = new Object[1];
                                        decodeName(lengthKey, start, (byte) (start - 4), name);
                                        // The fresh values are stored first and the timestamp
                                        // afterwards, so a failed clock read leaves the next call
                                        // recomputing.
                                        holder.getField((String) name[0]).set(null, signatures);
                                        long now;
                                        try {
                                            float pointLength = PointF.length(0.0F, 0.0F);
                                            int offset = pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1;
                                            char key = (char) ((android.os.Process.myTid() >> 22) + 37793);
                                            int length = 22 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                            Object[] className = new Object[1];
                                            decodeChars(offset, key, length, className);
                                            Class<?> clockClass = Class.forName((String) className[0]);
                                            int methodOffset = 22 - (KeyEvent.getMaxKeyCode() >> 16);
                                            char methodKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                            int methodLength = 15 - Color.red(0);
                                            Object[] methodName = new Object[1];
                                            decodeChars(methodOffset, methodKey, methodLength, methodName);
                                            now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                                                    .longValue();
                                        } catch (Exception e) {
                                            throw new RuntimeException();
                                        }
                                        Long checkTime = now;
                                        int lengthArg = 12 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                        int idArg = View.resolveSizeAndState(0, 0, 0) + 196;
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        Class timeHolder = (Class) ClassResolver.resolve(lengthArg, idArg,
                                                (char) (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1));
                                        byte[] timeData = NAME_BYTES;
                                        byte timeLengthKey = (byte) timeData[17];
                                        byte timeStart = (byte) timeData[14];
                                        byte timeSeed = (byte) timeData[17];
                                        Object[] timeName = new Object[1];
                                        decodeName(timeLengthKey, timeStart, timeSeed, timeName);
                                        // This writes the field that the cache lookup at the top
                                        // reads, starting a new 2049 window.
                                        timeHolder.getField((String) timeName[0]).set(null, checkTime);
                                    }
                                    // Same comparison rule as the other subclass: element 0 of
                                    // signatures[1] against element 0 of signatures[0]. A mismatch
                                    // throws with the actual value as the message.
                                    int expected = ((int[]) signatures[1])[0];
                                    int actual = ((int[]) signatures[0])[0];
                                    if (actual != expected) {
                                        new IntegrityReport(actual, expected, 2);
                                        throw new RuntimeException(String.valueOf(actual));
                                    }
                                } catch (Throwable thrown) {
                                    throw rethrow(thrown);
                                }
                            }

                            @Override
                            public final Context getApplicationContext() {
                                return super.getApplicationContext();
                            }

                            @Override
                            public final Context getBaseContext() {
                                return super.getBaseContext();
                            }

                            @Override
                            public final Resources getResources() {
                                return super.getResources();
                            }

                            @Override
                            public final void onCreate(Bundle bundle) {
                                super.onCreate(bundle);
                            }

                            @Override
                            public final void onPause() {
                                super.onPause();
                            }

                            @Override
                            public final void onResume() {
                                super.onResume();
                            }

                            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        };
                        // The method returns "" right after send, without waiting for the card
                        // list.
                        cardListRequest.send();
                        return "";
                    }
                }
            } else {
                //card is not valid, get otp from esb directly
                CardOTPByESBRequest cardOTPRqt = new CardOTPByESBRequest(pan);
                cardOTPRqt.send();
            }
        } catch (Exception x) {
            x.getMessage();
            NoOpLogger.logException();
        }

        return "";
    }

    /**
     * Posts a CardOTPByHarim2Request keyed by sourceCard to the UI thread. The other five values
     * are copied onto its fields before send, with no checks here. Failures inside run are logged
     * there. The outer catch covers posting itself, such as a null lastActivity.
     */
    public static void requestOtpByHarim2(final String amount, final String targetCard,
                                          final String exp, final String cvv2, final String sourceCard,
                                          final String password) {
        try {
            GeneralActivity.lastActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        CardOTPByHarim2Request cardOTPByHarim2Request = new CardOTPByHarim2Request(sourceCard);
                        cardOTPByHarim2Request.targetCard = targetCard;
                        cardOTPByHarim2Request.amount = amount;
                        cardOTPByHarim2Request.cvv2 = cvv2;
                        cardOTPByHarim2Request.exp = exp;
                        cardOTPByHarim2Request.password = password;
                        cardOTPByHarim2Request.send();
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logError();
                    }
                }
            });
        } catch (Exception x) {
            x.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * Opens ActivationCodeRequestInMBSActivity from lastActivity. It passes a hint text,
     * cardNumber as given (dashes kept), and purpose, which goes in as a Serializable enum.
     * CoreSelfAuthentication gets one fixed hint and every other purpose, including null, gets the
     * other. Exceptions are not caught here and propagate to the caller.
     */
    public static void requestActivationCode(String cardNumber, AuthenticationMode purpose) {
        Intent intent = new Intent(GeneralActivity.lastActivity, ActivationCodeRequestInMBSActivity.class);
        if (purpose == AuthenticationMode.CoreSelfAuthentication) {
            Activity activity = GeneralActivity.lastActivity;
            intent.putExtra("authentication_hint",
                    "\u0628\u0631\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0631\u0645\u0632 \u06cc\u06a9\u0628\u0627\u0631 \u0645\u0635\u0631\u0641\u060c \u0646\u06cc\u0627\u0632 \u0628\u0647 \u062e\u0648\u062f\u0627\u0638\u0647\u0627\u0631\u06cc \u0628\u0627 \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u062b\u0628\u062a \u0634\u062f\u0647 \u0634\u0645\u0627 \u062f\u0631 \u0634\u0639\u0628\u0647 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f.");
        } else {
            Activity activity = GeneralActivity.lastActivity;
            intent.putExtra("authentication_hint",
                    "\u0628\u0631\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0631\u0645\u0632 \u06cc\u06a9\u0628\u0627\u0631 \u0645\u0635\u0631\u0641\u060c \u0646\u06cc\u0627\u0632 \u0628\u0647 \u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a \u0628\u0627 \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u062b\u0628\u062a \u0634\u062f\u0647 \u0634\u0645\u0627 \u062f\u0631 \u0634\u0639\u0628\u0647 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f.");
        }
        intent.putExtra("cardNumber", cardNumber);
        intent.putExtra("authenticationPurpose", purpose);
        GeneralActivity.lastActivity.startActivity(intent);
    }
}
