package com.fennolin.podchat.chat.bot.model;

import com.fennolin.podchat.mainmodel.Participant;

/**
 * A model that Gson fills field by field (its generated adapter CreateBotResultTypeAdapter, ThingVOTypeAdapter).
 */
public class ThingVO {
    public Boolean active;
    public Boolean bot;
    public Boolean chatReceiveEnable;
    public Boolean chatSendEnable;
    public Participant creator;
    public Integer id;
    public String name;
    public Participant owner;
    public String title;
    public String type;
}
