/*
 * Maps InquiryData to InquiryResultDomainEntity through a singleton Mapper. The raw text goes
 * through TextNormalizer, while the flag and text are passed on unchanged.
 */
package o;

import mobile.banking.data.transfer.deposit.model.todeposit.InquiryResultDomainEntity;

public final class SizeTransform {

    public static final class Mapper {
        public static final Mapper INSTANCE = new Mapper();

        private Mapper() {
        }

        public static InquiryResultDomainEntity map(InquiryData inquiryData) {
            return new InquiryResultDomainEntity(TextNormalizer.normalize(inquiryData.rawText), inquiryData.flag, inquiryData.text);
        }
    }
}
