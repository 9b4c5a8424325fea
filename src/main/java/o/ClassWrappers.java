/*
 * Unwraps a type handle to its Java class and swaps each of the nine primitive classes, void
 * included, for its boxed wrapper type.
 */
package o;

/**
 * Returns the Java class of a type, with primitive classes replaced by their
 * wrapper classes.
 */
public final class ClassWrappers {


    public static final <T> Class<T> toWrapperClass(TypeHandle<T> type) {
        Object object = type;
        // The handle must be a ClassBackedType; any other implementation fails here with
        // ClassCastException.
        Class t = ((ClassBackedType)object).javaClass();
        // Non-primitive classes return unchanged, including primitive arrays such as int[], since
        // array classes are not primitive.
        if (!t.isPrimitive()) {
            return (Class<T>)t;
        }
        CharSequence charSequence = t.getName();
        if (charSequence != null) {
            // Matches the primitive's name by hash first and then by equals. A hash hit with a
            // different name breaks out, leaving t as the original primitive class.
            switch (((String)charSequence).hashCode()) {
                case 3052374: {
                    if (!((String)charSequence).equals("char")) break;
                    t = Character.class;
                    break;
                }
                case 104431: {
                    if (!((String)charSequence).equals("int")) break;
                    t = Integer.class;
                    break;
                }
                case 3039496: {
                    if (!((String)charSequence).equals("byte")) break;
                    t = Byte.class;
                    break;
                }
                case 64711720: {
                    if (!((String)charSequence).equals("boolean")) break;
                    t = Boolean.class;
                    break;
                }
                case 97526364: {
                    if (!((String)charSequence).equals("float")) break;
                    t = Float.class;
                    break;
                }
                case -1325958191: {
                    if (!((String)charSequence).equals("double")) break;
                    t = Double.class;
                    break;
                }
                case 3327612: {
                    if (!((String)charSequence).equals("long")) break;
                    t = Long.class;
                    break;
                }
                case 3625364: {
                    // void.class counts as primitive, so it needs its own case mapping to Void.
                    if (!((String)charSequence).equals("void")) break;
                    t = Void.class;
                    break;
                }
                case 109413500: {
                    if (!((String)charSequence).equals("short")) break;
                    t = Short.class;
                }
            }
        }
        return (Class<T>)t;
    }
}
