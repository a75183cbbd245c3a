package org.andengine.util.adt.pool;

/** Stand-in for AndEngine's RunnablePoolItem: a runnable that knows whether it was recycled. */
public abstract class RunnablePoolItem implements Runnable {
	private boolean mRecycled;

	public boolean isRecycled() {
		return this.mRecycled;
	}

	public void recycle() {
		this.mRecycled = true;
	}
}
