package com.dornenex.yanju;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import stubserver.StubServer;

/** The test classes that run the app against one stand-in server for the whole class. */
public abstract class StandInServerTest {

    static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.start(0);
        System.setProperty("yanju.base_url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}
