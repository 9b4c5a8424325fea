/*
 * Caches each assistant in the captured list by handing it to insertCacheAssistantVo, one call per
 * element.
 */
package com.fennolin.podchat.persistance;

import com.fennolin.podchat.chat.assistant.model.AssistantVo;

import java.util.List;

public final /* synthetic */ class MessageDatabaseHelper$$ExternalSyntheticLambda10 implements Runnable {
    public final /* synthetic */ MessageDatabaseHelper f$0;
    public final /* synthetic */ List f$1;

    public /* synthetic */ MessageDatabaseHelper$$ExternalSyntheticLambda10(MessageDatabaseHelper messageDatabaseHelper, List list) {
        this.f$0 = messageDatabaseHelper;
        this.f$1 = list;
    }

    @Override
    public final void run() {
        // The raw List is cast to List<AssistantVo>, so an element of another type fails with a
        // ClassCastException, and an empty list does nothing.
        for (AssistantVo assistantVo : (List<AssistantVo>) this.f$1) {
            this.f$0.insertCacheAssistantVo(assistantVo);
        }
    }
}
