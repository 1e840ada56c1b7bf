/*
 * Tests the launch config request and the ad-config sync through the app's ServiceFactory, on a
 * plain Application, against a StubServer shared by the class. The base URL is set as a system
 * property before each client is built. The failure test points that property at a server it has
 * already stopped and checks that the stored ad flags keep their values.
 */
package com.dornenex.yanju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.dornenex.yanju.data.datas.ConfigData;

import java.io.IOException;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import unnamed.AdConfigSyncer;
import unnamed.ApiService;
import unnamed.FailureResult;
import unnamed.ServiceFactory;
import unnamed.SettingsRepository;

/**
 * The launch config through the app's own network setup, against the stand-in server.
 * Runs on a plain Application: it needs no part of the app's start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LaunchConfigTest {

    /**
     * Started with port 0 before any test and stopped after all of them.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static ConfigData fetchLaunchConfig(String baseUrl) throws InterruptedException {
        // The base URL reaches the client only through this system property, which is set before
        // the service is built.
        System.setProperty(ServiceFactory.BASE_URL_PROPERTY, baseUrl);
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = context.getSharedPreferences("test", Context.MODE_PRIVATE);
        ApiService api = ServiceFactory.build(context, preferences).create(ApiService.class);
        // runBlocking calls the suspend fetchLaunchConfig from Java. Its result is cast to
        // ConfigData.
        return (ConfigData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> api.fetchLaunchConfig(continuation));
    }

    @Test
    public void launchConfigComesFromTheServer() throws Exception {
        ConfigData config = fetchLaunchConfig(server.baseUrl());
        // stubs/server/data/config.json: {"isShowAd": 0, "popupType": 2, "isEnableAd": 1}
        assertEquals(new ConfigData(0, 2, 1), config);
    }

    @Test
    public void failedSyncLeavesThePreferences() throws Exception {
        // Starting and then stopping a server yields a base URL where nothing is listening, so the
        // sync's request must fail.
        StubServer stopped = StubServer.start(0);
        String baseUrl = stopped.baseUrl();
        stopped.stop();
        System.setProperty(ServiceFactory.BASE_URL_PROPERTY, baseUrl);
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = context.getSharedPreferences("sync", Context.MODE_PRIVATE);
        // commit writes synchronously, so the flags are stored before the sync runs.
        preferences.edit().putBoolean("show_ads", true).putBoolean("initialize_ads", false)
                .putBoolean("auth_before_payment", true).commit();
        SettingsRepository repository = new SettingsRepository(Dispatchers.getIO(), preferences,
                ServiceFactory.build(context, preferences));
        AdConfigSyncer syncer = new AdConfigSyncer(repository, null);
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> syncer.sync(continuation));
        assertTrue(result instanceof FailureResult);
        // Each getBoolean default is the opposite of the stored value, so a removed key would also
        // fail these assertions.
        assertTrue(preferences.getBoolean("show_ads", false));
        assertFalse(preferences.getBoolean("initialize_ads", true));
        assertTrue(preferences.getBoolean("auth_before_payment", false));
    }
}
