/*
 * Listens to the player built by the song screen without changing anything. Playback, errors,
 * track changes and state changes are left entirely to the player's own handling, so registering
 * this listener does not alter playback.
 */
package com.zalrino.dogtranslate.ui.song;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoSize;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Player.Listener gives every callback a default empty body, so each override here only marks a
 * hook that currently does nothing.
 */
public final class PlayerListener implements Player.Listener {
    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onPlaybackStateChanged(int value) {
    }

    @Override
    public final void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override
    public final void onIsLoadingChanged(boolean flag) {
    }

    @Override
    public final void onDeviceVolumeChanged(int value, boolean flag) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int value) {
    }

    @Override
    public final void onRepeatModeChanged(int value) {
    }

    @Override
    public final void onIsPlayingChanged(boolean flag) {
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int value) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters parameters) {
    }

    @Override
    public final void onPlayerError(ExoPlaybackException error) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int value) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize size) {
    }

    @Override
    public final void onAudioSessionIdChanged(int value) {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    @Override
    public final void onCues(List list) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        // This is the only callback with a body. It passes its argument and the parameter name to
        // Intrinsics.checkNotNullParameter and does nothing else.
        Intrinsics.checkNotNullParameter(mediaMetadata, "mediaMetadata");
    }

    @Override
    public final void onPlayerStateChanged(boolean flag, int value) {
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
    }

    @Override
    public final void onSurfaceSizeChanged(int first, int second) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean flag) {
    }

    @Override
    public final void onSeekProcessed() {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean flag) {
    }
}
