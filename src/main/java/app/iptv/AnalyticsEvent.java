/*
 * Wraps one decoder-release report as a ListenerSet event, so a listener set can deliver it to
 * each registered AnalyticsListener with the stored event time and decoder name.
 */
package app.iptv;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEvent implements ListenerSet.Event {
    public final int kind;
    public final String name;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsEvent(AnalyticsListener.EventTime eventTime, String name, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.name = name;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        switch (this.kind) {
            // Kind 0 reports the audio decoder's release; every other kind, not only 1, the video decoder's.
            case 0:
                analyticsListener.onAudioDecoderReleased(this.eventTime, this.name);
                break;
            default:
                analyticsListener.onVideoDecoderReleased(this.eventTime, this.name);
                break;
        }
    }
}
