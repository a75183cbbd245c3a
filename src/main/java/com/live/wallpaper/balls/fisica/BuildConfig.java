package com.live.wallpaper.balls.fisica;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
