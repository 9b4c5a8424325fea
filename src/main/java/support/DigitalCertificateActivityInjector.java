package support;

/**
 * For its caller (Hilt_DigitalCertificateActivity, which casts the activity's
 * component to it before injecting): the Hilt-generated injector of DigitalCertificateActivity; the screen
 * has no injected members, so it declares none (as support.InquirySayadIDAndSeriesSerialActivity_GeneratedInjector).
 */
public interface DigitalCertificateActivityInjector {
}
