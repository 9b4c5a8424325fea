package support;

/** The deposit transfer confirmation's mapper (DepositTransferConfirmViewModel keeps one); it has no state. */
public final class DepositMapper {
}
