/*
 * Asks for an activation code for one phone number under the Shahkar authentication mode, by
 * overriding steps of the TransactionWithSubTypeActivity flow. createRequest supplies the message
 * that fillRequest fills with phoneNumber. prepareTransaction tags the record with the mode, and
 * the reply is passed to an activation verify step.
 */
package mobile.banking.request

import support.AuthenticationMode as AuthenticationType

import mb.ActivationCodeRequestWithShahkarMessage
import message.TransactionRequest

import mobile.banking.activity.TransactionWithSubTypeActivity

import entity.CardModelImpl
import entity.TransactionRecord

class ShahkarValidateWithPhoneRequest(var phoneNumber: String?) : TransactionWithSubTypeActivity() {

    override fun fillRequest() {
        // The base fills its fields first, then the phone number is added. The cast below only
        // holds while createRequest returns this message type.
        super.fillRequest()
        (request as ActivationCodeRequestWithShahkarMessage).phoneNumber = phoneNumber
    }

    override fun createTransaction(): TransactionRecord {
        return CardModelImpl()
    }

    override fun prepareTransaction() {
        // Set before the base prepares the record, so the base sees the tag. The value is the
        // enum's ordinal, so reordering AuthenticationType changes what is sent.
        transaction.requestData =
            "#" + AuthenticationType.ShahkarAuthentication.ordinal.toString()
        super.prepareTransaction()
    }

    override fun allowsSessionRetry(): Boolean {
        return false
    }

    override fun getScreenTitle(): String? {
        return null
    }

    override fun createRequest(): TransactionRequest {
        return ActivationCodeRequestWithShahkarMessage()
    }

    override fun usesAlternateCode(): Boolean {
        return false
    }

    override fun finishActivity() {}

    override fun shouldFinishOnFail(): Boolean {
        return false
    }

    /** The bank's answer (the mobile number that the code went to) goes to o.ActivationVerifyStep, which opens the code's verification for the Shahkar authentication (the "#3" above). */
    override fun createAnswerHandler(answer: ByteArray): o.ChannelAnswerHandler? {
        return o.ActivationVerifyStep(transaction.getRecId(), answer, null)
    }
}
