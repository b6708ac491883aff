/*
 * Declares a Compose State of any value as its own interface type, adding no members.
 */
package app.iptv

import androidx.compose.runtime.State

interface StateFlowHolder : State<Any?>
