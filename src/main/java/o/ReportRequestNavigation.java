/*
 * Navigation directions for the report request screen. The nested action holds a non-null report
 * request entity and provides the fixed action id plus an argument Bundle carrying the entity
 * under "reportRequest". Equality and hash code depend only on that entity, since the action id is
 * the same resource for every instance. The companion object has no members and is created once as
 * DEFAULT.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import mobile.banking.rest.entity.ReportDigitalChequeBookRequestEntity;

public final class ReportRequestNavigation {
    public static final Companion DEFAULT = new Companion((byte) 0);

    static final class ActionReportRequestToDigitalChequeBookListFragment implements NavDirections {
        private final int actionId;
        private final ReportDigitalChequeBookRequestEntity reportRequest;

        public ActionReportRequestToDigitalChequeBookListFragment(ReportDigitalChequeBookRequestEntity reportDigitalChequeBookRequestEntity) {
            // Rejects a null entity at construction, so getArguments, hashCode and toString can
            // rely on it.
            Intrinsics.checkNotNullParameter(reportDigitalChequeBookRequestEntity, "");
            this.reportRequest = reportDigitalChequeBookRequestEntity;
            this.actionId = mob.banking.android.R.id.action_ReportRequest_to_DigitalChequeBookListFragment;
        }

        @Override // androidx.navigation.NavDirections
        public final int getActionId() {
            return this.actionId;
        }

        @Override // androidx.navigation.NavDirections
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The entity is stored as Parcelable if its class implements that interface, and as
            // Serializable otherwise; a class implementing neither fails only when getArguments is
            // called, with UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(ReportDigitalChequeBookRequestEntity.class)) {
                ReportDigitalChequeBookRequestEntity reportDigitalChequeBookRequestEntity = this.reportRequest;
                Intrinsics.checkNotNull(reportDigitalChequeBookRequestEntity);
                bundle.putParcelable("reportRequest", (Parcelable) reportDigitalChequeBookRequestEntity);
            } else if (Serializable.class.isAssignableFrom(ReportDigitalChequeBookRequestEntity.class)) {
                ReportDigitalChequeBookRequestEntity reportDigitalChequeBookRequestEntity = this.reportRequest;
                Intrinsics.checkNotNull(reportDigitalChequeBookRequestEntity);
                bundle.putSerializable("reportRequest", (Serializable) (Object) reportDigitalChequeBookRequestEntity);
            } else {
                throw new UnsupportedOperationException(ReportDigitalChequeBookRequestEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            return bundle;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionReportRequestToDigitalChequeBookListFragment)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.reportRequest, ((ActionReportRequestToDigitalChequeBookListFragment) obj).reportRequest)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.reportRequest.hashCode();
        }

        @Override
        public final String toString() {
            return "ActionReportRequestToDigitalChequeBookListFragment(reportRequest=" + this.reportRequest + ')';
        }
    }

    public static final class Companion {
        /**
         * The byte parameter only selects this public constructor, which delegates to the private
         * one.
         */
        public Companion(byte b) {
            this();
        }

        private Companion() {
        }
    }
}
