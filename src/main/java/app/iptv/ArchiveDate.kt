package app.iptv

/**
 * One day of a channel's archive: its label and its day as "yyyy-MM-dd".
 */
data class ArchiveDate(@JvmField val label: String, val day: String)
