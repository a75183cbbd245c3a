/*
 * Stores the ignore-update and culling flags without reading them, whereas AndEngine skips
 * updating an entity whose ignore-update flag is set and, with culling on, skips drawing a shape
 * that lies outside the camera.
 */
package org.andengine.entity.shape;

import org.andengine.entity.scene.ITouchArea;

/**
 * Stand-in for AndEngine's RectangularShape: a rectangle placed by its centre, turned clockwise by
 * its rotation in degrees and scaled about its centre. It draws nothing.
 */
public abstract class RectangularShape implements ITouchArea {
	private float mX;
	private float mY;
	private final float mWidth;
	private final float mHeight;
	private float mRotation;
	private float mScale = 1;
	private boolean mVisible = true;
	private boolean mIgnoreUpdate;
	private boolean mCullingEnabled;
	private int mZIndex;
	private Object mUserData;

	public RectangularShape(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mX = pX;
		this.mY = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	public float getRotation() {
		return this.mRotation;
	}

	public void setRotation(final float pRotation) {
		this.mRotation = pRotation;
	}

	public float getScaleX() {
		return this.mScale;
	}

	public void setScale(final float pScale) {
		this.mScale = pScale;
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	public void setIgnoreUpdate(final boolean pIgnoreUpdate) {
		this.mIgnoreUpdate = pIgnoreUpdate;
	}

	public void setCullingEnabled(final boolean pCullingEnabled) {
		this.mCullingEnabled = pCullingEnabled;
	}

	public int getZIndex() {
		return this.mZIndex;
	}

	public void setZIndex(final int pZIndex) {
		this.mZIndex = pZIndex;
	}

	public Object getUserData() {
		return this.mUserData;
	}

	public void setUserData(final Object pUserData) {
		this.mUserData = pUserData;
	}

	/** Local coordinates run from 0,0 at the lower-left corner to width,height. */
	@Override
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		final double angle = Math.toRadians(this.mRotation);
		final float dx = (pX - this.mX) / this.mScale;
		final float dy = (pY - this.mY) / this.mScale;
		return new float[] {
				(float) (dx * Math.cos(angle) - dy * Math.sin(angle)) + this.mWidth / 2,
				(float) (dx * Math.sin(angle) + dy * Math.cos(angle)) + this.mHeight / 2 };
	}

	@Override
	public boolean contains(final float pX, final float pY) {
		final float[] local = this.convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] <= this.mWidth && local[1] >= 0 && local[1] <= this.mHeight;
	}
}
