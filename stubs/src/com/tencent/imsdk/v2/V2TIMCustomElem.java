// Stand-in for the Tencent IM SDK (V2TIM, not usable on the JVM): an in-process chat service.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    private final byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
