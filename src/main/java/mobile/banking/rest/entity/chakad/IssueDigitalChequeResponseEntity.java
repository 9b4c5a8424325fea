package mobile.banking.rest.entity.chakad;

import support.BaseResponseEntity;

/**
 * Declares nothing of its own; all its content comes from BaseResponseEntity.
 */
public final class IssueDigitalChequeResponseEntity extends BaseResponseEntity {
}
