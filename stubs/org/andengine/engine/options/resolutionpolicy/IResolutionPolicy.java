package org.andengine.engine.options.resolutionpolicy;

/** Stand-in for AndEngine's IResolutionPolicy: how the surface is sized; nothing is drawn here. */
public interface IResolutionPolicy {
}
