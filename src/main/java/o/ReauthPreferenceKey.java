/*
 * Request with code 108$ whose body is the suffix wrapped in delimiters, followed by '1' or '0'
 * read from a per-user shared preference.
 */
package o;

import mobile.banking.application.MobileApplication;

public final class ReauthPreferenceKey extends DelimitedPayload {
    public String suffix;

    @Override
    protected final String buildBody() {
        // %S writes the current user in upper case, e.g. user 'ab' gives the key
        // 'reauthentication_needed_for_AB'.
        String str = String.format("reauthentication_needed_for_%S", SessionState.currentUser);
        StringBuilder sb = new StringBuilder();
        sb.append(delimiter);
        sb.append(this.suffix);
        sb.append(delimiter);
        StringBuilder sb2 = new StringBuilder();
        // The preferences are loaded once and cached for later builds; a missing key counts as
        // false and gives '0'.
        if (PreferenceCache.preferences == null) {
            PreferenceCache.preferences = MobileApplication.getContext().getSharedPreferences("mb_pref_name", 0);
        }
        sb2.append(PreferenceCache.preferences.getBoolean(str, false) ? "1" : "0");
        sb.append(sb2.toString());
        return sb.toString();
    }

    @Override
    public final String getCode() {
        return "108" + "$";
    }
}
