package com.zaldetra.iptv.ui.main

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.iptv.HomeViewModel
import app.iptv.wrapBaseContext
import dagger.hilt.android.AndroidEntryPoint

/**
 * The main screen the profile selector opens. Its home view model loads the continue-watching row
 * and the caches it fills when the screen opens; the TV archive screen it hosts comes with its own
 * issue.
 */
@AndroidEntryPoint
class MainActivity : AppCompatActivity() {
    val homeViewModel: HomeViewModel by viewModels()

    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(wrapBaseContext(newBase))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homeViewModel
        setContent { Box(Modifier.fillMaxSize().background(Color.Black)) }
    }
}
