package com.appsflyer.plugin.cocos.v310;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import torteVio.ActivityTracker;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void appAndActivityStart() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        assertTrue(ActivityTracker.getInstance().enabled);
        controller.pause().stop().destroy();
    }
}
