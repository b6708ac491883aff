/*
 * Player operations: seek in milliseconds, speed, play, pause, prepare and stop.
 */
package app.iptv;

public interface PlaybackControls {
    public void seekTo(long positionMs);

    public void setPlaybackSpeed(long speed);

    public void play();

    public void pause();

    public void prepare();

    public void stop();
}
