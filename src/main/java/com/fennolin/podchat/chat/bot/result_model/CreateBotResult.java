package com.fennolin.podchat.chat.bot.result_model;

import com.fennolin.podchat.chat.bot.model.ThingVO;

/**
 * A model that Gson fills field by field (its generated
 * adapter CreateBotResultTypeAdapter).
 */
public class CreateBotResult {
    public String apiToken;
    public ThingVO thingVO;
}
