/*
 * Drives MainActivity through its navigation graph under Robolectric, checking the current
 * destination after each click or PIN entry and the value stored under "teenager_mode_password".
 * The helpers idle the main looper around every action, so fragment transactions, navigation and
 * text listeners have run before anything is asserted. One test sets the PIN and then clears it.
 * The other opens the enter-PIN screen with nothing stored and expects to be sent home.
 */
package com.dornenex.yanju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.dornenex.yanju.main.MainActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/**
 * Teenager mode: from the profile tab, a PIN is set on the description screen and asked
 * for again before the mode is turned off.
 */
@RunWith(RobolectricTestRunner.class)
public class TeenagerTest extends StandInServerTest {

    @Test
    public void setPinThenEnterIt() {
        MainActivity main = StartTest.startMain(0);
        StartTest.acceptConsent(main);
        // The preferences are read directly, so each assertion sees exactly what the screens
        // wrote.
        SharedPreferences preferences = ((YanJu) main.getApplication()).preferences;
        // button_teenager sits on the page opened by the fourth tab, so that tab must be clicked
        // before clickOnPage can find the button.
        main.getBinding().mainNav.binding.fourthTab.performClick();
        clickOnPage(main, R.id.button_teenager);
        assertEquals(R.id.dest_teenager_description, destination(main));
        StartTest.assertFilled(StartTest.page(main).requireView(), R.id.text_content, R.id.text_description,
                R.id.text_rule_1, R.id.text_rule_2, R.id.button_back);
        clickOnPage(main, R.id.button_action);
        assertEquals(R.id.dest_teenager_set_password, destination(main));
        // A confirmation that differs starts over and stores nothing.
        type(main, "1234");
        // Each type call sets the whole PIN at once. "1235" differs from "1234" only in its last
        // digit and still counts as a mismatch, so nothing is written.
        type(main, "1235");
        assertNull(preferences.getString("teenager_mode_password", null));
        // After the mismatch the screen expects a first entry again, so two more entries are
        // needed before the PIN is saved.
        type(main, "1234");
        type(main, "1234");
        assertEquals("1234", preferences.getString("teenager_mode_password", null));
        assertEquals(R.id.dest_teenager_description, destination(main));
        // With a PIN stored, the same button turns the mode off after the PIN is entered.
        clickOnPage(main, R.id.button_action);
        assertEquals(R.id.dest_teenager_enter_password, destination(main));
        StartTest.assertFilled(StartTest.page(main).requireView(), R.id.text_title, R.id.button_back);
        // "Forgot?" explains what can be done and leaves by its back image.
        clickOnPage(main, R.id.button_forget_password);
        assertEquals(R.id.dest_teenager_forget_password, destination(main));
        StartTest.assertFilled(StartTest.page(main).requireView(), R.id.text_title, R.id.text_content,
                R.id.text_forget_hint, R.id.button_back);
        clickOnPage(main, R.id.button_back);
        assertEquals(R.id.dest_teenager_enter_password, destination(main));
        // A wrong PIN shows a toast, keeps the enter screen open and leaves the stored PIN
        // untouched.
        type(main, "4321");
        assertEquals(main.getString(R.string.teenager_password_wrong), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.dest_teenager_enter_password, destination(main));
        assertEquals("1234", preferences.getString("teenager_mode_password", null));
        type(main, "1234");
        // The correct PIN removes the preference altogether, which is why getString falls back to
        // null.
        assertNull(preferences.getString("teenager_mode_password", null));
        assertEquals(R.id.dest_teenager_description, destination(main));
    }

    @Test
    public void enterScreenLeavesWhenNoPinIsStored() {
        MainActivity main = StartTest.startMain(0);
        // Navigates straight to the enter screen with no PIN stored and no consent given. The idle
        // lets that screen's check run and send it back home.
        main.getNavController().navigate(R.id.dest_teenager_enter_password);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.dest_home, destination(main));
    }

    private static int destination(MainActivity main) {
        // Returns the id of the current graph destination, which the tests compare with the
        // R.id.dest_* constants.
        return main.getNavController().getCurrentDestination().getId();
    }

    private static void clickOnPage(MainActivity main, int id) {
        // Idling first lets any pending transaction attach the page's view. Idling afterwards lets
        // the navigation started by the click complete.
        shadowOf(Looper.getMainLooper()).idle();
        StartTest.page(main).requireView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(MainActivity main, String pin) {
        ((TextView) StartTest.page(main).requireView().findViewById(R.id.pin_view)).setText(pin);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
