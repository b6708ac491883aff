/*
 * Creates and drives an ExoPlayer for stream URLs read through the shared OkHttp client. playUrl,
 * and playUrlAt for VOD URLs, release any current player and build a new one whose buffering
 * depends on whether the URL holds /movie/ or /series/. createMediaSource then picks HLS or
 * progressive loading, and playback starts. replaceSource keeps the current player and only swaps
 * its source. getPlayer lazily builds a live-configured player when none exists.
 */
package app.iptv;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import okhttp3.OkHttpClient;

public final class ExoPlayerManager {

    public static final ExoPlayerCompanion Companion = new ExoPlayerCompanion();

    public final Context context;
    public final OkHttpClient httpClient;

    /**
     * Null until first use. playUrl, and playUrlAt for VOD URLs, release the old player and
     * replace it.
     */
    public ExoPlayer player;
    public PlaybackCallback playbackCallback;
    /**
     * Set from the URL by playUrl and playUrlAt; replaceSource leaves it as it was.
     */
    public boolean isVodContent = false;

    public ExoPlayerManager(Context context, OkHttpClient okHttpClient) {
        this.context = context;
        this.httpClient = okHttpClient;
    }

    public static BaseMediaSource createMediaSource(ExoPlayerManager manager, String url) {
        OkHttpDataSource.Factory okHttpDataSourceFactory = new OkHttpDataSource.Factory(manager.httpClient);
        // DefaultDataSource sends network URIs to the OkHttp source and serves local schemes
        // itself.
        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(manager.context, okHttpDataSourceFactory);
        DataSource.Factory finalDataSourceFactory = dataSourceFactory;

        // VOD paths and MKV files go through the caching data source factory.
        if (StringUtils.contains(url, "/movie/", false) || StringUtils.contains(url, "/series/", false) || StringUtils.contains(url, ".mkv", true)) {
            // HLS URLs never use this caching factory; only the two progressive branches below do.
            finalDataSourceFactory = new CachedDataSourceFactory(dataSourceFactory);
        }

        // .m3u8 is tested first, so a URL containing both .m3u8 and .ts loads as HLS. A .ts URL
        // gets the MPEG-TS MIME type explicitly, and anything else leaves format detection to the
        // extractor.
        return StringUtils.contains(url, ".m3u8", true)
                ? new HlsMediaSource.Factory(dataSourceFactory).setAllowChunklessPreparation(true).createMediaSource(MediaItem.fromUri(url))
                : StringUtils.contains(url, ".ts", true)
                ? new ProgressiveMediaSource.Factory(finalDataSourceFactory).createMediaSource(new MediaItem.Builder()
                    .setUri(url)
                    .setMimeType(MimeTypes.VIDEO_MP2T)
                    .build())
                : new ProgressiveMediaSource.Factory(finalDataSourceFactory).createMediaSource(MediaItem.fromUri(url));
    }

    public final ExoPlayer createPlayer(boolean isVod) {
        // The arguments are minimum buffer, maximum buffer, buffer needed to start playback and
        // buffer needed to resume after a rebuffer, in ms. VOD keeps 5 to 180 s, starts after 1.5
        // s and lets the time targets win over the byte limit. Live keeps 15 to 60 s and starts
        // after 2 s.
        DefaultLoadControl loadControl = isVod
                ? new DefaultLoadControl.Builder()
                .setBufferDurationsMs(5_000, 180_000, 1_500, 2_500)
                .setPrioritizeTimeOverSizeThresholds(true)
                .build()
                : new DefaultLoadControl.Builder()
                .setBufferDurationsMs(15_000, 60_000, 2_000, 5_000)
                .build();

        DefaultRenderersFactory renderersFactory = new AppRenderersFactory(context);
        // Extension renderers are allowed but are ordered after the built-in renderers of the same
        // type.
        renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON);

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
        // Video tracks are capped at the screen's pixel size, audio bitrate is left unlimited and
        // no preferred audio language is set.
        DefaultTrackSelector.Parameters.Builder parameters = trackSelector.buildUponParameters()
                .setMaxVideoSize(displayMetrics.widthPixels, displayMetrics.heightPixels)
                .setMaxAudioBitrate(Integer.MAX_VALUE)
                .setPreferredAudioLanguage(null);
        trackSelector.setParameters(parameters);

        // The true flag lets the player manage audio focus, and the network wake mode keeps the
        // device and Wi-Fi awake during playback.
        ExoPlayer newPlayer = new ExoPlayer.Builder(context)
                .setRenderersFactory(renderersFactory)
                .setLoadControl(loadControl)
                .setTrackSelector(trackSelector)
                .setSeekBackIncrementMs(30_000L)
                .setSeekForwardIncrementMs(30_000L)
                .setWakeMode(C.WAKE_MODE_NETWORK)
                .setAudioAttributes(
                        new AudioAttributes.Builder()
                                .setUsage(C.USAGE_MEDIA)
                                .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                                .build(), true)
                .build();

        newPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
        newPlayer.addListener(new PlayerListener(this));
        return newPlayer;
    }

    public final ExoPlayer getPlayer() {
        if (player == null) {
            player = createPlayer(false);
        }
        return player;
    }

    public final void playUrl(String url) {
        isVodContent = StringUtils.contains(url, "/movie/", false) || StringUtils.contains(url, "/series/", false);
        if (player != null) {
            player.release();
        }
        // Pooled connections are dropped so the new player opens fresh ones.
        httpClient.connectionPool().evictAll();
        player = createPlayer(isVodContent);
        ExoPlayer currentPlayer = getPlayer();
        currentPlayer.setMediaSource(createMediaSource(this, url));
        currentPlayer.prepare();
        currentPlayer.setPlayWhenReady(true);
    }

    /**
     * For non-VOD URLs the current player is reused with its settings, or getPlayer builds a live
     * one, and the connection pool is not cleared. The seek runs after prepare.
     */
    public final void playUrlAt(String url, long positionMs) {
        isVodContent = StringUtils.contains(url, "/movie/", false) || StringUtils.contains(url, "/series/", false);
        if (isVodContent) {
            if (player != null) {
                player.release();
            }
            player = createPlayer(true);
        }
        ExoPlayer currentPlayer = getPlayer();
        currentPlayer.setMediaSource(createMediaSource(this, url));
        currentPlayer.prepare();
        currentPlayer.seekTo(positionMs);
        currentPlayer.setPlayWhenReady(true);
    }

    public final void replaceSource(String url) {
        httpClient.connectionPool().evictAll();
        ExoPlayer currentPlayer = getPlayer();
        BaseMediaSource mediaSource = createMediaSource(this, url);
        // Stopping first discards the old source's playback state before the new source is set.
        currentPlayer.stop();
        currentPlayer.setMediaSource(mediaSource);
        currentPlayer.prepare();
        currentPlayer.setPlayWhenReady(true);
    }
}
