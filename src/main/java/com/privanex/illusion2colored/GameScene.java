/*
 * Builds the play screen and stores every object it creates in fields of the activity, which is
 * the shared state that SceneUpdateHandler, the animation listeners and the buttons later read
 * through scene.activity. The constructor works in a fixed order: background and update handler,
 * four rotating layer sprites, fifteen effect AnimatedSprites that all start hidden, the listeners
 * that chain effect animations, the text controls, the icon grid, the hint and title texts, the
 * preferences handle, and last the displaySprites collection. Effect sprites 3 and 12 to 15 begin
 * looping animations before they are hidden.
 */
package com.privanex.illusion2colored;

import android.app.Activity;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;

/**
 * The constructor reads the activity's textures, regions, font, background, sizes, colors and
 * timing values, so these must be loaded before a GameScene is built. Each construction replaces
 * the sprite, listener and button fields on the activity with new objects.
 */
public final class GameScene extends Scene {

	/**
	 * Package-visible so helper classes given this scene reach the activity as scene.activity.
	 */
	final MainActivity activity;

	public GameScene(MainActivity MainActivity) {
		super();
		this.activity = MainActivity;
		setBackground(activity.background);
		// SceneUpdateHandler uses layer1Sprite to layer4Sprite and exitButton on every update.
		// Registration only stores the handler, and it first runs on a scene update, by which time
		// this constructor has assigned those fields.
		registerUpdateHandler(new SceneUpdateHandler(this, activity));

		/// ---- 1st layer
		activity.layer1Sprite = new Sprite(0, 0, activity.regionBF,
				activity.getVertexBufferObjectManager());
		// Each layer is a layerSize square centered on the camera: x = -(layerSize - cameraWidth)
		// / 2. With layerSize 1000 and cameraWidth 480 that gives -260, so 260 pixels extend past
		// each side. y is worked out the same way from cameraHeight.
		activity.layer1Sprite.setSize(activity.layerSize, activity.layerSize);
		activity.layer1Sprite.setPosition((0 - (activity.layerSize - MainActivity.cameraWidth) / 2.0F),
				(0 - (activity.layerSize - MainActivity.cameraHeight) / 2.0F));
		// Turning about the sprite's middle, which the centering puts on the screen middle, lets
		// SceneUpdateHandler spin the layer in place.
		activity.layer1Sprite.setRotationCenter(activity.layerSize / 2.0F, activity.layerSize / 2.0F);
		activity.layer1Sprite.setZIndex(10);
		attachChild(activity.layer1Sprite);

		/// ---- 2nd layer
		activity.layer2Sprite = new Sprite(0, 0, activity.regionBG,
				activity.getVertexBufferObjectManager());
		activity.layer2Sprite.setSize(activity.layerSize, activity.layerSize);
		activity.layer2Sprite.setPosition((0 - (activity.layerSize - MainActivity.cameraWidth) / 2.0F),
				(0 - (activity.layerSize - MainActivity.cameraHeight) / 2.0F));
		activity.layer2Sprite.setRotationCenter(activity.layerSize / 2.0F, activity.layerSize / 2.0F);
		activity.layer2Sprite.setZIndex(10);
		attachChild(activity.layer2Sprite);

		/// ---- 3rd layer
		activity.layer3Sprite = new Sprite(0, 0, activity.regionBH,
				activity.getVertexBufferObjectManager());
		activity.layer3Sprite.setSize(activity.layerSize, activity.layerSize);
		// Same center written another way: cameraWidth / 2 - layerSize / 2 equals -(layerSize -
		// cameraWidth) / 2, for example 240 - 500 = -260. All four layers therefore share one
		// pivot point.
		activity.layer3Sprite.setPosition((MainActivity.cameraWidth / 2.0F) - activity.layerSize / 2.0F,
				(MainActivity.cameraHeight / 2.0F) - activity.layerSize / 2.0F);
		activity.layer3Sprite.setRotationCenter(activity.layerSize / 2.0F, activity.layerSize / 2.0F);
		activity.layer3Sprite.setZIndex(10);
		attachChild(activity.layer3Sprite);

		/// ---- 4th layer
		activity.layer4Sprite = new Sprite(0, 0, activity.regionBI,
				activity.getVertexBufferObjectManager());
		activity.layer4Sprite.setSize(activity.layerSize, activity.layerSize);
		activity.layer4Sprite.setPosition((MainActivity.cameraWidth / 2.0F) - activity.layerSize / 2.0F,
				(MainActivity.cameraHeight / 2.0F) - activity.layerSize / 2.0F);
		activity.layer4Sprite.setRotationCenter(activity.layerSize / 2.0F, activity.layerSize / 2.0F);
		activity.layer4Sprite.setZIndex(10);
		attachChild(activity.layer4Sprite);

		// /--------ANIMATIONS----------------------///
		activity.animationToggleListener = new AnimationToggleListener(this, activity);
		activity.flipBackAnimationListener = new FlipBackAnimationListener(this, activity);

		// A square of side cameraHeight centered horizontally: x = -(cameraHeight - cameraWidth) /
		// 2. With cameraHeight 800 and cameraWidth 480, x = -160, so the sprite spans -160 to 640
		// and overflows both sides by 160.
		activity.effectSprite1 = new AnimatedSprite(0 - (MainActivity.cameraHeight - MainActivity.cameraWidth)
				/ 2, 0, MainActivity.cameraHeight, MainActivity.cameraHeight, activity.tiledP,
				activity.getVertexBufferObjectManager());
		activity.effectSprite1.setZIndex(10);
		attachChild(activity.effectSprite1);
		// Attached and then hidden; effectSprite1 and effectSprite2 get no animation here.
		activity.effectSprite1.setVisible(false);

		activity.effectSprite2 = new AnimatedSprite(0 - (MainActivity.cameraHeight - MainActivity.cameraWidth)
				/ 2, 0, MainActivity.cameraHeight, MainActivity.cameraHeight, activity.tiledQ,
				activity.getVertexBufferObjectManager());
		activity.effectSprite2.setZIndex(10);
		attachChild(activity.effectSprite2);
		activity.effectSprite2.setVisible(false);

		// effectSprite3 to effectSprite8 instead cover exactly the camera rectangle from the
		// origin.
		activity.effectSprite3 = new AnimatedSprite(0, 0, MainActivity.cameraWidth, MainActivity.cameraHeight,
				activity.tiledR, activity.getVertexBufferObjectManager());
		activity.effectSprite3.setZIndex(10);	
        // animate needs one duration per tile from the first index to the last, so seven timingAv
        // values match tiles 0 to 6. Loop is true and no listener is passed, so this sprite never
        // hands off to another.
        activity.effectSprite3.animate(new long[]{activity.timingAv,activity.timingAv,activity.timingAv,activity.timingAv,activity.timingAv,activity.timingAv,activity.timingAv}, 0, 6, true);
		attachChild(activity.effectSprite3);
		activity.effectSprite3.setVisible(false);

		activity.chainedAnimationListenerA = new ChainedAnimationListenerA(this, activity);
		activity.chainedAnimationListenerB = new ChainedAnimationListenerB(this, activity);
		activity.effectSprite4 = new AnimatedSprite(0, 0, MainActivity.cameraWidth, MainActivity.cameraHeight,
				activity.tiledS, activity.getVertexBufferObjectManager());
		activity.effectSprite4.setZIndex(10);
		attachChild(activity.effectSprite4);
		activity.effectSprite4.setVisible(false);
		activity.effectSprite5 = new AnimatedSprite(0, 0, MainActivity.cameraWidth, MainActivity.cameraHeight,
				activity.tiledT, activity.getVertexBufferObjectManager());
		activity.effectSprite5.setZIndex(10);
		attachChild(activity.effectSprite5);
		activity.effectSprite5.setVisible(false);

		activity.chainedAnimationListenerC = new ChainedAnimationListenerC(this, activity);
		activity.chainedAnimationListenerD = new ChainedAnimationListenerD(this, activity);
		activity.chainedAnimationListenerE = new ChainedAnimationListenerE(this, activity);
		activity.chainedAnimationListenerF = new ChainedAnimationListenerF(this, activity);
		// CyAnimationListener's onAnimationFinished reads czAnimationListener, and
		// CzAnimationListener's reads chainedAnimationListenerF, from these activity fields when
		// the callback fires. These assignments must therefore precede any animation that uses
		// them; all are set before effectSprite6 and later sprites exist.
		activity.cyAnimationListener = new CyAnimationListener(this, activity);
		activity.czAnimationListener = new CzAnimationListener(this, activity);
		activity.effectSprite6 = new AnimatedSprite(0, 0, MainActivity.cameraWidth, MainActivity.cameraHeight,
				activity.tiledU, activity.getVertexBufferObjectManager());
		activity.effectSprite6.setZIndex(10);
		attachChild(activity.effectSprite6);
		activity.effectSprite6.setVisible(false);
		activity.effectSprite7 = new AnimatedSprite(0, 0, MainActivity.cameraWidth, MainActivity.cameraHeight,
				activity.tiledV, activity.getVertexBufferObjectManager());
		activity.effectSprite7.setZIndex(10);
		attachChild(activity.effectSprite7);
		activity.effectSprite7.setVisible(false);
		activity.effectSprite8 = new AnimatedSprite(0, 0, MainActivity.cameraWidth, MainActivity.cameraHeight,
				activity.tiledW, activity.getVertexBufferObjectManager());
		activity.effectSprite8.setZIndex(10);
		attachChild(activity.effectSprite8);
		activity.effectSprite8.setVisible(false);
		// effectSprite9 to effectSprite15 divide by 2f and add 10f. With cameraHeight 800 and
		// cameraWidth 480, x = -160 + 10 = -150, ten pixels right of effectSprite1 and
		// effectSprite2.
		activity.effectSprite9 = new AnimatedSprite(0 - (MainActivity.cameraHeight - MainActivity.cameraWidth)
				/ 2f + 10f, 0, MainActivity.cameraHeight, MainActivity.cameraHeight, activity.tiledX,
				activity.getVertexBufferObjectManager());
		activity.effectSprite9.setZIndex(10);
		attachChild(activity.effectSprite9);
		activity.effectSprite9.setVisible(false);
		activity.effectSprite10 = new AnimatedSprite(0 - (MainActivity.cameraHeight - MainActivity.cameraWidth)
				/ 2f + 10f, 0, MainActivity.cameraHeight, MainActivity.cameraHeight, activity.tiledY,
				activity.getVertexBufferObjectManager());
		activity.effectSprite10.setZIndex(10);
		attachChild(activity.effectSprite10);
		activity.effectSprite10.setVisible(false);

		activity.effectSprite11 = new AnimatedSprite(0 - (MainActivity.cameraHeight - MainActivity.cameraWidth)
				/ 2f + 10f, 0, MainActivity.cameraHeight, MainActivity.cameraHeight, activity.tiledZ,
				activity.getVertexBufferObjectManager());
		activity.effectSprite11.setZIndex(10);
		attachChild(activity.effectSprite11);
		activity.effectSprite11.setVisible(false);

		activity.effectSprite12 = new AnimatedSprite(0 - (MainActivity.cameraHeight - MainActivity.cameraWidth)
				/ 2f + 10f, 0, MainActivity.cameraHeight, MainActivity.cameraHeight, activity.tiledA,
				activity.getVertexBufferObjectManager());
		activity.effectSprite12.setZIndex(10);
		// Seven timingAy durations for tiles 0 to 6, looping without a listener.
		activity.effectSprite12.animate(new long[]{activity.timingAy,activity.timingAy,activity.timingAy,activity.timingAy,activity.timingAy,activity.timingAy,activity.timingAy}, 0, 6, true);
		attachChild(activity.effectSprite12);
		activity.effectSprite12.setVisible(false);

		activity.effectSprite13 = new AnimatedSprite(0 - (MainActivity.cameraHeight - MainActivity.cameraWidth)
				/ 2f + 10f, 0, MainActivity.cameraHeight, MainActivity.cameraHeight, activity.tiledB,
				activity.getVertexBufferObjectManager());
		activity.effectSprite13.setZIndex(10);
		// Nine timingAz durations for tiles 0 to 8. If the tiled region's frame count changes, the
		// array length and the last index must change together.
		activity.effectSprite13.animate(new long[]{activity.timingAz,activity.timingAz,activity.timingAz,activity.timingAz,activity.timingAz,activity.timingAz,activity.timingAz,activity.timingAz,activity.timingAz}, 0, 8, true);
		attachChild(activity.effectSprite13);
		activity.effectSprite13.setVisible(false);

		activity.effectSprite14 = new AnimatedSprite(0 - (MainActivity.cameraHeight - MainActivity.cameraWidth)
				/ 2f + 10f, 0, MainActivity.cameraHeight, MainActivity.cameraHeight, activity.tiledC,
				activity.getVertexBufferObjectManager());
		activity.effectSprite14.setZIndex(10);
		// Five durations for tiles 0 to 4; effectSprite15 does the same with timingAF.
		activity.effectSprite14.animate(new long[]{activity.timingAA,activity.timingAA,activity.timingAA,activity.timingAA,activity.timingAA}, 0, 4, true);
		attachChild(activity.effectSprite14);
		activity.effectSprite14.setVisible(false);
		activity.effectSprite15 = new AnimatedSprite(0 - (MainActivity.cameraHeight - MainActivity.cameraWidth)
				/ 2f + 10f, 0, MainActivity.cameraHeight, MainActivity.cameraHeight, activity.tiledD,
				activity.getVertexBufferObjectManager());
		activity.effectSprite15.setZIndex(10);
		activity.effectSprite15.animate(new long[]{activity.timingAF,activity.timingAF,activity.timingAF,activity.timingAF,activity.timingAF}, 0, 4, true);
		attachChild(activity.effectSprite15);
		activity.effectSprite15.setVisible(false);
		
		
		// ------------------------- BUTTONS
		// PANEL------------------------
		// --------------------SHARE---BUTTON----------------
		activity.shareButton = new ShareButton(this, 0, 0, activity.font, "Share",
				activity);
		// Centered on the half-width mark. y = cameraHeight * 19 / 20 - height + 40; with
		// cameraHeight 800 that is 760 - height + 40 = 800 - height, which puts the unscaled
		// bottom edge on the bottom of the screen.
		activity.shareButton.setPosition((MainActivity.cameraWidth * 2 / 4) - activity.shareButton.getWidth() / 2,
				(MainActivity.cameraHeight * 19 / 20) - activity.shareButton.getHeight() + 20f + 20f);
		activity.shareButton.setZIndex(3);
		activity.shareButton.normalScale = 0.75f;
		// Derived from normalScale, here 0.75 - 0.15 = 0.6, so normalScale must be set first.
		activity.shareButton.pressedScale = activity.shareButton.normalScale - 0.15f;
		// Scaling comes after setPosition, so the position above was computed from the unscaled
		// width and height.
		activity.shareButton.setScale(activity.shareButton.normalScale);
		activity.shareButton.setColor(1.0f, 0.31f, 0.31f);
		attachChild(activity.shareButton);

		// ------------ Exit-BUTTON---------------------
		activity.exitButton = new ExitButton(this, 0, 0, activity.font, "EXIT", activity);
		// Same row and formula as Share, centered on the three-quarter mark.
		activity.exitButton.setPosition(
				(MainActivity.cameraWidth * 3 / 4) - activity.exitButton.getWidth() / 2,
				(MainActivity.cameraHeight * 19 / 20) - activity.exitButton.getHeight() + 20f + 20f);
		activity.exitButton.setZIndex(3);
		activity.exitButton.normalScale = 0.75f;
		activity.exitButton.pressedScale = activity.exitButton.normalScale - 0.15f;
		activity.exitButton.setScale(activity.exitButton.normalScale);
		activity.exitButton.setColor(0.792f, 0.435f, 1.0f);
		attachChild(activity.exitButton);

		// -------------AUTO-TOGGLE----BUTTON---------------
		activity.autoToggleButton = new AutoToggleButton(this, 0, 0, activity.font, "Auto off",
				activity);
		activity.autoToggleButton.setZIndex(3);
		attachChild(activity.autoToggleButton);
		activity.autoToggleButton.setColor(0.0f, 1.0f, 0.0f);
		// The label is chosen from autoMode before setPosition because the x below subtracts half
		// of getWidth, which depends on which text is showing.
		if (activity.autoMode == true) {
			activity.autoToggleButton.setText("Auto on");
		} else {
			activity.autoToggleButton.setText("Auto off");
		}
		// Centered on cameraWidth / 4 + 50. y = cameraHeight * 17 / 20 - height + 60; with
		// cameraHeight 800 that is 740 - height.
		activity.autoToggleButton.setPosition((MainActivity.cameraWidth * 1 / 4) + 50 - activity.autoToggleButton.getWidth() / 2,
				(MainActivity.cameraHeight * 17 / 20) - activity.autoToggleButton.getHeight() + 20f + 10f + 30f);

		// ------Speed-TOGGLE-BUTTON-DEFAULT MEDIUM-------
		activity.speedToggleButton = new SpeedToggleButton(this, 0, 0, activity.font,
				"Speed medium", activity);
		activity.speedToggleButton.setZIndex(3);
		activity.speedToggleButton.setColor(0.976f, 1.0f, 0.310f);
		attachChild(activity.speedToggleButton);
		// speedLevel 1 shows slow and 2 shows medium; any other value, such as 0 or 3, shows fast.
		if (activity.speedLevel == 1) {
			activity.speedToggleButton.setText("Speed slow");
		} else if (activity.speedLevel == 2) {
			activity.speedToggleButton.setText("Speed medium");
		} else {
			activity.speedToggleButton.setText("Speed fast");
		}
		// Positioned after setText so the centering uses the chosen label's width. y is a fixed
		// 610f, not a fraction of cameraHeight.
		activity.speedToggleButton.setPosition((MainActivity.cameraWidth / 2.0F) - activity.speedToggleButton.getWidth() / 2, 610f);
		// Passes the same speedLevel that picked the label, so setSpeed and the button text start
		// from one value.
		activity.setSpeed(activity.speedLevel);

		activity.manualButton = new ManualButton(this, 0, 0, activity.font, "Info", activity);
		// Same y formula as the auto toggle, so Info shares its row at the three-quarter mark.
		activity.manualButton.setPosition((MainActivity.cameraWidth * 3 / 4) - activity.manualButton.getWidth()
				/ 2, (MainActivity.cameraHeight * 17 / 20) - activity.manualButton.getHeight()
				+ 20f + 10f + 30f);
		activity.manualButton.setZIndex(3);
		activity.manualButton.setColor(activity.infoColor);
		attachChild(activity.manualButton);

		activity.colorCycleButton = new ColorCycleButton(this, 0, 0, activity.font, "Color 1", activity);
		// The two color buttons share the fixed y 545f, at the quarter and three-quarter marks.
		activity.colorCycleButton.setPosition((MainActivity.cameraWidth * 1 / 4) - activity.colorCycleButton.getWidth()
				/ 2, 545f);
		activity.colorCycleButton.setZIndex(3);
		attachChild(activity.colorCycleButton);
		activity.colorCycleButton.setColor(activity.firstColor);

		activity.altColorCycleButton = new AltColorCycleButton(this, 0, 0, activity.font, "Color 2", activity);
		activity.altColorCycleButton.setPosition((MainActivity.cameraWidth * 3 / 4) - activity.altColorCycleButton.getWidth()
				/ 2, 545f);
		activity.altColorCycleButton.setZIndex(3);
		attachChild(activity.altColorCycleButton);
		activity.altColorCycleButton.setColor(activity.secondColor);


		activity.facebookButton = new FacebookButton(this, 0, 0, activity.regionCE,
				activity.getVertexBufferObjectManager(), activity);
		// Both icon buttons are 50 by 50 at x 5, stacked up from the bottom. This one sits at
		// cameraHeight - 60 and vkButton at cameraHeight - 115, leaving a 5-pixel gap between
		// them.
		activity.facebookButton.setSize(50, 50);
		activity.facebookButton.setPosition((float) 5, MainActivity.cameraHeight - 50f - 20f + 10f);
		activity.facebookButton.setZIndex(3);
		attachChild(activity.facebookButton);

		activity.vkButton = new VkButton(this, 0, 0, activity.regionCF,
				activity.getVertexBufferObjectManager(), activity);
		activity.vkButton.setSize(50, 50);
		activity.vkButton.setPosition((float) 5, MainActivity.cameraHeight - 100f - 25f + 10f);
		activity.vkButton.setZIndex(3);
		attachChild(activity.vkButton);

		activity.pulseOffModifier = new PulseOffModifier(this, 0, 0, 0, activity);
		// The off modifier is reset with explicit values only when pulseOnState is false;
		// otherwise it is left as constructed.
		if (activity.pulseOnState == false) {
			activity.pulseOffModifier.reset(0.5f, 0.8f, 1.0f, 0.8f, 1.0f);
		}
		activity.pulseOnModifier = new PulseOnModifier(this, 0, 0, 0, activity);

		activity.showPanelButton = new ShowPanelButton(this, 0, 0, activity.regionBF,
				activity.getVertexBufferObjectManager(), activity);
		activity.showPanelButton.setSize(activity.buttonSize, activity.buttonSize);
		// Icon grid: column c sits at x = (buttonSize + 8) * c + 8, with rows at buttonRow1Y to
		// buttonRow3Y. With buttonSize 100 the columns start at 8, 116, 224 and 332. Column 1 is
		// elsewhere written as buttonSize + 8 + 8, which is the same value.
		activity.showPanelButton.setPosition(
				(activity.buttonSize + 8f) * 0f + 8f, activity.buttonRow1Y);
		activity.showPanelButton.setZIndex(3);
		attachChild(activity.showPanelButton);

		// Each grid button reuses an effect's or layer's texture. flipButton shows tiledP like
		// effectSprite1, and showPanelButton above uses layer1Sprite's regionBF.
		activity.flipButton = new FlipButton(this, 0, 0, activity.tiledP,
				activity.getVertexBufferObjectManager(), activity);
		// Pinning tile 0 makes the animated texture a still icon.
		activity.flipButton.setCurrentTileIndex(0);
		activity.flipButton.setSize(activity.buttonSize, activity.buttonSize);
		activity.flipButton.setPosition(
				activity.buttonSize + 8f + 8f, activity.buttonRow1Y);
		activity.flipButton.setZIndex(3);
		attachChild(activity.flipButton);

		activity.panelRButton = new PanelButton(this, 0, 0, activity.tiledR,
				activity.getVertexBufferObjectManager(), activity);
		activity.panelRButton.setSize(activity.buttonSize, activity.buttonSize);
		activity.panelRButton.setPosition(
				(activity.buttonSize + 8f) * 0f + 8f, activity.buttonRow2Y);
		activity.panelRButton.setZIndex(3);
		activity.panelRButton.setCurrentTileIndex(0);
		attachChild(activity.panelRButton);

		activity.animatedCsButton = new LongAnimationButton(this, 0, 0, activity.tiledS,
				activity.getVertexBufferObjectManager(), activity);
		activity.animatedCsButton.setSize(activity.buttonSize, activity.buttonSize);
		activity.animatedCsButton.setPosition(activity.buttonSize + 8f
				+ 8f, activity.buttonRow2Y);
		activity.animatedCsButton.setZIndex(3);
		activity.animatedCsButton.setCurrentTileIndex(0);
		attachChild(activity.animatedCsButton);

		activity.animatedCuButton = new FirstTripleAnimationButton(this, 0, 0, activity.tiledU,
				activity.getVertexBufferObjectManager(), activity);
		activity.animatedCuButton.setCurrentTileIndex(0);
		activity.animatedCuButton.setSize(activity.buttonSize, activity.buttonSize);
		activity.animatedCuButton.setPosition(
				(activity.buttonSize + 8f) * 2f + 8f, activity.buttonRow1Y);
		activity.animatedCuButton.setZIndex(3);
		attachChild(activity.animatedCuButton);

		activity.animatedCxButton = new SecondTripleAnimationButton(this, 0, 0, activity.tiledX,
				activity.getVertexBufferObjectManager(), activity);
		activity.animatedCxButton.setCurrentTileIndex(0);
		activity.animatedCxButton.setSize(activity.buttonSize, activity.buttonSize);
		activity.animatedCxButton.setPosition(
				(activity.buttonSize + 8f) * 2f + 8f, activity.buttonRow2Y);
		activity.animatedCxButton.setZIndex(3);
		attachChild(activity.animatedCxButton);

		activity.panelAButton = new PanelAButton(this, 0, 0, activity.tiledA,
				activity.getVertexBufferObjectManager(), activity);
		activity.panelAButton.setSize(activity.buttonSize, activity.buttonSize);
		activity.panelAButton.setPosition(
				(activity.buttonSize + 8f) * 0f + 8f, activity.buttonRow3Y);
		activity.panelAButton.setZIndex(3);
		attachChild(activity.panelAButton);
		activity.panelAButton.setCurrentTileIndex(0);

		activity.panelBButton = new PanelBButton(this, 0, 0, activity.tiledB,
				activity.getVertexBufferObjectManager(), activity);
		activity.panelBButton.setSize(activity.buttonSize, activity.buttonSize);
		activity.panelBButton.setPosition(activity.buttonSize + 8f
				+ 8f, activity.buttonRow3Y);
		activity.panelBButton.setZIndex(3);
		attachChild(activity.panelBButton);
		activity.panelBButton.setCurrentTileIndex(0);

		activity.panelCButton = new PanelCButton(this, 0, 0, activity.tiledC,
				activity.getVertexBufferObjectManager(), activity);
		activity.panelCButton.setSize(activity.buttonSize, activity.buttonSize);
		activity.panelCButton.setPosition((activity.buttonSize + 8f) * 2f
				+ 8f, activity.buttonRow3Y);
		activity.panelCButton.setZIndex(3);
		attachChild(activity.panelCButton);
		activity.panelCButton.setCurrentTileIndex(0);

		activity.touchRevealAnimatedSprite = new TouchRevealAnimatedSprite(this, 0, 0, activity.tiledD,
				activity.getVertexBufferObjectManager(), activity);
		activity.touchRevealAnimatedSprite.setCurrentTileIndex(0);
		activity.touchRevealAnimatedSprite.setSize(activity.buttonSize, activity.buttonSize);
		// touchRevealAnimatedSprite, touchRevealSpriteE and touchRevealSpriteF fill column 3 in
		// rows 1, 2 and 3.
		activity.touchRevealAnimatedSprite.setPosition((activity.buttonSize + 8f) * 3f + 8f,
				activity.buttonRow1Y);
		activity.touchRevealAnimatedSprite.setZIndex(3);
		attachChild(activity.touchRevealAnimatedSprite);

		activity.touchRevealSpriteE = new TouchRevealSpriteE(this, 0, 0, activity.regionBH,
				activity.getVertexBufferObjectManager(), activity);
		activity.touchRevealSpriteE.setSize(activity.buttonSize, activity.buttonSize);
		activity.touchRevealSpriteE.setPosition((activity.buttonSize + 8f) * 3f + 8f,
				activity.buttonRow2Y);
		activity.touchRevealSpriteE.setZIndex(3);
		attachChild(activity.touchRevealSpriteE);

		activity.touchRevealSpriteF = new TouchRevealSpriteF(this, 0, 0, activity.regionBI,
				activity.getVertexBufferObjectManager(), activity);
		activity.touchRevealSpriteF.setSize(activity.buttonSize, activity.buttonSize);
		activity.touchRevealSpriteF.setPosition((activity.buttonSize + 8f) * 3f + 8f,
				activity.buttonRow3Y);
		activity.touchRevealSpriteF.setZIndex(3);
		attachChild(activity.touchRevealSpriteF);

		activity.hintText = new PulsingText(activity, 0f, activity.font, "More");
		activity.hintText
				.setText("Look in the center for 30 seconds, \n                 then look away");
		// The text given to the constructor is replaced first, so this x centers the final
		// two-line string by its unscaled width. hintTextY minus 35 sets the row.
		activity.hintText.setPosition(MainActivity.cameraWidth / 2f - activity.hintText.getWidth() / 2f,
				activity.hintTextY - 35f);
		// Applied after positioning, so on screen the text is narrower than the width used for
		// centering.
		activity.hintText.setScale(0.55f);
		activity.hintText.setZIndex(3);
		activity.hintText.setColor(0.745f, 0.745f, 0.745f);

		attachChild(activity.hintText);
		
		// the title is set up but not attached to the scene
		activity.titleText = new PulsingText(activity, 0f, activity.font, "More");
		activity.titleText.setText("Illusion 2: colored");
		// Centered horizontally at y 0 using the width of the title set just above.
		activity.titleText.setPosition(MainActivity.cameraWidth / 2f - activity.titleText.getWidth() / 2f, 0f);
		activity.titleText.setScaleCenter(activity.titleText.getWidth() / 2f,
				activity.titleText.getHeight() / 2f);
		activity.titleText.setZIndex(3);
		activity.titleText.setColor(0.310f, 0.717f, 1.0f);
		
		// -------INIT SHARED PREFERENCES----- -----------////
		activity.prefs = activity.getPreferences(Activity.MODE_PRIVATE);

		// Adds the 19 visual sprites in this sequence: effectSprite1 and effectSprite2,
		// layer1Sprite, effectSprite3 to effectSprite15, then layer2Sprite to layer4Sprite.
		// Buttons and texts are left out.
		activity.displaySprites.add(activity.effectSprite1);
		activity.displaySprites.add(activity.effectSprite2);
		activity.displaySprites.add(activity.layer1Sprite);
		activity.displaySprites.add(activity.effectSprite3);
		activity.displaySprites.add(activity.effectSprite4);
		activity.displaySprites.add(activity.effectSprite5);
		activity.displaySprites.add(activity.effectSprite6);
		activity.displaySprites.add(activity.effectSprite7);
		activity.displaySprites.add(activity.effectSprite8);
		activity.displaySprites.add(activity.effectSprite9);
		activity.displaySprites.add(activity.effectSprite10);
		activity.displaySprites.add(activity.effectSprite11);
		activity.displaySprites.add(activity.effectSprite12);
		activity.displaySprites.add(activity.effectSprite13);
		activity.displaySprites.add(activity.effectSprite14);
		activity.displaySprites.add(activity.effectSprite15);
		activity.displaySprites.add(activity.layer2Sprite);
		activity.displaySprites.add(activity.layer3Sprite);
		activity.displaySprites.add(activity.layer4Sprite);

	}
}
