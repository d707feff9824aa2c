/*
 * Runs from an engine timer to finish startup: it loads resources, fills the color table, builds
 * the scenes and starts the threads. It then either hands control to the birth-year dialog, or
 * shows the game scene and chooses between the feedback prompt and an immediate resume.
 */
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

		// Unregistering first keeps this setup from running again if the timer repeats.
		this.activity.mEngine.unregisterUpdateHandler(pTimerHandler);

		this.activity.vertexBufferObjectManager  =  activity.getVertexBufferObjectManager();

		this.activity.loadResources();

		activity.displaySprites  =  new ArrayList<>();
		
		// The slot order defines the color indices, and both main indices below must fall in 0..18
		// to pick a filled slot.
		activity.regions[0]  =  activity.darkGray;
		activity.regions[1]  =  activity.white;
		activity.regions[2]  =  activity.lightGray;
		activity.regions[3]  =  activity.red;
		activity.regions[4]  =  activity.yellow;
		activity.regions[5]  =  activity.green;
		activity.regions[6]  =  activity.blue;
		activity.regions[7]  =  activity.violet;
		activity.regions[8]  =  activity.orange;
		activity.regions[9]  =  activity.cyan;
		activity.regions[10] =  activity.purple;
		activity.regions[11] =  activity.limeGreen;
		activity.regions[12] =  activity.maroon;
		activity.regions[13] =  activity.pink;
		activity.regions[14] =  activity.peru;
		activity.regions[15] =  activity.gold;
		activity.regions[16] =  activity.darkGreen;
		activity.regions[17] =  activity.darkPurple;
		activity.regions[18] =  activity.teal;

		activity.firstColor     =  activity.regions[activity.mainColorIndex1];
		activity.secondColor    =  activity.regions[activity.mainColorIndex2];

		activity.initScenes();
		activity.startThreads();

		// With status 0 the scene is not set and nothing is resumed here; the dialog path takes
		// over.
		if (activity.consentStatus == 0) {
			new FeedbackDialogThread(this).start();
		} 
		else {
		    activity.mEngine.setScene(activity.scene);
			activity.currentScene  =  "gameScene";
	 	    if (!activity.feedbackShown) {
				// Negative counts also qualify: with no network a countdown of 0 becomes -1, and
				// the prompt appears at the next start that has a connection.
				if (activity.feedbackCountdown <= 0 && activity.isNetworkAvailable()) 
					new FeedbackPromptThread(this).start();
				else {
					activity.feedbackCountdown--;
					activity.onResumeGame();
				}
			} 
			else
				activity.onResumeGame();
		}

	}

}
