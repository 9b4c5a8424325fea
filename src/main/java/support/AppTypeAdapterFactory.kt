/*
 * Acts as a Gson TypeAdapterFactory that pairs a requested class with its own dedicated adapter.
 * Gson calls create with itself and a TypeToken, and the method checks the token's raw class
 * against a fixed chain of classes. On the first match it builds the paired adapter from the Gson
 * instance and the two helper objects held in the companion. Most checks use exact class equality,
 * but a few use isAssignableFrom and so also claim subclasses. If Gson's field naming is not
 * identity, or no check matches, create returns null and Gson goes on to its other factories.
 */
package support

import o.AddContactVOTypeAdapter
import o.AssistantVoTypeAdapter
import o.BillPaymentReportAdapter
import o.CallHistoryVOTypeAdapter
import o.CardDepositNumberEntityTypeAdapter
import o.CeilingTransferRequestAdapter
import o.ChatProfileVOTypeAdapter
import o.ChequeInquiryReceiversAdapter
import o.ChequeInquiryReceiversRequestAdapter
import o.ChequeInquiryReceiversResponseAdapter
import o.ContactTypeAdapter
import o.CreateBotResultTypeAdapter
import o.DefineBotCommandRequestAdapter
import o.DeleteCardDepositAdapter
import o.DepositBillStructureRequestAdapter
import o.DepositBillStructureTypeAdapter
import o.DepositKanonModelTypeAdapter
import o.DistanceAdapter
import o.ErrorResponseMessageAdapter
import o.ForwardInfoAdapter
import o.GetHtmlRequestAdapter
import o.HistoryTypeAdapter
import o.InviteeTypeAdapter
import o.LinkedUserTypeAdapter
import o.MapItemTypeAdapter
import o.MapLocationTypeAdapter
import o.MessageVoAdapter
import o.NosqlListMessageCriteriaVOTypeAdapter
import o.ParticipantTypeAdapter
import o.PostLoginConfigResponseTypeAdapter
import o.RemoveParticipantTypeAdapter
import o.ResultBannedUserTypeAdapter
import o.ResultFileTypeAdapter
import o.ResultIsNameAvailableTypeAdapter
import o.ResultLeaveThreadTypeAdapter
import o.ResultMessageTypeAdapter
import o.ResultPinMessageTypeAdapter
import o.RetrieveUserSettingTypeAdapter
import o.SayadChequeAcceptResponseAdapter
import o.SayadChequeInquiryAdapter
import o.SayadChequeInquiryResponseAdapter
import o.SayadChequeRegisterAdapter
import o.SendingTypeAdapter
import o.ThingVOTypeAdapter
import o.ThreadTypeAdapter
import o.UserInfoResponseEntityTypeAdapter

