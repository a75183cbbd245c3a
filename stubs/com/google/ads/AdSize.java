package com.google.ads;

/** Stand-in for AdMob's AdSize. */
public class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();
}
