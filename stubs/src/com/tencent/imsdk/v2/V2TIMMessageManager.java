// Stand-in for the Tencent IM SDK (V2TIM, not usable on the JVM): an in-process chat service.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2TIMMessageManager {
    private final V2TIMManager manager;

    V2TIMMessageManager(V2TIMManager manager) {
        this.manager = manager;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, new V2TIMCustomElem(data));
    }

    /**
     * Sends to the group groupID (receiver is for one-to-one chat, which this service does not
     * carry). The message is stored in the group's history with sender, time and sequence.
     * Priority, onlineUserOnly and offlinePushInfo do not matter in-process.
     *
     * @return the message id, or null when the send fails
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              Object offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        int code = manager.checkMember(groupID);
        V2TIMManager.Group group = manager.groups.get(groupID);
        long now = System.currentTimeMillis() / 1000;
        if (code == 0 && group.members.get(manager.loginUser).muteUntil > now) {
            code = V2TIMManager.ERR_MEMBER_MUTED;
        }
        if (code != 0) {
            manager.fail(callback, code);
            return null;
        }
        message.sender = manager.loginUser;
        message.groupID = groupID;
        message.timestamp = now;
        message.seq = ++group.lastSeq;
        message.msgID = groupID + "-" + message.seq;
        group.history.add(message);
        manager.succeed(callback, message);
        manager.deliver(group, message);
        return message.msgID;
    }

    /**
     * Returns the group's messages of the listed element types inside the time window, newest
     * first. A newer pull (V2TIM_GET_CLOUD_NEWER_MSG) looks from the begin time forward and keeps
     * the count messages closest to it; an older pull looks back from the begin time (0: now).
     */
    public void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        int code = manager.checkMember(option.getGroupID());
        if (code != 0) {
            manager.fail(callback, code);
            return;
        }
        boolean newer = option.getGetType() == V2TIMMessageListGetOption.V2TIM_GET_CLOUD_NEWER_MSG;
        long begin = option.getGetTimeBegin();
        long period = option.getGetTimePeriod();
        List<Integer> types = option.getMessageTypeList();
        List<V2TIMMessage> found = new ArrayList<>();
        for (V2TIMMessage message : manager.groups.get(option.getGroupID()).history) {
            long time = message.timestamp;
            boolean inWindow = newer ? time >= begin && (period <= 0 || time <= begin + period)
                    : begin <= 0 || (time <= begin && (period <= 0 || time >= begin - period));
            if (inWindow && (types == null || types.isEmpty() || types.contains(message.elemType))) {
                found.add(message);
            }
        }
        int count = Math.min(option.getCount(), found.size());
        found = new ArrayList<>(newer ? found.subList(0, count) : found.subList(found.size() - count, found.size()));
        Collections.reverse(found);
        manager.succeed(callback, found);
    }
}
