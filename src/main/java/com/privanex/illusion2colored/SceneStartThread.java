package com.privanex.illusion2colored;

// waits until both readiness flags are set (at most ten tries), then switches to the game scene
final class SceneStartThread extends Thread 
{
	private MainActivity	activity;

	SceneStartThread(MainActivity activity)
	{
		super();
		this.activity  =  activity;
	}
	
	@Override
	public final void run()
	{
		int		i;
		
		try {
			Thread.sleep(10);
			// Up to 10 checks 500 ms apart, about 5 s in all. After that the scene switches even
			// if a flag is still false.
			for (i = 0; i < 10; i++) {
				Thread.sleep(400 + 100);
				if (activity.resourcesReady && activity.adsReady)
					break;
			}
			if (activity.mEngine != null) {
				activity.mEngine.setScene(activity.scene);
				activity.currentScene  =  "gameScene";
				activity.onResumeGame();
			}
		}
		catch (InterruptedException e) { 
			e.printStackTrace();
		}
	}
}
