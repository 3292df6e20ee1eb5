/*
 * Record of one change a member made on an activity: member id, activity id, content string,
 * change time and an optional type. One constructor sets the first four fields and another also
 * sets type. The no-argument constructor leaves memberId, content and type null and the numbers
 * zero.
 */
package com.mimetia.h5g.smo.act;

public class ActivityRecordSMO {

    /**
     * Boxed Long, so an unset member id reads as null rather than 0.
     */
    private Long         memberId;
    private int          activity;
    private String       content;
    private long         changeTime;
    private String       type;


    public ActivityRecordSMO() {
    }

    /**
     * Leaves type null; use the five-argument constructor or setType when a type is needed.
     */
    public ActivityRecordSMO(Long memberId, int activity, String content, long changeTime) {
        super();
        this.memberId = memberId;
        this.activity = activity;
        this.content = content;
        this.changeTime = changeTime;
    }

    public ActivityRecordSMO(Long memberId, int activity, String content, long changeTime, String type) {
        super();
        this.memberId = memberId;
        this.activity = activity;
        this.content = content;
        this.changeTime = changeTime;
        this.type= type;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public int getActivity() {
        return activity;
    }

    public void setActivity(int activity) {
        this.activity = activity;
    }

    /**
     * Declared to return Object although it stores a String, so callers must cast before using
     * String methods.
     */
    public Object getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(long changeTime) {
        this.changeTime = changeTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
