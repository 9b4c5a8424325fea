/*
 * Resolves an activity class from an int; the argument is ignored and BillActivity.class is
 * returned for any value.
 */
package o;

import mobile.banking.activity.BillActivity;

public final class ActivityClassProvider {
    public static final ActivityClassProvider INSTANCE = new ActivityClassProvider();

    private ActivityClassProvider() {
    }

    public static Class<?> getActivityClass(int i) {
        return BillActivity.class;
    }
}
