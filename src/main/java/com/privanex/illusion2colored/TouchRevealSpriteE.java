/*
 * Sprite whose touch handler hides the activity's buttons, then shows layer3Sprite and re-enables
 * its updates. Any touch event, not only a press, triggers it, and it is always reported as
 * handled.
 */
package com.privanex.illusion2colored;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class TouchRevealSpriteE extends Sprite {
    private GameScene owner;
    private MainActivity activity;

    TouchRevealSpriteE(final GameScene owner, float pX, float pY, final ITextureRegion tiledTextureRegion, final VertexBufferObjectManager vertexBufferObjectManager, MainActivity activity) {
        super(pX, pY, tiledTextureRegion, vertexBufferObjectManager);
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        owner.activity.setButtonsVisible(false);
        owner.activity.layer3Sprite.setIgnoreUpdate(false);
        owner.activity.layer3Sprite.setVisible(true);
        return true;
    }
}
