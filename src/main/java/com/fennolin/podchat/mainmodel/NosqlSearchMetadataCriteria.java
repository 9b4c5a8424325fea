package com.fennolin.podchat.mainmodel;

import java.util.List;

/**
 * A chat model that Gson fills field by field (its generated adapter NosqlSearchMetadataCriteriaAdapter, HistoryTypeAdapter, NosqlListMessageCriteriaVOTypeAdapter, SearchSystemMetadataRequestTypeAdapter).
 */
public class NosqlSearchMetadataCriteria {
    public List<NosqlSearchMetadataCriteria> and;
    public String field;
    public String gt;
    public String gte;
    public String has;
    public String is;
    public String lt;
    public String lte;
    public List<NosqlSearchMetadataCriteria> not;
    public List<NosqlSearchMetadataCriteria> or;
}
