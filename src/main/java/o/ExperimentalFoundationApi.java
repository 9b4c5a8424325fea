/*
 * Builds a '#'-separated status string from this object's fields, several static lookups and a
 * per-session preference flag. onConnected passes the superclass result through
 * ByteDecoder.asInterface and then Base64Codec.asInterface, and builds a String with the platform
 * default charset.
 */
package o;

import mobile.banking.application.MobileApplication;

public final class ExperimentalFoundationApi extends EncodedPayloadBuilder {
    public String RemoteActionCompatParcelizer;
    public boolean onTransact;
    public boolean read;
    private int asBinder = 5;
    private String asInterface = "1";

    public ExperimentalFoundationApi() {
        onTransact(0);
    }

    // Builds the '#'-separated status string.
    @Override // o.EncodedPayloadBuilder
    protected final String asBinder() {
        // With the defaults the string starts as "#5#" and ends with "#1". Both flags are written
        // as "1" or "0", and a fixed "1" sits between them.
        StringBuilder builder = new StringBuilder("#").append(this.asBinder).append("#")
                .append(TransformEvent$TransformStopped.RemoteActionCompatParcelizer()).append("#")
                .append(this.RemoteActionCompatParcelizer).append("#");
        builder.append(this.onTransact ? "1" : "0").append("#1#").append(this.read ? "1" : "0")
                .append("#").append(UiUtils.asBinder()).append("#");
        // %S upper-cases the formatted argument, so the preference key holds the value in upper
        // case.
        String preferenceKey = String.format("reauthentication_needed_for_%S", getPanChange_F1C5BW0.onConnectionSuspended);
        // The preferences object is loaded once into a static field and reused on later calls.
        if (HighVelocityApproachAnimation.RemoteActionCompatParcelizer == null) {
            HighVelocityApproachAnimation.RemoteActionCompatParcelizer = MobileApplication.read()
                    .getSharedPreferences("mb_pref_name", 0);
        }
        // A missing key counts as false and is written as "0".
        return builder.append(HighVelocityApproachAnimation.RemoteActionCompatParcelizer.getBoolean(preferenceKey, false) ? "1"
                : "0").append("#").append(this.asInterface).toString();
    }

    @Override // o.EncodedPayloadBuilder
    public final String onConnected() {
        return new String(Base64Codec.asInterface(ByteDecoder.asInterface(super.onConnected())));
    }
}
