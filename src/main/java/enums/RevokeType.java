package enums;

/**
 * Which revoke flow DigitalChequeRevokeActivity opens
 * (ChequeSettingListActivity puts name() into the "revokeType" extra; the screen compares it with
 * "RevokeCheque").
 */
public enum RevokeType {
    RevokeCheque,
    StatusRevokingCheque
}
