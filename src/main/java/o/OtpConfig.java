package o;

import mobile.banking.rest.entity.PostLoginConfigResponse;
import support.PostLoginConfigCache;

/**
 * For its callers (ChangeMobileNumberFragment, VerifyNewMobileNumberFragment): the wait, in
 * seconds, between two codes sent to a new mobile number, as the post-login config gives it (null when it gives none).
 */
public final class OtpConfig {
    public static final OtpConfig COMPANION = new OtpConfig();

    private OtpConfig() {
    }

    public static Integer getCountdownSeconds() {
        PostLoginConfigResponse config = PostLoginConfigCache.Companion.getConfig();
        return config != null ? config.getUpdateMobileNumberExpirationTimeInSecond() : null;
    }
}
