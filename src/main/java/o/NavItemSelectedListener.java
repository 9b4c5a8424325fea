/*
 * Combines several flushThemedResourcesCache decoders into one. The constructor picks them from
 * the hint map, and RemoteActionCompatParcelizer tries them in that order until one returns. The
 * POSSIBLE_FORMATS entry, a collection of AppCompatDelegateImpl$Api24Impl constants, decides which
 * decoders are built. The presence of ASSUME_CODE_39_CHECK_DIGIT sets the flag handed to
 * LayoutIncludeDetector. read() is forwarded to each decoder in the same order.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class NavItemSelectedListener extends flushThemedResourcesCache {
    /**
     * Fixed at construction; its order is the order of trial.
     */
    private final flushThemedResourcesCache[] decoders;

    public NavItemSelectedListener(Map<generateConfigDelta_colorMode, ?> map) {
        boolean useCheckDigit = false;
        Collection collection = map == null ? null : (Collection) map.get(generateConfigDelta_colorMode.POSSIBLE_FORMATS);
        // Only presence matters: any non-null value under this key, even Boolean.FALSE, sets the
        // flag.
        if (!(map == null || map.get(generateConfigDelta_colorMode.ASSUME_CODE_39_CHECK_DIGIT) == null)) {
            useCheckDigit = true;
        }
        Collection arrayList = new ArrayList();
        if (collection != null) {
            // Any one of these four formats adds a single onItemSelected decoder, which receives
            // the whole map.
            if (collection.contains(AppCompatDelegateImpl$Api24Impl.EAN_13) || collection.contains(AppCompatDelegateImpl$Api24Impl.UPC_A) || collection.contains(AppCompatDelegateImpl$Api24Impl.EAN_8) || collection.contains(AppCompatDelegateImpl$Api24Impl.UPC_E)) {
                arrayList.add(new onItemSelected(map));
            }
            if (collection.contains(AppCompatDelegateImpl$Api24Impl.CODE_39)) {
                arrayList.add(new LayoutIncludeDetector(useCheckDigit));
            }
            if (collection.contains(AppCompatDelegateImpl$Api24Impl.CODE_93)) {
                arrayList.add(new popOutdatedAttrHolders());
            }
            if (collection.contains(AppCompatDelegateImpl$Api24Impl.CODE_128)) {
                arrayList.add(new scheduleNext());
            }
            if (collection.contains(AppCompatDelegateImpl$Api24Impl.ITF)) {
                arrayList.add(new combineLocalesIfOverlayExists());
            }
            if (collection.contains(AppCompatDelegateImpl$Api24Impl.CODABAR)) {
                arrayList.add(new AppLocalesStorageHelper$SerialExecutor());
            }
            if (collection.contains(AppCompatDelegateImpl$Api24Impl.RSS_14)) {
                arrayList.add(new ToolbarActionBar$ActionMenuPresenterCallback());
            }
            if (collection.contains(AppCompatDelegateImpl$Api24Impl.RSS_EXPANDED)) {
                arrayList.add(new TwilightManager());
            }
        }
        // Reached with a null map, a missing entry, or formats matching none of the checks. All
        // eight decoders are then added, and LayoutIncludeDetector is built without the
        // check-digit flag.
        if (arrayList.isEmpty()) {
            arrayList.add(new onItemSelected(map));
            arrayList.add(new LayoutIncludeDetector());
            arrayList.add(new AppLocalesStorageHelper$SerialExecutor());
            arrayList.add(new popOutdatedAttrHolders());
            arrayList.add(new scheduleNext());
            arrayList.add(new combineLocalesIfOverlayExists());
            arrayList.add(new ToolbarActionBar$ActionMenuPresenterCallback());
            arrayList.add(new TwilightManager());
        }
        this.decoders = (flushThemedResourcesCache[]) arrayList.toArray(new flushThemedResourcesCache[arrayList.size()]);
    }

    @Override
    public final dispatchKeyShortcutEvent RemoteActionCompatParcelizer(int i, AppCompatDialog appCompatDialog, Map<generateConfigDelta_colorMode, ?> map) throws bypassOnContentChanged {
        flushThemedResourcesCache[] decoders = this.decoders;
        // The first decoder that returns wins. A setActionBarCallback only moves on to the next
        // decoder, while other exceptions escape.
        for (flushThemedResourcesCache decoder : decoders) {
            try {
                return decoder.RemoteActionCompatParcelizer(i, appCompatDialog, map);
            } catch (setActionBarCallback ignored) {
            }
        }
        // Reached only when every decoder threw setActionBarCallback.
        throw bypassOnContentChanged.asInterface();
    }

    @Override
    public final void read() {
        for (flushThemedResourcesCache decoder : this.decoders) {
            decoder.read();
        }
    }
}
