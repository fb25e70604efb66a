// Stand-in for the Tencent IM SDK (V2TIM, not usable on the JVM): an in-process chat service.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMGroupListener {
    public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
    }

    public void onMemberInfoChanged(String groupID, List<V2TIMGroupMemberChangeInfo> changeInfoList) {
    }

    /** Custom data a server pushes through its REST API; nothing in-process sends it. */
    public void onReceiveRESTCustomData(String groupID, byte[] customData) {
    }
}
