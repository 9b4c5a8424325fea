/*
 * Strategy that turns a stream of subscriber counts into a stream of share commands. Companion
 * hands out single shared eager and lazy instances. whileSubscribed builds a new
 * WhileSubscribedStrategy on each call, with arguments 0 and Long.MAX_VALUE.
 */
package o;

public interface SharingStrategy {
    final class Companion {
        static final Companion INSTANCE = new Companion();
        private static final SharingStrategy eagerStrategy = new EagerStrategy();
        private static final SharingStrategy lazyStrategy = new LazyStrategy();

        private Companion() {
        }

        public static SharingStrategy eager() {
            return eagerStrategy;
        }

        public static SharingStrategy lazy() {
            return lazyStrategy;
        }
        public static SharingStrategy whileSubscribed() {
            return new WhileSubscribedStrategy(0L, Long.MAX_VALUE);
        }
    }
    SharingStrategy.Companion Companion = SharingStrategy.Companion.INSTANCE;
    ValueStream<ShareCommand> command(StateValueStream<Integer> countState);
}
