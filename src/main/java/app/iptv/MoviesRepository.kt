package app.iptv

import com.zaldetra.iptv.data.model.VodInfoResponse
import com.zaldetra.iptv.data.model.XtreamCategory
import com.zaldetra.iptv.data.model.XtreamVodStream

class MoviesRepository(
    val api: XtreamApiService,
    private val serverManager: ServerManager,
    private val credentialsManager: CredentialsManager,
) {
    suspend fun getVodStreams(): List<XtreamVodStream> = api.call(credentialsManager.getSession(), "get_vod_streams")

    suspend fun loadStreamsByCategory(categoryId: String): List<XtreamVodStream?> =
        FetchStreamsAction(this, credentialsManager.getSession(), categoryId)(serverManager.getServerUrl())

    suspend fun getVodCategories(): List<XtreamCategory> =
        api.json.decodeFromString(VodCategoryLoader(this, credentialsManager.getSession()).load(serverManager.getServerUrl()) as String)

    suspend fun getVodInfo(id: String): VodInfoResponse = api.call(credentialsManager.getSession(), "get_vod_info", "&vod_id=$id")
}
