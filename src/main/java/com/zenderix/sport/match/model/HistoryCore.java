/*
 * Asks the IM SDK for up to 50 history messages of one group, filtered by message type and by a
 * time window that starts at beginTimer. It only logs each message's element type and timestamp;
 * nothing is returned or stored.
 */
package com.zenderix.sport.match.model;

import com.briravia.app.component.LogUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

public class HistoryCore {
    public static void getHistory(String groupId, Long beginTimer) {
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setGetTimeBegin(beginTimer);
        option.setCount(50);
        option.setGetTimePeriod(86400L);
        List<Integer> messageTypes = new ArrayList<>();
        messageTypes.add(2);
        option.setMessageTypeList(messageTypes);
        option.setGetType(2);
        option.setGroupID(groupId);
        // Results come back only through this callback, since getHistory itself returns nothing;
        // failures reach onError, which ignores the code and the text.
        V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                for (V2TIMMessage v2TIMMessage : v2TIMMessages) {
                    LogUtils.INSTANCE.e("message type:"+v2TIMMessage.getElemType()+"  time:"+v2TIMMessage.getTimestamp());
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }
}
