package support;

/**
 * The kind of a transfer: HarimOtpV2RequestDomainEntity carries it through parcels by constant name
 * (valueOf/name()); the deposit transfer form sends its inquiry by it: the destination (deposit,
 * digital account, Sheba by Paya, Satna or Pol), through the source's satchel or not, and the
 * secondary (scheduled) forms that go with the request of their primary kind.
 */
public enum TransferType {
    DepositToDeposit, DepositToDepositSecondary, DepositToDigital, Paya, PayaSecondary, Satna, Pol,
    SatchelDepositToDeposit, SatchelPaya, SatchelSatna
}
