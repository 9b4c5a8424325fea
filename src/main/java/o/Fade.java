/*
 * Immutable value of an optional message, a UI component type and a message type, printed as
 * Response. Both types are required to be non-null, and the message may be null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class Fade {
    public final CharSequence asInterface;
    public final flingInfo RemoteActionCompatParcelizer;
    public final getSplineDeceleration onTransact;

    public Fade(CharSequence message, flingInfo uiComponentType, getSplineDeceleration messageType) {
        Intrinsics.checkNotNullParameter(uiComponentType, "");
        Intrinsics.checkNotNullParameter(messageType, "");
        this.asInterface = message;
        this.RemoteActionCompatParcelizer = uiComponentType;
        this.onTransact = messageType;
    }

    /**
     * Copy helper: each set mask bit keeps the existing value instead of the argument, with bit 1
     * for message, bit 2 for uiComponentType and bit 4 for messageType. For example, mask 5 keeps
     * message and messageType and takes the passed uiComponentType.
     */
    public static Fade RemoteActionCompatParcelizer(Fade fade, CharSequence message, flingInfo uiComponentType, getSplineDeceleration messageType, int mask) {
        if ((mask & 1) != 0) {
            message = fade.asInterface;
        }
        if ((mask & 2) != 0) {
            uiComponentType = fade.RemoteActionCompatParcelizer;
        }
        if ((mask & 4) != 0) {
            messageType = fade.onTransact;
        }
        Intrinsics.checkNotNullParameter(uiComponentType, "");
        Intrinsics.checkNotNullParameter(messageType, "");
        return new Fade(message, uiComponentType, messageType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Fade)) {
            return false;
        }
        Fade fade = (Fade) obj;
        return Intrinsics.areEqual(this.asInterface, fade.asInterface) && Intrinsics.areEqual(this.RemoteActionCompatParcelizer, fade.RemoteActionCompatParcelizer) && Intrinsics.areEqual(this.onTransact, fade.onTransact);
    }

    @Override
    public final int hashCode() {
        CharSequence message = this.asInterface;
        // Combined as ((m * 31) + u) * 31 + t, where m is 0 for a null message.
        return ((((message == null ? 0 : message.hashCode()) * 31) + this.RemoteActionCompatParcelizer.hashCode()) * 31) + this.onTransact.hashCode();
    }

    @Override
    public final String toString() {
        return "Response(message=" + ((Object) this.asInterface) + ", uiComponentType=" + this.RemoteActionCompatParcelizer + ", messageType=" + this.onTransact + ')';
    }
}
