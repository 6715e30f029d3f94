/*
 * Application subclass that sets the UI language, builds one shared JobManager and sets up crash
 * reporting. attachBaseContext runs first and wraps the base context in a language taken from the
 * saved preference or, failing that, from the device locale. onCreate then publishes static access
 * to the application and its context, creates the JobManager, configures Crashlytics and reapplies
 * the language. onConfigurationChanged repeats that language step after each configuration change.
 */
package my.com.obdanor.app.internalstaff;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration.Builder;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;

import java.util.Locale;

import my.com.obdanor.app.internalstaff.model.enums.SystemLanguageTypeEnum;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;
import my.com.obdanor.app.internalstaff.util.Util;

import net.danlew.android.joda.JodaTimeAndroid;

public class MyApplication extends Application {
    private static Context appContext;
    public static Context getAppContext() { return appContext; }

    private static MyApplication instance;
    public static MyApplication getInstance() { return instance; }

    private JobManager jobManager;

    @Override protected void attachBaseContext(Context context) {
        // A saved language always wins. Otherwise the device language is tested with contains
        // against each short name in this order, and the first match is applied. A locale that
        // matches none leaves the context unchanged.
        if (!TextUtils.isEmpty(PreferencesUtils.getSystemLanguage(context))) {
            context = Util.setSystemLanguage(context, SystemLanguageTypeEnum.convertFromShortString(PreferencesUtils.getSystemLanguage(context)).getShortName());
        } else if (Locale.getDefault().getLanguage().contains(SystemLanguageTypeEnum.MANDARIN.getShortName())) {
            context = Util.setSystemLanguage(context, SystemLanguageTypeEnum.MANDARIN.getShortName());
        } else if (Locale.getDefault().getLanguage().contains(SystemLanguageTypeEnum.MANDARIN_TRADITIONAL.getShortName())) {
            context = Util.setSystemLanguage(context, SystemLanguageTypeEnum.MANDARIN_TRADITIONAL.getShortName());
        } else if (Locale.getDefault().getLanguage().contains(SystemLanguageTypeEnum.ENGLISH.getShortName())) {
            context = Util.setSystemLanguage(context, SystemLanguageTypeEnum.ENGLISH.getShortName());
        } else if (Locale.getDefault().getLanguage().contains(SystemLanguageTypeEnum.BAHASA.getShortName())) {
            context = Util.setSystemLanguage(context, SystemLanguageTypeEnum.BAHASA.getShortName());
        }

        // The possibly re-localized context is the one that gets attached, so resources read later
        // use the chosen language.
        super.attachBaseContext(context);
        // MultiDex runs after super.attachBaseContext because it needs this application's base
        // context to locate the secondary dex files.
        MultiDex.install(this);
    }

    /**
     * Null until initJobManager has run from onCreate.
     */
    public JobManager getJobManager() { return jobManager; }
    public void initJobManager() {
        Builder builder = new Builder(this);

        // Job queue logging goes to a logger that drops every message.
        builder.customLogger(new NoOpLogger(this));

        // Allows one to three consumer threads. With a load factor of 3, about one more consumer
        // is added per three queued jobs, so 7 waiting jobs can use all three. Idle consumers
        // above the minimum stop after 120 seconds.
        builder.minConsumerCount(1);
        builder.maxConsumerCount(3);
        builder.loadFactor(3);
        builder.consumerKeepAlive(120);

        jobManager = new JobManager(builder.build());
    }

    @Override public void onCreate() {
        super.onCreate();
        // These are set first so that code run later in onCreate, and afterwards, can use the
        // static getters.
        appContext = getApplicationContext();
        instance = this;

        JodaTimeAndroid.init(this);

        // The JobManager is created here, so getJobManager returns null to any caller that runs
        // before this point.
        initJobManager();

        Crashlytics.Builder builder = new Crashlytics.Builder();

        CrashlyticsCore.Builder crashlyticsCoreBuilder = new CrashlyticsCore.Builder();
        // The core is built disabled, so the Crashlytics instance from this builder does not
        // report crashes.
        crashlyticsCoreBuilder.disabled(true);

        builder.core(crashlyticsCoreBuilder.build());
        Fabric.with(this, builder.build(), new Crashlytics());

        // This is the same choice as in attachBaseContext, but the returned context is discarded
        // here, so only what Util.setSystemLanguage does to this application itself takes effect.
        if (!TextUtils.isEmpty(PreferencesUtils.getSystemLanguage(this))) {
            Util.setSystemLanguage(this, SystemLanguageTypeEnum.convertFromShortString(PreferencesUtils.getSystemLanguage(this)).getShortName());
        } else if (Locale.getDefault().getLanguage().contains(SystemLanguageTypeEnum.MANDARIN.getShortName())) {
            Util.setSystemLanguage(this, SystemLanguageTypeEnum.MANDARIN.getShortName());
        } else if (Locale.getDefault().getLanguage().contains(SystemLanguageTypeEnum.MANDARIN_TRADITIONAL.getShortName())) {
            Util.setSystemLanguage(this, SystemLanguageTypeEnum.MANDARIN_TRADITIONAL.getShortName());
        } else if (Locale.getDefault().getLanguage().contains(SystemLanguageTypeEnum.ENGLISH.getShortName())) {
            Util.setSystemLanguage(this, SystemLanguageTypeEnum.ENGLISH.getShortName());
        } else if (Locale.getDefault().getLanguage().contains(SystemLanguageTypeEnum.BAHASA.getShortName())) {
            Util.setSystemLanguage(this, SystemLanguageTypeEnum.BAHASA.getShortName());
        }
    }

    /**
     * Runs the same language choice again after every configuration change, discarding the result
     * as onCreate does.
     */
    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (!TextUtils.isEmpty(PreferencesUtils.getSystemLanguage(this))) {
            Util.setSystemLanguage(this, SystemLanguageTypeEnum.convertFromShortString(PreferencesUtils.getSystemLanguage(this)).getShortName());
        } else if (Locale.getDefault().getLanguage().contains(SystemLanguageTypeEnum.MANDARIN.getShortName())) {
            Util.setSystemLanguage(this, SystemLanguageTypeEnum.MANDARIN.getShortName());
        } else if (Locale.getDefault().getLanguage().contains(SystemLanguageTypeEnum.MANDARIN_TRADITIONAL.getShortName())) {
            Util.setSystemLanguage(this, SystemLanguageTypeEnum.MANDARIN_TRADITIONAL.getShortName());
        } else if (Locale.getDefault().getLanguage().contains(SystemLanguageTypeEnum.ENGLISH.getShortName())) {
            Util.setSystemLanguage(this, SystemLanguageTypeEnum.ENGLISH.getShortName());
        } else if (Locale.getDefault().getLanguage().contains(SystemLanguageTypeEnum.BAHASA.getShortName())) {
            Util.setSystemLanguage(this, SystemLanguageTypeEnum.BAHASA.getShortName());
        }
    }
}
