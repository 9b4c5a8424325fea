/*
 * Models one NavDirections action with a fixed resource action id that carries a non-null
 * RevokingStatusResponseEntity and a boolean flag. Two action objects are equal when both
 * arguments match, and the action id is left out of equality because it is the same for every
 * instance. getArguments packs both values into a Bundle under the literal keys "statusResponse"
 * and "isFromDetailStateDigitalChequeRevokeFragment". The entity is stored as Parcelable or
 * Serializable, whichever the class implements.
 */
package support;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import mobile.banking.rest.entity.chakad.RevokingStatusResponseEntity;

public final class DetailDigitalChequeFragmentDirections {
  /**
   * A Companion singleton with no members; callers build the action class directly through its
   * constructor.
   */
  public static final Companion INSTANCE = new Companion();

  public final static class Companion {
    private Companion() {
    }
  }

  static final class ActionDetailDigitalChequeFragmentToDetailStateDigitalChequeRevokeFragment
          implements NavDirections {
    private final int actionId;
    private final RevokingStatusResponseEntity statusResponse;
    private final boolean isFromDetailStateDigitalChequeRevokeFragment;

    public ActionDetailDigitalChequeFragmentToDetailStateDigitalChequeRevokeFragment(
            RevokingStatusResponseEntity statusResponse, boolean
            isFromDetailStateDigitalChequeRevokeFragment) {
      super();
      // Throws at once if statusResponse is null, so the field is never null afterwards; hashCode
      // relies on that when it calls statusResponse.hashCode() without a check.
      Intrinsics.checkNotNullParameter(statusResponse, "");
      this.statusResponse = statusResponse;
      this.isFromDetailStateDigitalChequeRevokeFragment = isFromDetailStateDigitalChequeRevokeFragment;
      // The id comes from a resource constant and is identical for all instances, which is why
      // equals and hashCode ignore it.
      actionId = mob.banking.android.R.id
              .action_detailDigitalChequeFragment_to_detailStateDigitalChequeRevokeFragment;
    }

    public boolean equals(Object object) {
      if (this == object) return true;
      if (!(object instanceof ActionDetailDigitalChequeFragmentToDetailStateDigitalChequeRevokeFragment)) return false;
      ActionDetailDigitalChequeFragmentToDetailStateDigitalChequeRevokeFragment other =
              (ActionDetailDigitalChequeFragmentToDetailStateDigitalChequeRevokeFragment) object;
      // areEqual accepts nulls on either side and otherwise delegates to the entity's own equals.
      if (!Intrinsics.areEqual(statusResponse, other.statusResponse)) return false;
      return isFromDetailStateDigitalChequeRevokeFragment == other.isFromDetailStateDigitalChequeRevokeFragment;
    }

    public int hashCode() {
      // Mixes the entity hash with the flag; e.g. an entity hash of 10 with the flag true gives 10
      // * 31 + 1 = 311.
      return (statusResponse.hashCode() * 31) + (isFromDetailStateDigitalChequeRevokeFragment ? 1 :
              0);
    }

    public String toString() {
      return ("ActionDetailDigitalChequeFragmentToDetailStateDigitalChequeRevokeFragment" + ("(" +
              "statusResponse=" + statusResponse + ',' + " isFromDetailStateDigitalChequeRevokeFragment=" + isFromDetailStateDigitalChequeRevokeFragment + ')'));
    }

    public int getActionId() {
      return actionId;
    }

    public Bundle getArguments() {
      Bundle result = new Bundle();
      // Parcelable is checked before Serializable, so an entity implementing both goes in through
      // putParcelable. A class implementing neither fails only when getArguments is called, not at
      // construction.
      if (Parcelable.class.isAssignableFrom(RevokingStatusResponseEntity.class)) {
        RevokingStatusResponseEntity object = statusResponse;
        Intrinsics.checkNotNull(object);
        result.putParcelable("statusResponse", ((Parcelable) object));
      } else if (Serializable.class.isAssignableFrom(RevokingStatusResponseEntity.class)) {
        RevokingStatusResponseEntity object = statusResponse;
        Intrinsics.checkNotNull(object);
        // The cast through Object lets this line compile even when the entity type is not
        // statically known to be Serializable.
        result.putSerializable("statusResponse", ((Serializable) (Object) object));
      } else {
        throw new UnsupportedOperationException(RevokingStatusResponseEntity.class.getName() + " " +
                "must implement Parcelable or Serializable or must be an Enum.");
      }
      // The flag is always added, after the entity, under its own literal key.
      result.putBoolean("isFromDetailStateDigitalChequeRevokeFragment",
              isFromDetailStateDigitalChequeRevokeFragment);
      return result;
    }
  }
}
