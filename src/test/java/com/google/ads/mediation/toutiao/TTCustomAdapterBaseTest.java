package com.google.ads.mediation.toutiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TTCustomAdapterBaseTest {

    @Test
    public void missingRewardKeysDefaultAndBadStringsKeepIds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MediationHost host = new MediationHost(false);
        TTCustomRewardVideoAdapter adapter = new TTCustomRewardVideoAdapter();
        Bundle extras = new Bundle();
        extras.putString("parameter", "{\"appId\":\"5001\",\"unitId\":\"9001\"}");
        adapter.initialize(activity, null, "", host.rewardedListener(), extras, null);
        adapter.loadAd(null, extras, null);
        adapter.showVideo();
        assertTrue(host.calls.contains("onRewarded reward 1"));

        adapter.parseParams("");
        adapter.parseParams("{\"appId\":\"5002\",");
        assertEquals("5001", adapter._appId);
        assertEquals("9001", adapter._unitId);
    }
}
