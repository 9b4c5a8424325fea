/*
 * Starts a background thread from prepare that, every 15 to just under 30 seconds, checks for an
 * attached debugger, the debuggable flag and build properties that match strings built from byte
 * arrays, and kills the process when any check holds. isDebuggable fetches ApplicationInfo by
 * reflection, rebuilding the class and method names with decode from the shared key table.
 * getEntryName hashes the signing certificates, passes each Base64 digest to the native
 * checkSignature and returns one of two fixed strings. isMbsEnabled reads the card number from the
 * secondary profile's config.
 */
package mobile.banking.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Debug;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Random;

import common.ErrorLogger;

public class SecurityUtil {

    /**
     * Shared by decode, which walks it as offsets, and by isDebuggable, which takes its seeds from
     * it at KEY_INDEX and at 41.
     */
    private static byte[] key = {44, 12, -67, -54, 21, -2, 22, 5, 2, 3, -46, 61, 20, 7, 14, -7,
            17, 14, -62, 29, 52, 7, 14, -7, 27, 4, 6, 23, -43,
            55, 8, 4, 5, 2, 6, 27, -3, 14, 7, -29, 45, 0, 17};

    public final static int KEY_INDEX = 8;

    private static boolean hasSuspiciousBuild() {
        String fingerprintPrefix = "", otherFingerprintPrefix = "", modelPart = "", otherModelPart = "", thirdModelPart = "", manufacturerPart = "";
        try {
            fingerprintPrefix = new String(new byte[]{103, 101, 110, 101, 114, 105, 99}, "UTF-8");
            otherFingerprintPrefix = new String(new byte[]{117, 110, 107, 110, 111, 119, 110}, "UTF-8");
            modelPart = new String(new byte[]{103, 111, 111, 103, 108, 101, 95, 115, 100, 107}, "UTF-8");
            otherModelPart = new String(new byte[]{69, 109, 117, 108, 97, 116, 111, 114}, "UTF-8");
            thirdModelPart = new String(new byte[]{65, 110, 100, 114, 111, 105, 100, 32, 83, 68, 75, 32, 98, 117, 105, 108, 116, 32, 102, 111, 114, 32, 120, 56, 54}, "UTF-8");
            manufacturerPart = new String(new byte[]{71, 101, 110, 121, 109, 111, 116, 105, 111, 110}, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.getMessage();
            ErrorLogger.report();
        }
        // The brand and device checks must both hold to count, and PRODUCT must equal modelPart
        // exactly rather than merely contain it.
        return Build.FINGERPRINT.startsWith(fingerprintPrefix) || Build.FINGERPRINT.startsWith(otherFingerprintPrefix) || Build.MODEL.contains(modelPart) || Build.MODEL.contains(otherModelPart) || Build.MODEL.contains(thirdModelPart) || Build.MANUFACTURER.contains(manufacturerPart) || (Build.BRAND.startsWith(fingerprintPrefix) && Build.DEVICE.startsWith(fingerprintPrefix)) || modelPart.equals(Build.PRODUCT);
    }
    public static void prepare(Context context) {
        try {
            new Thread() {
                public final void run() {
                    Random random = new SecureRandom();
                    while (true) {
                        try {
                            // Each pause is 15000 + nextInt(15000) ms, so it lies between 15000
                            // and 29999 ms.
                            Thread.sleep((long) (random.nextInt(15000) + 15000));
                            if (!Debug.isDebuggerConnected() && !isDebuggable(context) && !hasSuspiciousBuild()) {
                                continue;
                            }
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(1);
                            return;
                        } catch (Exception e) {
                            // Any exception, such as an InterruptedException from sleep or one
                            // rethrown by isDebuggable, ends the thread and with it all further
                            // checks.
                            return;
                        }
                    }
                }
            }.start();
        } catch (Exception e) {
        }
    }
    // Rebuilds a string from the offset table.
    private static void decode(int charSeed, int indexSeed, short lengthSeed, Object[] result) {
        byte[] table = key;
        // The seeds fix the output length, the starting character and the starting index. With
        // lengthSeed 2 the result has 28 characters, and with indexSeed 1 tableIndex starts at 3,
        // so the first entry read is at index 4.
        int length = (lengthSeed * 5) + 18;
        int current = 103 - (charSeed * 6);
        int tableIndex = 25 - (indexSeed * 22);
        byte[] output = new byte[length];
        int lastIndex = length - 1;
        int position = 0;
        if (table == null) {
            current = (current + tableIndex) - 8;
        }
        // Each pass stores current and then adds the next table byte minus 8 to get the following
        // character. The highest index read is the starting tableIndex plus length minus 1.
        while (true) {
            tableIndex++;
            output[position] = (byte) current;
            if (position == lastIndex) {
                // The constructor that takes a high byte of 0 maps each byte to one char in the
                // range 0 to 255, so negative bytes become chars above 127.
                result[0] = new String(output, 0);
                return;
            }
            position++;
            current = (current + table[tableIndex]) - 8;
        }
    }
    public static boolean isDebuggable(Context context) {
        try {
            ApplicationInfo applicationInfo;
            try {
                Context applicationContext = context.getApplicationContext();
                byte classSeed = (byte) (key[KEY_INDEX] - 1);
                Object[] className = new Object[1];
                decode(classSeed, classSeed, classSeed, className);
                @SuppressWarnings("rawtypes")
                Class cls = Class.forName((String) className[0]);
                byte methodSeed = key[41];
                Object[] methodName = new Object[1];
                decode(methodSeed, methodSeed, methodSeed, methodName);
                applicationInfo = (ApplicationInfo) cls.getMethod((String) methodName[0], new Class[0]).invoke(applicationContext, new Object[0]);
            } catch (Throwable error) {
                // Unwraps a wrapped failure, such as the InvocationTargetException from invoke, so
                // that the underlying cause is what propagates.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Bit 2 is ApplicationInfo.FLAG_DEBUGGABLE.
            return (applicationInfo.flags & 2) != 0;
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked Throwable escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public static String getEntryName(Context context) {
        try {
            // The first certificate that checkSignature accepts returns the first constant; if
            // none is accepted, the second constant is returned.
            for (Signature signature : context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures) {
                signature.toByteArray();
                MessageDigest instance = MessageDigest.getInstance("SHA");
                instance.update(signature.toByteArray());
                // Base64 flag 0 is DEFAULT, which appends a line break, and trim removes it before
                // the native check.
                byte[] bytes = Base64.encodeToString(instance.digest(), 0).getBytes();
                ErrorLogger.trace();
                if (checkSignature(new String(bytes).trim())) {
                    return "TG9naW5BY3Rpdml0eQ==";
                }
            }
            return "TG9nZ2luQWN0aXZpdHk=";
        } catch (Exception e) {
        }
        // Any exception during the lookup or the hashing ends here and yields the same constant as
        // an accepted signature.
        return "TG9naW5BY3Rpdml0eQ==";
    }

    public static native boolean checkSignature(String str);

    /** Mobile-bank (MBS) OTP requests are on once the customer has registered an MBS card. */
    public static boolean isMbsEnabled() {
        String card = entity.ConfigManager.getInstance(state.AppState.secondaryProfile).mbsCardNo;
        // A null, empty or whitespace-only card number counts as not registered.
        return card != null && card.trim().length() > 0;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // checkSignature is native, so a library has to be loaded before it can run; the static
        // initializer loads this one when the class is first initialized.
        System.loadLibrary("fa2a43");
        String[] values = {"UaX0M6ITYhpLrXOCQ1JjFtlw/DM=", "iH7nF2Sw7qQVAs6V3AOkx/EwTmY=", "urxP8FIk3kdfavbJozyDl0X5u80=", "q3zSXx8nluMJQYboEmmC4igcBC8=", "PHIFBStMGm6C3GHVHYIjZSwxL3U="};
    }
}
