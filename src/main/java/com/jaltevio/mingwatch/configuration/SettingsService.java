/*
 * Loads the settings.properties asset once, in the injected constructor, into the Properties table
 * that every getter reads. If the asset is missing or unreadable, construction fails with
 * IllegalStateException, so any service that exists holds the file's contents.
 */
package com.jaltevio.mingwatch.configuration;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's settings, read from the settings file shipped in its assets. Keys are paths such as
 * {@code Endpoints/DirectEntitlement}.
 */
@Singleton
public class SettingsService {

    static final String SETTINGS_FILE = "settings.properties";

    private final Properties _settings = new Properties();

    @Inject
    public SettingsService(Context context) {
        try (InputStream in = context.getAssets().open(SETTINGS_FILE)) {
            _settings.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + SETTINGS_FILE, e);
        }
    }

    /**
     * @return the setting, or null when it is not set
     */
    public String getString(String key) {
        return _settings.getProperty(key);
    }

    public boolean isAdobeContentViewer() {
        // parseBoolean is true only for the text true in any letter case, so an absent key gives
        // false.
        return Boolean.parseBoolean(getString("Viewer/IsAdobeContentViewer"));
    }
}
