/*
 * Runnable whose run() does nothing, so posting it just takes one UI-thread turn.
 */
package com.privanex.illusion2colored;

final class EmptyRunnable implements Runnable
{
	
	private YieldThread	thread;

	EmptyRunnable(YieldThread thread)
	{
		this.thread = thread;
	}
	
	@Override
	public final void run()
	{
	}
}
