/*
 * Drives the app under Robolectric, from the activity that the manifest names for the launcher
 * through the list, the DeviceInfo wizard and SpecificDevice. Robolectric creates the application
 * before each test method, so Realm is set up before store seeds Device rows directly. The tests
 * then act only through clicks, menu items, dialog buttons and back keys. The wizard is built from
 * the intent that the list's add row fired. Its title, text box and button are found by their
 * child position in deviceinfo_layout, so reordering that layout breaks every wizard helper. After
 * dialog presses and back keys, the main looper is idled so that posted work runs before the
 * asserts.
 */
package cz.evvirio.exeo2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cz.evvirio.exeo2.database.Device;
import cz.evvirio.exeo2.database.User;

import io.realm.Realm;
import io.realm.RealmResults;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The app's jobs, driven from the launcher through the real screens, menus and dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    // --- Device list ---

    @Test
    public void listShowsAddRowSeparatorThenDevicesHighestIdFirst() throws Exception {
        // Ids 0 and 3 leave a gap, so the order checked below proves sorting by id rather than by
        // insertion.
        store(0, "Garáž", "+420111");
        store(3, "Chata", "+420333");
        Activity list = Launch.launch().get();

        ViewGroup rows = list.findViewById(R.id.list);
        // Four rows: the add row, a separator, then one row per stored device.
        assertEquals(4, rows.getChildCount());
        ViewGroup addRow = (ViewGroup) rows.getChildAt(0);
        assertTrue(addRow.getChildAt(0) instanceof ImageView);
        assertEquals(list.getString(R.string.new_device_add), textIn(addRow));
        // The separator is told apart only by its fixed height of 5.
        assertEquals(5, rows.getChildAt(1).getLayoutParams().height);
        // Chata has id 3 and comes before Garáž with id 0, so the list runs from the highest id
        // down.
        assertEquals("Chata", textIn((ViewGroup) rows.getChildAt(2)));
        assertEquals("Garáž", textIn((ViewGroup) rows.getChildAt(3)));
        // No User was seeded, so launching the list is what creates one, with id 1.
        assertEquals(1, Realm.getDefaultInstance().where(User.class).findFirst().getIdUser());
    }

    /**
     * Row 2 is the first device row, after the add row and the separator.
     */
    @Test
    public void tappingDeviceRowOpensItsScreen() throws Exception {
        store(0, "Garáž", "+420111");
        store(3, "Chata", "+420333");
        Activity list = Launch.launch().get();

        ((ViewGroup) list.findViewById(R.id.list)).getChildAt(2).performClick();
        // The click only records an intent. The test builds SpecificDevice from that intent itself
        // to see which device it shows.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(SpecificDevice.class.getName(), intent.getComponent().getClassName());
        Activity device = Robolectric.buildActivity(SpecificDevice.class, intent).setup().get();
        assertEquals("Chata", device.getActionBar().getTitle());
    }

    /**
     * The quit item finishes the list activity rather than starting anything.
     */
    @Test
    public void quitMenuClosesList() throws Exception {
        Activity list = Launch.launch().get();
        shadowOf(list).clickMenuItem(R.id.menu_main_quit);
        assertTrue(list.isFinishing());
    }

    // --- Adding a device ---

    @Test
    public void firstDeviceIsStoredAndItsScreenOpens() throws Exception {
        // With nothing seeded, this device is the first one stored.
        Activity wizard = openWizard(Launch.launch().get());
        next(wizard, "Chata");
        next(wizard, "+420123456789");
        // Step 3 opens already filled with the default password.
        assertEquals(wizard.getString(R.string.exeo_default_pass), textBox(wizard).getText().toString());
        // On step 3 the button asks for confirmation instead of moving on.
        button(wizard).performClick();
        assertEquals(wizard.getString(R.string.really_done), shadowOf(dialog()).getTitle());
        press(AlertDialog.BUTTON_POSITIVE);

        Realm realm = Realm.getDefaultInstance();
        RealmResults<Device> devices = realm.where(Device.class).findAll();
        assertEquals(1, devices.size());
        Device device = devices.get(0);
        // With no devices stored, the first one gets id 0.
        assertEquals(0, device.getIdDevice());
        assertEquals("Chata", device.getDeviceName());
        assertEquals("+420123456789", device.getOxeePhoneNumber());
        assertEquals(wizard.getString(R.string.exeo_default_pass), device.getHesloExeo());
        // 0, 2 and 2 are the option values that the wizard stores for every new device. They are
        // not typed by the user.
        assertEquals(0, device.getRadioButtonTemp());
        assertEquals(2, device.getRadioButtonMagnetInt());
        assertEquals(2, device.getRadioButtonNaklon());
        // The new device becomes the User's actual device, which SpecificDevice falls back to when
        // started without an id.
        assertEquals(0, realm.where(User.class).findFirst().getIdActualDevice());
        assertTrue(wizard.isFinishing());

        // Only for the first device does the wizard go on to the device's own screen.
        Intent intent = shadowOf(wizard).getNextStartedActivity();
        assertEquals(SpecificDevice.class.getName(), intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(SpecificDevice.class, intent).setup().get();
        assertEquals("Chata", screen.getActionBar().getTitle());
    }

    /**
     * Stopping the list while the wizard runs, then restarting it, shows that rows are rebuilt on
     * return and not only in onCreate.
     */
    @Test
    public void laterDeviceTakesNextIdAndListShowsItOnReturn() throws Exception {
        store(3, "Chata", "+420333");
        ActivityController<? extends Activity> list = Launch.launch();
        Activity wizard = openWizard(list.get());
        list.pause().stop();
        next(wizard, "Garáž");
        // An empty phone number passes the step-2 check and is stored as an empty string.
        next(wizard, "");
        textBox(wizard).setText("tajne");
        button(wizard).performClick();
        press(AlertDialog.BUTTON_POSITIVE);

        Realm realm = Realm.getDefaultInstance();
        Device device = realm.where(Device.class).equalTo("deviceName", "Garáž").findFirst();
        // The next id is the highest stored id plus one: 3 + 1 = 4.
        assertEquals(4, device.getIdDevice());
        assertEquals("", device.getOxeePhoneNumber());
        assertEquals("tajne", device.getHesloExeo());
        assertEquals(4, realm.where(User.class).findFirst().getIdActualDevice());
        assertTrue(wizard.isFinishing());
        // Unlike the first device, a later one starts no screen. The wizard only finishes back to
        // the list.
        assertNull(shadowOf(wizard).getNextStartedActivity());

        list.restart().start().resume();
        ViewGroup rows = list.get().findViewById(R.id.list);
        assertEquals(4, rows.getChildCount());
        // Garáž, now with id 4, sorts above Chata with id 3.
        assertEquals("Garáž", textIn((ViewGroup) rows.getChildAt(2)));
        assertEquals("Chata", textIn((ViewGroup) rows.getChildAt(3)));
    }

    // --- The wizard's checks ---

    @Test
    public void wizardRejectsLongNameBadAndTakenNumbersAndCancelStoresNothing() throws Exception {
        // Chata's number +420333 is seeded so that the uniqueness check has something to hit.
        store(3, "Chata", "+420333");
        Activity wizard = openWizard(Launch.launch().get());

        // 36 characters are rejected and 35 pass below, so 35 is the longest name accepted.
        next(wizard, "123456789012345678901234567890123456");
        assertEquals(wizard.getString(R.string.oxee_name_lenght_error), textBox(wizard).getError().toString());
        assertEquals(wizard.getString(R.string.parameter_1_title), title(wizard));
        next(wizard, "12345678901234567890123456789012345");
        assertEquals(wizard.getString(R.string.parameter_2_title), title(wizard));

        // Without the leading + the number is rejected even though the digits are fine.
        next(wizard, "420777");
        assertEquals(wizard.getString(R.string.error_bad_phone_number), textBox(wizard).getError().toString());
        assertEquals(wizard.getString(R.string.parameter_2_title), title(wizard));
        // A number that is already stored is rejected, and the wizard stays on step 2.
        next(wizard, "+420333");
        assertEquals(wizard.getString(R.string.error_not_unique_phone_number), textBox(wizard).getError().toString());
        assertEquals(wizard.getString(R.string.parameter_2_title), title(wizard));
        next(wizard, "+420777");
        assertEquals(wizard.getString(R.string.parameter_3_title), title(wizard));

        button(wizard).performClick();
        // Declining the confirmation stores nothing and leaves the wizard open on step 3.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(1, Realm.getDefaultInstance().where(Device.class).findAll().size());
        assertEquals(wizard.getString(R.string.parameter_3_title), title(wizard));
        assertFalse(wizard.isFinishing());
    }

    // --- Moving back in the wizard ---

    @Test
    public void backMenuStepsBackKeepingTextAndAsksBeforeLeaving() throws Exception {
        Activity wizard = openWizard(Launch.launch().get());
        next(wizard, "Chata");
        next(wizard, "+420777");
        textBox(wizard).setText("heslo");

        // The back item on steps 3 and 2 steps back one page without asking, and the earlier text
        // comes back.
        shadowOf(wizard).clickMenuItem(R.id.menu_device_back);
        assertEquals(wizard.getString(R.string.parameter_2_title), title(wizard));
        assertEquals("+420777", textBox(wizard).getText().toString());
        shadowOf(wizard).clickMenuItem(R.id.menu_device_back);
        assertEquals(wizard.getString(R.string.parameter_1_title), title(wizard));
        assertEquals("Chata", textBox(wizard).getText().toString());

        // Moving forward again restores the typed phone number.
        button(wizard).performClick();
        assertEquals("+420777", textBox(wizard).getText().toString());
        // The password typed on step 3 is not kept: after going back and forward, step 3 shows the
        // default again.
        button(wizard).performClick();
        assertEquals(wizard.getString(R.string.exeo_default_pass), textBox(wizard).getText().toString());
        shadowOf(wizard).clickMenuItem(R.id.menu_device_back);
        shadowOf(wizard).clickMenuItem(R.id.menu_device_back);

        // Only on step 1 does the back item ask before leaving.
        shadowOf(wizard).clickMenuItem(R.id.menu_device_back);
        assertEquals(wizard.getString(R.string.realy_leave), shadowOf(dialog()).getTitle());
        press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(wizard.isFinishing());
        assertEquals(wizard.getString(R.string.parameter_1_title), title(wizard));
        // After declining to leave, the wizard still advances normally.
        button(wizard).performClick();
        assertEquals(wizard.getString(R.string.parameter_2_title), title(wizard));

        shadowOf(wizard).clickMenuItem(R.id.menu_device_back);
        shadowOf(wizard).clickMenuItem(R.id.menu_device_back);
        // Confirming the leave dialog finishes the wizard without storing a device.
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(wizard.isFinishing());
    }

    /**
     * Unlike the back item, the back key asks at once, here from step 2, and declining keeps the
     * current step.
     */
    @Test
    public void backKeyAsksBeforeLeaving() throws Exception {
        Activity wizard = openWizard(Launch.launch().get());
        next(wizard, "Chata");

        backKey(wizard);
        assertEquals(wizard.getString(R.string.realy_leave), shadowOf(dialog()).getTitle());
        press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(wizard.isFinishing());
        assertEquals(wizard.getString(R.string.parameter_2_title), title(wizard));

        backKey(wizard);
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(wizard.isFinishing());
    }

    // --- helpers ---

    private static void store(int idDevice, String name, String phoneNumber) {
        // Writes straight to Realm, bypassing the wizard, so only id, name and number are set.
        // Other fields keep whatever Device's constructor gives them.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        Device device = new Device();
        device.setIdDevice(idDevice);
        device.setDeviceName(name);
        device.setOxeePhoneNumber(phoneNumber);
        realm.copyToRealm(device);
        realm.commitTransaction();
    }

    /** Taps the list's "add new device" row and starts the wizard it asks for. */
    private static Activity openWizard(Activity list) {
        ((ViewGroup) list.findViewById(R.id.list)).getChildAt(0).performClick();
        // getNextStartedActivity removes the intent it returns, so each click's intent can be
        // taken only once.
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(DeviceInfo.class, intent).setup().get();
    }

    /**
     * Depth-first. Returns the first TextView's text, but stops at the first nested ViewGroup even
     * if that group holds no text, and then returns its result, possibly null. For the add row,
     * the ImageView at index 0 is skipped and the text after it is returned.
     */
    private static String textIn(ViewGroup row) {
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof TextView) {
                return ((TextView) row.getChildAt(i)).getText().toString();
            }
            if (row.getChildAt(i) instanceof ViewGroup) {
                return textIn((ViewGroup) row.getChildAt(i));
            }
        }
        return null;
    }

    private static ViewGroup wizardLayout(Activity wizard) {
        return wizard.findViewById(R.id.deviceinfo_layout);
    }

    /**
     * Child 0 is a group holding the step title.
     */
    private static String title(Activity wizard) {
        return textIn((ViewGroup) wizardLayout(wizard).getChildAt(0));
    }

    private static EditText textBox(Activity wizard) {
        // Positions 1 and 2 hold the text box and the button. The casts fail if the layout's order
        // changes.
        return (EditText) wizardLayout(wizard).getChildAt(1);
    }

    private static Button button(Activity wizard) {
        return (Button) wizardLayout(wizard).getChildAt(2);
    }

    /**
     * Typing then clicking is one wizard step. When a check fails, the step stays and the box
     * carries the error text.
     */
    private static void next(Activity wizard, String text) {
        textBox(wizard).setText(text);
        button(wizard).performClick();
    }

    private static AlertDialog dialog() {
        // Returns the latest alert dialog shown, so an action that showed none leaves the previous
        // dialog here.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void press(int button) {
        dialog().getButton(button).performClick();
        // Idling runs the work that the button's handler posted to the main looper before the test
        // asserts.
        shadowOf(getMainLooper()).idle();
    }

    private static void backKey(Activity activity) {
        // Down and then up, like a real key press, because Activity handles back on the key-up
        // event.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(getMainLooper()).idle();
    }
}
