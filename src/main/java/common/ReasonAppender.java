package common;

import java.util.function.Consumer;

/** For its caller (TransferFormUtils.getItems): adds each server reason to the forms' list. */
final class ReasonAppender implements Consumer<TransferReason> {
    @Override
    public void accept(TransferReason reason) {
        TransferFormUtils.items.add(reason);
    }
}
