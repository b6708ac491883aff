/*
 * Collects server, username and password in three Compose fields, each prefilled from
 * CredentialsManager. The button saves the three values and hands control to SplashActivity. The
 * activity finishes itself so that back does not return to it. The dns_failed extra only changes
 * the heading text.
 */
package com.zaldetra.iptv.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.iptv.CredentialsManager
import com.zaldetra.iptv.ui.splash.SplashActivity
import red.code.biopixel.R

/**
 * The login screen; dns_failed tells that the stored server could not be found.
 * The button stores the login and starts the splash again, which checks it against the panel.
 */
class LoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Absent extra reads as false, giving the plain login_needed heading.
        val dnsFailed = intent.getBooleanExtra("dns_failed", false)
        val credentialsManager = CredentialsManager(this)
        setContent {
            // remember keeps typed text across recompositions; a value never stored yields an
            // empty field rather than null.
            var server by remember { mutableStateOf(credentialsManager.getServerUrl() ?: "") }
            var username by remember { mutableStateOf(credentialsManager.getUsername() ?: "") }
            var password by remember { mutableStateOf(credentialsManager.getPassword() ?: "") }
            Column(
                Modifier.fillMaxSize().background(Color(0xFF0D1B2A)).padding(48.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            ) {
                // A failed server lookup gets its own heading so the user knows to check the
                // server field.
                Text(stringResource(if (dnsFailed) R.string.login_dns_failed else R.string.login_needed), color = Color.White, fontSize = 22.sp)
                LoginField(server, R.string.login_server) { server = it }
                LoginField(username, R.string.login_username) { username = it }
                LoginField(password, R.string.login_password, hidden = true) { password = it }
                // Server and username are trimmed but the password is saved exactly as typed,
                // keeping any surrounding spaces. Nothing checks for empty fields before they are
                // saved.
                Button(onClick = {
                    credentialsManager.saveCredentials(server.trim(), username.trim(), password)
                    startActivity(Intent(this@LoginActivity, SplashActivity::class.java))
                    finish()
                }) { Text(stringResource(R.string.login)) }
            }
        }
    }
}

/**
 * Shared single-line field: label is a string resource id, and hidden masks the text with
 * PasswordVisualTransformation.
 */
@Composable
private fun LoginField(value: String, label: Int, hidden: Boolean = false, onValueChange: (String) -> Unit) {
    // White text in both focus states keeps input readable on the dark background; every field has
    // the same fixed 420dp width.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(stringResource(label)) },
        singleLine = true,
        visualTransformation = if (hidden) PasswordVisualTransformation() else VisualTransformation.None,
        colors = OutlinedTextFieldDefaults.colors(focusedTextColor = Color.White, unfocusedTextColor = Color.White),
        modifier = Modifier.width(420.dp),
    )
}
