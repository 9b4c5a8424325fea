/*
 * Pairs a result value with a cancellation callback, in the style of a Kotlin data class. equals
 * and hashCode compare both fields, and toString prints them under the label
 * CompletedWithCancellation.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class CancellableResult {
    private Object value;
    public final Callback<Throwable, EmptyResult> onCancellation;

    public CancellableResult(Object obj, Callback<? super Throwable, EmptyResult> callback) {
        this.value = obj;
        // The cast only narrows the generic type. Because generics are erased, it is not checked
        // at run time.
        this.onCancellation = (Callback<Throwable, EmptyResult>) callback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancellableResult)) {
            return false;
        }
        CancellableResult cancellableResult = (CancellableResult) obj;
        if (!Intrinsics.areEqual(this.value, cancellableResult.value) || !Intrinsics.areEqual(this.onCancellation, cancellableResult.onCancellation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        // A null value counts as 0, for example hash = 0 * 31 + callback hash. onCancellation has
        // no null guard here.
        return ((obj == null ? 0 : obj.hashCode()) * 31) + this.onCancellation.hashCode();
    }

    @Override
    public final String toString() {
        return "CompletedWithCancellation(result=" + this.value + ", onCancellation=" + this.onCancellation + ')';
    }
}
