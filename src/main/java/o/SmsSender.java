package o;

public final class SmsSender extends NotificationPoster {
    private static SmsSender instance;
    private ServiceCode serviceCode = new ServiceCode("6393");

    /**
     * Lazily creates one shared instance on the first call and returns it afterwards.
     */
    public static SmsSender getInstance() {
        if (instance == null) {
            instance = new SmsSender();
        }
        return instance;
    }

    /**
     * Any failure, from opening the connection to sending, surfaces as EasingException without the
     * original cause.
     */
    public static void send(MagnifierInputHolder message) throws EasingException {
        OutgoingSms sms = new OutgoingSms();
        sms.payload = Base64Codec.encode(message.getValue(0));
        String port = sms.port;
        // Without a usable port the profile's own SMS number is the target
        String address = (port.equals("0") || port.length() == 0) ? "sms://" + SecurityProfile.get(false).smsNumber : "sms://" + SecurityProfile.get(false) + ":" + sms.port;
        try {
            SmsConnection connection = (SmsConnection) ConnectionOpener.open(address, 3, false);
            try {
                SmsTextMessage textMessage = (SmsTextMessage) connection.newMessage("text");
                textMessage.setAddress(address);
                textMessage.setPayloadText(new String(sms.payload).trim());
                connection.send(textMessage);
                connection.close();
            } catch (Exception e) {
                // The connection is closed on the failure path too, before the exception is
                // rethrown.
                connection.close();
                throw new EasingException();
            }
        } catch (Exception e) {
            throw new EasingException();
        }
    }
}
