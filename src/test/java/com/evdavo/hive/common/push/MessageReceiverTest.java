/*
 * Calls the push receiver's callbacks directly with result objects and checks their effects. A
 * registration stores its token in LocalSettings only when the code is 0. A shown notification
 * sends exactly one broadcast with the list-update action.
 */
package com.evdavo.hive.common.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.evdavo.hive.common.LocalSettings;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageReceiverTest {
    final Application app = RuntimeEnvironment.getApplication();
    final MessageReceiver receiver = new MessageReceiver();

    @Test
    public void onlyASuccessfulRegistrationStoresTheToken() {
        // LocalSettings has to be initialised with the application before the receiver can store
        // the token or the test can read it.
        LocalSettings.init(app);
        receiver.onRegisterResult(app, 0, new XGPushRegisterResult("token-1"));
        assertEquals("token-1", LocalSettings.getPushCid());
        // A non-zero code leaves the earlier token in place instead of overwriting it.
        receiver.onRegisterResult(app, 10004, new XGPushRegisterResult("token-2"));
        assertEquals("token-1", LocalSettings.getPushCid());
    }

    @Test
    public void aShownNotificationAsksForTheListToUpdate() {
        receiver.onNotifactionShowedResult(app, new XGPushShowedResult("{}"));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // getBroadcastIntents records every broadcast sent in this test, so a size of 1 also shows
        // that nothing else was broadcast.
        assertTrue(sent.size() == 1 && "com.evdavo.hive.activity.UPDATE_LISTVIEW".equals(sent.get(0).getAction()));
    }
}
