package o;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import mobile.banking.rest.entity.PromissoryRequestInputEntity;

/**
 * For its caller (o.PromissoryAmountFragment's next button): the way on from the amount step of
 * promissory_nav to the note's signature step, carrying the note's request (the argument promissoryRequest, as
 * hb.PromissoryDetailsArgs reads it).
 */
public final class PromissoryAmountDirections {
    private PromissoryAmountDirections() {
    }

    public static final class NextAction implements NavDirections {
        private final PromissoryRequestInputEntity promissoryRequest;

        public NextAction(PromissoryRequestInputEntity promissoryRequest) {
            this.promissoryRequest = promissoryRequest;
        }

        @Override
        public int getActionId() {
            return mob.banking.android.R.id.action_registerPromissoryAmountFragment_to_registerSignature;
        }

        @Override
        public Bundle getArguments() {
            return new hb.PromissoryDetailsArgs(promissoryRequest).toBundle();
        }
    }
}
