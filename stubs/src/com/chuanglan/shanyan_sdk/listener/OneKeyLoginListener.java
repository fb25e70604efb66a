// Stand-in for the Shanyan one-key login SDK (not served): result callback with a code and a message.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
