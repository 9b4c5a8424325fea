/*
 * Parses a message, keeping elements 4 and 5 when the vector is long enough, then stores false
 * under a per-user reauthentication key in the mb_pref_name preferences.
 */
package o

import java.util.Vector
import mobile.banking.application.MobileApplication

class ReauthNeededField : ParsedMessage {
    @JvmField
    var field4: String? = null

    constructor(str: String?) : super(str)

    override fun parseFields(vector: Vector<String>) {
        if (vector.size > 4) {
            this.field4 = vector.elementAt(4).toString()
        }
        if (vector.size > 5) {
            this.mediaItem = vector.elementAt(5).toString()
        }
        // %S upper-cases the argument, so a user key abc gives reauthentication_needed_for_ABC.
        val format = String.format("reauthentication_needed_for_%S", PanChangeConstants.userKey)
        if (ReauthPrefs.sharedPreferences == null) {
            ReauthPrefs.sharedPreferences = MobileApplication.getContext().getSharedPreferences("mb_pref_name", 0)
        }
        val editor = ReauthPrefs.sharedPreferences!!.edit()
        editor.putBoolean(format, false)
        editor.commit()
    }
}
