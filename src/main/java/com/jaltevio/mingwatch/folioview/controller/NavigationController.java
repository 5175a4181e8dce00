package com.jaltevio.mingwatch.folioview.controller;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jaltevio.mingwatch.folioview.FolioActivity;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Hands navto and goto uris to the folio viewer.
 */
@Singleton
public class NavigationController {

    private final Context _context;

    @Inject
    public NavigationController(Context context) {
        _context = context;
    }

    public void handleNavToUri(Uri uri) {
        showInFolio(uri);
    }

    public void handleGoToUri(Uri uri) {
        showInFolio(uri);
    }

    private void showInFolio(Uri uri) {
        _context.startActivity(new Intent(_context, FolioActivity.class)
                .setData(uri)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
