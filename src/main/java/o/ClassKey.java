/*
 * Pairs a non-null Class with a non-null name and reports the class as its container class.
 * Equality, hashing and the text form depend only on the class, so two keys with the same class
 * but different names are equal.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

public final class ClassKey implements ClassBasedContainer {
    private final Class<?> type;
    private final String name;

    public ClassKey(Class<?> cls, String str) {
        Intrinsics.checkNotNull(cls, "");
        Intrinsics.checkNotNull((Object) str, "");
        this.type = cls;
        this.name = str;
    }

    @Override
    public final Class<?> getContainerClass() {
        return this.type;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof ClassKey && Intrinsics.areEqual(this.type, ((ClassKey) object).type);
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return this.type.toString() + " (Kotlin reflection is not available)";
    }
}
