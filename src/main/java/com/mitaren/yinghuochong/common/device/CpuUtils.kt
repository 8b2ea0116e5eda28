/*
 * Reads CPU details from procfs and sysfs text files. Frequency and governor values are taken from
 * cpu0 only.
 */
package com.mitaren.yinghuochong.common.device

import android.os.Build
import java.io.File

/**
 * CPU 信息：读取 /proc/cpuinfo 与 /sys/devices/system/cpu，读不到时返回 ""
 */
object CpuUtils {

    private const val CPU_DIR = "/sys/devices/system/cpu"

    /**
     * Any exception, such as a missing file or denied access, gives "".
     */
    private fun read(path: String): String =
        kotlin.runCatching { File(path).readText().trim() }.getOrDefault("")

    /** CPU 名称：cpuinfo 中的 Hardware / model name / Processor 行 */
    fun getProcessor(): String {
        val lines = read("/proc/cpuinfo").lines()
        // The keys are tried in this order and the first one present wins, so Hardware is
        // preferred over model name.
        for (key in listOf("Hardware", "model name", "Processor")) {
            // The whole text before the colon must equal the key, after trimming.
            val line = lines.firstOrNull { it.substringBefore(':').trim() == key } ?: continue
            return line.substringAfter(':').trim()
        }
        return ""
    }

    /** CPU 核数 */
    fun getCPUCoreNum(): Int {
        // Counts cpu0, cpu1 and so on; entries such as cpufreq are excluded by the pattern. If no
        // core is found, it falls back to availableProcessors.
        val cores = File(CPU_DIR).listFiles { f -> f.name.matches(Regex("cpu[0-9]+")) }?.size ?: 0
        return if (cores > 0) cores else Runtime.getRuntime().availableProcessors()
    }

    /** 调频策略 */
    fun getCpuGovernor(): String = read("$CPU_DIR/cpu0/cpufreq/scaling_governor")

    /** 最高频率 (kHz) */
    fun getCpuMaxFreq(): String = read("$CPU_DIR/cpu0/cpufreq/cpuinfo_max_freq")

    /** 最低频率 (kHz) */
    fun getCpuMinFreq(): String = read("$CPU_DIR/cpu0/cpufreq/cpuinfo_min_freq")

    /** CPU 架构 (首选 ABI) */
    fun getArchitecture(): String = Build.SUPPORTED_ABIS.firstOrNull() ?: (System.getProperty("os.arch") ?: "")
}
