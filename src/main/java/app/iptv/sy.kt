package app.iptv

import kotlinx.coroutines.flow.Flow

/** A flow the screens collect. */
class sy(flow: Flow<Any?>) : Flow<Any?> by flow
