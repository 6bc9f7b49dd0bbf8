// Stand-in for com.google.android.exoplayer2.ExoPlaybackException: compile-level only.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
}
