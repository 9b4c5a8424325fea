package com.fennolin.podchat.chat.bot.request_model;

import java.util.List;

/**
 * A model that Gson fills field by field (its generated adapter DefineBotCommandRequestAdapter).
 */
public class DefineBotCommandRequest {
    public String botName;
    public List<String> commandList;
    public String typeCode;
    public Boolean useCache;
}
