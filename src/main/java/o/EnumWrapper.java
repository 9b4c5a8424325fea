/*
 * Serializable holder that stores only the enum class taken from an array's component type. On
 * deserialization it is replaced by the enum entries rebuilt from that class's constants.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EnumWrapper<E extends Enum<E>> implements Serializable {

    static {
        new Marker((byte) 0);
    }

    private final Class<E> enumClass;

    /**
     * Called by Java serialization, so the object read back becomes the entries list instead of
     * this wrapper.
     */
    private final Object readResolve() {
        E[] enumConstants = this.enumClass.getEnumConstants();
        Intrinsics.checkNotNullExpressionValue(enumConstants, "");
        Intrinsics.checkNotNullParameter(enumConstants, "");
        return kotlin.enums.EnumEntriesKt.enumEntries(enumConstants);
    }

    public EnumWrapper(E[] eArr) {
        Intrinsics.checkNotNullParameter(eArr, "");
        Class componentType = eArr.getClass().getComponentType();
        Intrinsics.checkNotNull(componentType);
        this.enumClass = componentType;
    }

    static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }
}
