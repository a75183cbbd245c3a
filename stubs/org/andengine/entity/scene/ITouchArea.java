package org.andengine.entity.scene;

/** Stand-in for AndEngine's ITouchArea: a part of the scene that can be touched. */
public interface ITouchArea {
	boolean contains(float pX, float pY);

	float[] convertSceneToLocalCoordinates(float pX, float pY);
}
