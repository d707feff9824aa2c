/*
 * Runs an AndEngine game activity that shows animated, tinted tile sprites over a coloured
 * background, with a menu of text and sprite buttons on top. Startup follows the engine callbacks.
 * onCreateEngineOptions sets up a 480 × 800 portrait camera, and onCreateResources loads a single
 * background texture. onCreateScene shows a StartScene, and onPopulateScene loads preferences,
 * starts AdsCheckThread and registers a one-second timer with GameInitTimerCallback. loadResources
 * and initScenes fill the many package-visible fields that the helper classes read, since each of
 * them is handed this activity. setButtonsVisible switches between the menu (touch areas
 * registered, effect sprites frozen) and the hidden-menu state. Speed, auto mode, colours, ads and
 * consent state persist in private SharedPreferences and are saved in onDestroy.
 */
package com.privanex.illusion2colored;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

import adnetwork.AdManager;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.font.StrokeFont;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseCubicOut;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MainActivity extends BaseGameActivity {
	/**
	 * Camera size in world units. cameraWidth also serves as the off-screen start x (480) for the
	 * home-ads slide-in in resetHomeAds.
	 */
	static int cameraWidth = 480;
	static int cameraHeight = 800;

	
	Sprite layer1Sprite;
	
	ITiledTextureRegion tiledA;
	ITiledTextureRegion tiledB;
	ITiledTextureRegion tiledC;
	ITiledTextureRegion tiledD;
	ITiledTextureRegion tiledP;
	ITiledTextureRegion tiledQ;
	ITiledTextureRegion tiledR;
	ITiledTextureRegion tiledS;
	ITiledTextureRegion tiledT;
	ITiledTextureRegion tiledU;
	ITiledTextureRegion tiledV;
	ITiledTextureRegion tiledW;
	ITiledTextureRegion tiledX;
	ITiledTextureRegion tiledY;
	ITiledTextureRegion tiledZ;
    AnimatedSprite effectSprite12;
    AnimatedSprite effectSprite13;
    AnimatedSprite effectSprite14;
    AnimatedSprite effectSprite15;
    AnimatedSprite effectSprite1;
    AnimatedSprite effectSprite2;
    AnimatedSprite effectSprite3;
    AnimatedSprite effectSprite4;
    AnimatedSprite effectSprite5;
    AnimatedSprite effectSprite6;
    AnimatedSprite effectSprite7;
    AnimatedSprite effectSprite8;
    AnimatedSprite effectSprite9;
    AnimatedSprite effectSprite10;
    AnimatedSprite effectSprite11;
    
	AnimatedSprite.IAnimationListener animationToggleListener, flipBackAnimationListener, chainedAnimationListenerA, chainedAnimationListenerB, chainedAnimationListenerC, chainedAnimationListenerD, chainedAnimationListenerE, chainedAnimationListenerF, cyAnimationListener, czAnimationListener;
	
	Sprite facebookButton;
	Sprite vkButton;
	Sprite showPanelButton;
	Sprite touchRevealSpriteE;
	Sprite touchRevealSpriteF;
	Sprite layer2Sprite;
	Sprite layer3Sprite;
	Sprite layer4Sprite;
    PulsingText shareButton;
    PulsingText exitButton;
    PulsingText autoToggleButton;
    PulsingText speedToggleButton;
    PulsingText manualButton;
    PulsingText hintText;
    PulsingText titleText;
    
	GameScene scene;
	
	/**
	 * Raw list that applyColors iterates as Sprite, so every element must be a Sprite or that loop
	 * throws ClassCastException.
	 */
	protected ArrayList displaySprites;
	StrokeFont font;
    PulsingText colorCycleButton;
    PulsingText altColorCycleButton;
    
    AnimatedSprite flipButton;
	AnimatedSprite panelRButton;
	AnimatedSprite animatedCsButton;
	AnimatedSprite animatedCuButton;
	AnimatedSprite animatedCxButton;
	AnimatedSprite panelAButton;
	AnimatedSprite panelBButton;
	AnimatedSprite panelCButton;
	AnimatedSprite touchRevealAnimatedSprite;
	
	SharedPreferences prefs;
    public ITextureRegion backgroundRegion;
    
	Camera camera;
	StartScene startScene;
	private EngineOptions engineOptions;
	ITextureRegion regionBF;
	ITextureRegion regionBG;
	ITextureRegion regionBH;
	ITextureRegion regionBI;
	private ITextureRegion regionBJ;
	private ITextureRegion regionBK;

	private BuildableBitmapTextureAtlas atlasBL;
	private BuildableBitmapTextureAtlas atlasBM;
	private BuildableBitmapTextureAtlas atlasBN;
	private BuildableBitmapTextureAtlas atlasBO;
	private BuildableBitmapTextureAtlas atlasBP;
	private BuildableBitmapTextureAtlas atlasBQ;
	private BuildableBitmapTextureAtlas atlasBR;
	private BuildableBitmapTextureAtlas atlasBS;
	private BuildableBitmapTextureAtlas atlasBT;
	private BuildableBitmapTextureAtlas atlasBU;
	private BuildableBitmapTextureAtlas atlasBV;
	private BuildableBitmapTextureAtlas atlasBW;
	private BuildableBitmapTextureAtlas atlasBX;
	private BuildableBitmapTextureAtlas atlasBY;
	private BuildableBitmapTextureAtlas atlasBZ;

	private ITextureRegion regionCa;
	private ITextureRegion regionCb;
	private ITextureRegion regionCc;
	private ITextureRegion regionCd;
	private ITextureRegion regionCe;
	private ITextureRegion regionCf;
	private ITextureRegion regionCg;
	private ITextureRegion regionCh;
	private ITextureRegion regionCi;
	private ITextureRegion regionCj;

	private ITextureRegion regionCk;
	private ITextureRegion regionCl;
	private ITextureRegion regionCm;
	private ITextureRegion regionCn;
	private ITextureRegion regionCo;
	
	FrameLayout rootLayout;
	ITextureRegion regionCE;
	ITextureRegion regionCF;
	private ITextureRegion regionCG;
	ITextureRegion regionCH;
	ITextureRegion regionCI;
	ITextureRegion regionCJ;
	Sound clickSound;
	MainMenuPanel mainMenuPanel;
	HomeAdsPanel homeAdsPanel;
	OptionsPanel optionsPanel;
	AdManager adManager;
	/**
	 * Plain flags shared with the helper objects that receive this activity; nothing in this class
	 * reads them.
	 */
	boolean ageConfirmed = false;
	int feedbackCountdown = 0;
	boolean resourcesReady = false;
	boolean adsReady = false;
	Sprite statusSprite;
	boolean pulseOnState = false;
	boolean autoBoost = false;
	Color infoColor = new Color(1.000f, 0.647f, 0.000f);

	VertexBufferObjectManager vertexBufferObjectManager;
	ScaleModifier pulseOffModifier;
	ScaleModifier pulseOnModifier;
	
	float layerSize = 1000;
	

	float layer1Rotation = 0;
	float layer2Rotation = 0;
	float layer3Rotation = 0;
	float layer4Rotation = 0;	
	
	private String bannerAdUnitId = "ca-app-pub-0000000000000000/0000000000";

	int sessionCount = 0;

	private boolean paused = false;

	private boolean pendingFlag = false;
	
	boolean animationsStopped = true;
	
	/**
	 * Menu layout in camera units. Each row sits 118 below the previous one: row 1 at 130, row 2
	 * at 248, row 3 at 366, and the hint text at 484.
	 */
	float buttonSize = 110, buttonRow1Y = 130, buttonRow2Y = buttonRow1Y + 118, buttonRow3Y = buttonRow2Y + 118, hintTextY = buttonRow3Y + 118;

	/**
	 * These starting values are the same as the ones setSpeed(2) sets, matching speedLevel
	 * = 2.
	 */
	private long timingCN = 30;
	/**
	 * Per-frame durations in milliseconds, fed to AnimatedSprite.animate in setSpeed. setSpeed
	 * never reassigns timingAF, so effectSprite15 keeps 40 ms frames at every speed level.
	 */
	long timingAt = 50;
	long timingAu = 40;
	long timingAv = 50;
	long timingAw = 25;
	long timingAx = 30;
	long timingAy = 30;
	long timingAz = 20;
	long timingAA = 40;
	/**
	 * Step multipliers that setSpeed changes with the level: B and E are 1.3, 2 and 2.7, and C and
	 * D are 0.7, 1 and 1.3, for levels 1, 2 and 3.
	 */
	float stepScaleB = 2F;
	float stepScaleC = 1F;
	float stepScaleD = 1F;
	float stepScaleE = 2F;
	private long timingCO = 25;
	private long timingCP = 40;
	private long timingCQ = 20;
	long timingAF = 40;
	
	boolean autoMode = false;
	
	/**
	 * Wall-clock milliseconds at which setButtonsVisible(false) last hid the menu.
	 */
	long hiddenAt = 0;
	
	/**
	 * Persisted under "speed" with a default of 2. setSpeed only recognises 1, 2 and 3.
	 */
	int speedLevel = 2;
	
	/**
	 * Passed to StrokeFont as both the fill colour and the stroke colour argument.
	 */
	private int noneValue = -1;
	
	boolean illusionClicked = false;
	
	/**
	 * The hex-built colours go through parseHex, so each component falls in 0..1; for example "ff"
	 * gives 1.0 and "00" gives 0.0. applyColors and savePreferences compare against these
	 * instances with equals.
	 */
	Color darkGray = new Color(0.200f, 0.200f, 0.200f), white = new Color(1.000f, 1.000f, 1.000f), lightGray = new Color(0.745f, 0.745f, 0.745f),
		red = new Color(1.000f, 0.000f, 0.000f), yellow = new Color(1.000f, 1.000f, 0.000f),
		green = new Color(0.000f, 1.000f, 0.000f), blue = new Color(0.000f, 0.000f, 1.000f), violet = new Color(0.792f, 0.435f, 1.000f),
		orange = new Color(parseHex("ff"), parseHex("60"), parseHex("00")),
		cyan = new Color(parseHex("00"), parseHex("ff"), parseHex("ff")),
		purple = new Color(parseHex("96"), parseHex("00"), parseHex("ff")),
		limeGreen = new Color(parseHex("ba"), parseHex("ff"), parseHex("00")),
		maroon = new Color(parseHex("80"), parseHex("00"), parseHex("00")),
		pink = new Color(parseHex("FF"), parseHex("14"), parseHex("93")),
		peru = new Color(parseHex("CD"), parseHex("85"), parseHex("3F")),
		gold = new Color(parseHex("FF"), parseHex("D7"), parseHex("00")),
		darkGreen = new Color(parseHex("05"), parseHex("7f"), parseHex("13")),
		darkPurple = new Color(parseHex("7f"), parseHex("05"), parseHex("4a")),
		teal = new Color(parseHex("05"), parseHex("75"), parseHex("7f"));
	
	/**
	 * Length of regions. savePreferences scans indices 0 to 18, so every slot must hold a Color,
	 * or equals on a null slot throws and the catch stores a default index instead.
	 */
	int colorCount = 19;
	
	/**
	 * firstColor tints every sprite in displaySprites and secondColor is the background colour.
	 * Either one equal to darkGray is drawn as pure black instead.
	 */
	Color firstColor = new Color(0.000f, 1.000f, 0.000f), secondColor = new Color(1.000f, 1.000f, 1.000f);
	
	/**
	 * Indices into regions that identify firstColor and secondColor when saved. loadPreferences
	 * overwrites both from storage.
	 */
	int mainColorIndex1 = 6, mainColorIndex2 = 2;
	
	Color[] regions = new Color[colorCount];
	
	/**
	 * One shared Background instance. applyColors recolours it and reattaches it to the game scene
	 * each time.
	 */
	Background background = new Background(0f, 0f, 0f);
	
	/**
	 * Persisted under "showads". When false, showInterstitialIfDue never starts an ad load and
	 * resetHomeAds does nothing.
	 */
	boolean adsEnabled = true;
	
	private String adsOffKey = "ads_off";
	
	boolean feedbackShown = false;
	
	/**
	 * Scene names are compared with equals against currentScene. currentScene starts as the
	 * loading name, so showGameScene is a no-op until something else changes currentScene.
	 */
	String appPackage = "com.example.colormusic";
	
	private String startSceneName = "startScene";
	private String gameSceneName = "gameScene";
	private String optionsSceneName = "optionsScene";
	private String mainMenuSceneName = "mainMenuScene";
	private String levelSceneName = "levelScene";
	private String resultSceneName = "resultScene";
	private String loadingSceneName = "loadingScene";
	private String promoSceneName = "promoScene";
	String currentScene = loadingSceneName;


	Random random = new Random();
	
	/**
	 * Set to this activity in onCreateEngineOptions.
	 */
	BaseGameActivity dialogContext;
	
	private String appName = "illusion2colored";

	private String interstitialAdUnitId = "ca-app-pub-0000000000000000/0000000000";

	/**
	 * Interstitial pacing. lastAdTime is not updated in this class; showInterstitialIfDue passes
	 * the current time to SceneLoadThread instead. With lastAdTime still 0, any call is past the
	 * 15 000 ms interval.
	 */
	long lastAdTime = 0;
	private long adIntervalMs = 15 * 1000;
	private IEaseFunction easeFunction = EaseCubicOut.getInstance();
	
	private String loadingInGameSceneName = "loadingInGameScene";
	private String homeAdsSceneName = "homeAdsScene";

	IEaseFunction easeOut = EaseCubicOut.getInstance();
	/**
	 * consentStatus is stored under "alertShowen" (default 0) and consentMode under "consentMode"
	 * (default 3).
	 */
	int consentStatus = 0;
	int consentMode = 3;
	private boolean flagDi = false;
	private boolean flagDj = false;
	private String alertDialogSceneName = "alertDialogScene";
	private String appId = "YOUR_GAME_ID";
	
	private boolean flagDm = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// super.onCreate has already created mRenderSurfaceView. Replacing the content view with
		// the layout and adding the surface into the rlp FrameLayout lets initAds later stack a
		// banner view over the game.
		setContentView(R.layout.activity_main);
        this.rootLayout = (FrameLayout) this.findViewById(R.id.rlp);
		this.rootLayout.addView(mRenderSurfaceView, BaseGameActivity.createSurfaceViewLayoutParams());
	}

	private boolean flagDn = false;
	@Override
	public EngineOptions onCreateEngineOptions() {
		dialogContext = this;
		
		camera = new Camera(0, 0, cameraWidth, cameraHeight);
        ScreenOrientation scre = ScreenOrientation.PORTRAIT_FIXED;
        DisplayMetrics outMetrics = new DisplayMetrics();
		MainActivity.this.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
		// The resolution policy uses the device's own width/height ratio, so the 480 × 800 camera
		// (0.6) is stretched to fill the screen rather than letterboxed. A 1080 × 1920 display
		// gives 0.5625.
		float aspectRatio = (float) outMetrics.widthPixels / (float) outMetrics.heightPixels;
        RatioResolutionPolicy reso = new RatioResolutionPolicy(aspectRatio);
        // The first argument turns on full screen. Enabling sound here is what makes
        // getSoundManager usable for the click sound in loadResources.
        engineOptions = new EngineOptions(true, scre, reso, camera);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getAudioOptions().setNeedsSound(true);

		return engineOptions;
	}
	private boolean flagDo = false;
	@Override
	public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) {
		// If the image fails to load, backgroundRegion stays null. The callback still fires, so
		// startup is never blocked by this asset.
		try {
			final ITexture bitmapTexture = new BitmapTexture(this.getTextureManager(), new BackgroundImageOpener(this));
			bitmapTexture.load();
			backgroundRegion = TextureRegionFactory.extractFromTexture(bitmapTexture);
		} catch (IOException e) {
			Debug.e(e);
		}
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	String contentRating = "G";
	private boolean flagDq = false;
	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {
		startScene = new StartScene(this);
		pOnCreateSceneCallback.onCreateSceneFinished(this.startScene);
	}
	private boolean flagDr = true;
	@Override
	public void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) {
		// Preferences must be loaded before the ads-check thread and the init timer start, because
		// both receive this activity and may read its state.
		prefs = getPreferences(MODE_PRIVATE);
		consentMode = prefs.getInt("consentMode", 3);
		loadPreferences();

		AdsCheckThread noName = new AdsCheckThread(this);
		noName.start();
        // After one second of engine time, GameInitTimerCallback runs on the update thread to
        // continue startup.
        this.mEngine.registerUpdateHandler(new TimerHandler(1f, new GameInitTimerCallback(this)));
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	boolean flagDs = true;
	boolean flagDt = false;
	/**
	 * Loads twelve whole-image textures and the font, then fifteen atlases that each hold one
	 * animated sheet, and finally the click sound. The texture and font steps share one try, so an
	 * IOException there skips every later texture and the font, leaving their regions null.
	 */
	public final void loadResources() {

		BitmapTextureAtlas bitmapTextureAtlas;
		
		try {	

			ITexture textureBF;
			ITexture textureCE;
			ITexture textureCF;
			ITexture textureBG;
			ITexture textureBH;
			ITexture textureBI;
			ITexture textureC;
			ITexture textureD;
			ITexture textureE;
			ITexture textureF;
			ITexture textureG;
			ITexture textureI;
			
			textureBF = new BitmapTexture(this.getTextureManager(), new RegionBFImageOpener(this));
			textureCE = new BitmapTexture(this.getTextureManager(), new RegionCEImageOpener(this));
			textureCF = new BitmapTexture(this.getTextureManager(), new RegionCFImageOpener(this));
			textureBG = new BitmapTexture(this.getTextureManager(), new RegionBGImageOpener(this));
			textureBH = new BitmapTexture(this.getTextureManager(), new RegionBHImageOpener(this));
			textureBI = new BitmapTexture(this.getTextureManager(), new RegionBIImageOpener(this));
			textureC = new BitmapTexture(this.getTextureManager(), new NoAdsImageOpener(this));
			textureD = new BitmapTexture(this.getTextureManager(), new YesPngStreamOpener(this));
			textureE = new BitmapTexture(this.getTextureManager(), new NoImageOpener(this));
			textureF = new BitmapTexture(this.getTextureManager(), new BestAppsButtonOpener(this));
			textureG = new BitmapTexture(this.getTextureManager(), new BestApps2Opener(this));
			textureI = new BitmapTexture(this.getTextureManager(), new AdSignOpener(this));
			
			// Each texture is uploaded before its region is extracted, so the regions refer to
			// loaded textures.
			textureBF.load();
			textureCE.load();
			textureCF.load();
			textureBG.load();
			textureBH.load();
			textureBI.load();
			textureC.load();
			textureD.load();
			textureE.load();
			textureF.load();
			textureG.load();
			textureI.load();

			regionBF = TextureRegionFactory.extractFromTexture(textureBF);
			regionCE = TextureRegionFactory.extractFromTexture(textureCE);
			regionCF = TextureRegionFactory.extractFromTexture(textureCF);
			regionBG = TextureRegionFactory.extractFromTexture(textureBG);
			regionBH = TextureRegionFactory.extractFromTexture(textureBH);
			regionBI = TextureRegionFactory.extractFromTexture(textureBI);
			regionCG = TextureRegionFactory.extractFromTexture(textureC);
			regionCH = TextureRegionFactory.extractFromTexture(textureD);
			regionCI = TextureRegionFactory.extractFromTexture(textureE);
			regionBJ = TextureRegionFactory.extractFromTexture(textureG);
			regionBK = TextureRegionFactory.extractFromTexture(textureF);
			regionCJ = TextureRegionFactory.extractFromTexture(textureI);
			
			
			// A 512 × 512 atlas holds the glyphs of the size-50, anti-aliased font with a stroke
			// width of 3. font.load uploads that atlas.
			bitmapTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			font = new StrokeFont(this.getFontManager(), bitmapTextureAtlas, Typeface.createFromAsset(this.getAssets(), "gfx/ITCKRIST.TTF"), 50,
					true, noneValue, 3, noneValue);
			font.load();

		} catch (IOException e) {
			Debug.e(e);
		}

		{
			
				// Each sheet follows the same sequence: add the asset to its own 1024 × 1024
				// atlas, pack it with 1-pixel spacing between sources, load it, then cut the tiled
				// region. Each has its own try, so one failed packing only leaves that tiled
				// region null.
				atlasBL = new BuildableBitmapTextureAtlas(getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			regionCa = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasBL, getAssets(), "gfx/animatedsquaressecond1.png");
			try
			{
				this.atlasBL.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
				this.atlasBL.load();
				// A 2 × 2 grid gives 4 frames, a 4 × 2 grid gives 8 frames and a 4 × 4 grid gives
				// 16 frames per sheet.
				tiledP = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.atlasBL, getAssets(), "gfx/animatedsquaressecond1.png", 2, 2);
			}
			catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
			{
			    Debug.e(e);
			}
			
				atlasBM = new BuildableBitmapTextureAtlas(getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			regionCb = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasBM, getAssets(), "gfx/animatedsquaressecond2.png");
			
			try
			{
			    this.atlasBM.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
			    this.atlasBM.load();
			    tiledQ = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.atlasBM, getAssets(), "gfx/animatedsquaressecond2.png", 2, 2);
			}
			catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
			{
			    Debug.e(e);
			}

				atlasBN = new BuildableBitmapTextureAtlas(getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			regionCc = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasBN, getAssets(), "gfx/animatedsquares.png");
			try
			{
				this.atlasBN.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
				this.atlasBN.load();
				tiledR = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.atlasBN, getAssets(), "gfx/animatedsquares.png", 4, 2);
			}
			catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
			{
				Debug.e(e);
			}

				atlasBO = new BuildableBitmapTextureAtlas(getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			regionCd = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasBO, getAssets(), "gfx/animatedspiralsecond.png");
			try
			{
				this.atlasBO.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
				this.atlasBO.load();
				tiledS = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.atlasBO, getAssets(), "gfx/animatedspiralsecond.png", 4, 2);
			}
			catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
			{
				Debug.e(e);
			}

				atlasBP = new BuildableBitmapTextureAtlas(getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			regionCe = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasBP, getAssets(), "gfx/animatedspiralsecond2.png");
			try
			{
				this.atlasBP.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
				this.atlasBP.load();
				tiledT = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.atlasBP, getAssets(), "gfx/animatedspiralsecond2.png", 4, 2);
			}
			catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
			{
				Debug.e(e);
			}

				atlasBQ = new BuildableBitmapTextureAtlas(getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			regionCf = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasBQ, getAssets(), "gfx/animatedcirclesec1.png");
			try
			{
				this.atlasBQ.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
				this.atlasBQ.load();
				tiledU = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.atlasBQ, getAssets(), "gfx/animatedcirclesec1.png", 2, 2);
			}
			catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
			{
				Debug.e(e);
			}

				atlasBR = new BuildableBitmapTextureAtlas(getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			regionCg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasBR, getAssets(), "gfx/animatedcirclesec2.png");
			try
			{
				this.atlasBR.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
				this.atlasBR.load();
				tiledV = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.atlasBR, getAssets(), "gfx/animatedcirclesec2.png", 2, 2);
			}
			catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
			{
				Debug.e(e);
			}

				atlasBS = new BuildableBitmapTextureAtlas(getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			regionCh = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasBS, getAssets(), "gfx/animatedcirclesec3.png");
			try
			{
				this.atlasBS.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
				this.atlasBS.load();
				tiledW = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.atlasBS, getAssets(), "gfx/animatedcirclesec3.png", 2, 2);
			}
			catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
			{
				Debug.e(e);
			}

				atlasBT = new BuildableBitmapTextureAtlas(getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			regionCi = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasBT, getAssets(), "gfx/animatedspiralfours1.png");
			try
			{
				this.atlasBT.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
				this.atlasBT.load();
				tiledX = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.atlasBT, getAssets(), "gfx/animatedspiralfours1.png", 2, 2);
			}
			catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
			{
				Debug.e(e);
			}

				atlasBU = new BuildableBitmapTextureAtlas(getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			regionCj = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasBU, getAssets(), "gfx/animatedspiralfour2.png");
			try
			{
				this.atlasBU.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
				this.atlasBU.load();
				tiledY = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.atlasBU, getAssets(), "gfx/animatedspiralfour2.png", 2, 2);
			}
			catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
			{
				Debug.e(e);
			}

				atlasBV = new BuildableBitmapTextureAtlas(getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			regionCk = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasBV, getAssets(), "gfx/animatedspiralfour3.png");
			try
			{
				this.atlasBV.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
				this.atlasBV.load();
				tiledZ = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.atlasBV, getAssets(), "gfx/animatedspiralfour3.png", 2, 2);
			}
			catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
			{
				Debug.e(e);
			}

				atlasBW = new BuildableBitmapTextureAtlas(getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			regionCl = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasBW, getAssets(), "gfx/animatedtriangle.png");
			try
			{
				this.atlasBW.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
				this.atlasBW.load();
				tiledA = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.atlasBW, getAssets(), "gfx/animatedtriangle.png", 4, 4);
			}
			catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
			{
				Debug.e(e);
			}
			
			atlasBX = new BuildableBitmapTextureAtlas(getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			regionCm = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasBX, getAssets(), "gfx/animatedsinus.png");
			try
			{
				this.atlasBX.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
				this.atlasBX.load();
				tiledB = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.atlasBX, getAssets(), "gfx/animatedsinus.png", 4, 4);
			}
			catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
			{
				Debug.e(e);
			}

				atlasBY = new BuildableBitmapTextureAtlas(getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			regionCn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasBY, getAssets(), "gfx/animatedrectangle.png");
			
			try
			{
				this.atlasBY.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
				this.atlasBY.load();
				tiledC = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.atlasBY, getAssets(), "gfx/animatedrectangle.png", 4, 4);
			}
			catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
			{
			    Debug.e(e);
			}

				atlasBZ = new BuildableBitmapTextureAtlas(getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			regionCo = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasBZ, getAssets(), "gfx/animatedspiralfive.png");
			
			try
			{
				this.atlasBZ.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
				this.atlasBZ.load();
				tiledD = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.atlasBZ, getAssets(), "gfx/animatedspiralfive.png", 4, 4);
			}
			catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
			{
				Debug.e(e);
			}
			// If this fails, clickSound stays null; setButtonsVisible checks for that before playing
			// it.
			try {
				// Any other exception from creating the sound is caught and dropped without
				// logging.
				clickSound = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/uisound.ogg");
			} catch (final IOException e) {
				e.printStackTrace();
			} catch (Exception nnnn) {
				
			}
		}
	}

	/**
	 * setButtonsVisible dereferences the menu texts, sprites and animations, so they must all exist
	 * before the last call here.
	 */
	public final void initScenes() {
		// GameScene must exist first because setButtonsVisible recolours it and registers touch
		// areas on it. The two panels are built before the buttons are toggled.
		this.scene = new GameScene(this);
		mainMenuPanel = new MainMenuPanel(this);
		homeAdsPanel = new HomeAdsPanel(this);
		homeAdsPanel.show();
		optionsPanel = new OptionsPanel(this);
		optionsPanel.layout();
		this.setButtonsVisible(true);
        
	}

	// Sets the flag to false regardless of the passed value
	static boolean clearFlagDt(MainActivity activity, boolean value) {
		activity.flagDt = false;
		return false;
	}
	
	private boolean flagDu = false;
	/**
	 * Passing true shows the menu and freezes every effect and layer sprite. Passing false plays
	 * the click, hides the menu, removes its touch areas, stamps hiddenAt and posts
	 * HelperCallRunnable. animationsStopped mirrors b.
	 */
	public final void setButtonsVisible(boolean b) {
		if (b == true) {
			// Every request to show the menu goes through the interstitial check first, which also
			// counts it in sessionCount and may switch to the game scene.
			this.showInterstitialIfDue();
		}
		applyColors();
		animationsStopped = b;
		shareButton.setVisible(b);
		hintText.setVisible(b);
		titleText.setVisible(b);
		exitButton.setVisible(b);
		speedToggleButton.setVisible(b);
		autoToggleButton.setVisible(b);
		
		vkButton.setVisible(b);
		showPanelButton.setVisible(b);
		manualButton.setVisible(b);
		
		colorCycleButton.setVisible(b);
		altColorCycleButton.setVisible(b);
		facebookButton.setVisible(b);
		panelRButton.setVisible(b);
		animatedCuButton.setVisible(b);
		panelAButton.setVisible(b);
		animatedCsButton.setVisible(b);
		animatedCxButton.setVisible(b);
		panelBButton.setVisible(b);
		panelCButton.setVisible(b);
		touchRevealAnimatedSprite.setVisible(b);
		flipButton.setVisible(b);
		touchRevealSpriteE.setVisible(b);
		touchRevealSpriteF.setVisible(b);
		
		if (b == true) {
			background.setColor(0, 0, 0);

			// Keep this list identical to the unregister list in the else branch, or some areas
			// stay touchable while hidden. hintText and titleText are shown but never registered.
			scene.registerTouchArea(colorCycleButton);
			scene.registerTouchArea(altColorCycleButton);
			scene.registerTouchArea(shareButton);
			scene.registerTouchArea(exitButton);
			scene.registerTouchArea(speedToggleButton);
			scene.registerTouchArea(autoToggleButton);

			scene.registerTouchArea(vkButton);
			scene.registerTouchArea(showPanelButton);
			scene.registerTouchArea(manualButton);
			scene.registerTouchArea(facebookButton);
			scene.registerTouchArea(panelRButton);
			scene.registerTouchArea(animatedCuButton);
			scene.registerTouchArea(panelAButton);
			scene.registerTouchArea(animatedCsButton);
			scene.registerTouchArea(animatedCxButton);
			scene.registerTouchArea(panelBButton);
			scene.registerTouchArea(panelCButton);
			scene.registerTouchArea(touchRevealAnimatedSprite);
			scene.registerTouchArea(flipButton);
			scene.registerTouchArea(touchRevealSpriteE);
			scene.registerTouchArea(touchRevealSpriteF);			
			
			// The effect and layer sprites are hidden so only the menu shows over the background.
			effectSprite1.setVisible(false);
			effectSprite2.setVisible(false);
			layer1Sprite.setVisible(false);
			effectSprite3.setVisible(false);
			effectSprite4.setVisible(false);
			effectSprite5.setVisible(false);
			effectSprite6.setVisible(false);
			effectSprite7.setVisible(false);
			effectSprite8.setVisible(false);
			effectSprite9.setVisible(false);
			effectSprite10.setVisible(false);
			effectSprite11.setVisible(false);
			effectSprite12.setVisible(false);
			effectSprite13.setVisible(false);
			effectSprite14.setVisible(false);
			effectSprite15.setVisible(false);
			layer2Sprite.setVisible(false);
			layer3Sprite.setVisible(false);
			layer4Sprite.setVisible(false);
			
			// stopAnimation(0) parks these ten sprites on tile 0. effectSprite3 and effectSprite12
			// to 15 are not stopped; ignoring updates freezes them on whatever frame they had
			// reached.
			effectSprite4.stopAnimation(0);
			effectSprite5.stopAnimation(0);
			effectSprite1.stopAnimation(0);
			effectSprite2.stopAnimation(0);
			effectSprite6.stopAnimation(0);
			effectSprite7.stopAnimation(0);
			effectSprite8.stopAnimation(0);
			effectSprite9.stopAnimation(0);
			effectSprite10.stopAnimation(0);
			effectSprite11.stopAnimation(0);
			
			// Ignoring updates stops animation and modifiers from advancing on all nineteen
			// sprites while the menu is up.
			effectSprite1.setIgnoreUpdate(true);
			effectSprite2.setIgnoreUpdate(true);
			layer1Sprite.setIgnoreUpdate(true);
			effectSprite3.setIgnoreUpdate(true);
			effectSprite4.setIgnoreUpdate(true);
			effectSprite5.setIgnoreUpdate(true);
			effectSprite6.setIgnoreUpdate(true);
			effectSprite7.setIgnoreUpdate(true);
			effectSprite8.setIgnoreUpdate(true);
			effectSprite9.setIgnoreUpdate(true);
			effectSprite10.setIgnoreUpdate(true);
			effectSprite11.setIgnoreUpdate(true);
			effectSprite12.setIgnoreUpdate(true);
			effectSprite13.setIgnoreUpdate(true);
			effectSprite14.setIgnoreUpdate(true);
			effectSprite15.setIgnoreUpdate(true);
			layer2Sprite.setIgnoreUpdate(true);
			layer3Sprite.setIgnoreUpdate(true);
			layer4Sprite.setIgnoreUpdate(true);
		} else {
			if (clickSound != null) {
				clickSound.play();
			}
			
			scene.unregisterTouchArea(colorCycleButton);
			scene.unregisterTouchArea(altColorCycleButton);
			scene.unregisterTouchArea(shareButton);
			scene.unregisterTouchArea(exitButton);
			scene.unregisterTouchArea(speedToggleButton);
			scene.unregisterTouchArea(autoToggleButton);
			scene.unregisterTouchArea(vkButton);
			scene.unregisterTouchArea(showPanelButton);
			scene.unregisterTouchArea(manualButton);
			scene.unregisterTouchArea(facebookButton);
			scene.unregisterTouchArea(panelRButton);
			scene.unregisterTouchArea(animatedCuButton);
			scene.unregisterTouchArea(panelAButton);
			scene.unregisterTouchArea(animatedCsButton);
			scene.unregisterTouchArea(animatedCxButton);
			scene.unregisterTouchArea(panelBButton);
			scene.unregisterTouchArea(panelCButton);
			scene.unregisterTouchArea(touchRevealAnimatedSprite);
			scene.unregisterTouchArea(flipButton);
			scene.unregisterTouchArea(touchRevealSpriteE);
			scene.unregisterTouchArea(touchRevealSpriteF);
			hiddenAt = System.currentTimeMillis();

			callHelper();
		}

	}

	@Override
	public void onBackPressed() {
		// In the game scene, back first reopens a hidden menu, using shareButton's visibility as
		// the test. When the menu is already showing, back leaves the activity. The promo scene
		// uses the default back behaviour. Back is swallowed in the in-game loading scene and in
		// every other scene.
		if (currentScene.equals(gameSceneName)) {
			try {
				if (shareButton.isVisible() == false) {
					setButtonsVisible(true);
				} else {
					super.onBackPressed();
				}
			} catch (Exception e) {
			}
		} else if (currentScene.equals(promoSceneName)) {
			super.onBackPressed();
		}  else if (currentScene.equals(loadingInGameSceneName)) {
		} 
	}
	
    /**
     * Restarts the slide-in of the home-ads sprite and makes that panel the engine's scene. It
     * only does so when ads are on and the panel reports ready; any exception is swallowed.
     */
    public final void resetHomeAds() {
		if (adsEnabled == true) {
			try {
				if ((homeAdsPanel != null) && (homeAdsPanel.ready == true)) {
					// Both modifiers are removed before slideIn is reset and registered again, so
					// the two slides never run at once.
					homeAdsPanel.sprite.unregisterEntityModifier(homeAdsPanel.slideIn);
					homeAdsPanel.sprite.unregisterEntityModifier(homeAdsPanel.slideOut);
					homeAdsPanel.sprite.setAlpha(0f);
					homeAdsPanel.sprite.setX(cameraWidth);
					// The sprite starts fully transparent at x = cameraWidth (480), which is just
					// past the right edge of the camera.
					homeAdsPanel.slideIn.reset(homeAdsPanel.slideIn.getDuration(), cameraWidth, 0f, 0f, 0f);
					homeAdsPanel.sprite.registerEntityModifier(homeAdsPanel.slideIn);
					homeAdsPanel.activity.mEngine.setScene(homeAdsPanel.activity.homeAdsPanel);
					homeAdsPanel.activity.currentScene = homeAdsSceneName;
					// Resetting the counter means the next showInterstitialIfDue call sees
					// sessionCount 1 and goes straight to the game scene.
					homeAdsPanel.activity.sessionCount = 0;
				}
			}
			catch (Exception nnnn) {
				
			}
		}
	}
	
	// From the second call on, shows an interstitial once the interval has passed; otherwise switches straight to the game scene
	private void showInterstitialIfDue() {
		long millis = System.currentTimeMillis();
		long diff = millis - lastAdTime;
		sessionCount++;
		if (sessionCount > 1) {
			// For example, a call 20 000 ms after lastAdTime with ads enabled starts
			// SceneLoadThread, while a call after 10 000 ms shows the game scene at once.
			if ((diff >= adIntervalMs)&&(adsEnabled == true)) {
				final SceneLoadThread scnLoadThrd = new SceneLoadThread(this, millis);
				scnLoadThrd.start();
			} else {
				showGameScene();
			}
		} else {
			showGameScene();
		}
	}

	public final void showGameScene() {
		// The check on the loading name keeps the game scene from replacing the start flow before
		// initialisation has moved currentScene on.
		if ((mEngine != null) && (currentScene.equals(loadingSceneName) == false)) {
			this.mEngine.setScene(scene);
			currentScene = gameSceneName;
			this.updateAdLayout();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

    @Override
    public void onPause() {
		   // Tracks whether the activity is paused; set before the super call.
		   paused = true;
		   super.onPause();
    }

    @Override
    public void onResume() {
		   paused = false;
              super.onResume();

    }
	@Override
	public synchronized void onResumeGame() {
		// The engine can be missing when the activity resumes early in startup, so the game only
		// resumes once mEngine exists.
		if (mEngine != null) {
			super.onResumeGame();
		}
	}
	
	

	/**
	 * Key names are stored as written ("autoOff" holds autoMode, "alertShowen" holds
	 * consentStatus). loadPreferences must use the same keys.
	 */
	final void savePreferences() {
		prefs = getPreferences(MODE_PRIVATE);

		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("autoOff", autoMode);
		editor.putInt("speed", speedLevel);
		editor.putBoolean("illusionClicked", illusionClicked);
		editor.putBoolean("showads", adsEnabled);
		editor.putBoolean("feedbackShown", feedbackShown);
		editor.putInt("consentMode", consentMode);
		editor.putInt("alertShowen", consentStatus);
		try {
			// Color.equals compares component values, so the index found is the last slot whose
			// colour matches. With no match, the previous index is kept.
			for (int i = 0; i < colorCount; i++) {

				if (regions[i].equals(firstColor)) mainColorIndex1 = i;

			}
			editor.putInt("mainColorNumber1", mainColorIndex1);
		} catch (Exception e) {
			editor.putInt("mainColorNumber1", 6);
		}
		try {
			for (int i = 0; i < colorCount; i++) {

				if (regions[i].equals(secondColor)) mainColorIndex2 = i;

			}
			editor.putInt("mainColorNumber2", mainColorIndex2);
		} catch (Exception e) {
			editor.putInt("mainColorNumber2", 1);
		}
		// commit writes synchronously, so the values are on disk before onDestroy continues into
		// super.onDestroy.
		editor.commit();
	}

	/**
	 * Defaults apply on first run: auto mode off, speed 2, ads on, colour indices 6 and 1, consent
	 * mode 3 and consent status 0.
	 */
	final void loadPreferences() {
		prefs = getPreferences(MODE_PRIVATE);

		autoMode = prefs.getBoolean("autoOff", false);
		speedLevel = prefs.getInt("speed", 2);
		illusionClicked = prefs.getBoolean("illusionClicked", false);
		mainColorIndex1 = prefs.getInt("mainColorNumber1", 6);
		mainColorIndex2 = prefs.getInt("mainColorNumber2", 1);
		adsEnabled = prefs.getBoolean("showads", true);
		feedbackShown = prefs.getBoolean("feedbackShown", false);
		consentMode = prefs.getInt("consentMode", 3);
		consentStatus = prefs.getInt("alertShowen", 0);
	}

	@Override
	public void onDestroy() {
		// Saving before super.onDestroy keeps the choices even when the process ends after
		// destruction.
		savePreferences();
		super.onDestroy();
	}

	
	/**
	 * The three checks are independent ifs. A level outside 1..3 changes no timing, but still
	 * restarts the five animations with the current values.
	 */
	public final void setSpeed(int lvl) {
		if (lvl == 3) {
			timingCN = 20;
			timingAt = 40;
			timingAu = 30;
			timingAv = 40;
			timingAw = 20;
			timingAx = 20;
			timingAy = 20;
			timingAz = 15;
			timingAA = 30;
			stepScaleB = 2.7f;
			stepScaleC = 1.3f;
			stepScaleD = 1.3f;
			stepScaleE = 2.7f;
		}
		if (lvl == 2) {
			timingCN = 30;
			timingAt = 50;
			timingAu = 40;
			timingAv = 50;
			timingAw = 25;
			timingAx = 30;
			timingAy = 30;
			timingAz = 20;
			timingAA = 40;
			stepScaleB = 2F;
			stepScaleC = 1F;
			stepScaleD = 1F;
			stepScaleE = 2F;
		}
		if (lvl == 1) {
			timingCN = 40;
			timingAt = 60;
			timingAu = 50;
			timingAv = 60;
			timingAw = 30;
			timingAx = 40;
			timingAy = 40;
			timingAz = 25;
			timingAA = 50;
			stepScaleB = 1.3f;
			stepScaleC = 0.7f;
			stepScaleD = 0.7f;
			stepScaleE = 1.3f;
		}
		// Each frame-duration array must hold exactly lastTile - firstTile + 1 entries: 7 for
		// tiles 0..6, 9 for 0..8 and 5 for 0..4. At level 2 one loop of effectSprite3 lasts 7 × 50 = 350
		// ms, and at level 3 it lasts 7 × 40 = 280 ms.
		effectSprite3.animate(new long[] { timingAv, timingAv, timingAv, timingAv, timingAv, timingAv, timingAv }, 0, 6, true);
		effectSprite12.animate(new long[] { timingAy, timingAy, timingAy, timingAy, timingAy, timingAy, timingAy }, 0, 6, true);
		effectSprite13.animate(new long[] { timingAz, timingAz, timingAz, timingAz, timingAz, timingAz, timingAz, timingAz, timingAz }, 0, 8, true);
		effectSprite14.animate(new long[] { timingAA, timingAA, timingAA, timingAA, timingAA }, 0, 4, true);
		effectSprite15.animate(new long[] { timingAF, timingAF, timingAF, timingAF, timingAF }, 0, 4, true);

	}
	
	public static void log(String text) {
		Log.d("MYLOG", text);
	}

	// Converts a two-digit hex colour component to the 0..1 range
	public static float parseHex(String hex) {
		// Integer.parseInt throws NumberFormatException on non-hex text. Because the colour fields
		// call this during construction, a bad literal would fail creation of the activity. For
		// example, "60" gives 96 / 255 ≈ 0.376.
		int colorint = Integer.parseInt(hex, 16);
		return ((float) colorint) / 255f;
	}

	/**
	 * Recolours the shared background and every display sprite. Requires scene and displaySprites
	 * to be set, which is why initScenes builds the GameScene before setButtonsVisible.
	 */
	private void applyColors() {
		if (secondColor.equals(darkGray)) {
			background.setColor(0f, 0f, 0f);
		} else {
			background.setColor(secondColor);
		}
		scene.setBackground(background);
		for (Sprite spr: (ArrayList<Sprite>) displaySprites) {
			if (firstColor.equals(darkGray)) {
				spr.setColor(0f, 0f, 0f);
			} else {
				spr.setColor(firstColor);
			}
		}
	}
	
    public final boolean isNetworkAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which gives false here.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting())
        {
            return true;
        }
        return false;
    }
    
	/**
	 * Setup and menu toggling run on engine threads, so HelperCallRunnable is posted to the UI
	 * thread, and any error from posting is dropped.
	 */
	public final void callHelper() {
		try {
			runOnUiThread(new HelperCallRunnable(this));
		} catch (Exception e) {

		}
	}
	


	/**
	 * Views can only be added on the UI thread, so callers must run this there. The banner sits at
	 * the bottom centre of rootLayout, over the render surface.
	 */
	final void initAds() {
		adManager = new AdManager(this, bannerAdUnitId);
		rootLayout.addView(adManager.banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		updateAdLayout();
	}

	public final void updateAdLayout() {
		try {
			// Layout changes to the banner must run on the UI thread, so AdLayoutRunnable is
			// posted instead of run directly.
			runOnUiThread(new AdLayoutRunnable(this));
		} catch (Exception e) {
			
		}
	}

	/**
	 * Each addSceneToStack call appends another copy of the game scene name, so duplicates build
	 * up.
	 */
	protected ArrayList sceneNamesToRefresh = new ArrayList();

	public final void addSceneToStack() {
		sceneNamesToRefresh.add(gameSceneName);
	}
	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only this request code is handled. On return, the ad layout is refreshed and
		// currentScene is set to the game name without calling setScene.
		if (requestCode == 672491) {
			this.updateAdLayout();
			currentScene = gameSceneName;
		}
	}
	
	/**
	 * The two threads start back to back with no ordering between them; both work through this
	 * activity.
	 */
	public final void startThreads() {
		final YieldThread rest2 = new YieldThread(this);
		rest2.start();
		final SceneStartThread fff = new SceneStartThread(this);
		fff.start();
	}

	/**
	 * Stores one string built from the consent texts, the chosen option and the local date and
	 * time, and swallows any error. Calendar.MONTH is zero-based, hence the + 1. Numbers are not
	 * zero-padded, so a minute of 5 is written as 5, not 05.
	 */
	public final void saveConsentResult(String chosenOption) {
		try {
			prefs = getPreferences(MODE_PRIVATE);

			SharedPreferences.Editor editor = prefs.edit();
			Calendar cal = Calendar.getInstance();
			int year = cal.get(Calendar.YEAR);
			int month = cal.get(Calendar.MONTH) + 1;
			int day = cal.get(Calendar.DAY_OF_MONTH);
			int hour = cal.get(Calendar.HOUR_OF_DAY);
			int minute = cal.get(Calendar.MINUTE);
			int second = cal.get(Calendar.SECOND);
			editor.putString("consentResult", "Consent_text: " + getResources().getString(R.string.consent_text)
					+ " " + getResources().getString(R.string.if_you_are_under)
					+ " " + getResources().getString(R.string.if_you_dont_want)
					+ " " + getResources().getString(R.string.you_will_still)
					+ " Ad_providers: Google, Unity, AppBrain Consent_options: I accept / " 
					+ getResources().getString(R.string.if_you_are_under) + " / "
					+ getResources().getString(R.string.if_you_dont_want)
					+ " Chosen_option: " + chosenOption
					+ " Date_of_choice_dd.mm.yyyy: " + Integer.toString(day) + "." + Integer.toString(month) + "." + Integer.toString(year)
					+ " Time_of_choice: " + Integer.toString(hour) + ":" + Integer.toString(minute) + ":" + Integer.toString(second));
			editor.commit();
		} 
		catch (Exception e) {
			
		}
	}

	/**
	 * Posts SceneCheckRunnable so that scene checks run on the UI thread rather than the caller's
	 * thread.
	 */
	static void runUiTask(MainActivity activity) {
		activity.runOnUiThread(new SceneCheckRunnable(activity));
	}

	// Always reports false
	static boolean isFirstCheckPassed(MainActivity activity) {
		return false;
	}

	// Always reports false
	static boolean isSecondCheckPassed(MainActivity activity) {
		return false;
	}
	
}
