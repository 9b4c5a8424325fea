/*
 * Maps an InitMode to the matching LazyValue implementation around the given initializer, after
 * null-checking both arguments.
 */
package support;

public class ViewFactory {
    public static final <T> LazyValue<T> create(InitMode viewType, Initializer<? extends T> repository) {
        NullChecks.checkParameter(viewType, "");
        NullChecks.checkParameter(repository, "");
        switch (viewType) {
            case SYNCHRONIZED:
                return new SynchronizedLazyValue<>(repository);
            case PUBLICATION:
                return new PublicationLazyValue<>(repository);
            case NONE:
                return new UnsafeLazyValue<>(repository);
            default:
                // Reached only for an enum constant without a case above, such as one added to
                // InitMode later.
                throw new UnmatchedBranchException();
        }
    }
}
