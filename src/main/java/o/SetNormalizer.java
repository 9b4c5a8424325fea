/*
 * Shrinks a set to its smallest form. An empty set becomes the shared NoElementsSet instance, and
 * a one-element set becomes an immutable Collections.singleton. A larger set is returned as the
 * same object.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Set;

public class SetNormalizer extends SetUtilsBase {

    @SuppressWarnings("unchecked")
    public static final <T> Set<T> normalizeSet(Set<? extends T> builder) {
        Intrinsics.checkNotNullParameter(builder, "");
        int size = builder.size();
        Set<T> singleton;
        if (size != 0) {
            if (size != 1) {
                return (Set<T>) builder;
            }
            singleton = Collections.singleton(builder.iterator().next());
            Intrinsics.checkNotNullExpressionValue(singleton, "");
        } else {
            singleton = (Set<T>) NoElementsSet.INSTANCE;
        }
        return singleton;
    }
}
