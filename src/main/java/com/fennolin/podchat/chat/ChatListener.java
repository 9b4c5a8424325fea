package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ErrorOutPut;
import com.fennolin.podchat.model.OutPutMapBelrotro;
import com.fennolin.podchat.model.OutPutNotSeenDurations;
import com.fennolin.podchat.model.OutPutThread;
import com.fennolin.podchat.model.OutputSignalMessage;

/**
 * Callbacks of the chat client: ChatListenerManager calls each one on every registered listener.
 * Every method has an empty default, so a listener overrides only the events it handles.
 */
public interface ChatListener {
    default void OnClearHistory(String uniqueId, ChatResponse response) {
    }

    default void OnDeliveredMessageList(String uniqueId, ChatResponse response) {
    }

    default void OnMapReverse(String uniqueId, ChatResponse response) {
    }

    default void OnNotSeenDuration(OutPutNotSeenDurations output) {
    }

    default void OnRemovedFromThread(String uniqueId, ChatResponse response) {
    }

    default void OnSeenMessageList(String uniqueId, ChatResponse response) {
    }

    default void OnSetRule(ChatResponse response) {
    }

    default void OnStaticMap(ChatResponse response) {
    }

    default void OnTagList(String uniqueId, ChatResponse response) {
    }

    default void OnTagParticipantAdded(String uniqueId, ChatResponse response) {
    }

    default void OnTagParticipantRemoved(String uniqueId, ChatResponse response) {
    }

    default void onAssistantBlocked(ChatResponse response) {
    }

    default void onAssistantBlocks(ChatResponse response) {
    }

    default void onAssistantUnBlocked(ChatResponse response) {
    }

    default void onBlock(String uniqueId, ChatResponse response) {
    }

    default void onBotCommandsDefined(ChatResponse response) {
    }

    default void onBotCreated(ChatResponse response) {
    }

    default void onBotStarted(ChatResponse response) {
    }

    default void onBotStopped(ChatResponse response) {
    }

    default void onChatState(String value) {
    }

    default void onContactAdded(String uniqueId, ChatResponse response) {
    }

    default void onContactsLastSeenUpdated(ChatResponse response) {
    }

    default void onContactsLastSeenUpdated(String value) {
    }

    default void onContactsSynced(ChatResponse response) {
    }

    default void onCreateThread(ChatResponse response) {
    }

    default void onCreateThread(String uniqueId, ChatResponse response) {
    }

    default void onDeActiveAssistant(ChatResponse response) {
    }

    default void onDeleteMessage(String uniqueId, ChatResponse response) {
    }

    default void onDeliver(String uniqueId, ChatResponse response) {
    }

    default void onEditedMessage(String uniqueId, ChatResponse response) {
    }

    default void onError(String uniqueId, ErrorOutPut output) {
    }

    default void onGetAssistantHistory(ChatResponse response) {
    }

    default void onGetAssistants(ChatResponse response) {
    }

    default void onGetBlockList(String uniqueId, ChatResponse response) {
    }

    default void onGetContacts(String uniqueId, ChatResponse response) {
    }

    default void onGetCurrentUserRoles(ChatResponse response) {
    }

    default void onGetHashTagList(ChatResponse response) {
    }

    default void onGetHistory(String uniqueId, ChatResponse<com.fennolin.podchat.model.ResultHistory> response) {
    }

    default void onGetMentionList(ChatResponse response) {
    }

    default void onGetMutualGroups(String uniqueId, ChatResponse response) {
    }

    default void onGetThread(String uniqueId, ChatResponse<com.fennolin.podchat.model.ResultThreads> response) {
    }

    default void onGetThreadAdmin(String uniqueId, ChatResponse response) {
    }

    default void onGetThreadParticipant(ChatResponse response) {
    }

    default void onGetThreadParticipant(String uniqueId, ChatResponse response) {
    }

    default void onGetUnreadMessagesCount(ChatResponse response) {
    }

    default void onJoinPublicThread(ChatResponse response) {
    }

    default void onLogEvent(String uniqueId, String value) {
    }

    default void onLowFreeSpace(long value) {
    }

    default void onMapSearch(String uniqueId, OutPutMapBelrotro output) {
    }

    default void onMuteThread(String uniqueId, ChatResponse response) {
    }

    default void onNewMessage(String uniqueId, ChatResponse response) {
    }

    default void onPingStatusSent(ChatResponse response) {
    }

    default void onRegisterAssistant(ChatResponse response) {
    }

    default void onRemoveContact(String uniqueId, ChatResponse response) {
    }

    default void onRemoveRoleFromUser(ChatResponse response) {
    }

    default void onRenameThread(String uniqueId, OutPutThread output) {
    }

    default void onSearchContact(String uniqueId, ChatResponse response) {
    }

    default void onSeen(String uniqueId, ChatResponse<com.fennolin.podchat.model.ResultMessage> response) {
    }

    default void onSent(String uniqueId, ChatResponse response) {
    }

    default void onSignalMessageReceived(ChatResponse response) {
    }

    default void onSignalMessageReceived(OutputSignalMessage output) {
    }

    default void onSyncContact(String uniqueId, ChatResponse response) {
    }

    default void onTagCreated(String uniqueId, ChatResponse response) {
    }

    default void onTagDeleted(String uniqueId, ChatResponse response) {
    }

    default void onTagEdited(String uniqueId, ChatResponse response) {
    }

    default void onThreadAddParticipant(String uniqueId, ChatResponse response) {
    }

    default void onThreadClosed(ChatResponse response) {
    }

    default void onThreadInfoUpdated(String uniqueId, ChatResponse response) {
    }

    default void onThreadLeaveParticipant(String uniqueId, ChatResponse response) {
    }

    default void onThreadRemoveParticipant(String uniqueId, ChatResponse response) {
    }

    default void onThreadTypeChanged(ChatResponse response) {
    }

    default void onTypingSignalTimeout(long value) {
    }

    default void onUnBlock(String uniqueId, ChatResponse response) {
    }

    default void onUnPinMessage(ChatResponse response) {
    }

    default void onUnPinThread(ChatResponse response) {
    }

    default void onUniqueNameIsAvailable(ChatResponse response) {
    }

    default void onUpdateContact(String uniqueId, ChatResponse response) {
    }

    default void onUploadFile(String uniqueId, ChatResponse response) {
    }

    default void onUploadImageFile(String uniqueId, ChatResponse response) {
    }

    default void onUserBots(ChatResponse response) {
    }

    default void onUserInfo(String uniqueId, ChatResponse response) {
    }

    default void onUserIsBan(ChatResponse response) {
    }
}
