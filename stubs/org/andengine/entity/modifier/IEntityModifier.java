// Stand-in for the AndEngine (org.andengine) written for this project: something that changes an entity over time.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public interface IEntityModifier {
	void onUpdate(float pSecondsElapsed, IEntity pItem);

	float getDuration();

	boolean isFinished();

	void reset();
}
