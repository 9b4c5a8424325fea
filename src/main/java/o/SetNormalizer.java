package o;

import java.util.Collections;
import java.util.Set;

public class SetNormalizer extends SetUtilsBase {

    @SuppressWarnings("unchecked")
    public static final <T> Set<T> normalizeSet(Set<? extends T> builder) {
        RuntimeChecks.checkParameterNotNull(builder, "");
        int size = builder.size();
        Set<T> singleton;
        if (size != 0) {
            if (size != 1) {
                return (Set<T>) builder;
            }
            singleton = Collections.singleton(builder.iterator().next());
            RuntimeChecks.checkExpressionNotNull(singleton, "");
        } else {
            singleton = (Set<T>) NoElementsSet.INSTANCE;
        }
        return singleton;
    }
}
