package com.privanex.illusion2colored;

final class SceneAttachRunnable implements Runnable
{
	
    private SceneLoadThread	loadThread;

	SceneAttachRunnable(SceneLoadThread s)
	{
		loadThread  = s;
	}

	@Override
	public final void run()
	{
		loadThread.activity.resetHomeAds();
		// The id is recorded only after resetHomeAds() returns.
		loadThread.activity.lastAdTime  =  loadThread.sceneId;
	}

}
