package com.zaldetra.iptv.network

/**
 * The cloud's base URL: the system property bmc.cloud.url where it is set (runs against the local
 * stand-in), else the app's own.
 */
val CLOUD_BASE_URL: String
    get() = System.getProperty("bmc.cloud.url") ?: "https://cloud.example/"

/**
 * The app's cloud API (logs, enrollment, updates).
 */
interface CloudApiService
