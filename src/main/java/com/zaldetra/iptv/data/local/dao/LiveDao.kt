package com.zaldetra.iptv.data.local.dao

import androidx.room.Dao

/**
 * The live-channel cache (live_channels).
 */
@Dao
interface LiveDao
