package app;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import common.BillType;

/**
 * For its caller (BillSheetFragment.onMobileSelected / onMobileNowSelected:
 * BillSheetDirections.Companion, new BillSheetDirections.ActionBillSheetToPayment(type)), as the navigation plugin writes
 * directions: the step from the mobile bill's inquiry to its payment (bill_navigation's
 * action_billSheet_to_payment, to MCIBillConfirmFragment), with the bill period picked (argument podBillType).
 */
public final class BillSheetDirections {
    public static final Companion Companion = new Companion();

    private BillSheetDirections() {
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public static final class ActionBillSheetToPayment implements NavDirections {
        private final BillType podBillType;

        public ActionBillSheetToPayment(BillType podBillType) {
            this.podBillType = podBillType;
        }

        @Override
        public int getActionId() {
            return mob.banking.android.R.id.action_billSheet_to_payment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putSerializable("podBillType", podBillType);
            return bundle;
        }
    }
}
