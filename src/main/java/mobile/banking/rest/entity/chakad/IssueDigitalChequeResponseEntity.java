package mobile.banking.rest.entity.chakad;

import mobile.banking.rest.entity.BaseResponseEntity;

/**
 * Declares nothing of its own; all its content comes from BaseResponseEntity.
 */
public final class IssueDigitalChequeResponseEntity extends BaseResponseEntity {
}
