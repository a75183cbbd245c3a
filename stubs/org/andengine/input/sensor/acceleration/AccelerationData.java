package org.andengine.input.sensor.acceleration;

/** Stand-in for AndEngine's AccelerationData: an accelerometer reading, in metres a second squared. */
public class AccelerationData {
	private final float[] mValues;

	public AccelerationData(final float[] pValues) {
		this.mValues = pValues.clone();
	}

	public float getX() {
		return this.mValues[0];
	}

	public float getY() {
		return this.mValues[1];
	}
}
