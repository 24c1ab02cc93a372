/*
 * Loads the app settings once from the config.json asset into a lazily built singleton and tracks
 * the region the user picked. The first getInstance call reads AppHolder's context, so the
 * Application must have run onCreate before it. getSelectedRegion prefers the in-memory choice and
 * then the region whose id is stored in prefs; makeSelectedRegionDefault is what writes that id.
 */
package app.config;

import android.content.Context;

import app.tiles.AppHolder;
import app.util.PrefUtils;

import com.google.gson.Gson;
import com.sydania.news.model.config.AppConfig;
import com.sydania.news.model.config.Region;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Holds the AppConfig read once from assets/config.json and the region the user chose. The
 * default region is kept in prefs, so a later start highlights it again.
 */
public final class ConfigManager {
    private static final String DEFAULT_REGION_KEY = "default_region_id";
    private static ConfigManager instance;
    private final AppConfig appConfig;
    private Region selectedRegion;

    private ConfigManager() {
        Context ctx = AppHolder.getInstance().getContext();

        // An unreadable asset ends in IllegalStateException, so the first getInstance call fails
        // instead of handing out a manager with no config. Try-with-resources closes the stream on
        // both paths.
        try (Reader reader = new InputStreamReader(ctx.getAssets().open("config.json"), StandardCharsets.UTF_8)) {
            this.appConfig = new Gson().fromJson(reader, AppConfig.class);
        } catch (IOException e) {
            throw new IllegalStateException("config.json cannot be read", e);
        }
    }

    /**
     * Being synchronized means two threads making the first call together still build one instance
     * and read the asset once.
     */
    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }

        return instance;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public List<AppConfig.PushSegmentationTag> getPushSegmentationTags() {
        return appConfig.getPushSegmentationTags();
    }

    public AppConfig.Prompt getPushNotificationPrompt() {
        return appConfig.getPushNotificationPrompt();
    }

    public AppConfig.Prompt getRegionalizationPrompt() {
        return appConfig.getRegionalizationPrompt();
    }

    public List<Region> getRegions() {
        return appConfig.getRegions();
    }

    /**
     * The region chosen in this process, else the stored default one, else null.
     */
    public Region getSelectedRegion() {
        if (selectedRegion != null) {
            return selectedRegion;
        }

        // The first configured region with an equal id wins. A stored id that no configured region
        // has yields null.
        String defaultId = PrefUtils.getPref(DEFAULT_REGION_KEY, "");
        for (Region region : getRegions()) {
            if (region.getId().equals(defaultId)) {
                return region;
            }
        }

        return null;
    }

    /**
     * The choice is kept in memory only, for the life of the process, until
     * makeSelectedRegionDefault(true) stores its id.
     */
    public void selectRegion(Region region) {
        this.selectedRegion = region;
    }

    /**
     * Passing false leaves any stored default untouched. Nothing is written either when no region
     * has been selected.
     */
    public void makeSelectedRegionDefault(boolean makeDefault) {
        if (makeDefault && selectedRegion != null) {
            PrefUtils.setPref(DEFAULT_REGION_KEY, selectedRegion.getId());
        }
    }
}
