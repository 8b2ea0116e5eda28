/*
 * Gathers device identity, build, hardware, storage and network facts through helper functions in
 * a companion object, and packs them into JSON for callers. Most getters read a platform service
 * or Build field inside runCatching, print any exception and fall back to a fixed default such as
 * "unknown", "" or "0", so callers get a value instead of a throw. getDeviceInfoJSON calls many of
 * these getters one after another, so its cost and failure behaviour add up from theirs, while
 * getSimpleDeviceInfoJSON uses a small subset. The value from getAYLDeviceID is passed to getDInfo
 * and is also the default key for encrypt, so those CesCore calls share the same device id.
 */
package com.ralvatec.recoups.common.device

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Debug
import android.os.Environment
import android.os.Process
import android.os.StatFs
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils

import com.aylces.iwalk.CesCore
import com.mitaren.library_base.util.AppUtils
import com.mitaren.yinghuochong.common.device.CpuUtils
import com.mitaren.yinghuochong.common.device.OAIDHelper
import com.mitaren.yinghuochong.common.device.PhoneUtils
import com.mitaren.yinghuochong.common.device.RootUtil

import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.net.NetworkInterface
import java.util.Collections

import org.json.JSONObject

class DeviceUtil {

    companion object {
        /**
         * Returned by several getters when reading fails. It is also the first value of netType in
         * getNetState and is compared against the lowercased Build.SERIAL in isEmulator.
         */
        private const val UNKNOWN = "unknown"

        /**
         * 获取设备Id
         * @return String
         */
        fun getAYLDeviceID(): String {
            // Not wrapped in runCatching, so anything PhoneUtils.getIMEI throws reaches the
            // caller, including getDInfo and the JSON builders.
            return PhoneUtils.getIMEI()
        }

        fun getAndroidID(): String {
            // Reads the ANDROID_ID secure setting through the application's content resolver. No
            // fallback here, so in getSimpleDeviceInfoJSON an exception from this call stops the
            // puts that follow it.
            return Settings.Secure.getString(AppUtils.getApplication().contentResolver, Settings.Secure.ANDROID_ID)
        }


        /**
         * 是否被调试中
         * @return Boolean true 被调试中, false 没有调试
         */
        fun isAppDebugging(): Boolean {
            return kotlin.runCatching {
                // Reports whether a debugger is attached at this moment, not whether the app
                // allows one. A failure yields false.
                Debug.isDebuggerConnected()
            }.onFailure {
                it.printStackTrace()
            }.getOrDefault(false)
        }

        /**
         * 是否允许调试
         * @return Boolean true 允许调试, false 不允许调试
         */
        fun isAppDebuggable(): Boolean {
            return kotlin.runCatching {
                // Infix and binds tighter than !=, so this reads 0 != (flags and 2), testing
                // ApplicationInfo.FLAG_DEBUGGABLE. For example, flags 0x3 gives 2, which is true,
                // and flags 0x1 gives 0, which is false.
                0 != AppUtils.getApplication().applicationInfo.flags and 2
            }.onFailure {
                it.printStackTrace()
            }.getOrDefault(false)
        }

        /**
         * 是否Root
         * @return Boolean true Root, false 没有Root
         */
        fun isRoot(): Boolean {
            return RootUtil.isRoot()
        }

        /**
         * 是否是模拟器
         * @return Boolean true 模拟器, false 真机
         */
        fun isEmulator(): Boolean {
            // Any exception makes the check report false, for example a failed cast of the
            // telephony service. Because || short-circuits left to right, the telephony lookup
            // runs only when every Build-based clause has already failed.
            return kotlin.runCatching {
                var intent = Intent()
                intent.data = Uri.parse("tel:123456")
                intent.action = Intent.ACTION_DIAL
                // hasDialer is true when some installed activity resolves the dial intent built
                // above. It is read only in the last clause of the check.
                var hasDialer: Boolean = intent.resolveActivity(AppUtils.getApplication().packageManager) != null
                // Any single match marks the device as an emulator. "&&" binds tighter than "||",
                // so BRAND and DEVICE must both start with "generic" to count together. Below
                // Android 11, a device with no app that can handle a dial intent also counts.
                Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.lowercase().contains("vbox")
                        || Build.FINGERPRINT.lowercase().contains("test-keys") || Build.MODEL.contains("google_sdk")
                        || Build.MODEL.contains("Emulator") || (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && (Build.SERIAL.lowercase() == UNKNOWN || Build.SERIAL.lowercase() == "android"))
                        || Build.MODEL.contains("Android SDK built for x86") || Build.MANUFACTURER.contains("Genymotion")
                        || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic") || "google_sdk" == Build.PRODUCT
                        || ((AppUtils.getApplication().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
                    .networkOperatorName.lowercase() == "android" || (!hasDialer && Build.VERSION.SDK_INT < Build.VERSION_CODES.R))
            }.onFailure {
                // A failure is printed and the device is treated as not an emulator.
                it.printStackTrace()
            }.getOrDefault(false)
        }

        /**
         * 获取UUID
         * @return String UUID
         */
        fun getUUID(): String {
            // Delegates to PhoneUtils.getUUId with no fallback of its own.
            return PhoneUtils.getUUId()
        }

        /**
         * 获取Wifi SSID
         * @return String Wifi SSID
         */
        fun getWifiSSID(): String {
            return kotlin.runCatching {
                // Picks a source by API level. Below O (26) it uses WifiInfo.ssid directly. At P
                // (28) and above it prefers the SSID of the configured network with the same
                // networkId. On O and O_MR1 (26–27) it uses the active network's extraInfo; for
                // example, SDK 27 takes the last branch.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    val wifiManager = AppUtils.getApplication().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val wifiInfo = wifiManager.connectionInfo
                    wifiInfo.ssid
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val manager = AppUtils.getApplication().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val wifiInfo = manager.connectionInfo
                    // Starts from the connection's own SSID, so that value is returned when no
                    // configured network matches the id.
                    var wifiSSID = wifiInfo.ssid
                    val id = wifiInfo.networkId
                    // Linear scan that stops at the first configuration whose networkId equals the
                    // connected one.
                    for (config in manager.configuredNetworks) {
                        if (config.networkId == id) {
                            wifiSSID = config.SSID
                            break
                        }
                    }
                    wifiSSID
                } else {
                    val cm = AppUtils.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = cm.activeNetworkInfo
                    // A missing active network gives "" rather than null.
                    networkInfo?.extraInfo ?: ""
                }
            }.onFailure {
                // Any failure in any branch yields "".
                it.printStackTrace()
            }.getOrDefault("")
        }

        /**
         * 获取Wifi MAC地址
         * @return String MAC地址
         */
        fun getWifiMac(): String {
            return kotlin.runCatching {
                // Below M (23) the MAC comes from WifiInfo. Otherwise the interface list is
                // searched for one named wlan0.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    val wifiManager = AppUtils.getApplication().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val wifiInfo = wifiManager.connectionInfo
                    wifiInfo.macAddress
                } else {
                    val interfaces: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
                    for (networkInterface in interfaces) {
                        // The name is lowercased first, so "WLAN0" also matches.
                        if ("wlan0" == networkInterface.name.lowercase()) {
                            // return@runCatching ends the whole lookup at the first wlan0 match. A
                            // null hardware address gives "" instead of the fixed string further
                            // down.
                            return@runCatching networkInterface.hardwareAddress?.let {
                                val buf = StringBuilder()
                                for (addr in it) {
                                    // Each byte becomes two uppercase hex digits and a colon.
                                    // Negative bytes are formatted unsigned, so bytes 0x0A and -1
                                    // give "0A:FF:", and the trailing colon is removed below to
                                    // leave "0A:FF".
                                    buf.append(java.lang.String.format("%02X:", addr))
                                }
                                // Guards an empty address array, for which deleteCharAt(-1) would
                                // throw.
                                if (buf.isNotEmpty()) {
                                    buf.deleteCharAt(buf.length - 1)
                                }
                                buf.toString()
                            } ?: ""
                        }
                    }
                    "02:00:00:00:00:00"
                }
            }.onFailure {
                it.printStackTrace()
            }.getOrDefault("")
        }