import com.fennolin.podasync.model.ClientMessage
import com.fennolin.podasync.model.Message
import com.fennolin.podasync.model.MessageWrapperVo
import com.fennolin.podasync.model.PeerInfo
import com.fennolin.podasync.model.RegistrationRequest
import com.fennolin.podchat.cachemodel.CacheForwardInfo
import com.fennolin.podchat.cachemodel.CacheMessageVO
import com.fennolin.podchat.cachemodel.CacheParticipant
import com.fennolin.podchat.cachemodel.CacheReplyInfoVO
import com.fennolin.podchat.cachemodel.ThreadVo
import com.fennolin.podchat.cachemodel.queue.Failed
import com.fennolin.podchat.cachemodel.queue.Sending
import com.fennolin.podchat.cachemodel.queue.Uploading
import com.fennolin.podchat.call.model.CallHistoryVO
import com.fennolin.podchat.call.persist.CacheCallHistory
import com.fennolin.podchat.call.persist.CacheCallParticipant
import com.fennolin.podchat.chat.assistant.model.AssistantHistoryVo
import com.fennolin.podchat.chat.assistant.model.AssistantVo
import com.fennolin.podchat.chat.bot.model.BotVo
import com.fennolin.podchat.chat.bot.model.ThingVO
import com.fennolin.podchat.chat.bot.request_model.DefineBotCommandRequest
import com.fennolin.podchat.chat.bot.result_model.CreateBotResult
import com.fennolin.podchat.chat.bot.result_model.DefineBotCommandResult
import com.fennolin.podchat.chat.contact.model.AddContactVO
import com.fennolin.podchat.chat.messge.SearchSystemMetadataRequest
import com.fennolin.podchat.chat.pin.pin_message.model.ResultPinMessage
import com.fennolin.podchat.chat.thread.public_thread.RequestCreatePublicThread
import com.fennolin.podchat.chat.thread.public_thread.ResultIsNameAvailable
import com.fennolin.podchat.chat.thread.request.GetMutualGroupRequest
import com.fennolin.podchat.chat.user.profile.ChatProfileVO
import com.fennolin.podchat.chat.user.profile.ResultBannedUser
import com.fennolin.podchat.chat.user.profile.ResultUpdateProfile
import com.fennolin.podchat.mainmodel.AsyncMessage
import com.fennolin.podchat.mainmodel.BlockedContact
import com.fennolin.podchat.mainmodel.ChatMessage
import com.fennolin.podchat.mainmodel.ChatMessageContent
import com.fennolin.podchat.mainmodel.ChatThread
import com.fennolin.podchat.mainmodel.Contact
import com.fennolin.podchat.mainmodel.Distance
import com.fennolin.podchat.mainmodel.ForwardInfo
import com.fennolin.podchat.mainmodel.History
import com.fennolin.podchat.mainmodel.Invitee
import com.fennolin.podchat.mainmodel.Inviter
import com.fennolin.podchat.mainmodel.LegsItem
import com.fennolin.podchat.mainmodel.LinkedUser
import com.fennolin.podchat.mainmodel.MapDuration
import com.fennolin.podchat.mainmodel.MapItem
import com.fennolin.podchat.mainmodel.MapLocation
import com.fennolin.podchat.mainmodel.MapRout
import com.fennolin.podchat.mainmodel.MapRoutItem
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.mainmodel.NosqlListMessageCriteriaVO
import com.fennolin.podchat.mainmodel.NosqlSearchMetadataCriteria
import com.fennolin.podchat.mainmodel.OverviewPolyline
import com.fennolin.podchat.mainmodel.Participant
import com.fennolin.podchat.mainmodel.PinMessageVO
import com.fennolin.podchat.mainmodel.RemoveParticipant
import com.fennolin.podchat.mainmodel.RequestThreadInnerMessage
import com.fennolin.podchat.mainmodel.Steps
import com.fennolin.podchat.model.Admin
import com.fennolin.podchat.model.ChatMessageForward
import com.fennolin.podchat.model.Contacts
import com.fennolin.podchat.model.ConversationSummery
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.FileImageMetaData
import com.fennolin.podchat.model.FileMetaDataContent
import com.fennolin.podchat.model.MetaDataFile
import com.fennolin.podchat.model.MetaDataImageFile
import com.fennolin.podchat.model.MetadataLocationFile
import com.fennolin.podchat.model.OutPutHistory
import com.fennolin.podchat.model.OutPutMapBelrotro
import com.fennolin.podchat.model.OutPutMapRout
import com.fennolin.podchat.model.OutputSignalMessage
import com.fennolin.podchat.model.ReplyInfoVO
import com.fennolin.podchat.model.ResultContacts
import com.fennolin.podchat.model.ResultFile
import com.fennolin.podchat.model.ResultHistory
import com.fennolin.podchat.model.ResultLeaveThread
import com.fennolin.podchat.model.ResultMap
import com.fennolin.podchat.model.ResultMessage
import com.fennolin.podchat.model.ResultRemoveContact
import com.fennolin.podchat.model.ResultSignalMessage
import com.fennolin.podchat.model.ResultThreadsSummary
import com.fennolin.podchat.model.TagParticipantVO
import com.fennolin.podchat.model.TagVo
import com.fennolin.podchat.requestobject.RequestCreateThread
import com.fennolin.podchat.requestobject.RequestCreateThreadWithFile
import com.fennolin.podchat.requestobject.RequestCreateThreadWithMessage
import com.fennolin.podchat.requestobject.RequestDeliveredMessageList
import com.fennolin.podchat.requestobject.RequestGetHistory
import com.fennolin.podchat.requestobject.RequestSeenMessageList
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

import io.sentry.core.Breadcrumb
import io.sentry.core.SentryEnvelopeHeader
import io.sentry.core.SentryEnvelopeItemHeader
import io.sentry.core.SentryEvent
import io.sentry.core.SentryLevel
import io.sentry.core.protocol.DebugImage
import io.sentry.core.protocol.DebugMeta
import io.sentry.core.protocol.Mechanism
import io.sentry.core.protocol.Request
import io.sentry.core.protocol.SdkInfo
import io.sentry.core.protocol.SdkVersion
import io.sentry.core.protocol.SentryException
import io.sentry.core.protocol.SentryId
import io.sentry.core.protocol.SentryPackage
import io.sentry.core.protocol.SentryStackFrame
import io.sentry.core.protocol.SentryStackTrace
import io.sentry.core.protocol.SentryThread
import io.sentry.core.protocol.User

