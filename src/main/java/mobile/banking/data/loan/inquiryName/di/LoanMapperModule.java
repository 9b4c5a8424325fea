/*
 * Dagger module held as a single INSTANCE with a private constructor; its provider builds a new
 * LoanInquiryNameMapper on every call.
 */
package mobile.banking.data.loan.inquiryName.di;

import o.LoanInquiryNameMapper;
import dagger.Provides;

public final class LoanMapperModule {

    public static final LoanMapperModule INSTANCE = new LoanMapperModule();

    private LoanMapperModule() {
    }

    @Provides
    public final LoanInquiryNameMapper provideLoanInquiryNameMapper() {
        return new LoanInquiryNameMapper();
    }

}
