// Stand-in for the AndEngine (org.andengine) written for this project: the entity operations callers use.
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

/**
 * Declares only part of AndEngine's IEntity (no detachChild, for example): position, size, scale,
 * rotation, color, visibility, children, update handlers and modifiers.
 */
public interface IEntity {
	float getX();

	float getY();

	void setX(float pX);

	void setY(float pY);

	void setPosition(float pX, float pY);

	float getWidth();

	float getHeight();

	void setSize(float pWidth, float pHeight);

	float getScaleX();

	float getScaleY();

	void setScale(float pScale);

	void setScale(float pScaleX, float pScaleY);

	void setScaleCenter(float pScaleCenterX, float pScaleCenterY);

	float getRotation();

	void setRotation(float pRotation);

	void setRotationCenter(float pRotationCenterX, float pRotationCenterY);

	Color getColor();

	void setColor(Color pColor);

	void setColor(float pRed, float pGreen, float pBlue);

	float getAlpha();

	void setAlpha(float pAlpha);

	boolean isVisible();

	void setVisible(boolean pVisible);

	boolean isIgnoreUpdate();

	void setIgnoreUpdate(boolean pIgnoreUpdate);

	int getZIndex();

	void setZIndex(int pZIndex);

	IEntity getParent();

	void setParent(IEntity pParent);

	void attachChild(IEntity pEntity);

	int getChildCount();

	IEntity getChildByIndex(int pIndex);

	void registerUpdateHandler(IUpdateHandler pUpdateHandler);

	boolean unregisterUpdateHandler(IUpdateHandler pUpdateHandler);

	void registerEntityModifier(IEntityModifier pEntityModifier);

	boolean unregisterEntityModifier(IEntityModifier pEntityModifier);

	void onUpdate(float pSecondsElapsed);

	boolean contains(float pX, float pY);

	float[] convertSceneCoordinatesToLocalCoordinates(float pX, float pY);
}
