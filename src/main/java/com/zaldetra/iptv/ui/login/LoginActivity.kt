package com.zaldetra.iptv.ui.login

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import red.code.biopixel.R

/**
 * The login screen; dns_failed tells that the stored server could not be found.
 */
class LoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dnsFailed = intent.getBooleanExtra("dns_failed", false)
        setContent {
            Box(Modifier.fillMaxSize().background(Color(0xFF0D1B2A)), contentAlignment = Alignment.Center) {
                Text(stringResource(if (dnsFailed) R.string.login_dns_failed else R.string.login_needed), color = Color.White, fontSize = 22.sp)
            }
        }
    }
}
