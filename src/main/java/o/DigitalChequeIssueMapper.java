/*
 * Fixes BaseMapper to DigitalChequeIssueModelReport and IssueDigitalChequeRequestEntity, adding no
 * behavior of its own.
 */
package o;

import mobile.banking.database.entity.chakad.DigitalChequeIssueModelReport;
import mobile.banking.rest.entity.chakad.IssueDigitalChequeRequestEntity;

public final class DigitalChequeIssueMapper extends BaseMapper<DigitalChequeIssueModelReport, IssueDigitalChequeRequestEntity> {
}
