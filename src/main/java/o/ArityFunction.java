/*
 * A Kotlin Function that can also report how many parameters it takes.
 */
package o;

import kotlin.Function;

public interface ArityFunction<R> extends Function<R>
{
    int getArity();
}
