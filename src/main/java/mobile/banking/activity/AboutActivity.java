/*
 * Shows the app's about screen: the version name from the package manager, underlined and
 * clickable, plus a vendor logo, a change-log link and contact icons. A single onClick dispatcher
 * compares the clicked view against stored references and fires view, send-to, dial or in-app
 * intents. Before the layout exists, attachBaseContext runs a reflective consistency check. It
 * reuses a cached pair of results while a stored stamp is present and within its limit, and
 * otherwise rebuilds the results and writes both back. It throws when the two compared integers
 * differ. The static decode helpers turn the class tables into the class, field and method names
 * this check looks up.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import support.ActivityAboutBinding;
import core.ClassResolver;
import core.IndexHolder;
import core.MismatchReport;
import o.NoOpLogger;
import o.PhoneValidator;

/**
 * Implementation for about activity
 *
 */
public class AboutActivity extends GeneralActivity implements View.OnClickListener {
    /**
     * View references filled in initViews; onClick identifies the clicked view by == against these
     * fields, so they must be assigned before any listener can fire.
     */
    private TextView versionText;
    private TextView versionDescText;
    private ImageView vendorLogo;
    private ImageView bankLogo;
    private ImageView emailIcon;
    private ImageView phoneIcon;
    private View aboutUsView;
    private LinearLayout contactLayout;

    private TextView logLinkView;
    /**
     * Created in initContentView; initViews and onClick read contactSection, changeLogLink and the
     * contactInfo buttons from it, so initContentView must have run first.
     */
    private ActivityAboutBinding binding;

