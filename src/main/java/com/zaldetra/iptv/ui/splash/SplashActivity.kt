/*
 * Gates app start-up: unless the app is flagged as tampered, it renders a Compose tree driven by
 * SplashViewModel's state flows and maps each AppDataState to a screen. Loading and Navigate show
 * SplashScreen, UpdateRequired drives an APK download, and Error and ConnectionError offer retry
 * or login routes. Each path that leaves for another Activity also finishes this one, so the
 * splash is not left beneath it.
 */
package com.zaldetra.iptv.ui.splash

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.iptv.AppDataState
import app.iptv.ConnectionErrorScreen
import app.iptv.ErrorScreen
import app.iptv.NavigationDestination
import app.iptv.SplashScreen
import app.iptv.SplashViewModel
import app.iptv.TamperedScreen
import app.iptv.UpdateScreen
import app.iptv.wrapBaseContext
import com.zaldetra.iptv.app.BmcIptvApp
import com.zaldetra.iptv.ui.expired.ExpiredUserActivity
import com.zaldetra.iptv.ui.login.LoginActivity
import com.zaldetra.iptv.ui.reveal.LogoRevealActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : AppCompatActivity() {
    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(wrapBaseContext(newBase))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The check runs before setupSplashContent, so on a tampered app the view model is never
        // created and no loading starts; the early return keeps the splash content from replacing
        // the warning.
        if (BmcIptvApp.isTampered) {
            // App has been modified — show only the tampered warning.
            setContent {
                TamperedScreen(onExit = { finishAffinity() })
            }
            return
        }
        setupSplashContent()
    }

    private fun setupSplashContent() {
        setContent {
            // viewModel() returns the same SplashViewModel across recompositions and configuration
            // changes, so the collected state and a running download outlive rotation.
            val viewModel: SplashViewModel = viewModel()
            val dataState by viewModel.dataState.collectAsState()
            val downloadProgress by viewModel.downloadProgress.collectAsState()
            val forceUpdate by viewModel.forceUpdate.collectAsState()
            val updateMessage by viewModel.updateMessage.collectAsState()

            when (val state = dataState) {
                is AppDataState.Loading -> {
                    // Nothing to do while data is still loading
                    SplashScreen {}
                }
                is AppDataState.UpdateRequired -> {
                    // The download callback does nothing when updateData.apkUrl is null.
                    UpdateScreen(
                        updateData = state.updateData,
                        downloadProgress = downloadProgress,
                        forceUpdate = forceUpdate,
                        updateMessage = updateMessage,
                        onDownloadClick = {
                            val apkUrl = state.updateData.apkUrl
                            if (apkUrl != null) {
                                val versionName = state.updateData.versionName
                                val fileSize = state.updateData.fileSize
                                // Ignore repeated clicks while a download is already running
                                if (!viewModel.isDownloading.value) {
                                    // The flag is set before launching, and progress is reset to 0
                                    // and the message cleared, so a retried download starts
                                    // without stale values; a second tap then sees true and is
                                    // ignored.
                                    viewModel.isDownloading.value = true
                                    viewModel.updateMessageState.value = null
                                    viewModel.downloadProgressState.value = 0
                                    // viewModelScope ties the download to the ViewModel rather
                                    // than the Activity, and Dispatchers.IO keeps it off the main
                                    // thread.
                                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                                        viewModel.downloadApk(apkUrl, versionName, fileSize)
                                    }
                                }
                            }
                        },
                    )
                }
                is AppDataState.Navigate -> {
                    // Navigation happens only through this callback, so when it fires is up to
                    // SplashScreen; the Loading branch passes an empty one.
                    SplashScreen {
                        navigateToDestination(state.destination)
                    }
                }
                is AppDataState.Error -> {
                    // Both callbacks finish this instance; the first starts a new SplashActivity,
                    // and with it a fresh view model and load.
                    ErrorScreen(
                        state.message,
                        {
                            // Restart the splash flow from scratch
                            startActivity(Intent(this@SplashActivity, SplashActivity::class.java))
                            finish()
                        },
                        {
                            startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                            finish()
                        },
                    )
                }
                is AppDataState.ConnectionError -> {
                    ConnectionErrorScreen(
                        state.retryCount,
                        {
                            // Both retries reload in place without leaving this Activity; with
                            // retryCount 2 both options appear, with 3 only the loadAppData(true)
                            // one does.
                            viewModel.viewModelScope.launch(Dispatchers.IO) {
                                viewModel.loadAppData(true)
                            }
                        },
                        // The second option is only offered while fewer than three attempts have failed
                        if (state.retryCount < 3) {
                            {
                                viewModel.viewModelScope.launch(Dispatchers.IO) {
                                    viewModel.loadAppData(false)
                                }
                            }
                        } else {
                            null
                        },
                    )
                }
            }
        }
    }

    // ── Navigation Logic ──────────────────────────────
    private fun navigateToDestination(destination: NavigationDestination) {
        // Expired and blocked share ExpiredUserActivity and differ only by the is_blocked extra;
        // DNS failure and LOGIN both open LoginActivity, only the former with dns_failed set; MAIN
        // opens LogoRevealActivity.
        val intent = when (destination) {
            NavigationDestination.SUBSCRIPTION_EXPIRED -> {
                Intent(this, ExpiredUserActivity::class.java).apply {
                    putExtra("is_blocked", false)
                }
            }
            NavigationDestination.USER_BLOCKED -> {
                Intent(this, ExpiredUserActivity::class.java).apply {
                    putExtra("is_blocked", true)
                }
            }
            NavigationDestination.DNS_RESOLUTION_FAILED -> {
                Intent(this, LoginActivity::class.java).apply {
                    putExtra("dns_failed", true)
                }
            }
            NavigationDestination.MAIN -> Intent(this, LogoRevealActivity::class.java)
            NavigationDestination.LOGIN -> Intent(this, LoginActivity::class.java)
        }
        startActivity(intent)
        finish()
    }
}
