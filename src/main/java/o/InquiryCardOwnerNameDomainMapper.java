package o;

/**
 * For its callers (InquiryCardOwnerNameMapperModule, which builds it): a stateless mapper
 * object that they create and hand on; they call none of its members.
 */
public final class InquiryCardOwnerNameDomainMapper {
}
