package o;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.Set;

public final class FragmentContextFixFlag {
    /**
     * Reads the single bound flag from the application component; no binding means true, more than
     * one is an error.
     */
    public static boolean readFlag(Context context) {
        Intrinsics.checkNotNull(context, "");
        Intrinsics.checkNotNull(FlagEntryPoint.class, "");
        Set<Boolean> flags = EntryPointAccessor.get(ComponentLookup.fromApplication(context.getApplicationContext()), FlagEntryPoint.class).getFlags();
        // A set keeps one entry per distinct value, so binding both true and false gives size 2.
        boolean single = flags.size() <= 1;
        Object[] args = new Object[0];
        if (!single) {
            throw new IllegalStateException(String.format("Cannot bind the flag @DisableFragmentGetContextFix more than once.", args));
        } else if (flags.isEmpty()) {
            // No binding present
            return true;
        } else {
            return flags.iterator().next().booleanValue();
        }
    }

    public interface FlagEntryPoint {
        Set<Boolean> getFlags();
    }
}
