package o;

import java.io.Serializable;

public final class EnumWrapper<E extends Enum<E>> implements Serializable {

    static {
        new Marker((byte) 0);
    }

    private final Class<E> enumClass;

    /**
     * On deserialization this wrapper is replaced by a list of the enum class's current constants.
     */
    private final Object readResolve() {
        E[] enumConstants = this.enumClass.getEnumConstants();
        Checks.checkNotNullExpressionValue(enumConstants, "");
        Checks.checkNotNullParameter(enumConstants, "");
        return new EnumEntryList<>(enumConstants);
    }

    public EnumWrapper(E[] eArr) {
        Checks.checkNotNullParameter(eArr, "");
        // The enum class is taken from the array's component type, so an empty array still works.
        Class componentType = eArr.getClass().getComponentType();
        Checks.checkNotNull(componentType);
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
