/*
 * Gives AndEngine the bundled ad-sign image: each open() call returns a new stream from the app
 * assets and throws IOException if the file is absent.
 */
package com.privanex.illusion2colored;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class AdSignOpener implements IInputStreamOpener
{
    private MainActivity	activity;
    
    AdSignOpener(MainActivity activity)
    {
        this.activity  =  activity;
    }
    
    @Override public final InputStream open() throws IOException
    {
        return activity.getAssets().open("gfx/adsign.png");
    }

}
