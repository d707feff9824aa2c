/*
 * Supplies AndEngine with the bitmap asset gfx/yes.png. Each open call asks the AssetManager for a
 * new stream, which the caller must close, and a missing asset surfaces as an IOException.
 */
package com.privanex.illusion2colored;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class YesPngStreamOpener implements IInputStreamOpener {
    private MainActivity activity;

    YesPngStreamOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException
    {
       AssetManager mngr = activity.getAssets();
       return mngr.open("gfx/yes.png");
    }
}
