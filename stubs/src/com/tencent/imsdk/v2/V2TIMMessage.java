// Stand-in for the Tencent IM SDK (V2TIM, not usable on the JVM): an in-process chat service.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_PRIORITY_HIGH = 1;

    String msgID;
    String sender;
    String groupID;
    long seq;
    /** Seconds since the epoch. */
    long timestamp = System.currentTimeMillis() / 1000;
    final int elemType;
    final V2TIMCustomElem customElem;

    V2TIMMessage(int elemType, V2TIMCustomElem customElem) {
        this.elemType = elemType;
        this.customElem = customElem;
    }

    public String getSender() {
        return sender;
    }

    public String getGroupID() {
        return groupID;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }
}
