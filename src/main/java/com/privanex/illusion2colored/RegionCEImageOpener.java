/*
 * Opens the bundled gfx/facebook.png button image as a stream for an AndEngine texture, asking the
 * activity's AssetManager for a new stream on each call.
 */
package com.privanex.illusion2colored;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class RegionCEImageOpener implements IInputStreamOpener
{
    private MainActivity	activity;
    
    RegionCEImageOpener(MainActivity activity)
    {
        this.activity  =  activity;
    }
    
    @Override public final InputStream open() throws IOException
    {
        return activity.getAssets().open("gfx/facebook.png");
    }

}
