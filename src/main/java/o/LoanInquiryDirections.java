/*
 * Navigation directions from the loan inquiry list to its details screen. ToDetailsAction pairs a
 * fixed action id with a LoansInquiryModel and hands the model to the navigation component as a
 * bundle argument named response. DefaultMarker holds no state, and MARKER is its one shared
 * instance.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import mobile.banking.rest.entity.LoansInquiryModel;

public final class LoanInquiryDirections {

    public static final class DefaultMarker {
        private DefaultMarker() {
        }

        public DefaultMarker(byte b) {
            this();
        }
    }

    /**
     * Built through the byte constructor, because the no-argument constructor is private.
     */
    public static final DefaultMarker MARKER = new DefaultMarker((byte) 0);

    static final class ToDetailsAction implements NavDirections {
        private final int actionId;
        private final LoansInquiryModel response;

        public ToDetailsAction(LoansInquiryModel loansInquiryModel) {
            this.response = loansInquiryModel;
            // The id is fixed for every instance, so only the model tells two actions apart.
            this.actionId = mob.banking.android.R.id.action_samatLoanInquiryListFragment_to_samatLoanInquiryDetailsFragment;
        }

        @Override
        public final int getActionId() {
            return this.actionId;
        }

        @Override
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The branch depends on the model's class and not on the instance, so every call takes
            // the same path. A Parcelable model is stored with putParcelable, otherwise a
            // Serializable one with putSerializable. A class that is neither makes each call
            // throw.
            if (Parcelable.class.isAssignableFrom(LoansInquiryModel.class)) {
                bundle.putParcelable("response", (Parcelable) this.response);
            } else if (Serializable.class.isAssignableFrom(LoansInquiryModel.class)) {
                bundle.putSerializable("response", (Serializable) (Object) this.response);
            } else {
                throw new UnsupportedOperationException(LoansInquiryModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            return bundle;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToDetailsAction)) {
                return false;
            }
            ToDetailsAction other = (ToDetailsAction) obj;
            // Only the model is compared, since the action id is the same for all instances; this
            // matches hashCode, which gives 0 for a null model.
            if (!Intrinsics.areEqual(this.response, other.response)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            LoansInquiryModel response = this.response;
            return response == null ? 0 : response.hashCode();
        }

        @Override
        public final String toString() {
            return "ActionSamatLoanInquiryListFragmentToSamatLoanInquiryDetailsFragment(response=" + this.response + ')';
        }
    }
}
