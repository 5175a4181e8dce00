package com.jaltevio.mingwatch.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jaltevio.mingwatch.debug.log.DpsLog;
import com.jaltevio.mingwatch.debug.log.DpsLogCategory;
import com.jaltevio.mingwatch.foliomodel.parser.OverlayType;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Hands intents to other apps.
 */
@Singleton
public class ExternalIntentHandler {

    private final Context _context;

    @Inject
    public ExternalIntentHandler(Context context) {
        _context = context;
    }

    /**
     * Starts the intent when an activity can take it.
     *
     * @return whether it was started
     */
    public boolean handleIntent(Intent intent) {
        if (intent.resolveActivityInfo(_context.getPackageManager(), 0) == null) {
            return false;
        }
        _context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }

    /**
     * Views the uri in another app, and reports which overlay opened it.
     *
     * @return whether it was started
     */
    public boolean handleUriWithAnalytics(Uri uri, String overlayId, OverlayType overlayType) {
        DpsLog.d(DpsLogCategory.ANALYTICS, "%s overlay %s opens %s", overlayType, overlayId, uri);
        return handleIntent(new Intent(Intent.ACTION_VIEW, uri));
    }
}
