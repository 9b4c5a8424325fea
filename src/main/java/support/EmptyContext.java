/*
 * Singleton TaskContext element whose key is the element itself, so lookup and removal match only
 * when given INSTANCE, and removing it leaves EmptyTaskContext.
 */
package support;

import kotlin.jvm.internal.Intrinsics;

// Context element that serves as its own key.
final class EmptyContext implements TaskContext.Element, TaskContext.Key<EmptyContext> {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public final <R> R fold(R r, PairFunction<? super R, ? super TaskContext.Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "");
        return operation.invoke(r, this);
    }

    @Override
    public final <E extends TaskContext.Element> E get(TaskContext.Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "");
        // EmptyContext does not override equals, so this is an identity check, and any key other
        // than INSTANCE gives null.
        if (!Intrinsics.areEqual(getKey(), key)) {
            return null;
        }
        Intrinsics.checkNotNull(this);
        return (E) this;
    }

    @Override
    public final TaskContext minusKey(TaskContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "");
        return Intrinsics.areEqual(getKey(), key) ? EmptyTaskContext.INSTANCE : this;
    }

    @Override
    public final TaskContext plus(TaskContext context) {
        Intrinsics.checkNotNullParameter(context, "");
        TaskContext current = this;
        Intrinsics.checkNotNullParameter(context, "");
        // Adding EmptyTaskContext returns this unchanged. Any other context has its elements
        // folded onto this one with TaskContextPlusFunction.
        return context == EmptyTaskContext.INSTANCE ? current : context.fold(current, (PairFunction) TaskContextPlusFunction.INSTANCE);
    }

    @Override
    public final TaskContext.Key<?> getKey() {
        return this;
    }
}
