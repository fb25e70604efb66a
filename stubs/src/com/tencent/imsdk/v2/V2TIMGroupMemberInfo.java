// Stand-in for the Tencent IM SDK (V2TIM, not usable on the JVM): an in-process chat service.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    String userID;
    String nickName = "";

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }
}
