/*
 * Holds one required navigation argument, a non-null cheque satchel model, for a details screen.
 * fromBundle reads it from a Bundle under the key "model" and throws when the key is missing or
 * the value is null. Equality, hash code and string form depend only on that model.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import mobile.banking.rest.entity.chakad.DigitalChequeSatchelModel;

public final class DigitalChequeSatchelDetailsFragmentArgs implements NavArgs {
  final DigitalChequeSatchelModel model;

  static {
    // Creates a Companion that is thrown away at once; the byte only selects the public
    // constructor.
    new Companion((byte) 0);
  }

  private DigitalChequeSatchelDetailsFragmentArgs(DigitalChequeSatchelModel model) {
    // Kotlin's null check throws on a null model, so the field is never null and hashCode can
    // dereference it directly.
    Intrinsics.checkNotNull(model, "");
    this.model = model;
  }

  /** The satchel cheque whose details are shown (argument model). */
  public final DigitalChequeSatchelModel getModel() {
    return this.model;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DigitalChequeSatchelDetailsFragmentArgs that = (DigitalChequeSatchelDetailsFragmentArgs) object;
    if (!Intrinsics.areEqual(model, that.model)) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return model.hashCode();
  }

  @Override
  public String toString() {
    return "DigitalChequeSatchelDetailsFragmentArgs(" +
            "model=" + model +
            ')';
  }

  public static final DigitalChequeSatchelDetailsFragmentArgs fromBundle(Bundle bundle) {
    Intrinsics.checkNotNull(bundle, "");
    // Sets the Bundle's class loader so a Parcelable or Serializable model stored in it can be
    // restored with this app's classes.
    bundle.setClassLoader(DigitalChequeSatchelDetailsFragmentArgs.class.getClassLoader());
    DigitalChequeSatchelModel model;
    if (!bundle.containsKey("model")) {
      throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
    } else {
      // This test depends only on the model type and not on the bundle, so either every call takes
      // the cast or every call throws.
      if (Parcelable.class.isAssignableFrom(DigitalChequeSatchelModel.class) || Serializable.class.isAssignableFrom(DigitalChequeSatchelModel.class)) {
        model = (DigitalChequeSatchelModel) bundle.get("model");
      } else {
        throw new UnsupportedOperationException(DigitalChequeSatchelModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
    }
    return new DigitalChequeSatchelDetailsFragmentArgs(model);
  }

  public static final class Companion {
    private Companion() {}

    public Companion(byte marker) {
      this();
    }
  }
}
