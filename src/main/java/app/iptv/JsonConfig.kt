package app.iptv

import kotlinx.serialization.json.JsonBuilder

/**
 * Json settings of the Retrofit services; kind tells the service that uses it.
 */
class JsonConfig(val kind: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
