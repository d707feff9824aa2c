package com.privanex.illusion2colored;

import java.util.ArrayList;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

// initializes the game scene, then shows the birth year dialog or the feedback prompt
final class GameInitTimerCallback implements ITimerCallback
{
	final MainActivity	activity;

	GameInitTimerCallback(MainActivity activity)
	{
		this.activity  =  activity;
	}
	
	@Override
	public final void onTimePassed(final TimerHandler pTimerHandler)
	{

		// Unregistered first so this setup runs only once.
		this.activity.mEngine.unregisterUpdateHandler(pTimerHandler);

		this.activity.vertexBufferObjectManager  =  activity.getVertexBufferObjectManager();

		this.activity.loadResources();

		activity.objectList  =  new ArrayList<>();
		
		// regions must hold at least 19 entries, and both index fields must be 0 to 18.
		activity.regions[0]  =  activity.region0;
		activity.regions[1]  =  activity.region1;
		activity.regions[2]  =  activity.region2;
		activity.regions[3]  =  activity.region3;
		activity.regions[4]  =  activity.region4;
		activity.regions[5]  =  activity.region5;
		activity.regions[6]  =  activity.region6;
		activity.regions[7]  =  activity.region7;
		activity.regions[8]  =  activity.region8;
		activity.regions[9]  =  activity.region9;
		activity.regions[10] =  activity.region10;
		activity.regions[11] =  activity.region11;
		activity.regions[12] =  activity.region12;
		activity.regions[13] =  activity.region13;
		activity.regions[14] =  activity.region14;
		activity.regions[15] =  activity.region15;
		activity.regions[16] =  activity.region16;
		activity.regions[17] =  activity.region17;
		activity.regions[18] =  activity.region18;

		activity.firstRegion     =  activity.regions[activity.firstRegionIndex];
		activity.secondRegion    =  activity.regions[activity.secondRegionIndex];

		activity.createSceneContent();
		activity.createSceneControls();

		// Age group 0 gets the birth year dialog instead of the game scene here.
		if (activity.ageGroup == 0) {
			new FeedbackDialogThread(this).start();
		} 
		else {
		    activity.mEngine.setScene(activity.gameScene);
			activity.currentSceneName  =  "gameScene";
	 	    if (!activity.feedbackGiven) {
				// Countdown 2 skips two passes (2 to 1 to 0) and prompts on the third. Offline, it
				// keeps dropping below 0 and prompts on the next online pass.
				if (activity.feedbackCountdown <= 0 && activity.isNetworkAvailable()) 
					new FeedbackPromptThread(this).start();
				else {
					activity.feedbackCountdown--;
					activity.onEnterGameScene();
				}
			} 
			else
				activity.onEnterGameScene();
		}

	}

}