        /**
         * 获取Wifi Ip地址
         * @return String Wifi Ip地址
         */
        fun getWifiIpAddress(): String {
            return kotlin.runCatching {
                val wifiManager = AppUtils.getApplication().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val wifiInfo = wifiManager.connectionInfo
                // Passes the raw int from WifiInfo.ipAddress to Util.intToIp and returns its
                // result. A failure yields "".
                Util.intToIp(wifiInfo.ipAddress)
            }.onFailure {
                it.printStackTrace()
            }.getOrDefault("")
        }

        /**
         * Wifi是否打开
         * @return Boolean? true 打开
         */
        @SuppressLint("MissingPermission")
        fun isWifiEnabled(): Boolean? {
            // Not wrapped in runCatching, so exceptions reach the caller. The result has three
            // states: false when the Wi-Fi radio is not enabled, the connection's isConnected when
            // it is, and null when getNetworkInfo(TYPE_WIFI) returns null.
            val context = AppUtils.getApplication()
            val mgrConn = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            return if (mgrConn.wifiState == WifiManager.WIFI_STATE_ENABLED) {
                val mgrTel = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                mgrTel.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.isConnected
            } else {
                false
            }
        }

        /**
         * 获取手机品牌
         * @return String 手机品牌
         */
        fun getPhoneBrand(): String {
            return kotlin.runCatching {
                // Build fields are static values, so the UNKNOWN fallback applies only if reading
                // this one throws. The getters below follow the same pattern.
                Build.BRAND
            }.onFailure {
                it.printStackTrace()
            }.getOrDefault(UNKNOWN)
        }

