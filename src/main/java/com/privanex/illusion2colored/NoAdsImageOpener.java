/*
 * An input-stream opener for AndEngine texture loading; each open() call returns a new stream over
 * the no-ads image in the app's assets.
 */
package com.privanex.illusion2colored;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class NoAdsImageOpener implements IInputStreamOpener {
	
	private MainActivity activity;
	
	NoAdsImageOpener(MainActivity activity2) {
		activity=activity2;
	}

	@Override
	public final InputStream open() throws IOException {
		return activity.getAssets().open("gfx/noads.png");
	}
}
