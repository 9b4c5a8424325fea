/*
 * Each of the three methods passes both strings to a differently named method on the delegate and
 * always returns internalRemoveGroup.onTransact, whatever the delegate does.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformFlingScrollFrictionImpl implements getPlatformFlingScrollFriction {
    private final invoke_YEO4UFw delegate;

    @Override
    public final Object asBinder(String str, String str2) {
        // asBinder calls the delegate's read, read calls onTransact, and onTransact calls
        // asInterface. Keep this pairing if the delegate changes.
        this.delegate.read(str, str2);
        return internalRemoveGroup.onTransact;
    }

    @Override
    public final Object read(String str, String str2) {
        this.delegate.onTransact(str, str2);
        return internalRemoveGroup.onTransact;
    }

    @Override
    public final Object onTransact(String str, String str2) {
        this.delegate.asInterface(str, str2);
        return internalRemoveGroup.onTransact;
    }

    @onTouchEvent
    public PlatformFlingScrollFrictionImpl(invoke_YEO4UFw delegate) {
        Intrinsics.checkNotNullParameter((Object) delegate, "");
        this.delegate = delegate;
    }
}
