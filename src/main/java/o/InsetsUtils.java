/*
 * Static helpers for showing and hiding the soft keyboard, locating views on screen, mapping
 * integer codes to blend modes and reacting to window insets. applyInsets records a view's padding
 * once and installs a listener that hands an InsetsApplier a fresh copy of that padding on each
 * insets pass. Appliers therefore add insets to the original padding, not to padding already
 * enlarged by an earlier pass. If the view is not yet attached, an AttachStateRecheckListener
 * makes the insets request when the view attaches.
 */
package o;

import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class InsetsUtils {

    /**
     * When useWindowInsets is true and the view has a window insets controller, the keyboard is
     * shown through the controller. Otherwise, or when no controller is found, the method falls
     * through to InputMethodManager with SHOW_IMPLICIT.
     */
    public static void showIme(View v, boolean useWindowInsets) {
        if (useWindowInsets) {
            WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(v);
            if (controller != null) {
                controller.show(WindowInsetsCompat.Type.ime());
                return;
            }
        }

        InputMethodManager imm =
                ContextCompat.getSystemService(v.getContext(), InputMethodManager.class);
        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Uses the same choice as showIme; the InputMethodManager path hides by the view's window
     * token.
     */
    public static void hideIme(View v, boolean useWindowInsets) {
        if (useWindowInsets) {
            WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(v);
            if (controller != null) {
                controller.hide(WindowInsetsCompat.Type.ime());
                return;
            }
        }

        InputMethodManager imm =
                ContextCompat.getSystemService(v.getContext(), InputMethodManager.class);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Both views are located on screen and the base origin is subtracted, so the rectangle is in
     * base's coordinates. For example, a 50x40 child at (120, 300) with the base at (20, 100)
     * gives (100, 200, 150, 240).
     */
    public static Rect getRelativeRect(View base, View child) {
        final int[] childLocation = new int[2];
        child.getLocationOnScreen(childLocation);
        final int childX = childLocation[0];
        final int childY = childLocation[1];

        final int[] baseLocation = new int[2];
        base.getLocationOnScreen(baseLocation);
        final int baseX = baseLocation[0];
        final int baseY = baseLocation[1];

        final int left = childX - baseX;
        final int top = childY - baseY;
        final int right = left + child.getWidth();
        final int bottom = top + child.getHeight();

        return new Rect(left, top, right, bottom);
    }

    /**
     * Only the listed integer codes map to modes; any other value, such as 7, returns
     * defaultValue.
     */
    public static PorterDuff.Mode toPorterDuffMode(int value, PorterDuff.Mode defaultValue) {
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultValue;
        }
    }

    /**
     * Start and end padding are read relative to layout direction and stored in Padding's left and
     * right fields.
     */
    public static void applyInsets(View view, InsetsApplier applier) {
        final int initialPaddingStart = ViewCompat.getPaddingStart(view);
        final int initialPaddingTop = view.getPaddingTop();
        final int initialPaddingEnd = ViewCompat.getPaddingEnd(view);
        final int initialPaddingBottom = view.getPaddingBottom();
        final Padding initialPadding =
                new Padding(
                        initialPaddingStart, initialPaddingTop, initialPaddingEnd, initialPaddingBottom);

        // Each dispatch gets a new copy of initialPadding, so an applier that mutates it cannot
        // carry changes into the next pass.
        ViewCompat.setOnApplyWindowInsetsListener(
                view, (v, insets) -> applier.apply(v, insets, new Padding(initialPadding)));

        // A detached view defers the request until it attaches, through
        // AttachStateRecheckListener.
        if (ViewCompat.isAttachedToWindow(view)) {
            ViewCompat.requestApplyInsets(view);
        } else {
            view.addOnAttachStateChangeListener(new AttachStateRecheckListener());
        }
    }

    /**
     * Adds up the elevation of every ancestor that is a View and stops at the first parent that is
     * not one. The view's own elevation is not included.
     */
    public static float getTotalElevation(View view) {
        float elevation = 0f;
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            elevation += ViewCompat.getElevation((View) parent);
            parent = parent.getParent();
        }
        return elevation;
    }

    /**
     * Prefers the android.R.id.content container under the root view. Otherwise it returns the
     * root when that is a ViewGroup other than the view passed in, and null in every other case,
     * including null input.
     */
    public static ViewGroup findContentRoot(View view) {
        if (view == null) {
            return null;
        }
        View rootView = view.getRootView();
        ViewGroup contentView = rootView.findViewById(android.R.id.content);
        if (contentView != null) {
            return contentView;
        }

        if (rootView != view && rootView instanceof ViewGroup) {
            return (ViewGroup) rootView;
        }
        return null;
    }

    /**
     * Called on each insets dispatch with a copy of the captured padding; its return value becomes
     * the listener's result.
     */
    public interface InsetsApplier {
        WindowInsetsCompat apply(View view, WindowInsetsCompat insets, Padding initialPadding);
    }

    /**
     * Mutable padding values; when built by applyInsets, left and right hold start and end padding
     * rather than absolute sides.
     */
    public static final class Padding {

        public int left;
        public int top;
        public int right;
        public int bottom;

        public Padding(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        /**
         * Copy constructor, used so each insets pass starts from the captured values.
         */
        public Padding(Padding other) {
            this.left = other.left;
            this.top = other.top;
            this.right = other.right;
            this.bottom = other.bottom;
        }
    }
}
