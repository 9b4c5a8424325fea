/*
 * Navigation arguments that carry one required AdvancedDigitalChequeSearchNetworkResponse and are
 * rebuilt from a destination's Bundle by fromBundle. The constructor is private, so fromBundle is
 * the only way to create an instance. It rejects a missing key or a null value, so the field is
 * never null afterwards. equals and hashCode compare instances by that response alone.
 */
package o;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;

import mobile.banking.rest.entity.chakad.AdvancedDigitalChequeSearchNetworkResponse;

public final class AdvancedSearchResponseArgs implements NavArgs {

  final AdvancedDigitalChequeSearchNetworkResponse advancedSearchResponse;

  static {
    new Companion((byte) 0);
  }

  private AdvancedSearchResponseArgs(@NonNull AdvancedDigitalChequeSearchNetworkResponse advancedSearchResponse) {
    StartupActionScheduler.checkNotNullParameter(advancedSearchResponse, "");
    this.advancedSearchResponse = advancedSearchResponse;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(byte marker) {
      this();
    }
  }

  public static final @NonNull AdvancedSearchResponseArgs fromBundle(@NonNull Bundle bundle) {
    StartupActionScheduler.checkNotNullParameter(bundle, "");
    // Setting the class loader lets the Bundle unparcel the app's own response class; without it,
    // reading the value below could fail to find that class.
    bundle.setClassLoader(AdvancedSearchResponseArgs.class.getClassLoader());
    AdvancedDigitalChequeSearchNetworkResponse advancedSearchResponse;
    if (bundle.containsKey("advancedSearchResponse")) {
      // Checks at runtime that the response class can be stored in a Bundle at all, and throws
      // UnsupportedOperationException before reading anything if it cannot.
      if (!Parcelable.class.isAssignableFrom(AdvancedDigitalChequeSearchNetworkResponse.class) && !Serializable.class.isAssignableFrom(AdvancedDigitalChequeSearchNetworkResponse.class)) {
        throw new UnsupportedOperationException(AdvancedDigitalChequeSearchNetworkResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      advancedSearchResponse = (AdvancedDigitalChequeSearchNetworkResponse) bundle.get("advancedSearchResponse");
      // A key that is present but holds null is rejected like a missing key, with
      // IllegalArgumentException in both cases.
      if (advancedSearchResponse == null) {
        throw new IllegalArgumentException("Argument \"advancedSearchResponse\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"advancedSearchResponse\" is missing and does not have an android:defaultValue");
    }
    return new AdvancedSearchResponseArgs(advancedSearchResponse);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AdvancedSearchResponseArgs)) {
      return false;
    }
    AdvancedSearchResponseArgs that = (AdvancedSearchResponseArgs) other;
    if (!StartupActionScheduler.areEqual(this.advancedSearchResponse, that.advancedSearchResponse)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the response's hashCode directly, which relies on the field being non-null, as
    // fromBundle ensures.
    return advancedSearchResponse.hashCode();
  }

  @Override
  public @NonNull String toString() {
    return "RevokeDigitalChequeFragmentArgs(" + "advancedSearchResponse=" + advancedSearchResponse + ")";
  }
}
