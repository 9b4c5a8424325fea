/*
 * Defines a navigation action with a fixed action id whose arguments bundle carries one
 * ShahkarWithOTPMobileNumberResponseEntity. INSTANCE holds a Companion that has no members of its
 * own.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import mobile.banking.rest.entity.ShahkarWithOTPMobileNumberResponseEntity;

public final class ChangeMobileNumberDirections {

	public static final Companion INSTANCE = new Companion((byte) 0);

	static final class ToVerifyMobileNumberAction implements NavDirections {
		/**
		 * Rejects a null entity with an exception, so getArguments and hashCode can rely on a
		 * non-null value.
		 */
		public ToVerifyMobileNumberAction(ShahkarWithOTPMobileNumberResponseEntity shahkarWithOTPMobileNumberResponse) {
			super();
			Intrinsics.checkNotNullParameter((Object)shahkarWithOTPMobileNumberResponse, "");
			this.shahkarWithOTPMobileNumberResponse = shahkarWithOTPMobileNumberResponse;
			this.actionId = mob.banking.android.R.id.changeMobileNumberToVerifyMobileNumberFragment;
		}

		@Override
		public final int getActionId() {
			return this.actionId;
		}

		@Override
		public final Bundle getArguments() {
			Bundle bundle = new Bundle();
			// The branch is chosen from the entity's class, so every call takes the same path. The
			// entity is stored as Parcelable when its class implements it, otherwise as
			// Serializable. A class implementing neither makes getArguments throw
			// UnsupportedOperationException.
			if (Parcelable.class.isAssignableFrom(ShahkarWithOTPMobileNumberResponseEntity.class)) {
				ShahkarWithOTPMobileNumberResponseEntity val = this.shahkarWithOTPMobileNumberResponse;
				Intrinsics.checkNotNull((Object)val);
				bundle.putParcelable("shahkarWithOTPMobileNumberResponse", (Parcelable)val);
			} else if (Serializable.class.isAssignableFrom(ShahkarWithOTPMobileNumberResponseEntity.class)) {
				ShahkarWithOTPMobileNumberResponseEntity val = this.shahkarWithOTPMobileNumberResponse;
				Intrinsics.checkNotNull((Object)val);
				bundle.putSerializable("shahkarWithOTPMobileNumberResponse", (Serializable)(Object)val);
			} else {
				throw new UnsupportedOperationException(ShahkarWithOTPMobileNumberResponseEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
			return bundle;
		}

		/**
		 * Equality depends only on the entity, matching hashCode, since actionId is the same for
		 * every instance.
		 */
		@Override
		public final boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (!(object instanceof ToVerifyMobileNumberAction)) {
				return false;
			}
			ToVerifyMobileNumberAction that = (ToVerifyMobileNumberAction)object;
			if (!Intrinsics.areEqual((Object)this.shahkarWithOTPMobileNumberResponse, (Object)that.shahkarWithOTPMobileNumberResponse)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			return this.shahkarWithOTPMobileNumberResponse.hashCode();
		}

		@Override
		public final String toString() {
			return "ChangeMobileNumberToVerifyMobileNumberFragment(shahkarWithOTPMobileNumberResponse=" + this.shahkarWithOTPMobileNumberResponse + ')';
		}

		private final int actionId;
		private final ShahkarWithOTPMobileNumberResponseEntity shahkarWithOTPMobileNumberResponse;
	}

	public static final class Companion {

		private Companion() {
			super();
		}

		/**
		 * Delegates to the private constructor; the byte argument is ignored.
		 */
		public Companion(byte b) {
			this();
		}
	}
}
