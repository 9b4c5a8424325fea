/*
 * Value holder for a single name. It is compared and hashed by that name alone, and prints as
 * CoroutineName(name).
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ActionBarOverlayLayout$LayoutParams extends dispatchMenuItemSelected {
    /**
     * Shared Key built through the byte-argument constructor, because the no-argument constructor
     * is private.
     */
    public static final Key Companion = new Key((byte) 0);
    public String name;

    protected ActionBarOverlayLayout$LayoutParams() {
        super(null);
    }

    @Override
    public final String toString() {
        return "CoroutineName(" + this.name + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionBarOverlayLayout$LayoutParams)) {
            return false;
        }
        ActionBarOverlayLayout$LayoutParams coroutineName = (ActionBarOverlayLayout$LayoutParams) obj;
        // areEqual tolerates null, so two instances whose names are both null are equal.
        return Intrinsics.areEqual((Object) this.name, (Object) coroutineName.name);
    }

    @Override
    public final int hashCode() {
        // Calls name.hashCode() directly, so hashing an instance whose name is unset throws
        // NullPointerException.
        return this.name.hashCode();
    }

    public static final class Key implements findItemIndex.asInterface<ActionBarOverlayLayout$LayoutParams> {
        private Key() {
        }

        public Key(byte b) {
            this();
        }
    }
}
