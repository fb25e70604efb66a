// Stand-in for the Tencent IM SDK (V2TIM, not usable on the JVM): an in-process chat service.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMMessageListGetOption {
    public static final int V2TIM_GET_CLOUD_OLDER_MSG = 1;
    public static final int V2TIM_GET_CLOUD_NEWER_MSG = 2;

    private int getType = V2TIM_GET_CLOUD_OLDER_MSG;
    private String groupID;
    private int count;
    private long getTimeBegin;
    private long getTimePeriod;
    private List<Integer> messageTypeList;

    public int getGetType() {
        return getType;
    }

    public void setGetType(int getType) {
        this.getType = getType;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** Seconds since the epoch. */
    public long getGetTimeBegin() {
        return getTimeBegin;
    }

    public void setGetTimeBegin(long getTimeBegin) {
        this.getTimeBegin = getTimeBegin;
    }

    /** Seconds after (newer) or before (older) the begin time; 0 means no limit. */
    public long getGetTimePeriod() {
        return getTimePeriod;
    }

    public void setGetTimePeriod(long getTimePeriod) {
        this.getTimePeriod = getTimePeriod;
    }

    public List<Integer> getMessageTypeList() {
        return messageTypeList;
    }

    public void setMessageTypeList(List<Integer> messageTypeList) {
        this.messageTypeList = messageTypeList;
    }
}
