package app.iptv

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The app's OkHttp interceptor; kind tells the client it sits on (2 default, 3 streaming).
 */
class AppInterceptor(val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}

/**
 * The streaming client's interceptor for signed CDN URLs.
 */
class SignedCdnCacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
