package app.drama

import com.bytedance.sdk.djx.IDJXPrivacyController

/**
 * 短剧隐私控制器。
 * 控制 SDK 是否允许读取设备 IMEI、Android ID、位置、广告标识等（示例全部放开）。
 */
class DramaPrivacyController : IDJXPrivacyController() {
    /**
     * 是否允许使用加速度传感器
     * @return true,是
     */
    override fun isCanUseAccelerometer(): Boolean {
        return true
    }

    /**
     * 是否允许调用此接口
     * @return true,允许
     */
    override fun isCanUseAccessNetworkState(): Boolean {
        return true
    }

    /**
     * 是否允许调用此接口
     * @return true,允许
     */
    override fun isCanUseAccessWifiState(): Boolean {
        return true
    }

    /**
     * 是否允许调用此接口
     * @return true,允许
     */
    override fun isCanUseChangeWifiState(): Boolean {
        return true
    }

    /**
     * 是否允许使用 cpu 信息
     * @return true,是
     */
    override fun isCanUseCPUInfo(): Boolean {
        return true
    }

    /**
     * 是否允许调用此接口
     * @return true,允许
     */
    override fun isCanUseInstallPackages(): Boolean {
        return true
    }

    /**
     * 是否允许使用位置信息
     * @return true,可以
     */
    override fun isCanUseLocation(): Boolean {
        return true
    }

    /**
     * 是否允许调用此接口
     * @return true,允许
     */
    override fun isCanUsePhoneState(): Boolean {
        return true
    }

    /**
     * 是否允许调用此接口
     * @return true,允许
     */
    override fun isCanUseReadExternalStorage(): Boolean {
        return true
    }

    /**
     * 是否允许调用此接口
     * @return true,允许
     */
    override fun isCanUseRequestInstallPackages(): Boolean {
        return true
    }

    /**
     * 是否允许调用此接口
     * @return true,允许
     */
    override fun isCanUseWriteExternalStorage(): Boolean {
        return true
    }
}
