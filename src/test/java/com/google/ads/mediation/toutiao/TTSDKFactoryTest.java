/*
 * Checks that TTSDKFactory initializes only once per process. The first init returns true, creates
 * the SDK's ad manager and logs the app name and appId under the tag lxutil-ttsdk. Later calls
 * return false and change neither the manager nor the log. The logged app name comes from the
 * application's label, which the second test replaces with a literal string.
 */
package com.google.ads.mediation.toutiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TTSDKFactoryTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The SDK state is process-wide and outlives other test classes, so each test starts before init. */
    @Before
    public void forgetEarlierInit() throws Exception {
        // Clears the private static flag _initCompleted through reflection. Without this, a test
        // that runs after any other init would get false from its first init.
        Field initCompleted = TTSDKFactory.class.getDeclaredField("_initCompleted");
        initCompleted.setAccessible(true);
        initCompleted.set(null, false);
    }

    @Test
    public void firstInitKeepsItsAppIdAndTheLabel() {
        assertTrue(TTSDKFactory.init(app, "5001"));
        TTAdManager adManager = TTSDKFactory.getAdManager();
        assertNotNull(adManager);
        // The factory must hand out the very object that TTAdSdk holds.
        assertSame(TTAdSdk.getAdManager(), adManager);

        // A second init with another appId is refused and logs nothing, so 5001 stays the only
        // appId in the log.
        assertFalse(TTSDKFactory.init(app, "5002"));
        assertSame(adManager, TTSDKFactory.getAdManager());
        assertEquals(Collections.singletonList("SDK init : (Mediation Adapter) appId : 5001"),
                ShadowLog.getLogsForTag("lxutil-ttsdk").stream().map(log -> log.msg).collect(Collectors.toList()));
    }

    @Test
    public void literalLabelIsTheAppName() {
        // With no label resource, the test expects the literal nonLocalizedLabel to become the
        // logged app name.
        app.getApplicationInfo().labelRes = 0;
        app.getApplicationInfo().nonLocalizedLabel = "Literal App";
        assertTrue(TTSDKFactory.init(app, "5001"));

        assertEquals(Collections.singletonList("SDK init : (Literal App) appId : 5001"),
                ShadowLog.getLogsForTag("lxutil-ttsdk").stream().map(log -> log.msg).collect(Collectors.toList()));
    }
}
