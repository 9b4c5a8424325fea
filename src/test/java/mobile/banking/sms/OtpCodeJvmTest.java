package mobile.banking.sms;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import mobile.banking.rest.entity.PreLoginConfigResponse;
import mobile.banking.util.PhoneUtil;
import o.PreLoginConfigCache;

import org.junit.After;
import org.junit.Test;

/**
 * The activation code is taken from the bank's SMS with the config's templates (or the built-in
 * ones), whatever digits the SMS uses; the senders' numbers compare in one form.
 */
public class OtpCodeJvmTest {

    /** A stored config that names no template and no sender. */
    private static final PreLoginConfigResponse BARE_CONFIG =
            new PreLoginConfigResponse(null, null, null, null, null, null, null, null);

    @After
    public void clearConfig() {
        PreLoginConfigCache.setCachedConfig(null);
    }

    @Test
    public void builtInTemplatesFindTheCodeInPersianDigits() {
        PreLoginConfigCache.setCachedConfig(BARE_CONFIG);
        OTPSMSReceiver receiver = new OTPSMSReceiver();
        assertEquals("12345", receiver.extractCode("بانک\nکد فعالسازی: ۱۲۳۴۵"));
        assertEquals("908172", receiver.extractCode("کد اعتبارسنجی: 908172"));
        assertEquals("", receiver.extractCode("no code in this message"));
    }

    @Test
    public void configTemplateReplacesTheBuiltInOne() {
        PreLoginConfigCache.setCachedConfig(new PreLoginConfigResponse(null, null, null, null, null,
                "OTP=([0-9]+)", null, null));
        OTPSMSReceiver receiver = new OTPSMSReceiver();
        assertEquals("4711", receiver.extractCode("your OTP=۴۷۱۱ expires soon"));
        // the core template was replaced; the Shahkar one still applies
        assertEquals("", receiver.extractCode("کد اعتبارسنجی: 908172"));
        assertEquals("55", receiver.extractCode("کد فعالسازی: 55"));
    }

    @Test
    public void sendersComeFromTheConfigWhenItNamesThem() {
        PreLoginConfigCache.setCachedConfig(BARE_CONFIG);
        OTPSMSReceiver receiver = new OTPSMSReceiver();
        assertEquals(3, receiver.getSmsSenders().length);
        PreLoginConfigCache.setCachedConfig(new PreLoginConfigResponse(null, null, null, null, null,
                null, null, new ArrayList<>(Arrays.asList("3000123"))));
        assertEquals(Arrays.asList("3000123"), Arrays.asList(receiver.getSmsSenders()));
    }

    @Test
    public void phoneNumbersCompareInOneForm() {
        assertEquals("09121234567", PhoneUtil.normalizeNumber("+98 912-123-4567", true, true));
        assertEquals("09121234567", PhoneUtil.normalizeNumber("۰۰۹۸۹۱۲۱۲۳۴۵۶۷", true, true));
        assertEquals("985000172059", PhoneUtil.normalizeNumber("985000172059", true, true));
        assertEquals("989121234567", PhoneUtil.normalizeNumber("+989121234567", true, false));
        assertEquals(null, PhoneUtil.normalizeNumber(null, true, true));
    }
}
