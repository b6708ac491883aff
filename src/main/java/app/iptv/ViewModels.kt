package app.iptv

import android.content.Context
import androidx.lifecycle.ViewModel
import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.network.CloudApiService
import com.zaldetra.iptv.network.WatchEventManager

/**
 * The view models whose screens are not part of the app yet: each holds what the component gives it.
 */
class SetupViewModel(
    private val xtreamApiService: XtreamApiService,
    private val serverManager: ServerManager,
    private val credentialsManager: CredentialsManager,
    private val deviceIdentityManager: DeviceIdentityManager,
    private val logManager: LogManager,
    private val enrollmentStrategy: DefaultEnrollmentStrategy,
    private val cloudApiService: CloudApiService,
) : ViewModel()

class PlayerViewModel(
    val playerManager: ExoPlayerManager,
    private val credentialsManager: CredentialsManager,
    private val serverManager: ServerManager,
    private val playbackProgressDao: PlaybackProgressDao,
    private val profileManager: ProfileManager,
    private val watchEventManager: WatchEventManager,
    private val watchNextHelper: WatchNextHelper,
    private val seriesRepository: SeriesRepository,
    private val syncManager: SyncManager,
) : ViewModel()

class AccountViewModel(
    private val xtreamApiService: XtreamApiService,
    private val credentialsManager: CredentialsManager,
) : ViewModel()

class CatalogViewModel(
    private val context: Context,
    private val credentialsManager: CredentialsManager,
    private val favoritesRepository: FavoritesRepository,
    private val playbackProgressRepository: PlaybackProgressRepository,
    private val profileManager: ProfileManager,
    private val deviceIdentityManager: DeviceIdentityManager,
    private val geoManager: GeoManager,
) : ViewModel()

class EpgViewModel(
    private val liveRepository: LiveRepository,
    private val credentialsManager: CredentialsManager,
    private val xtreamApiService: XtreamApiService,
) : ViewModel()
