/*
 * Builds a required counter-state record with type code 63 and tag "39$". Its data is the parent's
 * data, then "#", then "1" or "0" for the current user's reauthentication preference.
 */
package o;

import mobile.banking.application.MobileApplication;

public class ReauthNeededFlag extends BaseCounterState {
    public ReauthNeededFlag() {
        setTypeCode(63);
    }

    @Override
    protected String getData() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.getData());
        sb.append("#");
        String str = SessionInfo.currentUserId;
        // Opens the shared preferences file lazily if no earlier code has done so.
        if (AppPreferences.sharedPreferences == null) {
            AppPreferences.sharedPreferences = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", 0);
        }
        // %S uppercases the user id inside the key, and a null id becomes "NULL"; a missing key
        // reads as false and gives "0".
        sb.append(AppPreferences.sharedPreferences.getBoolean(String.format("reauthentication_needed_for_%S", str), false) ? "1" : "0");
        return sb.toString();
    }

    @Override
    protected final boolean isRequired() {
        return true;
    }

    @Override
    public String getTag() {
        return "39$";
    }
}
