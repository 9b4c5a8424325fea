package com.fennolin.podchat.chat.bot.result_model;

import com.fennolin.podchat.chat.bot.model.ThingVO;

/**
 * Written for the build from its callers: a model that Gson fills field by field (its generated
 * adapter CreateBotResultTypeAdapter).
 */
public class CreateBotResult {
    public String apiToken;
    public ThingVO thingVO;
}
