// Stand-in for the Tencent IM SDK (V2TIM, not usable on the JVM): an in-process chat service.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {
    private final V2TIMManager manager;

    V2TIMGroupManager(V2TIMManager manager) {
        this.manager = manager;
    }

    /**
     * filter 0 lists everyone; otherwise its bits pick owners (1), admins (2) and common members
     * (4). All matches come in one page, so nextSeq is not used.
     */
    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        int code = manager.checkMember(groupID);
        if (code != 0) {
            manager.fail(callback, code);
            return;
        }
        List<V2TIMGroupMemberFullInfo> found = new ArrayList<>();
        for (V2TIMGroupMemberFullInfo member : manager.groups.get(groupID).members.values()) {
            int flag = member.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER ? 1
                    : member.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN ? 2 : 4;
            if (filter == 0 || (filter & flag) != 0) {
                found.add(member);
            }
        }
        manager.succeed(callback, new V2TIMGroupMemberInfoResult(found));
    }

    /** Ids that are not in the group are left out of the result. */
    public void getGroupMembersInfo(String groupID, List<String> memberList, V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        int code = manager.checkMember(groupID);
        if (code != 0) {
            manager.fail(callback, code);
            return;
        }
        List<V2TIMGroupMemberFullInfo> found = new ArrayList<>();
        for (String userID : memberList) {
            V2TIMGroupMemberFullInfo member = manager.groups.get(groupID).members.get(userID);
            if (member != null) {
                found.add(member);
            }
        }
        manager.succeed(callback, found);
    }

    /** Mutes the member for the given seconds from now; 0 lifts the mute. */
    public void muteGroupMember(String groupID, String userID, int seconds, V2TIMCallback callback) {
        int code = manager.checkMember(groupID);
        V2TIMGroupMemberFullInfo member = code == 0 ? manager.groups.get(groupID).members.get(userID) : null;
        if (member == null) {
            manager.fail(callback, code != 0 ? code : V2TIMManager.ERR_NO_PERMISSION);
            return;
        }
        member.muteUntil = seconds > 0 ? System.currentTimeMillis() / 1000 + seconds : 0;
        manager.succeed(callback);
        manager.memberInfoChanged(groupID, new V2TIMGroupMemberChangeInfo(userID, seconds));
    }
}
