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

    public abstract void onCallback(String message);

    public abstract void onResult(String message);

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
