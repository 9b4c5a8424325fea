package common;

import java.util.function.Consumer;

/** Written for the build from its caller (TransferFormUtils.getItems): adds each server reason to the forms' list. */
final class ReasonAppender implements Consumer<TransferReason> {
    @Override
    public void accept(TransferReason reason) {
        TransferFormUtils.items.add(reason);
    }
}
