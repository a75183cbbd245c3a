package com.google.ads;

/** Stand-in for AdMob's AdRequest: it asks nothing of anybody. */
public class AdRequest {
}