import mobile.banking.database.entity.sayad.ChequeConfirmBeneficiariesReport
import mobile.banking.domain.common.model.ErrorResponseDomainEntity
import mobile.banking.entity.Deposit
import mobile.banking.map.BranchEntity
import mobile.banking.model.QRCodeCardTransferModel
import mobile.banking.model.QRCodeLoanModel
import mobile.banking.rest.entity.ActivationOneStepRequestEntity
import mobile.banking.rest.entity.BalanceListResponseModel
import mobile.banking.rest.entity.BaseErrorResponseMessage
import mobile.banking.rest.entity.BaseResponseEntity
import mobile.banking.rest.entity.BillNumberGeneratorDocModel
import mobile.banking.rest.entity.BillNumberGeneratorDocRequestModel
import mobile.banking.rest.entity.BillNumberGeneratorDocResponseModel
import mobile.banking.rest.entity.BillNumberGeneratorKeyValuesModel
import mobile.banking.rest.entity.BranchesRequestEntity
import mobile.banking.rest.entity.BranchesResponseEntity
import mobile.banking.rest.entity.CardDepositEntity
import mobile.banking.rest.entity.CardDepositNumberEntity
import mobile.banking.rest.entity.CeilingCancelOfflineRequestModel
import mobile.banking.rest.entity.CeilingDetailOfflineRequestModel
import mobile.banking.rest.entity.CeilingIncreaseOTPResponseModel
import mobile.banking.rest.entity.CeilingIncreaseOfflineRequestModel
import mobile.banking.rest.entity.CeilingIncreaseTransferRulesRequestModel
import mobile.banking.rest.entity.CeilingRequestDetailResponseModel
import mobile.banking.rest.entity.CeilingTransferRequestModel
import mobile.banking.rest.entity.CeilingTransferRuleResponseModel
import mobile.banking.rest.entity.CeilingTransferRulesIncreaseRequestModel
import mobile.banking.rest.entity.CeilingTransferRulesRequest
import mobile.banking.rest.entity.CeilingTransferRulesRequestModel
import mobile.banking.rest.entity.ChequeInquiryReceiversModel
import mobile.banking.rest.entity.ChequeInquiryReceiversRequestModel
import mobile.banking.rest.entity.ChequeInquiryReceiversResponseModel
import mobile.banking.rest.entity.CustomersRelation
import mobile.banking.rest.entity.DeleteCardDepositEntity
import mobile.banking.rest.entity.DepositBalanceModel
import mobile.banking.rest.entity.DepositBillStructureModel
import mobile.banking.rest.entity.DepositBillStructureRequestModel
import mobile.banking.rest.entity.DepositBillStructureResponseModel
import mobile.banking.rest.entity.DepositKanonModel
import mobile.banking.rest.entity.ErrorResponseMessage
import mobile.banking.rest.entity.FromDigitalTransferTransaction
import mobile.banking.rest.entity.GetHTMLRequestEntity
import mobile.banking.rest.entity.GetValueRequestEntity
import mobile.banking.rest.entity.InvoiceRequestEntity
import mobile.banking.rest.entity.KeyValueResponseEntity
import mobile.banking.rest.entity.LoanCodeNameModel
import mobile.banking.rest.entity.LoanCustomerModel
import mobile.banking.rest.entity.LoginDeviceLog
import mobile.banking.rest.entity.LoginInfoResponseEntity
import mobile.banking.rest.entity.MainResult
import mobile.banking.rest.entity.OrganizationInfoResponseModel
import mobile.banking.rest.entity.OrganizationListResponseModel
import mobile.banking.rest.entity.PaymentReportWithCardAuthRequestModel
import mobile.banking.rest.entity.PostLoginConfigResponse
import mobile.banking.rest.entity.PreLoginConfigResponse
import mobile.banking.rest.entity.RequestLoanAddRequestModel
import mobile.banking.rest.entity.RequestLoanAddResponseMessage
import mobile.banking.rest.entity.RequestLoanChangeStatusRequestModel
import mobile.banking.rest.entity.RequestLoanContractRequestModel
import mobile.banking.rest.entity.RequestLoanDepositListResponse
import mobile.banking.rest.entity.RequestLoanInsuranceRequestModel
import mobile.banking.rest.entity.RequestLoanInsuranceResponseModel
import mobile.banking.rest.entity.RequestLoanListRequestModel
import mobile.banking.rest.entity.RequestLoanResponseMessage
import mobile.banking.rest.entity.RequestLoanStatusResponseMessage
import mobile.banking.rest.entity.RetrieveCardDepositEntity
import mobile.banking.rest.entity.RetrieveCardDepositEntityWithSubSystem
import mobile.banking.rest.entity.RetrieveCardDepositEntityWithVersion
import mobile.banking.rest.entity.RetrieveUserSetting
import mobile.banking.rest.entity.SMSCardReceiptRequestModel
import mobile.banking.rest.entity.SaveCardDepositEntity
import mobile.banking.rest.entity.SaveUserSetting
import mobile.banking.rest.entity.SendFeedbackEntity
import mobile.banking.rest.entity.SetOrganizationTransferMoneyRequestModel
import mobile.banking.rest.entity.SourceCardResponseEntity
import mobile.banking.rest.entity.TransferMoneyWithModelResponseModel
import mobile.banking.rest.entity.TransferMoneyWithModelsTrxInfoModel
import mobile.banking.rest.entity.UserCustomerInfo
import mobile.banking.rest.entity.UserInfo
import mobile.banking.rest.entity.UserInfoResponseEntity
import mobile.banking.rest.entity.UserInfoVersion
import mobile.banking.rest.entity.notification.BaseMessageRequestEntity
import mobile.banking.rest.entity.notification.BaseRequestEntity
import mobile.banking.rest.entity.notification.DeleteMultiNotificationRequestEntity
import mobile.banking.rest.entity.notification.DeleteNotificationRequestEntity
import mobile.banking.rest.entity.notification.FetchNotificationByCountAndOffsetPublicRequestEntity
import mobile.banking.rest.entity.notification.FetchNotificationByCountAndOffsetRequestEntity
import mobile.banking.rest.entity.notification.MarkNotificationRequestEntity
import mobile.banking.rest.entity.notification.NotificationMessageResponseEntity
import mobile.banking.rest.entity.sayyad.BaseSayadResponseModel
import mobile.banking.rest.entity.sayyad.SayadChequeAcceptModel
import mobile.banking.rest.entity.sayyad.SayadChequeAcceptRequestModel
import mobile.banking.rest.entity.sayyad.SayadChequeAcceptResponseEntity
import mobile.banking.rest.entity.sayyad.SayadChequeAcceptResponseModel
import mobile.banking.rest.entity.sayyad.SayadChequeInfoModel
import mobile.banking.rest.entity.sayyad.SayadChequeInquiryModel
import mobile.banking.rest.entity.sayyad.SayadChequeInquiryRequestModel
import mobile.banking.rest.entity.sayyad.SayadChequeInquiryResponseEntity
import mobile.banking.rest.entity.sayyad.SayadChequeInquiryResponseModel
import mobile.banking.rest.entity.sayyad.SayadChequeRegisterModel
import mobile.banking.rest.entity.sayyad.SayadChequeRegisterRequestModel
import mobile.banking.rest.entity.sayyad.SayadChequeRegisterResponseEntity
import mobile.banking.rest.entity.sayyad.SayadChequeRegisterResponseModel
import mobile.banking.rest.entity.sayyad.SayadChequeTransferRequestModel
import mobile.banking.rest.entity.sayyad.SayadGetSettingRequestModel
import mobile.banking.rest.entity.sayyad.SayadInquiryModel
import mobile.banking.rest.entity.sayyad.SayadInquiryRequestModel
import mobile.banking.rest.entity.sayyad.SayadReasonModel
import mobile.banking.rest.entity.sayyad.SayadReceiverModel
import mobile.banking.rest.entity.sayyad.SayadReceiversChequeRequestInquiryModel
import mobile.banking.rest.entity.sayyad.SayadReceiversChequeRequestModel
import mobile.banking.rest.entity.sayyad.SayadReceiversIdModel
import mobile.banking.rest.entity.sayyad.SayadReceiversInquiryModel
import mobile.banking.rest.entity.sayyad.ShahabChequeRequestModel
import mobile.banking.session.BillPaymentReportInfo
import mobile.banking.session.Invoice

