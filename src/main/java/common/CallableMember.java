/*
 * Describes a callable member, its signature, visibility and modifier flags, and lets it be
 * invoked with positional arguments or an argument map.
 */
package common;

import java.util.List;
import java.util.Map;

public interface CallableMember<R> extends AnnotationHolder {
    String getName();

    List<Object> getParameters();

    MemberType getReturnType();

    List<Object> getTypeParameters();

    MemberVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();

    R call(Object... objArr);

    R callBy(Map<Object, ? extends Object> map);
}
