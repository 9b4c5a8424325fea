package core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The titles that screens registered for themselves, each with its subtitle (for its caller,
 * BaseSafeEnvironmentActivity, which registers its title when asked for it).
 */
public final class ScreenTitles {
    private static final Map<String, String> TITLES = new LinkedHashMap<>();

    private ScreenTitles() {
    }

    public static synchronized void register(String title, String subtitle) {
        TITLES.put(title, subtitle);
    }

    /** The subtitle registered with a title, or null when that title was never registered. */
    public static synchronized String subtitleOf(String title) {
        return TITLES.get(title);
    }
}
