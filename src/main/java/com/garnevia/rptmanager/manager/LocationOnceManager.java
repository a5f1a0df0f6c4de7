/*
 * Adds nothing but a fixed argument: each instance is a LocationService built with the given
 * context and 1000.
 */
package com.garnevia.rptmanager.manager;

import android.content.Context;

import com.garnevia.rptmanager.services.LocationService;

/**
 * The app's shared location helper for screens that need one position: it reports a fix every
 * second until the screen, having got a valid one, unregisters its listener and stops it.
 */
public class LocationOnceManager extends LocationService {

    public LocationOnceManager(Context context) {
        super(context, 1000);
    }
}
