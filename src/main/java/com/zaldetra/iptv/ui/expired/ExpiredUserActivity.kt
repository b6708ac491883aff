/*
 * Shows a full-screen dark notice for an account that is expired or blocked. The is_blocked extra
 * picks which title appears above one shared message. The screen has no buttons, so it offers no
 * way forward from here.
 */
package com.zaldetra.iptv.ui.expired

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import red.code.biopixel.R

/**
 * Shown to an account whose subscription expired, or that is blocked (is_blocked).
 */
class ExpiredUserActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra reads as false, which shows the expired title.
        val blocked = intent.getBooleanExtra("is_blocked", false)
        setContent {
            Column(
                Modifier.fillMaxSize().background(Color(0xFF0D1B2A)),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                // Only the title depends on blocked; the message below is expired_message in both
                // cases.
                Text(stringResource(if (blocked) R.string.blocked_title else R.string.expired_title), color = Color.White, fontSize = 28.sp)
                // The grey text colour sets the message apart from the white title.
                Text(stringResource(R.string.expired_message), color = Color(0xFFB0BEC5), fontSize = 18.sp)
            }
        }
    }
}
