/*
 * Comparison helpers: a null-aware compare that orders null before any value, and a factory that
 * builds a SelectorComparator from one or more selector functions.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public class Comparisons {

    public static final  <T extends Comparable<?>> int compareNullable(T t, T t1) {
        if(t == t1)
            return 0;
        if(t == null)
            return -1;
        // Reached only with t non-null, so a null second argument sorts after it.
        if(t1 == null)
            return 1;
        else
            return ((Comparable)t).compareTo(t1);
    }

    public static final  <T> Comparator<T> compareBy(final UnaryFunction<? super T, ? extends Comparable<?>>... selectors) {
        Intrinsics.checkNotNullParameter(selectors, "");
        boolean flag;
        if(selectors.length > 0)
            flag = true;
        else
            flag = false;
        // An empty selector array fails with IllegalArgumentException.
        if(flag) {
            return new SelectorComparator(selectors);
        } else {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

}
