/*
 * Opens the bundled best-apps button image from the app assets as a new stream on each call, for
 * AndEngine to read; a missing file raises IOException.
 */
package com.privanex.illusion2colored;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class BestAppsButtonOpener implements IInputStreamOpener
{
    private MainActivity	activity;
    
    BestAppsButtonOpener(MainActivity activity)
    {
        this.activity  =  activity;
    }
    
    @Override public final InputStream open() throws IOException
    {
		return activity.getAssets().open("gfx/bestappsbutton.png");
    }

}
