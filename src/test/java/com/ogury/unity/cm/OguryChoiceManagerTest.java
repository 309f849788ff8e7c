/*
 * Checks the consent path from the plug-in's choice manager to Unity: the answers and errors of
 * ask and edit, when edit becomes available, and which consent config strings reach the SDK.
 */
package com.ogury.unity.cm;

import static com.ogury.unity.TestGame.idle;
import static com.ogury.unity.TestGame.logs;
import static com.ogury.unity.TestGame.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ogury.unity.Ogury;
import com.ogury.unity.TestGame;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class OguryChoiceManagerTest {

    private final OguryChoiceManager choiceManager = new OguryChoiceManager();

    @Before
    public void setUp() throws Exception {
        TestGame.startActivity();
        // The SDK stand-in keeps its state across tests: each test starts with it not started.
        for (Field field : new Field[] {com.ogury.sdk.Ogury.class.getDeclaredField("configuration"),
                com.ogury.cm.OguryChoiceManager.class.getDeclaredField("answer")}) {
            field.setAccessible(true);
            // Setting a field with a null target writes the static field, so both the
            // configuration and the stored answer go back to null.
            field.set(null, null);
        }
    }

    @Test
    public void askAndEditSendTheAnswer() {
        Ogury.start("key-1");
        // Edit is not available until an answer has been given, even after start.
        assertFalse(choiceManager.isEditAvailable());

        choiceManager.ask();
        choiceManager.edit();
        // Ask and edit are both queued and run on one idle, so their messages arrive in call
        // order.
        idle();

        assertEquals(Arrays.asList(
                "OguryCallbacks.ForwardOnAskComplete {\"answer\":\"FULL_APPROVAL\",\"instanceId\":0,\"debug\":false}",
                "OguryCallbacks.ForwardOnEditComplete {\"answer\":\"FULL_APPROVAL\",\"instanceId\":0,\"debug\":false}"
        ), messages());
        assertTrue(choiceManager.isEditAvailable());
    }

    @Test
    public void errorsCarryTheirDescription() {
        // The SDK is never started here, so both calls fail with code 1, and the error's message
        // becomes the description field.
        choiceManager.ask();
        choiceManager.edit();
        idle();

        String payload = " {\"errorCode\":1,\"description\":\"The SDK was not started.\",\"instanceId\":0,\"debug\":false}";
        assertEquals(Arrays.asList("OguryCallbacks.ForwardOnAskError" + payload, "OguryCallbacks.ForwardOnEditError" + payload),
                messages());
    }

    @Test
    public void onlyAJsonObjectReachesTheSdk() {
        choiceManager.updateOguryCmConfig("{\"language\":\"fr\"}");
        choiceManager.updateOguryCmConfig("not json");
        choiceManager.updateOguryCmConfig("[1, 2]");
        idle();

        // Only the JSON object is passed on. Plain text and a JSON array each fail to parse as an
        // object and are logged under the plug-in's own tag.
        assertEquals(Collections.singletonList("consent config {language=fr}"), logs("OgurySdk"));
        assertEquals(2, logs("OguryUnity").size());
    }
}
