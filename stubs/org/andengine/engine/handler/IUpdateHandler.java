// Stand-in for the AndEngine (org.andengine) written for this project: something called on every engine tick.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
