/*
 * Supplies the SMS senders and code patterns from PreLoginConfigHolder.config. When a config value
 * is null, it falls back to SayadConstants.BANK_SMS_NUMBERS and two built-in templates. An
 * extracted code is rebroadcast inside the app as "<package>.CodeSmsReceived" with the extra
 * "verificationCode".
 */
package mobile.banking.sms

import android.content.Intent


import j6.SayadConstants

import m5.DateUtil

import mobile.banking.util.PreLoginConfigHolder

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * بر اساس اطلاعات داخل PreLoginConfigResponse
 * پیامک‌های پویا (Pattern سفارشی) را تشخیص می‌دهد.
 */
class OTPSMSReceiver : BaseSMSReceiver() {

    override fun onCodeReceived(code: String?) {
        // Before any broadcast has set the context, the code is dropped.
        val context = this.context ?: return
        val appPackageName = context.packageName + ".CodeSmsReceived"
        val intent = Intent(appPackageName)
        // Naming the package limits delivery to this app's own receivers.
        intent.setPackage(context.packageName)
        intent.putExtra("verificationCode", code)
        context.sendBroadcast(intent)
    }

    override fun isSenderFilterEnabled(): Boolean {
        return false
    }

    override fun getSmsSenders(): Array<String> {
        var numbers: Collection<String>? = null
        // A config list that is present but empty is used as is, so no sender matches and no code
        // is extracted.
        if (PreLoginConfigHolder.config?.bankSMSNumbers != null) {
            val list = PreLoginConfigHolder.config?.bankSMSNumbers
            if (list != null) {
                numbers = list.toList()
            }
        } else {
            numbers = SayadConstants.BANK_SMS_NUMBERS.toList()
        }

        return numbers?.toTypedArray() ?: emptyArray()
    }


    override fun extractCode(code: String): String {
        // The core template is tried before the Shahkar template, and the first match wins.
        val dynamicPatterns = mutableListOf<String>()
        if (PreLoginConfigHolder.config?.activationCoreSMSTemplate != null) {
            PreLoginConfigHolder.config?.activationCoreSMSTemplate?.let { dynamicPatterns.add(it) }
        } else {
            dynamicPatterns.add("کد اعتبارسنجی: ([0-9]+)")
        }
        if (PreLoginConfigHolder.config?.activationShahkarSMSTemplate != null) {
            PreLoginConfigHolder.config?.activationShahkarSMSTemplate?.let { dynamicPatterns.add(it) }
        } else {
            dynamicPatterns.add("کد فعالسازی: ([0-9]+)")
        }

        var extractedCode = ""
        // The text and each pattern go through the same normalizeDigits, so they are compared in
        // one form.
        val normalizedSms = DateUtil.normalizeDigits(code) ?: ""
        for (pat in dynamicPatterns) {
            val normalizedPat = DateUtil.normalizeDigits(pat) ?: ""
            // A template from the config with invalid regex syntax throws here, and the base
            // receiver's catch then swallows it.
            val p: Pattern = Pattern.compile(normalizedPat)
            val m: Matcher = p.matcher(normalizedSms)
            if (m.find()) {

                val p = Pattern.compile(normalizedPat)
                val m = p.matcher(normalizedSms)
                if (m.find()) {
                    // Each template needs a first capture group, because this returns it. For
                    // example, the default activation phrase followed by 48213 yields "48213".
                    extractedCode = m.group(1) as String
                    break
                }
            }
        }
        // Stays empty when no pattern matches, which tells the base not to call onCodeReceived.
        return extractedCode
    }
}
