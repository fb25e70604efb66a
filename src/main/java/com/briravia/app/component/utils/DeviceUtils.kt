package com.briravia.app.component.utils

import android.os.Build
import com.briravia.app.component.core.AppManager
import com.briravia.app.component.db.SPUtils
import java.util.UUID

/**
 * 设备信息，网络请求头 equipment、deviceId 的取值
 */
class DeviceUtils private constructor() {

    /**
     * The OAID once updateDeviceId has stored it; before that a random id made on first use and
     * kept in SPUtils.
     */
    fun getDeviceId(): String {
        var deviceId = SPUtils.getValue(AppManager.application, SP_DEVICE_ID, "")
        if (deviceId.isEmpty()) {
            deviceId = UUID.randomUUID().toString()
            updateDeviceId(deviceId)
        }
        return deviceId
    }

    fun updateDeviceId(deviceId: String) {
        SPUtils.saveValue(AppManager.application, SP_DEVICE_ID, deviceId)
    }

    /**
     * 设备参数：品牌 型号 系统版本
     */
    fun getDeviceParams(): String {
        return "${Build.BRAND} ${Build.MODEL} Android ${Build.VERSION.RELEASE}"
    }

    companion object {
        private const val SP_DEVICE_ID = "deviceId"
        private val instance by lazy { DeviceUtils() }

        fun get(): DeviceUtils {
            return instance
        }
    }
}
