package mobile.banking.interfaces;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelling carries no data: writeToParcel writes nothing, and CREATOR hands back whatever the
 * static instance holds at that moment.
 */
public abstract class IFingerPrintServiceCallback implements Parcelable {

    /**
     * Must be set before anything unparcels this type, or the unparcelled value is null.
     */
    public static IFingerPrintServiceCallback instance;

    /** The callers' other name of onFailure. */
    public void onCallback(String message) {
        onFailure(message);
    }

    /** The callers' other name of onSuccess (PayInstalmentClickListener goes on through it). */
    public void onResult(String message) {
        onSuccess(message);
    }

    /** The fingerprint (or the password instead) confirmed the job: it goes on. */
    public void onSuccess(String message) {
    }

    /** The confirmation failed: nothing goes on. */
    public void onFailure(String message) {
    }

    /** The user left the confirmation screen: as a failure. */
    public void onCancel(String message) {
        onFailure(message);
    }

    public static IFingerPrintServiceCallback getInstance() {
        return instance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    // Unparcelling hands back the shared callback instance
    public static final Creator<IFingerPrintServiceCallback> CREATOR = new Creator<IFingerPrintServiceCallback>() {
        @Override
        public IFingerPrintServiceCallback createFromParcel(Parcel in) {
            return getInstance();
        }

        @Override
        public IFingerPrintServiceCallback[] newArray(int size) {
            return new IFingerPrintServiceCallback[size];
        }
    };


}
