package app.iptv

import androidx.compose.runtime.State

interface ObservedValue : State<Any?>
