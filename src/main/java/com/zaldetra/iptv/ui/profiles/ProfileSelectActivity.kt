/*
 * Hosts the profile selector: once created, it passes itself to selectProfiles in a
 * lifecycle-bound coroutine, and navigateToMain swaps the whole task for MainActivity. The base
 * context is wrapped by wrapBaseContext before the Activity uses it.
 */
package com.zaldetra.iptv.ui.profiles

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.iptv.ProfileManager
import app.iptv.selectProfiles
import app.iptv.wrapBaseContext
import com.zaldetra.iptv.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shows the profile selector as its own Activity.
 */
@AndroidEntryPoint
class ProfileSelectActivity : AppCompatActivity() {
    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(wrapBaseContext(newBase))
    }
    companion object {
        private const val TAG = "ProfileSelectActivity"
        const val EXTRA_FORCE_SHOW = "force_show_selector"
    }

    @Inject lateinit var profileManager: ProfileManager

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The coroutine is cancelled when this Activity is destroyed, and savedInstanceState is
        // not checked, so each new instance, including one recreated after a configuration change,
        // calls selectProfiles again.
        lifecycleScope.launch {
            selectProfiles(this@ProfileSelectActivity)
        }
    }

    /**
     * Opens MainActivity in a fresh task and finishes this one.
     */
    fun navigateToMain() {
        startActivity(
            Intent(this, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK),
        )
        // finish() ends this instance at once rather than waiting for the task to be cleared.
        finish()
    }
}
