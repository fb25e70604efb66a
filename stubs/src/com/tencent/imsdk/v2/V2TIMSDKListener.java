// Stand-in for the Tencent IM SDK (V2TIM, not usable on the JVM): an in-process chat service.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    /** Called when the same user signs in elsewhere; this single-process service never does. */
    public void onKickedOffline() {
    }
}
