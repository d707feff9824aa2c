/*
 * Text item that gives feedback on touch: a press plays the click sound and shrinks the text, then
 * PulseLoopModifier grows it back. Both steps use the scale values kept here. The modifiers are
 * created once and rearmed through reset instead of being allocated per touch.
 */
package com.privanex.illusion2colored;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.IFont;

public class PulsingText extends Text {
    private MainActivity activity;
    float    scaleStep;
    float    normalScale;
    float    pressedScale;
    Text     self;
    private ScaleModifier pressModifier;
    ScaleModifier returnModifier;
    private ScaleModifier hideModifier;
    private ScaleModifier settleModifier;

    public PulsingText(MainActivity activity, final float centerX, final IFont font, final CharSequence text) {
        // The text's character capacity is the length of the menu_text_alphabet_ru string, which
        // bounds how many characters it can hold.
        super(centerX, centerX, font, text, activity.getResources().getString(R.string.menu_text_alphabet_ru).length(), activity.vertexBufferObjectManager);
        this.scaleStep = 0.07f;
        this.normalScale = 1.0f;
        // This is 0.85, so a press shrinks the text by 15%.
        this.pressedScale = this.normalScale - 0.15f;
        this.self = this;

        this.activity = activity;
        // Scaling around the middle keeps the text centered while it shrinks.
        this.setScaleCenter(this.getWidth() / 2, this.getHeight() / 2);

        pressModifier = new PulseLoopModifier(this, 1, 1, 1, 1, 1, activity);

        returnModifier = new ScaleModifier(1, 1, 1, 1, 1);

        hideModifier = new HideTextModifier(this, 1, 1, 1, 1, 1, activity);

        settleModifier = new PulseScaleModifier(this, 1, 1, 1, 1, 1, activity);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            if (activity.clickSound != null) activity.clickSound.play();
            // The shrink runs 1.0 → 0.85 in 0.07 s and the return takes another 0.07 s, so a full
            // pulse lasts 0.14 s.
            pressModifier.reset(scaleStep, normalScale, pressedScale, normalScale, pressedScale);
            self.registerEntityModifier(pressModifier);
        } else if (pSceneTouchEvent.isActionUp()) {

        }
        // Every touch event is reported as handled, including moves and releases.
        return true;
    }
}
