// Stand-in for the Tencent IM SDK (V2TIM, not usable on the JVM): an in-process chat service.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberFullInfo extends V2TIMGroupMemberInfo {
    public static final int V2TIM_GROUP_MEMBER_ROLE_MEMBER = 200;
    public static final int V2TIM_GROUP_MEMBER_ROLE_ADMIN = 300;
    public static final int V2TIM_GROUP_MEMBER_ROLE_OWNER = 400;

    int role;
    /** Seconds since the epoch until which the member may not speak; 0 when not muted. */
    long muteUntil;

    V2TIMGroupMemberFullInfo(String userID, int role) {
        this.userID = userID;
        this.role = role;
    }

    public int getRole() {
        return role;
    }

    public long getMuteUntil() {
        return muteUntil;
    }

    @Override
    public String toString() {
        return "V2TIMGroupMemberFullInfo{userID=" + userID + ", nickName=" + nickName + ", role=" + role + ", muteUntil=" + muteUntil + "}";
    }
}