        /**
         * 获取手机型号
         * @return String 手机型号
         */
        fun getPhoneModel(): String {
            return kotlin.runCatching {
                Build.MODEL
            }.onFailure {
                it.printStackTrace()
            }.getOrDefault(UNKNOWN)
        }

        /**
         * 获取android系统API等级
         * @return Int android系统API等级
         */
        fun getBuildLevel(): Int {
            return kotlin.runCatching {
                // Falls back to 0 rather than a string, so callers comparing API levels see 0 on
                // failure.
                Build.VERSION.SDK_INT
            }.onFailure {
                it.printStackTrace()
            }.getOrDefault(0)
        }

        /**
         * 获取手机制造商
         * @return String 手机制造商
         */
        fun getManufacturer(): String {
            return kotlin.runCatching {
                Build.MANUFACTURER
            }.onFailure {
                it.printStackTrace()
            }.getOrDefault(UNKNOWN)
        }

        /**
         * 获取系统版本号
         * @return String 系统版本
         */
        fun getBuildVersion(): String {
            return kotlin.runCatching {
                Build.VERSION.RELEASE
            }.onFailure {
                it.printStackTrace()
            }.getOrDefault(UNKNOWN)
        }

        /**
         * 获取CPU类型
         * @return String CPU类型
         */
        fun getCPUType(): String {
            return kotlin.runCatching {
                Build.HARDWARE
            }.onFailure {
                it.printStackTrace()
            }.getOrDefault(UNKNOWN)
        }

        /**
         * 获取APP进程ID
         * @return Int 进程ID
         */
        fun getAppProcessId(): Int {
            // PID of the calling process, which is the usual argument for getAppProcessName.
            return Process.myPid()
        }

        /**
         * 获取进程名称
         * @param context Context 上下文
         * @param processId Int 进程ID
         * @return String? 进程名称
         */
        fun getAppProcessName(context: Context, processId: Int): String? {
            // Searches the running processes for the given PID. The name is returned only if
            // getApplicationInfo also accepts that process name as a package name.
            val packageManager = context.packageManager
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val list = activityManager.runningAppProcesses
            val iterator: Iterator<ActivityManager.RunningAppProcessInfo> = list.iterator()
            while (iterator.hasNext()) {
                val runningAppProcessInfo = iterator.next()
                // runCatching is inline, so the return inside it exits getAppProcessName directly.
                // If getApplicationInfo throws for a name that is not an installed package, the
                // error is printed, the loop continues and can end with null.
                kotlin.runCatching {
                    if (runningAppProcessInfo.pid == processId) {
                        val applicationInfo = packageManager.getApplicationInfo(
                            runningAppProcessInfo.processName, PackageManager.GET_META_DATA
                        )
                        packageManager.getApplicationLabel(applicationInfo)
                        return runningAppProcessInfo.processName
                    }
                }.onFailure { it.printStackTrace() }
            }
            return null
        }

