package mobile.banking.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import o.UiUtils;

/**
 * App-wide helpers of the screens (written from their callers).
 */
public final class AppUtil {
    /** The app's text font, bundled in its assets. */
    public static final String FONT_ASSET = "IRANSansMobile.ttf";
    private static Typeface typeface;

    private AppUtil() {
    }

    /** The app font, or the system default when the asset cannot be read. */
    public static Typeface getTypeface(Context context) {
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), FONT_ASSET);
            } catch (RuntimeException e) {
                typeface = Typeface.DEFAULT;
            }
        }
        return typeface;
    }

    /** Sets the app font on the view and every text view inside it. */
    public static void applyFont(View view) {
        if (view != null) {
            UiUtils.applyTypeface(view, getTypeface(view.getContext()));
        }
    }

    /** The app font for text typed into a field (a new input type resets the field's typeface). */
    public static void applyInputFont(android.widget.EditText field) {
        applyFont(field);
    }

    /** The app font for a password field again after its input type changed (password types fall back to monospace). */
    public static void applyPasswordFont(android.widget.EditText field) {
        applyFont(field);
    }

    /** The app font, read through the application's context. */
    public static Typeface getDefaultTypeface() {
        return getTypeface(mobile.banking.application.MobileApplication.getContext());
    }

    /** Density-independent pixels to pixels on this device. */
    public static float dpToPx(float dp) {
        return UiUtils.dpToPx(dp);
    }

    /**
     * Whether a typed user name or password can be sent: the transaction channel joins fields with '#'
     * and carries one request a line, so a '#' or a line break is refused (null too).
     */
    public static boolean isValidInput(String text) {
        return text != null && text.indexOf('#') < 0 && text.indexOf('\n') < 0 && text.indexOf('\r') < 0;
    }

    /** Whether the dialog fragment is on screen (null is not). */
    public static boolean isShowing(android.app.DialogFragment dialog) {
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing();
    }

    /** Whether the device has a connected network. */
    public static boolean isNetworkAvailable(Context context) {
        return UiUtils.isNetworkAvailable(context);
    }

    /** An intent for the login screen (named, as the start screen names it). */
    public static Intent getLoginIntent(Context context) {
        return new Intent().setClassName(context, "mobile.banking.activity.LoginActivity");
    }

    /** Whether the session is of the device's secondary profile (its own settings, entity.ConfigManager.get(true)). */
    /** The device's maker and model, e.g. "Google Pixel 7", as the activation requests send it. */
    public static String getDeviceName() {
        return android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL;
    }

    public static boolean isSecondaryProfile() {
        return state.AppState.secondaryProfile;
    }

    /** The login screen's name of isSecondaryProfile: whether the secondary profile's settings are used. */
    public static boolean useAlternateConfig() {
        return isSecondaryProfile();
    }

    /** Whether the text is a whole number (digits with an optional leading minus sign); null is not. */
    public static boolean isNumeric(String text) {
        return text != null && text.matches("-?[0-9]+");
    }

    /** Closes every screen of the app's task. */
    public static void exitApplication(Activity activity) {
        activity.finishAffinity();
    }

    /** An intent for the start screen (named, as getLoginIntent names the login screen). */
    public static Intent getStartIntent(Context context) {
        return new Intent().setClassName(context, "mobile.banking.activity.StartActivity");
    }

    /** Gives a layout the app's style: the app font on every text view inside it. */
    public static void setLayoutStyle(View layout) {
        applyFont(layout);
    }

    /** The other name of setLayoutStyle. */
    public static void adjustLayout(View layout) {
        setLayoutStyle(layout);
    }
}
