package app.iptv

/**
 * The app's HTTP client is OkHttp's.
 */
typealias HttpClient = okhttp3.OkHttpClient
