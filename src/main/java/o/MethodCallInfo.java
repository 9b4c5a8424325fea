/*
 * Pairs a reflected method with its call arguments and renders them as declaring class, method
 * name and argument list, for example com.x.Foo.bar() [1, 2].
 */
package o;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class MethodCallInfo
{
    final Method method;
    private final List<?> arguments;
    
    MethodCallInfo(final Method method, final List<?> list) {
        this.method = method;
        this.arguments = Collections.unmodifiableList((List<?>)list);
    }
    
    @Override
    public final String toString() {
        return String.format("%s.%s() %s", this.method.getDeclaringClass().getName(), this.method.getName(), this.arguments);
    }
}