/**
 * Supplies the generated type adapters for the known model classes. Adapters are only
 * handed out when the Gson instance uses identity field naming; otherwise null is returned.
 */
class AppTypeAdapterFactory : TypeAdapterFactory {
    /**
     * The companion is set up once with the class, so every factory instance and every Gson that
     * registers one share the same two helper objects. Whatever state those helpers hold is
     * therefore seen by every adapter built below.
     */
    companion object {
        /**
         * Passed as the second constructor argument to every adapter in the chain. This one
         * instance serves all of them.
         */
        private val exclusionHelper: ExclusionHelper = ExclusionHelper()
        /**
         * Passed as the third constructor argument to every adapter. Like exclusionHelper, it is a
         * single instance for the class and is never rebuilt per call.
         */
        private val fieldBinder: FieldBinder = FieldBinder()
    }

    /**
     * Gson calls this when it looks up an adapter for a type. Both parameters are declared
     * nullable, but the body dereferences them with !!. A null gson therefore always throws
     * NullPointerException, while a null token throws only when identity naming is active. Each
     * matching call builds a fresh adapter, and the factory keeps no cache of its own.
     */
    override fun <T> create(gson: Gson?, token: TypeToken<T>?): TypeAdapter<T>? {
        // This has no initializer, so Kotlin requires every branch below to assign it exactly
        // once. A new else-if that forgets the assignment fails to compile instead of returning a
        // leftover value.
        val myAdapter: TypeAdapter<T>?
        if (gson!!.fieldNamingStrategy() == FieldNamingPolicy.IDENTITY) {
            // After token!! here, Kotlin smart-casts token to non-null, which is why later
            // branches read token.rawType without !!. rawType drops type arguments. Every
            // parameterized form of a listed class reaches the same adapter, while a token for
            // List<ResultBannedUser> has raw type List and matches nothing.
            if (token!!.rawType == ResultBannedUser::class.java) {
                // The cast to TypeAdapter<T> is unchecked because T is erased at runtime. It holds
                // only because the test above pins T to ResultBannedUser. Pairing a class with the
                // wrong adapter still compiles and fails only when that adapter reads or writes a
                // value.
                myAdapter = ResultBannedUserTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SendFeedbackEntity::class.java) {
                // SendFeedbackEntityTypeAdapter has no import, so it resolves in this file's own
                // package, support. Adapters imported from package o and those in support are
                // built the same way, with the same three arguments.
                myAdapter = SendFeedbackEntityTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == ThingVO::class.java) {
                myAdapter = ThingVOTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == QRCodeCardTransferModel::class.java) {
                myAdapter = QRCodeCardTransferModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SayadReceiversChequeRequestModel::class.java) {
                myAdapter = SayadReceiversChequeRequestModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == BranchesRequestEntity::class.java) {
                myAdapter = BranchesRequestEntityTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == CacheForwardInfo::class.java) {
                myAdapter = CacheForwardInfoTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SayadReceiversIdModel::class.java) {
                myAdapter = SayadReceiversIdModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == PostLoginConfigResponse::class.java) {
                myAdapter = PostLoginConfigResponseTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == Message::class.java) {
                myAdapter = MessageTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SayadReceiverModel::class.java) {
                myAdapter = SayadReceiverModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == AssistantHistoryVo::class.java) {
                myAdapter = AssistantHistoryVoTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == CeilingRequestDetailResponseModel::class.java) {
                myAdapter = CeilingRequestDetailResponseModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SayadChequeRegisterResponseEntity::class.java) {
                myAdapter = SayadChequeRegisterResponseEntityTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == ErrorResponseMessage::class.java) {
                myAdapter = ErrorResponseMessageAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == ActivationOneStepRequestEntity::class.java) {
                myAdapter = ActivationOneStepRequestEntityTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SayadChequeAcceptRequestModel::class.java) {
                myAdapter = SayadChequeAcceptRequestModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == BillNumberGeneratorDocModel::class.java) {
                myAdapter = BillNumberGeneratorDocModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == ChatMessageContent::class.java) {
                myAdapter = ChatMessageContentTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SayadReasonModel::class.java) {
                myAdapter = SayadReasonModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == OverviewPolyline::class.java) {
                myAdapter = OverviewPolylineTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == PaymentReportWithCardAuthRequestModel::class.java) {
                myAdapter = PaymentReportWithCardAuthRequestModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == UserInfoResponseEntity::class.java) {
                myAdapter = UserInfoResponseEntityTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == GetValueRequestEntity::class.java) {
                myAdapter = GetValueRequestEntityAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SentryEnvelopeItemHeader::class.java) {
                myAdapter = SentryEnvelopeItemHeaderTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == History::class.java) {
                myAdapter = HistoryTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == ErrorResponseDomainEntity::class.java) {
                myAdapter = ErrorResponseAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == UserCustomerInfo::class.java) {
                myAdapter = UserCustomerInfoTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == TagParticipantVO::class.java) {
                myAdapter = TagParticipantVOTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == FileImageMetaData::class.java) {
                myAdapter = FileImageMetaDataTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == CallHistoryVO::class.java) {
                myAdapter = CallHistoryVOTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == BillPaymentReportInfo::class.java) {
                myAdapter = BillPaymentReportAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == Contact::class.java) {
                myAdapter = ContactTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SentryStackTrace::class.java) {
                myAdapter = SentryStackTraceTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SpringDefault::class.java) {
                myAdapter = SpringDefaultTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SMSCardReceiptRequestModel::class.java) {
                myAdapter = SMSCardReceiptRequestModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == UserInfo::class.java) {
                myAdapter = BankUserInfoTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == BaseRequestEntity::class.java) {
                myAdapter = BaseRequestEntityTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SdkVersion::class.java) {
                myAdapter = SdkVersionTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == RetrieveUserSetting::class.java) {
                myAdapter = RetrieveUserSettingTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == RequestLoanStatusResponseMessage::class.java) {
                myAdapter = RequestLoanStatusResponseMessageTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == CacheCallParticipant::class.java) {
                myAdapter = CacheCallParticipantTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == BaseErrorResponseMessage::class.java) {
                myAdapter = BaseErrorResponseMessageTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == ErrorOutPut::class.java) {
                myAdapter = ErrorOutPutTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == FromDigitalTransferTransaction::class.java) {
                myAdapter = FromDigitalTransferTransactionAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SetOrganizationTransferMoneyRequestModel::class.java) {
                myAdapter = SetOrganizationTransferMoneyRequestModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == ResultPinMessage::class.java) {
                myAdapter = ResultPinMessageTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == RequestLoanChangeStatusRequestModel::class.java) {
                myAdapter = RequestLoanChangeStatusRequestModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == OutputSignalMessage::class.java) {
                myAdapter = OutputSignalMessageTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == TagVo::class.java) {
                myAdapter = TagVoTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == GetHTMLRequestEntity::class.java) {
                myAdapter = GetHtmlRequestAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == BaseMessageRequestEntity::class.java) {
                myAdapter = BaseMessageRequestEntityTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == Breadcrumb::class.java) {
                myAdapter = BreadcrumbTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == RequestCreateThreadWithMessage::class.java) {
                myAdapter = RequestCreateThreadWithMessageTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == ResultThreadsSummary::class.java) {
                myAdapter = ResultThreadsSummaryTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == com.fennolin.podchat.mainmodel.UserInfo::class.java) {
                myAdapter = ChatUserInfoTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SentryId::class.java) {
                myAdapter = SentryIdTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == io.sentry.core.protocol.Message::class.java) {
                myAdapter = SentryMessageTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == ChequeConfirmBeneficiariesReport::class.java) {
                myAdapter = ChequeConfirmBeneficiariesReportTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SentryException::class.java) {
                myAdapter = SentryExceptionTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SayadChequeAcceptResponseModel::class.java) {
                myAdapter = SayadChequeAcceptResponseModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SayadGetSettingRequestModel::class.java) {
                myAdapter = SayadGetSettingRequestModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == NosqlSearchMetadataCriteria::class.java) {
                myAdapter = NosqlSearchMetadataCriteriaTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == MessageVO::class.java) {
                myAdapter = MessageVOTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == CreateBotResult::class.java) {
                myAdapter = CreateBotResultTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == PeerInfo::class.java) {
                myAdapter = PeerInfoTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == BranchesResponseEntity::class.java) {
                myAdapter = BranchesResponseEntityTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SaveUserSetting::class.java) {
                myAdapter = SaveUserSettingTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SayadChequeRegisterRequestModel::class.java) {
                myAdapter = SayadChequeRegisterRequestModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == MarkNotificationRequestEntity::class.java) {
                myAdapter = MarkNotificationRequestEntityTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == ChatThread::class.java) {
                myAdapter = ChatThreadTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == OutPutMapBelrotro::class.java) {
                myAdapter = OutPutMapBelrotroTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == CeilingTransferRulesIncreaseRequestModel::class.java) {
                myAdapter = CeilingTransferRulesIncreaseRequestAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == ResultSignalMessage::class.java) {
                myAdapter = ResultSignalMessageTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == BillNumberGeneratorDocResponseModel::class.java) {
                myAdapter = BillNumberGeneratorDocResponseModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == LinkedUser::class.java) {
                myAdapter = LinkedUserTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == MetaDataFile::class.java) {
                myAdapter = MetaDataFileTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == CeilingIncreaseOTPResponseModel::class.java) {
                myAdapter = CeilingIncreaseOTPResponseModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == RequestLoanResponseMessage::class.java) {
                myAdapter = RequestLoanResponseMessageTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == TransferMoneyWithModelResponseModel::class.java) {
                myAdapter = TransferMoneyWithModelResponseModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == BalanceListResponseModel::class.java) {
                myAdapter = BalanceListResponseModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (InitialVelocityVector::class.java.isAssignableFrom(token.rawType)) {
                // The adapter gets only gson and the two helpers, not token.rawType. Whichever
                // concrete subtype was requested, this same adapter is built, and it must cope
                // with the subtype on its own.
                myAdapter = InitialVelocityVectorSubtypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == CeilingIncreaseOfflineRequestModel::class.java) {
                myAdapter = CeilingIncreaseOfflineRequestModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == LoginDeviceLog::class.java) {
                myAdapter = LoginDeviceLogTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == MapDuration::class.java) {
                myAdapter = MapDurationTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == RequestSeenMessageList::class.java) {
                myAdapter = RequestSeenMessageListTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == ChatProfileVO::class.java) {
                myAdapter = ChatProfileVOTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == FetchNotificationByCountAndOffsetRequestEntity::class.java) {
                myAdapter = FetchNotificationByCountAndOffsetRequestEntityTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == BillNumberGeneratorDocRequestModel::class.java) {
                myAdapter = BillNumberGeneratorDocRequestModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == DebugMeta::class.java) {
                myAdapter = DebugMetaTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == KeyValueResponseEntity::class.java) {
                myAdapter = KeyValueResponseEntityTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == CacheCallHistory::class.java) {
                myAdapter = CacheCallHistoryTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == MapRoutItem::class.java) {
                myAdapter = MapRoutItemTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SnapSpec::class.java) {
                myAdapter = SnapSpecTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == ChequeInquiryReceiversRequestModel::class.java) {
                myAdapter = ChequeInquiryReceiversRequestAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == ResultUpdateProfile::class.java) {
                myAdapter = ResultUpdateProfileTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == RequestLoanAddResponseMessage::class.java) {
                myAdapter = RequestLoanAddResponseMessageTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SayadChequeRegisterModel::class.java) {
                myAdapter = SayadChequeRegisterAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == MapLocation::class.java) {
                myAdapter = MapLocationTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == CeilingTransferRuleResponseModel::class.java) {
                myAdapter = CeilingTransferRuleResponseModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == CeilingDetailOfflineRequestModel::class.java) {
                myAdapter = CeilingDetailOfflineRequestAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == PinMessageVO::class.java) {
                myAdapter = PinMessageVOTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == CeilingTransferRulesRequest::class.java) {
                myAdapter = CeilingTransferRulesRequestAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == RequestLoanContractRequestModel::class.java) {
                myAdapter = RequestLoanContractRequestModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == BotVo::class.java) {
                myAdapter = BotVoTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == ClientMessage::class.java) {
                myAdapter = ClientMessageTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == DefineBotCommandResult::class.java) {
                myAdapter = DefineBotCommandResultTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == ForwardInfo::class.java) {
                myAdapter = ForwardInfoAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SentryEnvelopeHeader::class.java) {
                myAdapter = SentryEnvelopeHeaderTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == OrganizationInfoResponseModel::class.java) {
                myAdapter = OrganizationInfoResponseModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == BaseResponseEntity::class.java) {
                myAdapter = BaseResponseEntityTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SayadInquiryRequestModel::class.java) {
                myAdapter = SayadInquiryRequestModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == DeleteCardDepositEntity::class.java) {
                myAdapter = DeleteCardDepositAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == RequestLoanInsuranceResponseModel::class.java) {
                myAdapter = RequestLoanInsuranceResponseModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == DepositBillStructureRequestModel::class.java) {
                myAdapter = DepositBillStructureRequestAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == ChequeInquiryReceiversModel::class.java) {
                myAdapter = ChequeInquiryReceiversAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == UserInfoVersion::class.java) {
                myAdapter = UserInfoVersionTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == ResultHistory::class.java) {
                myAdapter = ResultHistoryTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == RequestLoanInsuranceRequestModel::class.java) {
                myAdapter = RequestLoanInsuranceRequestModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SayadChequeTransferRequestModel::class.java) {
                myAdapter = SayadChequeTransferRequestModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == RequestCreateThreadWithFile::class.java) {
                myAdapter = RequestCreateThreadWithFileTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == RegistrationRequest::class.java) {
                myAdapter = RegistrationRequestTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == NotificationMessageResponseEntity::class.java) {
                myAdapter = NotificationMessageAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == ChatMessage::class.java) {
                myAdapter = ChatMessageTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == MetadataLocationFile::class.java) {
                myAdapter = MetadataLocationFileTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == AddContactVO::class.java) {
                myAdapter = AddContactVOTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == LoanCustomerModel::class.java) {
                myAdapter = LoanCustomerModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == InvoiceRequestEntity::class.java) {
                myAdapter = InvoiceRequestEntityAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == TransferMoneyWithModelsTrxInfoModel::class.java) {
                myAdapter = TransferMoneyWithModelsTrxInfoModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SentryEvent::class.java) {
                myAdapter = SentryEventTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == BillNumberGeneratorKeyValuesModel::class.java) {
                myAdapter = BillNumberGeneratorKeyValuesModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == RetrieveCardDepositEntityWithSubSystem::class.java) {
                myAdapter = RetrieveCardDepositEntityWithSubSystemTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == ChequeInquiryReceiversResponseModel::class.java) {
                myAdapter = ChequeInquiryReceiversResponseAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == ConversationSummery::class.java) {
                myAdapter = ConversationSummeryTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == MapItem::class.java) {
                myAdapter = MapItemTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == CeilingTransferRulesRequestModel::class.java) {
                myAdapter = CeilingTransferRulesRequestModelAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == ReplyInfoVO::class.java) {
                myAdapter = ReplyInfoVOTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == ResultContacts::class.java) {
                myAdapter = ResultContactsTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == ResultMap::class.java) {
                myAdapter = ResultMapTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == RequestThreadInnerMessage::class.java) {
                myAdapter = RequestThreadInnerMessageTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == RequestCreateThread::class.java) {
                myAdapter = RequestCreateThreadTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == CacheParticipant::class.java) {
                myAdapter = CacheParticipantTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == LongPressDragEvent::class.java) {
                myAdapter = LongPressDragEventTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == OrganizationListResponseModel::class.java) {
                myAdapter = OrganizationListResponseModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == Admin::class.java) {
                myAdapter = AdminTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SayadReceiversInquiryModel::class.java) {
                myAdapter = SayadReceiversInquiryModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == Participant::class.java) {
                myAdapter = ParticipantTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == Mechanism::class.java) {
                myAdapter = MechanismTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SdkInfo::class.java) {
                myAdapter = SdkInfoTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == com.fennolin.podchat.model.Error::class.java) {
                myAdapter = ErrorTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (EaseInSine::class.java.isAssignableFrom(token.rawType)) {
                myAdapter = EaseInSineSubtypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == DepositKanonModel::class.java) {
                myAdapter = DepositKanonModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == RequestCreatePublicThread::class.java) {
                myAdapter = RequestCreatePublicThreadTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == ResultMessage::class.java) {
                myAdapter = ResultMessageTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == DeleteMultiNotificationRequestEntity::class.java) {
                myAdapter = DeleteMultiNotificationRequestEntityAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == NosqlListMessageCriteriaVO::class.java) {
                myAdapter = NosqlListMessageCriteriaVOTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == GetMutualGroupRequest::class.java) {
                myAdapter = GetMutualGroupRequestTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == PreLoginConfigResponse::class.java) {
                myAdapter = PreLoginConfigResponseTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == DeleteNotificationRequestEntity::class.java) {
                myAdapter = DeleteNotificationRequestEntityTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SayadChequeInquiryRequestModel::class.java) {
                myAdapter = SayadChequeInquiryRequestModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SayadReceiversChequeRequestInquiryModel::class.java) {
                myAdapter = SayadReceiversChequeRequestInquiryModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == CeilingCancelOfflineRequestModel::class.java) {
                myAdapter = CeilingCancelOfflineRequestModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SourceCardResponseEntity::class.java) {
                myAdapter = SourceCardResponseEntityTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == Contacts::class.java) {
                myAdapter = ContactsTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == FileMetaDataContent::class.java) {
                myAdapter = FileMetaDataContentTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == QRCodeLoanModel::class.java) {
                myAdapter = QRCodeLoanModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == Request::class.java) {
                myAdapter = RequestTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == Invoice::class.java) {
                myAdapter = InvoiceAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == OutPutMapRout::class.java) {
                myAdapter = OutPutMapRoutTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == Distance::class.java) {
                myAdapter = DistanceAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == AsyncMessage::class.java) {
                myAdapter = AsyncMessageTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == Uploading::class.java) {
                myAdapter = UploadingTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == LongPressDragState::class.java) {
                myAdapter = LongPressDragStateTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == FetchNotificationByCountAndOffsetPublicRequestEntity::class.java) {
                myAdapter = PublicNotificationRequestAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SayadChequeInquiryModel::class.java) {
                myAdapter = SayadChequeInquiryAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == ResultRemoveContact::class.java) {
                myAdapter = ResultRemoveContactTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == CardDepositEntity::class.java) {
                myAdapter = CardDepositEntityTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == RequestLoanDepositListResponse::class.java) {
                myAdapter = RequestLoanDepositListResponseTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == AnimationStateHolder::class.java) {
                myAdapter = AnimationStateHolderTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == CustomersRelation::class.java) {
                myAdapter = CustomersRelationTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == DepositBalanceModel::class.java) {
                // DepositBalanceModel maps to DepositBalanceAdapter, with no Model or Type in the
                // adapter name.
                myAdapter = DepositBalanceAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == RequestGetHistory::class.java) {
                myAdapter = RequestGetHistoryTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SentryThread::class.java) {
                myAdapter = SentryThreadTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == InfiniteSpec::class.java) {
                myAdapter = InfiniteSpecTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == OutPutHistory::class.java) {
                myAdapter = OutPutHistoryTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SayadInquiryModel::class.java) {
                myAdapter = SayadInquiryModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == RequestLoanListRequestModel::class.java) {
                myAdapter = RequestLoanListRequestModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == CeilingIncreaseTransferRulesRequestModel::class.java) {
                myAdapter = CeilingIncreaseTransferRulesRequestModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == MessageWrapperVo::class.java) {
                myAdapter = MessageWrapperVoTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == ShahabChequeRequestModel::class.java) {
                myAdapter = ShahabChequeRequestModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == Failed::class.java) {
                myAdapter = FailedTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (EaseOutQuint::class.java.isAssignableFrom(token.rawType)) {
                myAdapter = EaseOutQuintSubtypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == RetrieveCardDepositEntity::class.java) {
                myAdapter = RetrieveCardDepositEntityTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == ResultLeaveThread::class.java) {
                myAdapter = ResultLeaveThreadTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (SentryLevel::class.java.isAssignableFrom(token.rawType)) {
                myAdapter = SentryLevelSubtypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == CacheReplyInfoVO::class.java) {
                myAdapter = CacheReplyInfoVOTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == BranchEntity::class.java) {
                myAdapter = BranchEntityTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SayadChequeInquiryResponseEntity::class.java) {
                myAdapter = SayadChequeInquiryResponseAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == ThreadVo::class.java) {
                // ThreadVo goes to ThreadTypeAdapter, not ThreadModelTypeAdapter. The latter
                // serves com.fennolin.podchat.mainmodel.Thread, so the two must not be swapped.
                myAdapter = ThreadTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == DepositBillStructureResponseModel::class.java) {
                myAdapter = DepositBillStructureTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == LoginInfoResponseEntity::class.java) {
                myAdapter = LoginInfoResponseEntityTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == MapRout::class.java) {
                myAdapter = MapRoutTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == RemoveParticipant::class.java) {
                myAdapter = RemoveParticipantTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == Sending::class.java) {
                myAdapter = SendingTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == com.fennolin.podchat.mainmodel.Thread::class.java) {
                myAdapter = ThreadModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == User::class.java) {
                myAdapter = UserTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == LegsItem::class.java) {
                myAdapter = LegsItemTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == CacheMessageVO::class.java) {
                myAdapter = MessageVoAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SayadChequeRegisterResponseModel::class.java) {
                myAdapter = SayadChequeRegisterResponseModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SayadChequeAcceptResponseEntity::class.java) {
                myAdapter = SayadChequeAcceptResponseAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SayadChequeInfoModel::class.java) {
                myAdapter = SayadChequeInfoModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == ResultIsNameAvailable::class.java) {
                myAdapter = ResultIsNameAvailableTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == ChatMessageForward::class.java) {
                myAdapter = ChatMessageForwardTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SayadChequeInquiryResponseModel::class.java) {
                myAdapter = SayadChequeInquiryResponseModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == CeilingTransferRequestModel::class.java) {
                myAdapter = CeilingTransferRequestAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == RequestDeliveredMessageList::class.java) {
                myAdapter = RequestDeliveredMessageListTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == com.fennolin.podchat.model.MapLocation::class.java) {
                myAdapter = ModelMapLocationTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == Steps::class.java) {
                myAdapter = StepsTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == MainResult::class.java) {
                myAdapter = MainResultTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SentryPackage::class.java) {
                myAdapter = SentryPackageTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SaveCardDepositEntity::class.java) {
                myAdapter = SaveCardDepositEntityTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == DepositBillStructureModel::class.java) {
                // DepositBillStructureModel has its own adapter, separate from the response
                // model's DepositBillStructureTypeAdapter. A response holding a nested
                // DepositBillStructureModel would reach this branch only if its adapter asks gson
                // for that type.
                myAdapter = DepositBillStructureModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == BlockedContact::class.java) {
                myAdapter = BlockedContactTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == DefineBotCommandRequest::class.java) {
                myAdapter = DefineBotCommandRequestAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SpringSpec::class.java) {
                myAdapter = SpringSpecTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SayadChequeAcceptModel::class.java) {
                // SayadChequeAcceptModel uses SayadChequeAcceptAdapter, which has neither Model
                // nor Type in its name, unlike the request and response models of the same family.
                myAdapter = SayadChequeAcceptAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == MetaDataImageFile::class.java) {
                myAdapter = MetaDataImageFileTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == LoanCodeNameModel::class.java) {
                myAdapter = LoanCodeNameModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SearchSystemMetadataRequest::class.java) {
                myAdapter = SearchSystemMetadataRequestTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == Inviter::class.java) {
                myAdapter = InviterTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == Deposit::class.java) {
                myAdapter = DepositTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == RequestLoanAddRequestModel::class.java) {
                myAdapter = RequestLoanAddRequestModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == ResultFile::class.java) {
                myAdapter = ResultFileTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == SentryStackFrame::class.java) {
                myAdapter = SentryStackFrameTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == AssistantVo::class.java) {
                myAdapter = AssistantVoTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == Invitee::class.java) {
                myAdapter = InviteeTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == DebugImage::class.java) {
                myAdapter = DebugImageTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == CardDepositNumberEntity::class.java) {
                myAdapter = CardDepositNumberEntityTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == BaseSayadResponseModel::class.java) {
                myAdapter = BaseSayadResponseModelTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else if (token.rawType == RetrieveCardDepositEntityWithVersion::class.java) {
                myAdapter = RetrieveCardDepositEntityWithVersionTypeAdapter(gson, exclusionHelper, fieldBinder) as TypeAdapter<T>
            } else {
                // Reached for any class with no entry, such as String, primitives and collections.
                // It is also reached by subclasses of classes matched exactly. Null tells Gson
                // this factory does not handle the type, so Gson asks its next factory.
                myAdapter = null
            }
        } else {
            // Reached without reading token, so a null token returns null here instead of
            // throwing.
            myAdapter = null
        }
        // By this point myAdapter holds either a newly built adapter or null. Every path goes
        // through this one return.
        return myAdapter
    }
}
