package o;

import support.PostLoginConfigCache;

/**
 * For its caller (o.PromissoryAmountFragment): the range of a promissory note's amount, from the
 * bank's post-login config (PostLoginConfigCache), or the limits that the built amount step
 * (mobile.banking.fragment.RegisterPromissoryAmountFragment) falls back to when the config does not give them.
 */
public final class PromissoryConfig {
    public static final PromissoryConfig INSTANCE = new PromissoryConfig();

    private PromissoryConfig() {
    }

    public static long getMinimumPromissoryAmount() {
        Long value = PostLoginConfigCache.getCachedConfig() != null ? PostLoginConfigCache.getCachedConfig().getMinimumPromissoryAmount() : null;
        return value != null ? value : 20000000L;
    }

    public static long getMaximumPromissoryAmount() {
        Long value = PostLoginConfigCache.getCachedConfig() != null ? PostLoginConfigCache.getCachedConfig().getMaximumPromissoryAmount() : null;
        return value != null ? value : 100000000000L;
    }
}
