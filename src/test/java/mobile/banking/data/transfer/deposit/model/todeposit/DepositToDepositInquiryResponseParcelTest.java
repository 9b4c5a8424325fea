package mobile.banking.data.transfer.deposit.model.todeposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The inquiry reply travels between screens as a Parcelable: its nested result is written after a
 * presence flag, and a missing result must come back as null without shifting the fields that
 * follow in the same parcel.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositToDepositInquiryResponseParcelTest {

    private static DepositToDepositInquiryResponseDomainEntity roundTrip(DepositToDepositInquiryResponseDomainEntity in, String after) {
        Parcel parcel = Parcel.obtain();
        try {
            in.writeToParcel(parcel, 0);
            parcel.writeString(after);
            parcel.setDataPosition(0);
            DepositToDepositInquiryResponseDomainEntity out = DepositToDepositInquiryResponseDomainEntity.CREATOR.createFromParcel(parcel);
            assertEquals("the next value in the parcel is read intact", after, parcel.readString());
            return out;
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void nestedResultSurvivesTheParcel() {
        InquiryResultDomainEntity result = new InquiryResultDomainEntity("Owner", Boolean.TRUE, "TR-42");
        DepositToDepositInquiryResponseDomainEntity in = new DepositToDepositInquiryResponseDomainEntity("1700000000000", "req-1", result);

        DepositToDepositInquiryResponseDomainEntity out = roundTrip(in, "tail");

        assertEquals(in, out);
        assertEquals("Owner", out.inquiryResult.ownerName);
        assertEquals(Boolean.TRUE, out.inquiryResult.isVerified);
        assertEquals("TR-42", out.inquiryResult.inquiryId);
    }

    @Test
    public void missingResultStaysNull() {
        DepositToDepositInquiryResponseDomainEntity in = new DepositToDepositInquiryResponseDomainEntity("1700000000000", "req-2", null);

        DepositToDepositInquiryResponseDomainEntity out = roundTrip(in, "tail");

        assertNull(out.inquiryResult);
        assertEquals(in, out);
    }
}
