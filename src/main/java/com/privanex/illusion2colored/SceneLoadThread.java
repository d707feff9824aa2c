/*
 * With a network, shows the start scene, posts the ad reset after 800 ms, and after 2800 ms more
 * switches to the game only if currentScene is still the loading one. Without a network it
 * switches at once.
 */
package com.privanex.illusion2colored;

// shows the loading scene in a background thread, then finishes loading
final class SceneLoadThread extends Thread
{
	final MainActivity	activity;
	final long			sceneId;
	SceneLoadThread(MainActivity activity, long sceneId)
	{
		super();
		this.activity  =  activity;
		this.sceneId   =  sceneId;
	}
	@Override
	public final void run()
	{
		try {
			if (activity.isNetworkAvailable()) {
				activity.mEngine.setScene(activity.startScene);
				activity.currentScene  =  "loadingInGameScene";
				Thread.sleep(400 * 2);
				activity.runOnUiThread(new SceneAttachRunnable(this));
				Thread.sleep(400 * 7);
				if (activity.currentScene.equals("loadingInGameScene") && activity.mEngine != null)
					activity.showGameScene();
			}
			else
				activity.showGameScene();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
