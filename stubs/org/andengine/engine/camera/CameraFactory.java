package org.andengine.engine.camera;

import android.content.Context;
import android.util.DisplayMetrics;

/** Stand-in for AndEngine's CameraFactory: a camera as large as the display in pixels. */
public class CameraFactory {
	public static Camera createPixelPerfectCamera(final Context pContext, final float pCenterX, final float pCenterY) {
		final DisplayMetrics displayMetrics = pContext.getResources().getDisplayMetrics();
		final float width = displayMetrics.widthPixels;
		final float height = displayMetrics.heightPixels;
		return new Camera(pCenterX - width / 2, pCenterY - height / 2, width, height);
	}
}
