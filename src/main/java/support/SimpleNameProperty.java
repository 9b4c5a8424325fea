/*
 * Kotlin property reference bound to a target object; its get returns
 * DebugStringsKt.getClassSimpleName of that target, and ListNode.toString appends one.
 */
package support;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlinx.coroutines.DebugStringsKt;

final class SimpleNameProperty extends PropertyReference0Impl {

    @Override
    public final Object get()  {
        return DebugStringsKt.getClassSimpleName(receiver);
    }

    SimpleNameProperty(Object target) {
        super(target, DebugStringsKt.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);

    }
}
