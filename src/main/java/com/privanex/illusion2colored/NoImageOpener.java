/*
 * Opens the bundled no.png image from the app assets as a new stream on each call; a missing file
 * raises IOException to the caller.
 */
package com.privanex.illusion2colored;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class NoImageOpener implements IInputStreamOpener
{
    private MainActivity	activity;
    
    NoImageOpener(MainActivity activity)
    {
        this.activity  =  activity;
    }
    
    @Override public final InputStream open() throws IOException
    {
		return activity.getAssets().open("gfx/no.png");
    }

}
