// Stand-in for the Tencent IM SDK (V2TIM, not usable on the JVM): an in-process chat service.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the session (one logged-in user per process) and the groups with their members and
 * history. Calls change state at once; callbacks and events arrive on the main thread.
 */
public class V2TIMManager {
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_NO_PERMISSION = 10007;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_ALREADY_MEMBER = 10013;
    static final int ERR_MEMBER_MUTED = 10017;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMGroupManager groupManager = new V2TIMGroupManager(instance);
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager(instance);

    static final class Group {
        final Map<String, V2TIMGroupMemberFullInfo> members = new LinkedHashMap<>();
        /** Oldest first. */
        final List<V2TIMMessage> history = new ArrayList<>();
        long lastSeq;
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<V2TIMSimpleMsgListener> simpleMsgListeners = new CopyOnWriteArrayList<>();
    final Map<String, Group> groups = new HashMap<>();
    private boolean initialized;
    private int sdkAppID;
    private V2TIMSDKConfig config;
    private V2TIMSDKListener sdkListener;
    private V2TIMGroupListener groupListener;
    String loginUser;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMGroupManager getGroupManager() {
        return groupManager;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        this.sdkAppID = sdkAppID;
        this.config = config;
        this.sdkListener = listener;
        initialized = true;
        // This stub always reports success and only stores its arguments, whereas the SDK's
        // initSDK can return false when initialisation fails.
        return true;
    }

    public void unInitSDK() {
        initialized = false;
        config = null;
        sdkListener = null;
        loginUser = null;
    }

    /** The userSig is issued by the app's server and taken as given. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            fail(callback, ERR_SDK_NOT_INITIALIZED);
            return;
        }
        loginUser = userID;
        succeed(callback);
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        succeed(callback);
    }

    public String getLoginUser() {
        return loginUser;
    }

    /** 1: logged in, 3: logged out. */
    public int getLoginStatus() {
        return loginUser != null ? 1 : 3;
    }

    /** The first user to join creates the group and owns it. */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (loginUser == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        Group group = groups.get(groupID);
        boolean created = group == null;
        // This stub creates a missing group on first join; the SDK instead fails joinGroup for a
        // group that was never created.
        if (created) {
            group = new Group();
            groups.put(groupID, group);
        }
        if (group.members.containsKey(loginUser)) {
            fail(callback, ERR_ALREADY_MEMBER);
            return;
        }
        V2TIMGroupMemberFullInfo member = new V2TIMGroupMemberFullInfo(loginUser, created
                ? V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER : V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
        group.members.put(loginUser, member);
        succeed(callback);
        V2TIMGroupListener listener = groupListener;
        if (listener != null) {
            List<V2TIMGroupMemberInfo> entered = new ArrayList<>();
            entered.add(member);
            mainHandler.post(() -> listener.onMemberEnter(groupID, entered));
        }
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        int code = checkMember(groupID);
        if (code != 0) {
            fail(callback, code);
            return;
        }
        groups.get(groupID).members.remove(loginUser);
        succeed(callback);
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (!simpleMsgListeners.contains(listener)) {
            simpleMsgListeners.add(listener);
        }
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.remove(listener);
    }

    public void setGroupListener(V2TIMGroupListener listener) {
        groupListener = listener;
    }

    /** 0 when the logged-in user may act in the group, else the error code. */
    int checkMember(String groupID) {
        if (loginUser == null) {
            return ERR_SDK_NOT_LOGGED_IN;
        }
        Group group = groups.get(groupID);
        if (group == null) {
            return ERR_GROUP_NOT_FOUND;
        }
        return group.members.containsKey(loginUser) ? 0 : ERR_NO_PERMISSION;
    }

    /**
     * Hands a stored group message to the listeners of the receiving session, the logged-in
     * user, when that user is in the group. The sender's own session gets no echo.
     */
    void deliver(Group group, V2TIMMessage message) {
        String receiver = loginUser;
        if (receiver == null || receiver.equals(message.sender) || !group.members.containsKey(receiver)) {
            return;
        }
        V2TIMGroupMemberInfo sender = group.members.get(message.sender);
        for (V2TIMSimpleMsgListener listener : simpleMsgListeners) {
            mainHandler.post(() -> listener.onRecvGroupCustomMessage(message.msgID, message.groupID, sender, message.customElem.getData()));
        }
    }

    void memberInfoChanged(String groupID, V2TIMGroupMemberChangeInfo info) {
        V2TIMGroupListener listener = groupListener;
        if (listener != null) {
            mainHandler.post(() -> listener.onMemberInfoChanged(groupID, Collections.singletonList(info)));
        }
    }

    void succeed(V2TIMCallback callback) {
        if (callback != null) {
            mainHandler.post(callback::onSuccess);
        }
    }

    <T> void succeed(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) {
            mainHandler.post(() -> callback.onSuccess(value));
        }
    }

    void fail(V2TIMCallback callback, int code) {
        if (callback != null) {
            mainHandler.post(() -> callback.onError(code, describe(code)));
        }
    }

    void fail(V2TIMValueCallback<?> callback, int code) {
        if (callback != null) {
            mainHandler.post(() -> callback.onError(code, describe(code)));
        }
    }

    private static String describe(int code) {
        switch (code) {
            case ERR_SDK_NOT_INITIALIZED:
                return "sdk not initialized";
            case ERR_SDK_NOT_LOGGED_IN:
                return "not logged in";
            case ERR_NO_PERMISSION:
                return "not a member of the group";
            case ERR_GROUP_NOT_FOUND:
                return "group not found";
            case ERR_ALREADY_MEMBER:
                return "already a group member";
            default:
                return "member is muted";
        }
    }
}
