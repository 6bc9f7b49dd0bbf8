/*
 * Wraps one MediaPlayer. play releases any previous player and then prepares the new one
 * synchronously, pause and resume act on the current player, and release drops it. The state field
 * records which of these happened last.
 */
package unnamed;

import android.media.MediaPlayer;

/**
 * Plays one music file at a time for the picker's rows. state: 0 stopped, 1 playing, 2 paused.
 */
public final class AudioPlayer {
    public MediaPlayer mediaPlayer;
    public int state;
    private final MediaPlayer.OnCompletionListener completionListener;

    public AudioPlayer(MediaPlayer.OnCompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    public boolean play(String path) {
        // Releasing first stops the old file, so starting a new one never leaves two players in
        // the field.
        release();
        try {
            MediaPlayer player = new MediaPlayer();
            // Stored before setup, so the catch block's release frees it if setDataSource or
            // prepare fails.
            mediaPlayer = player;
            player.setDataSource(path);
            player.setOnCompletionListener(mp -> {
                // The end of playback resets state before the caller's listener runs, so the
                // listener already sees stopped.
                state = 0;
                completionListener.onCompletion(mp);
            });
            player.prepare();
            player.start();
            state = 1;
            return true;
        } catch (Throwable th) {
            release();
            return false;
        }
    }

    public void pause() {
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        } catch (Throwable th) {
        }
        // State becomes paused even when nothing was playing or pause threw.
        state = 2;
    }

    public void resume() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.start();
                state = 1;
            }
        } catch (Throwable th) {
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.release();
            } catch (Throwable th) {
            }
            mediaPlayer = null;
        }
        state = 0;
    }
}
