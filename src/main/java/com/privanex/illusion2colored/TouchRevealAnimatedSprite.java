/*
 * Animated sprite whose touch handler hides the activity's buttons and brings effectSprite15 into
 * view. It re-enables that sprite's updates so it can animate or move again.
 */
package com.privanex.illusion2colored;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class TouchRevealAnimatedSprite extends AnimatedSprite {
    private GameScene owner;
    private MainActivity activity;

    TouchRevealAnimatedSprite(final GameScene owner, float pX, float pY, final ITiledTextureRegion tiledTextureRegion, final VertexBufferObjectManager vertexBufferObjectManager, MainActivity activity) {
        super(pX, pY, tiledTextureRegion, vertexBufferObjectManager);
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // This runs on every touch event, not only a press. It returns true so the scene passes
        // the event to no other touch area.
        owner.activity.setButtonsVisible(false);
        owner.activity.effectSprite15.setIgnoreUpdate(false);
        owner.activity.effectSprite15.setVisible(true);
        return true;
    }
}