    @Override
    protected final void initContentView() {
        // Assigns the binding before super.initContentView() runs, so the binding object already
        // exists when later setup reads it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        super.initContentView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected final void initViews() {
        // Base setup runs first. Every lookup and listener assignment sits in one try, so a failed
        // cast or a missing view stops setup at that point instead of crashing the screen.
        super.initViews();
        try {
            versionText = (TextView) findViewById(R.id.versionTV);
            versionDescText = (TextView) findViewById(R.id.versionDesc);
            vendorLogo = (ImageView) findViewById(R.id.dotinLogo);
            logLinkView = (TextView) findViewById(R.id.logLink);
            phoneIcon = (ImageView) findViewById(R.id.contact_phone);
            emailIcon = (ImageView) findViewById(R.id.contact_email);
            bankLogo = (ImageView) findViewById(R.id.imageViewBankLogo);
            aboutUsView = findViewById(R.id.view_item_about_us);
            contactLayout = (LinearLayout) findViewById(R.id.contact_layout);

            // Comes back empty when the package lookup fails, and the span below then covers zero
            // characters.
            String versionName = getVersionName();

            // The contact area is forced visible, while the binding's change-log link and the
            // about-us item are removed from layout.
            contactLayout.setVisibility(View.VISIBLE);
            binding.contactSection.setVisibility(View.VISIBLE);
            binding.changeLogLink.setVisibility(View.GONE);
            aboutUsView.setVisibility(View.GONE);

            // This local shadows the field of the same name; this.versionText is the TextView. The
            // underline covers the whole string, so a five-character name gets the span 0..5.
            SpannableString versionText = new SpannableString(versionName);
            versionText.setSpan(new UnderlineSpan(), 0, versionName.length(), 0);
            this.versionText.setText(versionText);
            this.versionText.setOnClickListener(this);

            // The end index 12 equals the length of this label (7 letters, a space, then 4
            // letters), so the whole label is underlined. A shorter label with the same end makes
            // setSpan throw.
            SpannableString logLinkView = new SpannableString("تغییرات اخیر");
            logLinkView.setSpan(new UnderlineSpan(), 0, 12, 0);
            this.logLinkView.setText(logLinkView);
            // The link is hidden but still gets a listener below, so it only reacts once something
            // makes it visible.
            this.logLinkView.setVisibility(View.GONE);

            versionDescText.setOnClickListener(this);
            vendorLogo.setOnClickListener(this);
            this.logLinkView.setOnClickListener(this);
            // Each contact icon is wired only when the validator accepts; otherwise it is set to
            // GONE so it takes no space.
            if (PhoneValidator.isValid("")) {
                phoneIcon.setOnClickListener(this);
            } else {
                phoneIcon.setVisibility(View.GONE);
            }
            if (PhoneValidator.isValid("")) {
                emailIcon.setOnClickListener(this);
            } else {
                emailIcon.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // The first if/else chain picks at most one of vendor site, change log or bank link.
            // The ifs that follow are checked independently on every click, so a view matching
            // several of them would start several activities.
            if (v == versionDescText || v == vendorLogo) {
                // The click animation starts before the browser intent, so it is visible while the
                // other activity opens.
                v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.image_click));

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example"));
                startActivity(intent);
            } else if (v == logLinkView || v == versionText) {
                // Both the hidden log link and the underlined version text open the in-app change
                // log.
                Intent intent = new Intent(this, ChangeLogActivity.class);
                startActivity(intent);
            } else if (v == bankLogo) {
                v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.image_click));

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(""));
                startActivity(intent);
            }
            if (v == emailIcon || v == binding.contactInfo.emailButton) {
                // Builds a send-to intent with subject, body and data URI. It carries
                // FLAG_ACTIVITY_NEW_TASK so the target opens in its own task.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, "");
                intent.setData(Uri.parse(""));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
            if (v == phoneIcon || v == binding.contactInfo.phoneButton) {
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call, so no call permission is involved.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse(""));
                startActivity(callIntent);
            }
            if (v == binding.changeLogLink) {
                Intent intent1 = new Intent(this, ChangeLogActivity.class);
                startActivity(intent1);
            }

            // The binding's call button dials the same way as the phone icon and phone button
            // above.
            if (v == binding.contactInfo.callButton) {
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse(""));
                startActivity(callIntent);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }

    }

    @Override
    protected final boolean isActionEnabled() {
        return false;
    }

    /**
     * @return string version of current version of the application
     */
    private String getVersionName() {
        // Starts empty so the caller always gets a non-null String. On NameNotFoundException the
        // empty value is returned.
        String versionName = "";
        try {
            // Flags 0 ask for no extra package details; only versionName is read.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName += packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            //ignore
        }
        return versionName;
    }

    // Compares two values obtained through reflection and throws when they differ; the result is cached
    // and only recomputed once the stored value is missing or outdated.
    @Override
    public void attachBaseContext(Context newBase) {
        // super runs first so the base context is attached before the getApplicationContext and
        // reflection calls below. The outer catch passes every throwable through rethrow
        // unchanged.
        try {
            super.attachBaseContext(newBase);
            if (encodedData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] results;
            // Two labeled blocks steer the flow. Breaking out of resultsReady means the cached
            // results are used. Breaking out of recompute, or falling out of it, means the results
            // must be rebuilt.
            resultsReady: {
                byte cacheSeed;
                recompute: {
                    long limit;
                    long currentValue;
                    try {
                        // getSize(0) is 0 and lastIndexOf on empty text is -1, so the arguments
                        // become 12, 196 and char 0 when ClassResolver picks the holder class.
                        Class holder = (Class) ClassResolver.resolveClass(12 - View.MeasureSpec.getSize(0),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 197, (char) (-16777216 - Color.rgb(0, 0, 0)));
                        // Set here and used again when the new stamp is written back, so reading
                        // and writing decode the same field name.
                        cacheSeed = (byte) 29;
                        byte position = (byte) -encodedData[9];
                        byte nameLength = (byte) encodedData[5];
                        Object[] fieldName = new Object[1];
                        decodeWithSeed(cacheSeed, position, nameLength, fieldName);
                        long cachedValue = holder.getField((String) fieldName[0]).getLong(null);
                        // A stamp of -1 means nothing has been computed yet and forces a rebuild.
                        if (cachedValue == -1L) {
                            break recompute;
                        }
                        // The cache stays valid while the current value is at most the stamp plus
                        // 1979. For example, a stamp of 1000 is accepted up to a current value of
                        // 2979.
                        limit = cachedValue + 1979L;
                        float length = PointF.length(0.0F, 0.0F);
                        // PointF.length(0,0) is 0, so the sign test yields 0 and the decoded class
                        // name keeps 22 characters.
                        int classNameLength = 22 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        char[] encodedClassName = {};
                        Object[] className = new Object[1];
                        decodeChars(classNameLength, encodedClassName, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        // getMaxKeyCode() is far below 65536, so the shift gives 0 and the method
                        // name keeps 15 characters.
                        int methodNameLength = (KeyEvent.getMaxKeyCode() >> 16) + 15;
                        char[] encodedMethodName = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodNameLength, encodedMethodName, methodName);
                        // Calls a static no-argument method returning Long to get the value
                        // compared against the limit.
                        currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure here is replaced by a bare RuntimeException with
                        // no cause.
                        throw new RuntimeException();
                    }
                    // Still within the limit: load the stored results array and skip the whole
                    // rebuild.
                    if (limit >= currentValue) {
                        int classLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 12;
                        int classOffset = 196 - View.resolveSizeAndState(0, 0, 0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class holder = (Class) ClassResolver.resolveClass(classLength, classOffset,
                                (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1));
                        byte[] data = encodedData;
                        byte seedArg = (byte) data[17];
                        byte lengthArg = (byte) data[14];
                        Object[] fieldName = new Object[1];
                        // The same byte serves as both the seed and the position argument.
                        decodeWithSeed(seedArg, (byte) seedArg, lengthArg, fieldName);
                        results = (Object[]) holder.getField((String) fieldName[0]).get(null);
                        break resultsReady;
                    }
                }
                Context applicationContext;
                // Uses the application context when a base exists. A null base leaves it null, and
                // the method returns without checking.
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                if (applicationContext == null) {
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    // These class and method names come from fallbackData through decodeBytes, not
                    // from encodedData.
                    byte first = (byte) (fallbackData[5] + 1);
                    byte second = (byte) first;
                    Object[] className = new Object[1];
                    decodeBytes(first, second, (byte) second, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodFirst = (byte) -fallbackData[5];
                    byte methodThird = (byte) -fallbackData[5];
                    Object[] methodName = new Object[1];
                    decodeBytes(methodFirst, (byte) (methodFirst - 1), methodThird, methodName);
                    // The helper receives this activity as its only Object argument. Its int
                    // result becomes the second argument of the results call below.
                    checkValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a target's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the original failure; without a cause, the
                    // throwable itself is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object instance;
                try {
                    Object[] args = {1379795944};
                    // The constructor is cached in ClassResolver.memberCache under a fixed key, so
                    // the reflective lookup only runs when that entry is absent.
                    Object constructor = ClassResolver.memberCache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ClassResolver.resolveClass(16
                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 180,
                                (char) ExpandableListView.getPackedPositionType(0L))).getDeclaredConstructor(int.class);
                        ClassResolver.memberCache.put(694964191, constructor);
                    }
                    instance = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The arguments are the context, checkValue, the constant 32 and the new
                    // instance, in the order of the looked-up signature: Context, int, int, then
                    // the resolved class.
                    Object[] args = new Object[4];
                    args[3] = instance;
                    args[2] = 32;
                    args[1] = checkValue;
                    args[0] = applicationContext;
                    // Cached under its own key, like the constructor, so the method lookup and
                    // name decoding are skipped once stored.
                    Object method = ClassResolver.memberCache.get(465804528);
                    if (method == null) {
                        Class holder = (Class) ClassResolver.resolveClass(12 - Color.blue(0),
                                TextUtils.lastIndexOf("", '0') + 197, (char) (-1 - TextUtils.indexOf("", '0', 0)));
                        byte seedArg = (byte) (encodedData[30] - 1);
                        byte positionArg = (byte) encodedData[7];
                        byte lengthArg = (byte) encodedData[17];
                        Object[] methodName = new Object[1];
                        decodeWithSeed(seedArg, positionArg, lengthArg, methodName);
                        method = holder.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolveClass((android.os.Process.myPid() >> 22)
                                + 17, TextUtils.getOffsetBefore("", 0) + 291, (char) (Color.blue(0) + 49338)));
                        ClassResolver.memberCache.put(465804528, method);
                    }
                    // The static method returns the fresh results array, which is stored and then
                    // compared.
                    results = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long threadTime = SystemClock.currentThreadTimeMillis();
                Class resultHolder = (Class) ClassResolver.resolveClass(13
                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 196,
                        (char) (ViewConfiguration.getTapTimeout() >> 16));
                byte[] data = encodedData;
                byte resultSeed = (byte) data[17];
                byte resultLength = (byte) data[14];
                Object[] resultFieldName = new Object[1];
                decodeWithSeed(resultSeed, (byte) resultSeed, resultLength, resultFieldName);
                // Stores the fresh array in the same static field the cached path reads, so a
                // later attach within the limit can reuse it.
                resultHolder.getField((String) resultFieldName[0]).set(null, results);
                long currentValue;
                try {
                    // getThreadPriority returns -20..19, so (priority + 20) >> 6 is 0 and the
                    // length is 22, as on the cached path.
                    int classNameLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 22;
                    char[] encodedClassName = {};
                    Object[] className = new Object[1];
                    decodeChars(classNameLength, encodedClassName, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    // -1 plus 16 gives the same method-name length of 15 used earlier.
                    int methodNameLength = TextUtils.lastIndexOf("", '0', 0, 0) + 16;
                    char[] encodedMethodName = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodNameLength, encodedMethodName, methodName);
                    currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                // Decoded with the same seed, position and length as the read at the top, so the
                // new stamp replaces the old one and restarts the validity window.
                Class cacheHolder = (Class) ClassResolver.resolveClass(12 - (android.os.Process.myTid() >> 22),
                        TextUtils.getOffsetAfter("", 0) + 196, (char) TextUtils.indexOf("", ""));
                byte[] cacheData = encodedData;
                byte cachePosition = (byte) -cacheData[9];
                byte cacheLength = (byte) cacheData[5];
                Object[] cacheFieldName = new Object[1];
                decodeWithSeed(cacheSeed, cachePosition, cacheLength, cacheFieldName);
                cacheHolder.getField((String) cacheFieldName[0]).set(null, boxedValue);
            }
            // Index 1 holds the expected value and index 0 the actual one, each in the first slot
            // of an int array. A mismatch creates a MismatchReport and fails the attach with the
            // actual value as the message.
            int expected = ((int[]) results[1])[0];
            int actual = ((int[]) results[0])[0];
            if (actual != expected) {
                new MismatchReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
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
    protected final boolean isSecondaryFeatureEnabled() {
        return false;
    }

    @Override
    protected final String getActivityTitle() {
        return "درباره ما";
    }

    @Override
    protected final boolean isFeatureEnabled() {
        return false;
    }

    /**
     * Four key words for decodeChars; each is XORed with the same long constant and truncated to
     * char before use.
     */
    private static char keyA = 51279;
    private static char keyB = 57808;
    private static char keyC = 24167;
    private static char keyD = 63264;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    public static final int cipherKeyLength = 128;


    /**
     * Read at the fixed offsets 5, 7, 9, 14, 17 and 30 by attachBaseContext, and walked in
     * sequence by decodeWithSeed.
     */
    public static final byte[] encodedData = {};

    public static final int seedOffset = 115;

    // Decrypts the characters two at a time in 16 rounds and keeps the first varCount of them
    private static void decodeChars(int varCount, char[] encoded, Object[] environment) {
        // Reads two chars per step, so the input length must be even, or index + 1 runs past the
        // end. varCount must not exceed that length.
        IndexHolder current = new IndexHolder();
        char[] decoded = new char[encoded.length];
        current.index = 0;
        char[] pair = new char[2];
        while (current.index < encoded.length) {
            pair[0] = encoded[current.index];
            pair[1] = encoded[current.index + 1];
            // sum starts at 58224 and drops by 40503 per round. Because the targets are chars,
            // each compound subtraction wraps modulo 65536.
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                // Each round first undoes the mixing of the second half using the first half, its
                // shifts, sum and two key words. It then undoes the first half the same way with
                // the other two keys.
                pair[1] -= pair[0] + sum
                        ^ (pair[0] << 4) + (char) (int) (keyA ^ 0x2f502f9b382f98c2L)
                        ^ (pair[0] >>> 5) + (char) (int) (keyC ^ 0x2f502f9b382f98c2L);
                pair[0] -= pair[1] + sum
                        ^ (pair[1] << 4) + (char) (int) (keyB ^ 0x2f502f9b382f98c2L)
                        ^ (pair[1] >>> 5) + (char) (int) (keyD ^ 0x2f502f9b382f98c2L);
                sum -= 40503;
            }
            decoded[current.index] = pair[0];
            decoded[current.index + 1] = pair[1];
            current.index += 2;
        }

        // Only the first varCount decoded chars are kept; any trailing chars are dropped.
        String decodedText = new String(decoded, 0, varCount);

        environment[0] = decodedText;
    }


    /**
     * Delta table for decodeBytes; attachBaseContext also reads offset 5 from it to build the
     * helper's argument bytes.
     */
    private static byte[] fallbackData = {};

    // Builds a string whose bytes are accumulated from the deltas stored in encodedData
    private static void decodeWithSeed(byte byte_A, int byte_B, byte length, Object[] obj) {
        // The seed, start position and output size come from the three arguments. A length of 5
        // gives 5 * 2 + 8 = 18 output bytes.
        int seed = 111 - byte_A;
        int position = 37 - byte_B;
        int seeds_length = length * 2 + 8;
        byte[] dest = new byte[seeds_length];

        int index = 0;
        if (encodedData == null) {
            seed = seeds_length + seed - 2;
        }

        while (true) {
            // Each output byte is the running seed. After a write, position advances and the seed
            // gains encodedData[position] minus 2, so the table needs entries from the start
            // position + 1 onward, one per remaining byte.
            dest[index++] = (byte) seed;
            if (index == seeds_length) {
                // The String(byte[], int hibyte) constructor maps each byte to a char whose high
                // byte is 0.
                obj[0] = new String(dest, 0);
                return;
            }
            position++;
            seed = seed + encodedData[position] - 2;
        }
    }

    // Builds a string whose bytes are accumulated from the deltas stored in fallbackData
    private static void decodeBytes(short a, byte b, byte c, Object[] with_text) {
        // The output length is 16 - 2b and the start is 18 - 15c. For example, b = 3 and c = 1
        // give 10 bytes, with deltas read from index 4 onward.
        int seed = 106 - a;
        int varCount = 16 - b * 2;
        int where = 18 - c * 15;
        byte[] data = fallbackData;

        int index = 0;
        byte[] restoredChars = new byte[varCount];
        if (data == null) {
            seed = where + varCount + 2;
        }

        while (true) {
            where++;
            // Unlike decodeWithSeed, the index advances before the byte is written, and each delta
            // is added plus 2.
            restoredChars[index] = (byte) seed;
            if (++index == varCount) {
                with_text[0] = new String(restoredChars, 0);
                return;
            }
            seed = seed + data[where] + 2;
        }
    }


    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // Generics are erased, so this cast does nothing at run time. Any Throwable, checked ones
        // included, leaves a method that declares none, and the RuntimeException return type only
        // lets callers write throw rethrow(...).
        throw (T) throwable;
    }
}
