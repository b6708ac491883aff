package app.iptv

/**
 * A cancelled load: passed on to the caller, never taken as a failure.
 */
typealias AbortException = java.util.concurrent.CancellationException
