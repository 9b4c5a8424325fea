package mobile.banking.rest.entity.sayyad;

import mobile.banking.rest.entity.BaseResponseEntity;

/**
 * For its callers (the Sayad cheque response models that extend it, and
 * the Gson adapter that creates it): the common response header of the Sayad services.
 */
public class BaseSayadResponseModel extends BaseResponseEntity {
}
