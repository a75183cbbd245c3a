package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;

/** Stand-in for AndEngine's FixedStepPhysicsWorld: the world takes as many fixed steps as the time elapsed holds. */
public class FixedStepPhysicsWorld extends PhysicsWorld {
	private final float mStepLength;
	private float mSecondsElapsedAccumulator;

	public FixedStepPhysicsWorld(final int pStepsPerSecond, final Vector2 pGravity, final boolean pAllowSleep,
			final int pVelocityIterations, final int pPositionIterations) {
		super(pGravity, pAllowSleep, pVelocityIterations, pPositionIterations);
		this.mStepLength = 1.0f / pStepsPerSecond;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		this.mSecondsElapsedAccumulator += pSecondsElapsed;
		while (this.mSecondsElapsedAccumulator >= this.mStepLength) {
			// Connectors run every step here; AndEngine runs them once an update, stepped or not.
			super.onUpdate(this.mStepLength);
			this.mSecondsElapsedAccumulator -= this.mStepLength;
		}
	}
}
