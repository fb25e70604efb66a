// Stand-in for the Tencent IM SDK (V2TIM, not usable on the JVM): an in-process chat service.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberChangeInfo {
    private final String userID;
    private final long muteTime;

    V2TIMGroupMemberChangeInfo(String userID, long muteTime) {
        this.userID = userID;
        this.muteTime = muteTime;
    }

    public String getUserID() {
        return userID;
    }

    /** Mute duration in seconds; 0 means the mute was lifted. */
    public long getMuteTime() {
        return muteTime;
    }
}
