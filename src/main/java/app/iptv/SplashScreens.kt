/*
 * Draws the full-screen start-up screens: the brand splash, the update prompt, the general error,
 * the connection error and the tamper notice. Each wraps its content in SplashColumn, a centred
 * column on one dark background with 48 dp padding. Title and Body each add a spacer below their
 * text, so stacked items keep even gaps without extra spacers. The screens hold no state and send
 * every action out through callbacks. Only SplashScreen runs an effect.
 */
package app.iptv

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import red.code.biopixel.R

/**
 * This background is shared by every screen in this file through SplashColumn.
 */
private val Background = Color(0xFF0D1B2A)

@Composable
private fun SplashColumn(content: @Composable () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().background(Background).padding(48.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) { content() }
}

@Composable
private fun Title(text: String) {
    Text(text, color = Color.White, fontSize = 28.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
    Spacer(Modifier.height(16.dp))
}

@Composable
private fun Body(text: String) {
    Text(text, color = Color(0xFFB0BEC5), fontSize = 18.sp, textAlign = TextAlign.Center)
    Spacer(Modifier.height(24.dp))
}

/**
 * The brand screen; onReady runs once it has been shown.
 */
@Composable
fun SplashScreen(onReady: () -> Unit) {
    // Keyed on Unit, the effect starts once on entering composition and does not restart on
    // recomposition. If the screen leaves before the 800 ms delay ends, the effect is cancelled
    // and onReady never runs.
    LaunchedEffect(Unit) {
        delay(800)
        onReady()
    }
    SplashColumn {
        Title(stringResource(R.string.app_name))
        CircularProgressIndicator(color = Color.White)
    }
}

@Composable
fun UpdateScreen(
    updateData: UpdateData,
    downloadProgress: Int,
    forceUpdate: Boolean,
    updateMessage: String?,
    onDownloadClick: () -> Unit,
) {
    SplashColumn {
        Title(stringResource(R.string.update_title))
        // The forced flag picks the required or available wording, and both strings take the
        // version name as their argument.
        Body(stringResource(if (forceUpdate) R.string.update_required else R.string.update_available, updateData.versionName))
        // The bar and its text appear only mid-download, so 0 and 100 hide both. For example, 45
        // draws the bar 0.45 full next to the text for 45.
        if (downloadProgress in 1..99) {
            LinearProgressIndicator(progress = { downloadProgress / 100f }, modifier = Modifier.width(320.dp))
            Spacer(Modifier.height(8.dp))
            Body(stringResource(R.string.update_progress, downloadProgress))
        }
        // A null message adds nothing, so no empty Body and spacer are drawn.
        updateMessage?.let { Body(it) }
        Button(onClick = onDownloadClick) { Text(stringResource(R.string.update_download)) }
    }
}

@Composable
fun ErrorScreen(message: String, onRetry: () -> Unit, onLogin: () -> Unit) {
    SplashColumn {
        Title(stringResource(R.string.error_title))
        Body(message)
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            Button(onClick = onRetry) { Text(stringResource(R.string.retry)) }
            OutlinedButton(onClick = onLogin) { Text(stringResource(R.string.login), color = Color.White) }
        }
    }
}

/**
 * onRestart is offered only while it is not null.
 */
@Composable
fun ConnectionErrorScreen(retryCount: Int, onRetry: () -> Unit, onRestart: (() -> Unit)?) {
    SplashColumn {
        Title(stringResource(R.string.connection_error_title))
        Body(stringResource(R.string.connection_error_attempts, retryCount))
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            Button(onClick = onRetry) { Text(stringResource(R.string.retry)) }
            // With a null onRestart only Retry is drawn, so the row holds a single button.
            onRestart?.let { OutlinedButton(onClick = it) { Text(stringResource(R.string.start_over), color = Color.White) } }
        }
    }
}

@Composable
fun TamperedScreen(onExit: () -> Unit) {
    SplashColumn {
        Title(stringResource(R.string.tampered_title))
        Body(stringResource(R.string.tampered_message))
        Button(onClick = onExit) { Text(stringResource(R.string.exit)) }
    }
}
