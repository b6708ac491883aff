/*
 * A Hilt-injected activity that wraps its base context and creates the home and EPG view models.
 * It then sets TvArchiveScreen as its only content. The screen receives the injected
 * CredentialsManager and the EPG view model, but not the home view model.
 */
package com.zaldetra.iptv.ui.main

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import app.iptv.CredentialsManager
import app.iptv.EpgViewModel
import app.iptv.HomeViewModel
import app.iptv.TvArchiveScreenKt
import app.iptv.wrapBaseContext
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The main screen the profile selector opens: the TV archive screen. Its home view model loads the
 * continue-watching row and the caches it fills when the screen opens.
 */
@AndroidEntryPoint
class MainActivity : AppCompatActivity() {
    /**
     * viewModels() creates the model lazily on first access and keeps it across configuration
     * changes.
     */
    val homeViewModel: HomeViewModel by viewModels()
    val epgViewModel: EpgViewModel by viewModels()

    /**
     * Hilt sets this during super.onCreate, so it is ready before setContent reads it.
     */
    @Inject lateinit var credentialsManager: CredentialsManager

    /**
     * The context from wrapBaseContext becomes the activity's base, so everything the activity
     * resolves through its context goes through the wrapper.
     */
    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(wrapBaseContext(newBase))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching the lazy property creates the home view model now, so its loading starts even
        // though no composable receives it.
        homeViewModel
        setContent {
            // remember keeps one FocusRequester across recompositions instead of creating a new
            // one each time.
            TvArchiveScreenKt.TvArchiveScreen(credentialsManager, remember { FocusRequester() }, Modifier.fillMaxSize(), epgViewModel,
                currentComposer, 0)
        }
    }
}
