/*
 * Runs the start-up check and publishes its outcome as state flows for the splash screens. On
 * creation it starts loadAppData on the IO dispatcher. An offered update wins first, then missing
 * credentials send the user to login, then the panel's account reply decides the destination. DNS
 * failures get their own destination, other I/O failures become a connection error with a running
 * attempt count, and anything else becomes an error message. downloadApk feeds progress and a
 * closing message into the flows that the update screen reads.
 */
package app.iptv

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.iptv.app.UpdateManager
import com.zaldetra.iptv.data.model.XtreamAccount
import java.io.IOException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so kotlinx.serialization fills in any key that is missing from the
 * decoded data.
 */
@Serializable
data class UpdateData(
    val apkUrl: String? = null,
    val versionName: String = "",
    val fileSize: Long = 0,
    val versionCode: Long = 0,
    val force: Boolean = false,
)

sealed class AppDataState {
    object Loading : AppDataState()
    data class UpdateRequired(val updateData: UpdateData) : AppDataState()
    data class Navigate(val destination: NavigationDestination) : AppDataState()
    data class Error(val message: String) : AppDataState()
    data class ConnectionError(val retryCount: Int) : AppDataState()
}

enum class NavigationDestination { SUBSCRIPTION_EXPIRED, USER_BLOCKED, DNS_RESOLUTION_FAILED, MAIN, LOGIN }

/**
 * The start-up chain: the update check, then the stored login against the panel.
 */
class SplashViewModel(
    private val credentialsManager: CredentialsManager,
    private val updateManager: UpdateManager,
    private val enrollmentManager: EnrollmentManager,
    private val sessionManager: SessionManager,
    private val logManager: LogManager,
    private val xtreamApiService: XtreamApiService,
    private val serverManager: ServerManager,
    private val geoManager: GeoManager,
    private val deviceIdentityManager: DeviceIdentityManager,
    private val enrollmentStrategy: DefaultEnrollmentStrategy,
    private val syncRepository: SyncRepository,
    private val syncManager: SyncManager,
) : ViewModel() {

    /**
     * The flow starts as Loading, so observers see the splash state before the first load reports.
     */
    private val _dataState = MutableStateFlow<AppDataState>(AppDataState.Loading)
    val dataState: StateFlow<AppDataState> = _dataState
    val downloadProgressState = MutableStateFlow(0)
    val downloadProgress: StateFlow<Int> = downloadProgressState
    private val forceUpdateState = MutableStateFlow(false)
    val forceUpdate: StateFlow<Boolean> = forceUpdateState
    val updateMessageState = MutableStateFlow<String?>(null)
    val updateMessage: StateFlow<String?> = updateMessageState
    val isDownloading = MutableStateFlow(false)

    /** Failed connection attempts in a row. */
    private var attempts = 0

    init {
        // The load is launched in viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) { loadAppData(false) }
    }

    /**
     * A retry keeps counting failed connection attempts; otherwise the count starts over.
     */
    suspend fun loadAppData(retry: Boolean) {
        // A fresh load resets the count while a retry keeps it. For example, one failed load
        // followed by three failed retries shows attempt 4.
        if (!retry) attempts = 0
        _dataState.value = AppDataState.Loading
        // The update check does not hold the app back when the cloud cannot be reached.
        val update = runCatching { updateManager.checkForUpdate() }.getOrNull()
        // Any non-null update stops the chain here, forced or not. forceUpdate only tells the
        // screen which wording to use.
        if (update != null) {
            forceUpdateState.value = update.force
            _dataState.value = AppDataState.UpdateRequired(update)
            return
        }
        // A missing or blank username or server URL goes to login without any network call.
        if (credentialsManager.getUsername().isNullOrBlank() || credentialsManager.getServerUrl().isNullOrBlank()) {
            _dataState.value = AppDataState.Navigate(NavigationDestination.LOGIN)
            return
        }
        _dataState.value = try {
            val user = xtreamApiService.call<XtreamAccount>(credentialsManager.getSession(), null).userInfo
            // Any reply that parses counts as a connection, so the failure streak resets before
            // the account is judged.
            attempts = 0
            AppDataState.Navigate(
                when {
                    // The checks run in order: failed auth, then a Banned or Disabled status, then
                    // expiry, else MAIN. The status checks ignore case. expDate is in seconds, so
                    // it is multiplied by 1000 before being compared with the millisecond clock,
                    // and a past date means expired even when the status says otherwise.
                    user == null || user.auth != 1 -> NavigationDestination.LOGIN
                    user.status.equals("Banned", true) || user.status.equals("Disabled", true) -> NavigationDestination.USER_BLOCKED
                    user.status.equals("Expired", true) ||
                        (user.expDate != null && user.expDate * 1000 < System.currentTimeMillis()) -> NavigationDestination.SUBSCRIPTION_EXPIRED
                    else -> NavigationDestination.MAIN
                }
            )
        } catch (e: UnknownHostException) {
            // UnknownHostException is an IOException, so this catch has to come first to give DNS
            // failures their own destination.
            AppDataState.Navigate(NavigationDestination.DNS_RESOLUTION_FAILED)
        } catch (e: IOException) {
            // The pre-increment makes the first failure report 1.
            AppDataState.ConnectionError(++attempts)
        } catch (e: AbortException) {
            // This exception is rethrown so that it leaves loadAppData instead of becoming an
            // Error state.
            throw e
        } catch (e: Exception) {
            // When the exception has no message, the screen shows its class name instead.
            AppDataState.Error(e.message ?: e.javaClass.simpleName)
        }
    }

    /** Downloads the update's APK, with its progress and a closing message. */
    fun downloadApk(url: String, versionName: String, fileSize: Long) {
        // Each progress value from the download callback goes into downloadProgressState. Success
        // or failure sets a fixed message that carries the version name or the exception message.
        // The finally block clears isDownloading in both cases.
        try {
            updateManager.download(url, versionName, fileSize) { downloadProgressState.value = it }
            updateMessageState.value = "Descărcare completă: versiunea $versionName"
        } catch (e: Exception) {
            updateMessageState.value = "Descărcarea a eșuat: ${e.message}"
        } finally {
            isDownloading.value = false
        }
    }
}
