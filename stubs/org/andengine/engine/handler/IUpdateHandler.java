package org.andengine.engine.handler;

/** Stand-in for AndEngine's IUpdateHandler: something the engine ticks with the seconds elapsed. */
public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
}
