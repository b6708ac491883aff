/*
 * Builds the app's object graph one piece at a time: each SingletonBindingProvider is fixed to a
 * (group, index) pair, and its get() constructs the object for that pair. Group 0 yields the HTTP
 * clients, Retrofit services, Room database, managers and repositories, and the other groups yield
 * the screen view models. Dependencies are not built inline but pulled from componentImpl's other
 * providers and cast to concrete types, so one get() can recursively set off get() on many others.
 * Every Context argument is the application context taken from Hilt's ApplicationContextModule
 * through componentImpl.
 */
package com.zaldetra.iptv.app

import androidx.room.Room
import app.iptv.AccountViewModel
import app.iptv.AppInterceptor
import app.iptv.CatalogViewModel
import app.iptv.ContinueWatchingCache
import app.iptv.CredentialsManager
import app.iptv.DefaultEnrollmentStrategy
import app.iptv.DeviceIdentityManager
import app.iptv.EnrollmentManager
import app.iptv.EpgViewModel
import app.iptv.ExoPlayerManager
import app.iptv.FavoritesRepository
import app.iptv.GeoManager
import app.iptv.HomeViewModel
import app.iptv.JsonConfig
import app.iptv.LiveRepository
import app.iptv.LiveViewModel
import app.iptv.LogManager
import app.iptv.MovieCache
import app.iptv.MovieSource
import app.iptv.MoviesRepository
import app.iptv.OkHttpDefaults
import app.iptv.PlaybackProgressRepository
import app.iptv.PlayerViewModel
import app.iptv.PreviewChannelHelper
import app.iptv.ProfileManager
import app.iptv.SeriesRepository
import app.iptv.ServerManager
import app.iptv.SessionManager
import app.iptv.SplashViewModel
import app.iptv.SetupViewModel
import app.iptv.SignedCdnCacheInterceptor
import app.iptv.SyncManager
import app.iptv.SyncRepository
import app.iptv.ViewModelDeps
import app.iptv.WatchNextHelper
import app.iptv.XtreamApiService
import com.zaldetra.iptv.app.DaggerBmcIptvApp_HiltComponents_SingletonC.SingletonCImpl
import com.zaldetra.iptv.data.local.AppDatabase
import com.zaldetra.iptv.network.CLOUD_BASE_URL
import com.zaldetra.iptv.network.CloudApiService
import com.zaldetra.iptv.network.SyncApiService
import com.zaldetra.iptv.network.WatchEventManager
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.serialization.json.Json
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * A single Provider<Any> class serves every binding, so the return type is lost. Each caller casts
 * the result back, and a wrong cast shows up as ClassCastException at that call site, not here.
 */
