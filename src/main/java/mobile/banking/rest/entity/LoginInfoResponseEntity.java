package mobile.banking.rest.entity;

/**
 * Written for the build from its callers: the element type of o.LoginInfoListTypeToken; the callers
 * read no field of it.
 */
public class LoginInfoResponseEntity {
}
