package mobile.banking.rest.entity.chakad;

import mobile.banking.rest.entity.BaseResponseEntity;

/**
 * The answer to a digital cheque issue: BaseResponseEntity's content and the server's time of the
 * issue in milliseconds (o.DigitalChequeIssueRepository dates the stored report with it).
 */
public final class IssueDigitalChequeResponseEntity extends BaseResponseEntity {
    public Long timestamp;
}
