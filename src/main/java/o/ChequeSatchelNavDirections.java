/*
 * Describes one navigation action that carries a cheque satchel model to its details destination.
 * The constructor rejects a null model. getArguments packs the model into a Bundle under the key
 * "model", choosing Parcelable or Serializable from the model's class. equals, hashCode and
 * toString depend only on the model, because the action id is the same fixed resource for every
 * instance.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import mob.banking.android.R;
import mobile.banking.rest.entity.chakad.DigitalChequeSatchelModel;

public final class ChequeSatchelNavDirections {
    public static final Companion Companion = new Companion((byte) 0);

    public static final class ToDigitalChequeSatchelDetails implements NavDirections {
        /**
         * This is a fixed destination resource, which is why equality can ignore it.
         */
        private final int actionId = R.id.to_digital_cheque_Satchel_Details;

        private final DigitalChequeSatchelModel model;

        public ToDigitalChequeSatchelDetails(DigitalChequeSatchelModel digitalChequeSatchelModel) {
            // Throws on null, so model is never null afterwards; hashCode and getArguments depend
            // on this.
            Intrinsics.checkNotNullParameter(digitalChequeSatchelModel, "");
            this.model = digitalChequeSatchelModel;
        }

        public final int getActionId() {
            return this.actionId;
        }

        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The test looks at the declared class, not at the runtime object, so every call takes
            // the same branch. If the class implements both interfaces, Parcelable wins.
            if (Parcelable.class.isAssignableFrom(DigitalChequeSatchelModel.class)) {
                DigitalChequeSatchelModel digitalChequeSatchelModel = this.model;
                Intrinsics.checkNotNull(digitalChequeSatchelModel);
                bundle.putParcelable("model", (Parcelable) digitalChequeSatchelModel);
            } else if (Serializable.class.isAssignableFrom(DigitalChequeSatchelModel.class)) {
                DigitalChequeSatchelModel serializableModel = this.model;
                Intrinsics.checkNotNull(serializableModel);
                bundle.putSerializable("model", (Serializable) (Object) serializableModel);
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(DigitalChequeSatchelModel.class.getName());
                stringBuilder.append(" must implement Parcelable or Serializable or must be an Enum.");
                // This is reached only if the model class implements neither interface. The
                // exception names the class so the failure can be traced.
                throw new UnsupportedOperationException(stringBuilder.toString());
            }
            return bundle;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToDigitalChequeSatchelDetails)) {
                return false;
            }
            // Intrinsics.areEqual is null-safe, but model can never be null here. Two actions are
            // therefore equal exactly when their models are equal.
            if (!Intrinsics.areEqual(this.model, ((ToDigitalChequeSatchelDetails) obj).model)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.model.hashCode();
        }

        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("ToDigitalChequeSatchelDetails(model=");
            stringBuilder.append(this.model);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The byte argument is ignored; it exists only so the static Companion instance can be
         * built from outside the private constructor.
         */
        public Companion(byte b) {
            this();
        }
    }
}
