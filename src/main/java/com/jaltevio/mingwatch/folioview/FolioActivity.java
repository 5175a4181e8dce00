package com.jaltevio.mingwatch.folioview;

import android.app.Activity;

/**
 * The folio viewer. The uri it is started with says where to go.
 */
public class FolioActivity extends Activity {
}