        /**
         * 获取RAM大小
         * @return String RAM大小，单位：G
         */
        fun getRamSize(): String {
            val reader: BufferedReader
            val ramSize: String
            try {
                val localFile = "/proc/meminfo"
                reader = BufferedReader(FileReader(localFile))
                val line = reader.readLine()
                // Keeps the text from "MemTotal:" onward on the first line of /proc/meminfo.
                val memoryString = line.substring(line.indexOf("MemTotal:"))
                // Removes every run of non-digits, leaving only the kB figure.
                val valueString = memoryString.replace(Regex("\\D+"), "")
                // Divides kB by 1,000,000 and prints one decimal using the default locale. For
                // example, "MemTotal: 5843212 kB" gives 5843212, then 5.843212, then "5.8". Only
                // IOException is caught in this method.
                ramSize = String.format("%.1f", valueString.toInt() / 1000000.0)
            } catch (e: IOException) {
                e.printStackTrace()
                return "0"
            }
            // Runs only after a successful read. A failure to close is printed and ignored because
            // ramSize is already set.
            try {
                reader.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return ramSize
        }

        /**
         * 获取ROM大小
         * @return String ROM大小，单位：G
         */
        fun getRomSize(): String {
            return kotlin.runCatching {
                val path = Environment.getExternalStorageDirectory()
                val statFs = StatFs(path.path)
                // Block size and count are widened to Long before multiplying, so large volumes do
                // not overflow Int.
                val blockSize = statFs.blockSize.toLong()
                val blockCount = statFs.blockCount.toLong()
                // Total bytes divided by 1e9 with one decimal. For example, 4096 × 30,000,000 =
                // 122,880,000,000, which gives "122.9".
                val romSize = String.format("%.1f", blockSize * blockCount / 1000000000.0)
                romSize
            }.onFailure {
                it.printStackTrace()
            }.getOrDefault("0")
        }

        /**
         * 获取运营商名称
         * @return String 运营商名称
         */
        fun getOperatorName(): String {
            return kotlin.runCatching {
                (AppUtils.getApplication().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simOperatorName
            }.onFailure {
                it.printStackTrace()
            }.getOrDefault(UNKNOWN)
        }

        /**
         * 获取网络状态
         * @return String 网络名称
         */
        fun getNetState(): String {
            // Result so far. An exception leaves whatever was assigned before it, usually UNKNOWN.
            var netType = UNKNOWN
            kotlin.runCatching {
                val application = AppUtils.getApplication()
                val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                // "none" covers both the case with no active network and one that is not
                // available.
                if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable) netType = "none"
                else {
                    val wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                    if (wifiInfo != null) {
                        val state = wifiInfo.state
                        // Wi-Fi that is connected or still connecting is reported as "wifi" even
                        // if a different network is active. The return leaves getNetState
                        // directly, because runCatching is inline.
                        if (null != state && (state == NetworkInfo.State.CONNECTED ||
                                    state == NetworkInfo.State.CONNECTING)
                        ) {
                            return "wifi"
                        }
                    }
                    val telephonyInfo = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    val networkType = telephonyInfo.networkType
                    // Maps the radio technology to a generation label. For example,
                    // NETWORK_TYPE_LTE gives "4g", and any type not listed gives UNKNOWN.
                    netType = when (networkType) {
                        TelephonyManager.NETWORK_TYPE_CDMA,
                        TelephonyManager.NETWORK_TYPE_EDGE,
                        TelephonyManager.NETWORK_TYPE_1xRTT,
                        TelephonyManager.NETWORK_TYPE_IDEN,
                        TelephonyManager.NETWORK_TYPE_GPRS -> "2g"
                        TelephonyManager.NETWORK_TYPE_EVDO_0,
                        TelephonyManager.NETWORK_TYPE_EVDO_A,
                        TelephonyManager.NETWORK_TYPE_UMTS,
                        TelephonyManager.NETWORK_TYPE_EVDO_B,
                        TelephonyManager.NETWORK_TYPE_HSDPA,
                        TelephonyManager.NETWORK_TYPE_EHRPD,
                        TelephonyManager.NETWORK_TYPE_HSPA,
                        TelephonyManager.NETWORK_TYPE_HSUPA,
                        TelephonyManager.NETWORK_TYPE_HSPAP -> "3g"
                        TelephonyManager.NETWORK_TYPE_LTE -> "4g"
                        TelephonyManager.NETWORK_TYPE_NR -> "5g"
                        else -> UNKNOWN
                    }
                }
            }.onFailure {
                it.printStackTrace()
            }
            return netType
        }

        /**
         * 基频版本
         * @return String
         */
        fun getBaseBand(): String {
            return kotlin.runCatching {
                @SuppressLint("PrivateApi") val c = Class.forName("android.os.SystemProperties")
                //Get the "get" method
                //"get" is the method name
                //Parameters types
                val m = c.getMethod("get", String::class.java, String::class.java)
                //Invoke()
                //"gsm.version.baseband" is the parameter passed to the method get
                //"no message" is the default value if baseband not found
                //Return value is baseband
                m.invoke(null, "gsm.version.baseband", "no message") as String
            }.onFailure {
                // A reflection failure yields "", which is distinct from the default string
                // returned when the property is absent.
                it.printStackTrace()
            }.getOrDefault("")
        }

        /**
         * 获取主板名
         * @return String
         */
        fun getBoardName(): String {
            return kotlin.runCatching {
                // Board name from Build; UNKNOWN only if reading it throws.
                Build.BOARD
            }.onFailure {
                it.printStackTrace()
            }.getOrDefault(UNKNOWN)
        }

        fun getDInfo(): String {
            return kotlin.runCatching {
                // getAYLDeviceID is called inside runCatching, so its failure also yields "".
                // Otherwise the result is whatever Ckwork returns for that id.
                CesCore.getInstance(AppUtils.getApplication()).Ckwork(getAYLDeviceID())
            }.onFailure {
                it.printStackTrace()
            }.getOrDefault("")
        }

        /**
         * The default key is evaluated on every call that omits it, before the body runs. An
         * exception while computing it is therefore not caught by the runCatching below.
         */
        fun encrypt(string: String, key: String = getAYLDeviceID()): String {
            return kotlin.runCatching {
                CesCore.getInstance(AppUtils.getApplication()).Eework(string, key)
            }.onFailure {
                it.printStackTrace()
            }.getOrDefault("")
        }

        /**
         * 获取数据签名sign
         * @return String
         */
        fun sgwork(string: String, key: String): String {
            return kotlin.runCatching {
                // Passes both arguments to Sgwork unchanged. A failure returns "", which callers
                // cannot tell apart from an empty result.
                CesCore.getInstance(AppUtils.getApplication()).Sgwork(string, key)
            }.onFailure {
                it.printStackTrace()
            }.getOrDefault("")
        }

        /**
         * 获取设备基本信息JSON
         * @return JSONObject 设备基本信息JSON
         */
        fun getSimpleDeviceInfoJSON(): JSONObject {
            // Created outside runCatching, so a failure partway through still returns the keys
            // already put. For example, if getAndroidID throws, only deviceId and deviceName are
            // present.
            val json = JSONObject()
            kotlin.runCatching {
                json.apply {
                    put("deviceId", getAYLDeviceID())
                    put("deviceName", getPhoneBrand())
                    put("androidId", getAndroidID())
                    // Reads the oaid from the shared OAIDHelper instance at call time.
                    put("oaid", OAIDHelper.instance.oaid)
                }
            }.onFailure {
                it.printStackTrace()
            }
            return json
        }

        /**
         * 获取设备详细信息JSON
         * @return JSONObject 设备详细信息JSON
         */
        fun getDeviceInfoJSON(): JSONObject {
            val json = JSONObject()
            kotlin.runCatching {
                // Keys are filled in this order. A getter with no fallback of its own that throws
                // stops all the puts after it, and the partially filled object is returned.
                json.run {
                    put("deviceId", getAYLDeviceID())
                    // deviceName and phone_brand both come from getPhoneBrand, so they always hold
                    // the same value.
                    put("deviceName", getPhoneBrand())
                    put("is_root", isRoot())
                    put("is_emulator", isEmulator())
                    put("is_debuggable", isAppDebuggable())
                    put("is_debugging", isAppDebugging())
                    put("phone_brand", getPhoneBrand())
                    put("phone_model", getPhoneModel())
                    put("manufacturer", getManufacturer())
                    put("system_version_name", getBuildVersion())
                    put("system_api_version", getBuildLevel())
                    // Inside runCatching here, so a non-IO exception from getRamSize is caught and
                    // the keys after it are left out.
                    put("ram_size", getRamSize())
                    put("rom_size", getRomSize())
                    // TextUtils.isEmpty treats both null and "" as empty, and then UNKNOWN is
                    // stored. getProcessor is called twice.
                    put("cpu_name", if (TextUtils.isEmpty(CpuUtils.getProcessor())) UNKNOWN else CpuUtils.getProcessor())
                    put("cpu_type", getCPUType())
                    put("cpu_core_num", CpuUtils.getCPUCoreNum())
                    put("cpu_governor", CpuUtils.getCpuGovernor())
                    put("cpu_max_freq", CpuUtils.getCpuMaxFreq())
                    put("cpu_min_freq", CpuUtils.getCpuMinFreq())
                    put("cpu_architecture", CpuUtils.getArchitecture())
                    put("wifi_ip", getWifiIpAddress())
                    put("wifi_ssid", getWifiSSID())
                    put("wifi_mac", getWifiMac())
                    put("operator_name", getOperatorName())
                    put("net_type", getNetState())
                    put("base_band", getBaseBand())
                    put("board_name", getBoardName())
                    // Last key, so it is missing whenever any earlier put throws.
                    put("dinfo", getDInfo())
                }
            }.onFailure {
                it.printStackTrace()
            }
            return json
        }
    }
}
