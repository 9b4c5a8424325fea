package message;

import common.Base64Codec;
import o.ByteDecoder;
import o.FallbackKeyBuilder;

/**
 * The transaction-channel request that authenticates a merging bank's customer with the user name and password of
 * that bank (MergingAuthenticateWithUsernameRequest): FallbackKeyBuilder's line of the bank (its first value), with the
 * device id, the user name, the national code, the captcha and the password; the user name and password Base64
 * encoded as FallbackKeyBuilder sends them.
 */
public class MergingUsernameAuthData extends FallbackKeyBuilder {
    public String deviceId;
    public String username;
    public String nationalCode;
    public String captcha;
    public String password;

    @Override
    protected String asBinder() {
        return "#" + idSegment + "#" + deviceId + "#" + new String(Base64Codec.encode(ByteDecoder.toBytes(username))) + "#"
                + nationalCode + "#" + captcha + "#" + new String(Base64Codec.encode(ByteDecoder.toBytes(password)));
    }
}
