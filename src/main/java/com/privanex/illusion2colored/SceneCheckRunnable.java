package com.privanex.illusion2colored;

final class SceneCheckRunnable implements Runnable
{
	
	private MainActivity	activity;
	
	SceneCheckRunnable(MainActivity activity)
	{
		this.activity = activity;
	}
	
	
	@Override
	public final void run()
	{
		// Re-enters the current scene at most once, and only while statusSprite is visible.
		// currentScene must not be null.
		for (int i = 0; i < activity.sceneNamesToRefresh.size(); i++)
			 if (activity.statusSprite != null && activity.statusSprite.isVisible() && activity.currentScene.equals(activity.sceneNamesToRefresh.get(i))) {
				 activity.onPauseGame();
				 activity.onResumeGame();
				 return;
			 }
	}
}
