package com.evvovia.busdynamiccircle.modelvo;

/**
 * A reason a trend can be reported for.
 */
public class DynamicAppealTypeVO {
    public long id;
    public String appealTypeName;
}