class SingletonBindingProvider(
    private val componentImpl: DaggerBmcIptvApp_HiltComponents_SingletonC.SingletonCImpl,
    id: Int,
    group: Int
) : Provider<Any> {

    /**
     * Group chooses which table get() consults. Note that the constructor takes id before group,
     * while the tables are read group first.
     */
    private val bindingGroup = group
    /**
     * Position of the binding within its group's table. It is read on every get() call, not
     * resolved at construction, so an invalid index fails only when get() is called.
     */
    private val bindingIndex = id

    /**
     * Constructs a new object on every call and stores nothing, so any reuse of one instance has
     * to come from how componentImpl wraps this provider. An index missing from its table throws
     * AssertionError with the index as its message, for example group 0 index 30 or group 1 index
     * 10.
     */
    override fun get(): Any {
        // Group 0 builds singleton bindings, any other group builds view models.
        when (bindingGroup) {
            // Only a group of exactly 0 reaches this table, which accepts indices 0 through 29.
            0 -> {
                when (bindingIndex) {
                    0 -> {
                        // General-purpose client. callTimeout bounds the whole call, from
                        // connecting through reading the body, to 15 s, while readTimeout limits
                        // each single wait for data to 30 s. The disk cache sits in the app's
                        // cacheDir under http_cache and is capped at 10L * 1024 * 1024 =
                        // 10,485,760 bytes, beyond which OkHttp evicts entries. writeTimeout is
                        // left at OkHttp's default of 10 s.
                        val builder = OkHttpClient.Builder()
                            .connectTimeout(15L, TimeUnit.SECONDS)
                            .readTimeout(30L, TimeUnit.SECONDS)
                            .callTimeout(15L, TimeUnit.SECONDS)
                            .cache(Cache(File(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(componentImpl)).cacheDir, "http_cache"), 10L * 1024 * 1024))
                            .protocols(OkHttpDefaults.PROTOCOLS)
                            .addInterceptor(AppInterceptor(2))
                        // Each call returns a separate client with its own Cache object,
                        // connection pool and dispatcher.
                        return builder.build()
                    }
                    1 -> {
                        // The interceptor is added before AppInterceptor(3). OkHttp runs
                        // application interceptors in the order they are added, so it sees each
                        // request first and each response last.
                        val cdnCacheInterceptor = componentImpl.provideSignedCdnCacheInterceptorProvider.get() as SignedCdnCacheInterceptor
                        // Client for media streaming. The 300 s read timeout tolerates long gaps
                        // between chunks of a stream, and a callTimeout and writeTimeout of 0 let a
                        // stream play and write for as long as it lasts. At most 10 requests run at
                        // once across all hosts and the rest queue. The pool keeps up to 5 idle
                        // connections, closing each after 60 s unused.
                        val builder = OkHttpClient.Builder()
                            .connectTimeout(20L, TimeUnit.SECONDS)
                            .readTimeout(300L, TimeUnit.SECONDS)
                            .callTimeout(0L, TimeUnit.SECONDS)
                            .writeTimeout(0L, TimeUnit.SECONDS)
                            .dispatcher(Dispatcher().apply { maxRequests = 10 })
                            .protocols(OkHttpDefaults.PROTOCOLS)
                            .connectionPool(ConnectionPool(5, 60L, TimeUnit.SECONDS))
                            .addInterceptor(cdnCacheInterceptor)
                            .addInterceptor(AppInterceptor(3))
                        // maxRequestsPerHost keeps OkHttp's default of 5, so a single host gets at
                        // most 5 of the 10 concurrent slots and its further calls wait even while
                        // other slots are free.
                        return builder.build()
                    }
                    2 -> {
                        // Has no dependencies, so this entry never triggers another provider.
                        return SignedCdnCacheInterceptor()
                    }
                    3 -> {
                        // Kotlin evaluates these arguments left to right, so the context is
                        // obtained, then the device identity manager, then the cloud service. If
                        // any of those providers throws, LogManager is never constructed.
                        return LogManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(componentImpl)), componentImpl.deviceIdentityManagerProvider.get() as DeviceIdentityManager, componentImpl.provideCloudApiServiceProvider.get() as CloudApiService)
                    }
                    4 -> {
                        return DeviceIdentityManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(componentImpl)))
                    }
                    5 -> {
                        // The cloud service runs on the client from provideOkHttpClientProvider,
                        // not the streaming one, so it takes on that client's timeouts, cache and
                        // interceptors.
                        val okHttpClient = componentImpl.provideOkHttpClientProvider.get() as OkHttpClient
                        val json = Json(builderAction = JsonConfig(5))
                        // Retrofit requires the base URL to end in "/" and throws
                        // IllegalArgumentException from baseUrl otherwise. The converter
                        // serializes request bodies with the Content-Type application/json and
                        // parses responses with the Json instance built from JsonConfig(5).
                        val retrofit = Retrofit.Builder()
                            .baseUrl(CLOUD_BASE_URL)
                            .client(okHttpClient)
                            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                            .build()
                        // create returns a proxy implementing the interface's methods. Each get()
                        // builds a new Retrofit instance as well as the proxy.
                        return retrofit.create(CloudApiService::class.java)
                    }
                    6 -> {
                        // GeoManager gets the general client, so its requests share that client's
                        // settings, cache and interceptors.
                        return GeoManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(componentImpl)), componentImpl.provideOkHttpClientProvider.get() as OkHttpClient)
                    }
                    7 -> {
                        // Room keys the database file on this name. A different string would open
                        // a different, empty file and leave existing rows behind.
                        val builder = Room.databaseBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(componentImpl)), AppDatabase::class.java, "bmc_iptv_db")
                        // Room applies these steps in a chain. A file at version 3, for example,
                        // runs 3→4, then 4→5, then 5→6 to reach 6. With no fallback configured, a
                        // stored version the chain cannot carry to the schema's version makes
                        // opening fail.
                        builder.addMigrations(AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_2_3, AppDatabase.MIGRATION_3_4, AppDatabase.MIGRATION_4_5, AppDatabase.MIGRATION_5_6)
                        // build() does not open the file. Room opens it, and runs any migrations,
                        // on the first DAO access, so migration errors surface there, not here.
                        return builder.build() as AppDatabase
                    }
                    8 -> {
                        return CredentialsManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(componentImpl)))
                    }
                    9 -> {
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(componentImpl))
                        val credentialsManager = componentImpl.credentialsManagerProvider.get() as CredentialsManager
                        // The DAOs come straight from componentImpl methods, while the managers
                        // and repositories go through providers. SyncManager's own entry also
                        // requires a SyncRepository, so building ProfileManager reaches
                        // SyncRepository along two paths.
                        return ProfileManager(context, credentialsManager, componentImpl.profileDao(), componentImpl.favoriteDao(), componentImpl.playbackProgressDao(), componentImpl.syncRepositoryProvider.get() as SyncRepository, componentImpl.syncManagerProvider.get() as SyncManager)
                    }
                    10 -> {
                        val syncApiService = componentImpl.provideSyncApiServiceProvider.get() as SyncApiService
                        val syncStateDao = componentImpl.syncStateDao()
                        // SyncRepository sits between the remote SyncApiService and the local DAOs
                        // for sync state, favorites, playback progress and profiles. The
                        // credentials and device identity come from the same managers the rest of
                        // the graph uses.
                        return SyncRepository(syncApiService, syncStateDao, componentImpl.favoriteDao(), componentImpl.playbackProgressDao(), componentImpl.profileDao(), componentImpl.credentialsManagerProvider.get() as CredentialsManager, componentImpl.deviceIdentityManagerProvider.get() as DeviceIdentityManager)
                    }
                    11 -> {
                        val okHttpClient = componentImpl.provideOkHttpClientProvider.get() as OkHttpClient
                        // Has the same base URL and client as the cloud service, but a separate
                        // Retrofit instance and a Json configured by JsonConfig(4), so the two
                        // services can differ in how they parse JSON.
                        val syncService = Retrofit.Builder()
                            .baseUrl(CLOUD_BASE_URL)
                            .client(okHttpClient)
                            .addConverterFactory(Json(builderAction = JsonConfig(4)).asConverterFactory("application/json".toMediaType()))
                            .build()
                            .create(SyncApiService::class.java)
                        return syncService
                    }
                    12 -> {
                        val syncRepository = componentImpl.syncRepositoryProvider.get() as SyncRepository
                        // Depends only on SyncRepository, so building it first resolves
                        // SyncRepository and its seven dependencies.
                        return SyncManager(syncRepository)
                    }
                    13 -> {
                        val okHttpClient = componentImpl.provideOkHttpClientProvider.get() as OkHttpClient
                        val serverManager = componentImpl.serverManagerProvider.get() as ServerManager
                        // XtreamApiService needs ServerManager, which needs LogManager and
                        // SessionManager. The first request here can therefore reach the device
                        // identity, cloud service, credentials and enrollment strategy bindings.
                        return XtreamApiService(okHttpClient, serverManager)
                    }
                    14 -> {
                        val logManager = componentImpl.logManagerProvider.get() as LogManager
                        val sessionManager = componentImpl.sessionManagerProvider.get() as SessionManager
                        // LogManager is resolved before SessionManager because of argument order.
                        // Both need DeviceIdentityManager and CloudApiService.
                        return ServerManager(logManager, sessionManager)
                    }
                    15 -> {
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(componentImpl))
                        val deviceIdentityManager = componentImpl.deviceIdentityManagerProvider.get() as DeviceIdentityManager
                        val cloudApiService = componentImpl.provideCloudApiServiceProvider.get() as CloudApiService
                        val credentialsManager = componentImpl.credentialsManagerProvider.get() as CredentialsManager
                        val enrollmentStrategy = componentImpl.defaultEnrollmentStrategyProvider.get() as DefaultEnrollmentStrategy
                        // SessionManager and EnrollmentManager at index 29 both receive the cloud
                        // service, device identity and DefaultEnrollmentStrategy. SessionManager
                        // alone also receives credentials.
                        return SessionManager(context, deviceIdentityManager, cloudApiService, credentialsManager, enrollmentStrategy)
                    }
                    16 -> {
                        // Has no dependencies, so this entry never triggers another provider.
                        return DefaultEnrollmentStrategy()
                    }
                    17 -> {
                        val xtreamApiService = componentImpl.xtreamApiServiceProvider.get() as XtreamApiService
                        val liveDao = componentImpl.liveDao()
                        val serverManager = componentImpl.serverManagerProvider.get() as ServerManager
                        // LiveRepository is the only one of the three content repositories given a
                        // DAO. MoviesRepository and SeriesRepository below receive just the API
                        // service, server manager and credentials.
                        return LiveRepository(xtreamApiService, liveDao, serverManager, componentImpl.credentialsManagerProvider.get() as CredentialsManager)
                    }
                    18 -> {
                        val xtreamApiService = componentImpl.xtreamApiServiceProvider.get() as XtreamApiService
                        val serverManager = componentImpl.serverManagerProvider.get() as ServerManager
                        val credentialsManager = componentImpl.credentialsManagerProvider.get() as CredentialsManager
                        return MoviesRepository(xtreamApiService, serverManager, credentialsManager)
                    }
                    19 -> {
                        val xtreamApiService = componentImpl.xtreamApiServiceProvider.get() as XtreamApiService
                        val serverManager = componentImpl.serverManagerProvider.get() as ServerManager
                        val credentialsManager = componentImpl.credentialsManagerProvider.get() as CredentialsManager
                        return SeriesRepository(xtreamApiService, serverManager, credentialsManager)
                    }
                    20 -> {
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(componentImpl))
                        val credentialsManager = componentImpl.credentialsManagerProvider.get() as CredentialsManager
                        // PreviewChannelHelper needs only the context and the credentials, so
                        // building it never touches the network services.
                        return PreviewChannelHelper(context, credentialsManager)
                    }
                    21 -> {
                        // Needs only the application context and pulls no other bindings.
                        return MovieCache(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(componentImpl)))
                    }
                    22 -> {
                        // Has no dependencies, so this entry never triggers another provider.
                        return ContinueWatchingCache()
                    }
                    23 -> {
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(componentImpl))
                        val playbackProgressDao = componentImpl.playbackProgressDao()
                        val profileManager = componentImpl.profileManagerProvider.get() as ProfileManager
                        val moviesRepository = componentImpl.moviesRepositoryProvider.get() as MoviesRepository
                        val seriesRepository = componentImpl.seriesRepositoryProvider.get() as SeriesRepository
                        // WatchNextHelper ties together playback progress rows, the profile
                        // manager and both the movie and series repositories. Building it
                        // therefore resolves the sync chain through ProfileManager as well as the
                        // Xtream chain through the repositories.
                        return WatchNextHelper(context, playbackProgressDao, profileManager, moviesRepository, seriesRepository)
                    }
                    24 -> {
                        val favoriteDao = componentImpl.favoriteDao()
                        val credentialsManager = componentImpl.credentialsManagerProvider.get() as CredentialsManager
                        val profileManager = componentImpl.profileManagerProvider.get() as ProfileManager
                        // FavoritesRepository and PlaybackProgressRepository at index 27 take the
                        // same four kinds of argument: their DAO, credentials, ProfileManager and
                        // SyncManager.
                        return FavoritesRepository(favoriteDao, credentialsManager, profileManager, componentImpl.syncManagerProvider.get() as SyncManager)
                    }
                    25 -> {
                        val deviceIdentityManager = componentImpl.deviceIdentityManagerProvider.get() as DeviceIdentityManager
                        val okHttpClient = componentImpl.provideOkHttpClientProvider.get() as OkHttpClient
                        // WatchEventManager gets the general client, not the streaming one.
                        return WatchEventManager(deviceIdentityManager, okHttpClient)
                    }
                    26 -> {
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(componentImpl))
                        val streamingOkHttpClient = componentImpl.provideStreamingOkHttpClientProvider.get() as OkHttpClient
                        // This is the only entry in this file that takes the streaming client, so
                        // the streaming timeouts, pool and CDN interceptor apply to player traffic
                        // only.
                        return ExoPlayerManager(context, streamingOkHttpClient)
                    }
                    27 -> {
                        val playbackProgressDao = componentImpl.playbackProgressDao()
                        val credentialsManager = componentImpl.credentialsManagerProvider.get() as CredentialsManager
                        val profileManager = componentImpl.profileManagerProvider.get() as ProfileManager
                        // Has the same shape as FavoritesRepository at index 24, but is built over
                        // the playback progress DAO.
                        return PlaybackProgressRepository(playbackProgressDao, credentialsManager, profileManager, componentImpl.syncManagerProvider.get() as SyncManager)
                    }
                    28 -> {
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(componentImpl))
                        val cloudApiService = componentImpl.provideCloudApiServiceProvider.get() as CloudApiService
                        val okHttpClient = componentImpl.provideOkHttpClientProvider.get() as OkHttpClient
                        // UpdateManager receives both the cloud service and a raw OkHttpClient, so
                        // it can make requests outside the Retrofit interface.
                        return UpdateManager(context, cloudApiService, okHttpClient)
                    }
                    29 -> {
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(componentImpl))
                        val deviceIdentityManager = componentImpl.deviceIdentityManagerProvider.get() as DeviceIdentityManager
                        val cloudApiService = componentImpl.provideCloudApiServiceProvider.get() as CloudApiService
                        val enrollmentStrategy = componentImpl.defaultEnrollmentStrategyProvider.get() as DefaultEnrollmentStrategy
                        // EnrollmentManager takes the same enrollment strategy binding as
                        // SessionManager and SetupViewModel.
                        return EnrollmentManager(context, deviceIdentityManager, cloudApiService, enrollmentStrategy)
                    }
                    else -> throw AssertionError(bindingIndex)
                }
            }
            else -> {
                // Any nonzero group, negative ones included, lands here. This table accepts
                // indices 0 through 9.
                when (bindingIndex) {
                    0 -> {
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(componentImpl))
                        val liveRepository = componentImpl.liveRepositoryProvider.get() as LiveRepository
                        val moviesRepository = componentImpl.moviesRepositoryProvider.get() as MoviesRepository
                        val seriesRepository = componentImpl.seriesRepositoryProvider.get() as SeriesRepository
                        val credentialsManager = componentImpl.credentialsManagerProvider.get() as CredentialsManager
                        val playbackProgressDao = componentImpl.playbackProgressDao()
                        val profileManager = componentImpl.profileManagerProvider.get() as ProfileManager
                        // Eleven arguments, resolved left to right. The playback progress DAO is
                        // passed directly, while the caches, preview helper and watch-next helper
                        // come through providers.
                        return HomeViewModel(context, liveRepository, moviesRepository, seriesRepository, credentialsManager, playbackProgressDao, profileManager, componentImpl.previewChannelHelperProvider.get() as PreviewChannelHelper, componentImpl.movieCacheProvider.get() as MovieCache, componentImpl.continueWatchingCacheProvider.get() as ContinueWatchingCache, componentImpl.watchNextHelperProvider.get() as WatchNextHelper)
                    }
                    1 -> {
                        // LiveViewModel combines the live and favorites repositories with direct
                        // access to the Xtream service and to watch events.
                        return LiveViewModel(componentImpl.liveRepositoryProvider.get() as LiveRepository, componentImpl.favoritesRepositoryProvider.get() as FavoritesRepository, componentImpl.xtreamApiServiceProvider.get() as XtreamApiService, componentImpl.credentialsManagerProvider.get() as CredentialsManager, componentImpl.watchEventManagerProvider.get() as WatchEventManager)
                    }
                    2 -> {
                        val xtreamApiService = componentImpl.xtreamApiServiceProvider.get() as XtreamApiService
                        val serverManager = componentImpl.serverManagerProvider.get() as ServerManager
                        val credentialsManager = componentImpl.credentialsManagerProvider.get() as CredentialsManager
                        val deviceIdentityManager = componentImpl.deviceIdentityManagerProvider.get() as DeviceIdentityManager
                        val logManager = componentImpl.logManagerProvider.get() as LogManager
                        val enrollmentStrategy = componentImpl.defaultEnrollmentStrategyProvider.get() as DefaultEnrollmentStrategy
                        // SetupViewModel reaches the server, session-related and cloud bindings
                        // all at once, so its first request can build much of the group-0 graph.
                        return SetupViewModel(xtreamApiService, serverManager, credentialsManager, deviceIdentityManager, logManager, enrollmentStrategy, componentImpl.provideCloudApiServiceProvider.get() as CloudApiService)
                    }
                    3 -> {
                        val moviesRepository = componentImpl.moviesRepositoryProvider.get() as MoviesRepository
                        val favoriteDao = componentImpl.favoriteDao()
                        val playbackProgressDao = componentImpl.playbackProgressDao()
                        val credentialsManager = componentImpl.credentialsManagerProvider.get() as CredentialsManager
                        val profileManager = componentImpl.profileManagerProvider.get() as ProfileManager
                        // Built from the movies repository plus the favorite and playback progress
                        // DAOs, credentials and ProfileManager. Like the other entries here, it
                        // sits in the view-model table.
                        return MovieSource(moviesRepository, favoriteDao, playbackProgressDao, credentialsManager, profileManager)
                    }
                    4 -> {
                        // Nine arguments. The player comes from playerManagerProvider cast to
                        // ExoPlayerManager, so a provider returning anything else fails the cast
                        // here.
                        return PlayerViewModel(componentImpl.playerManagerProvider.get() as ExoPlayerManager, componentImpl.credentialsManagerProvider.get() as CredentialsManager, componentImpl.serverManagerProvider.get() as ServerManager, componentImpl.playbackProgressDao(), componentImpl.profileManagerProvider.get() as ProfileManager, componentImpl.watchEventManagerProvider.get() as WatchEventManager, componentImpl.watchNextHelperProvider.get() as WatchNextHelper, componentImpl.seriesRepositoryProvider.get() as SeriesRepository, componentImpl.syncManagerProvider.get() as SyncManager)
                    }
                    5 -> {
                        // Needs only the Xtream service and credentials, so it triggers the server
                        // and session chain but no DAOs.
                        return AccountViewModel(componentImpl.xtreamApiServiceProvider.get() as XtreamApiService, componentImpl.credentialsManagerProvider.get() as CredentialsManager)
                    }
                    6 -> {
                        val seriesRepository = componentImpl.seriesRepositoryProvider.get() as SeriesRepository
                        // Same argument kinds as MovieSource at index 3, but built over
                        // SeriesRepository.
                        return ViewModelDeps(seriesRepository, componentImpl.favoriteDao(), componentImpl.playbackProgressDao(), componentImpl.credentialsManagerProvider.get() as CredentialsManager, componentImpl.profileManagerProvider.get() as ProfileManager)
                    }
                    7 -> {
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(componentImpl))
                        val credentialsManager = componentImpl.credentialsManagerProvider.get() as CredentialsManager
                        val favoritesRepository = componentImpl.favoritesRepositoryProvider.get() as FavoritesRepository
                        val playbackProgressRepository = componentImpl.playbackProgressRepositoryProvider.get() as PlaybackProgressRepository
                        val profileManager = componentImpl.profileManagerProvider.get() as ProfileManager
                        val deviceIdentityManager = componentImpl.deviceIdentityManagerProvider.get() as DeviceIdentityManager
                        // CatalogViewModel gets the favorites and playback progress repositories,
                        // not their DAOs, so its writes go through the repositories, which also
                        // hold SyncManager.
                        return CatalogViewModel(context, credentialsManager, favoritesRepository, playbackProgressRepository, profileManager, deviceIdentityManager, componentImpl.geoManagerProvider.get() as GeoManager)
                    }
                    8 -> {
                        val credentialsManager = componentImpl.credentialsManagerProvider.get() as CredentialsManager
                        val updateManager = componentImpl.provideUpdateManagerProvider.get() as UpdateManager
                        val enrollmentManager = componentImpl.enrollmentManagerProvider.get() as EnrollmentManager
                        val sessionManager = componentImpl.sessionManagerProvider.get() as SessionManager
                        val logManager = componentImpl.logManagerProvider.get() as LogManager
                        val xtreamApiService = componentImpl.xtreamApiServiceProvider.get() as XtreamApiService
                        val serverManager = componentImpl.serverManagerProvider.get() as ServerManager
                        val geoManager = componentImpl.geoManagerProvider.get() as GeoManager
                        val deviceIdentityManager = componentImpl.deviceIdentityManagerProvider.get() as DeviceIdentityManager
                        val enrollmentStrategy = componentImpl.defaultEnrollmentStrategyProvider.get() as DefaultEnrollmentStrategy
                        val syncRepository = componentImpl.syncRepositoryProvider.get() as SyncRepository
                        val syncManager = componentImpl.syncManagerProvider.get() as SyncManager
                        // Twelve dependencies spanning update, enrollment, session, sync, geo and
                        // Xtream bindings. Requesting it early can construct most of group 0 in
                        // one call, and a failure in any of those providers stops this view model
                        // from being built.
                        return SplashViewModel(credentialsManager, updateManager, enrollmentManager, sessionManager, logManager, xtreamApiService, serverManager, geoManager, deviceIdentityManager, enrollmentStrategy, syncRepository, syncManager)
                    }
                    9 -> {
                        // EpgViewModel needs just the live repository, credentials and the Xtream
                        // service.
                        return EpgViewModel(componentImpl.liveRepositoryProvider.get() as LiveRepository, componentImpl.credentialsManagerProvider.get() as CredentialsManager, componentImpl.xtreamApiServiceProvider.get() as XtreamApiService)
                    }
                    else -> throw AssertionError(bindingIndex)
                }
            }
        }
    }
}
