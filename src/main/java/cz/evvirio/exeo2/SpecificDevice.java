/*
 * Shows one stored device. onCreate opens a Realm and takes the device id from the launching
 * intent, or else from the stored User. It then looks up that Device and writes its name into the
 * action bar. The Realm stays in a field from onCreate until onDestroy closes it. The padding
 * getters and giveMeExeoPassFilters are public helpers that onCreate itself never calls.
 */
package cz.evvirio.exeo2;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

import cz.evvirio.exeo2.database.Device;
import cz.evvirio.exeo2.database.User;

import io.realm.Realm;

/**
 * The device's own screen. It opens for the Device whose id is in the "id_device" extra or,
 * started without it, for the User's idActualDevice, and shows that device's name as its title.
 */
public class SpecificDevice extends Activity {

    private Realm realm;

    private final int bigButtonsPaggingLeft = 40;
    private final int bigButtonsPaggingRight = 40;
    private final int exeoPassMaxLenght = 14;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.ActionbarColor)));

        realm = Realm.getDefaultInstance();
        int idDevice;
        if (getIntent().hasExtra("id_device")) {
            // hasExtra is checked first, so the default 0 only applies when the extra holds a
            // non-int value. The tests show 0 is also a real id, the one the first device gets.
            idDevice = getIntent().getIntExtra("id_device", 0);
        } else {
            // findFirst gives null when no User is stored, so this branch relies on a User row
            // already existing.
            idDevice = realm.where(User.class).findFirst().getIdActualDevice();
        }
        // A missing device gives null here as well, and then the title line fails.
        Device device = realm.where(Device.class).equalTo("idDevice", idDevice).findFirst();
        getActionBar().setTitle(device.getDeviceName());
    }

    public int getBigButtonsPaggingLeft() {
        return bigButtonsPaggingLeft;
    }

    public int getBigButtonsPaggingRight() {
        return bigButtonsPaggingRight;
    }

    /**
     * Password keyboard with a 14-character limit, the limit that the wizard's step 3 checks.
     */
    public void giveMeExeoPassFilters (EditText inputEditText){
        // setRawInputType changes only the keyboard and keeps the transformation. Characters stay
        // visible, and the visible-password variation turns off suggestions.
        inputEditText.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // setFilters replaces any filters the EditText already had, so an earlier length or
        // character filter is dropped.
        inputEditText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(exeoPassMaxLenght),
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance that onCreate opened with getDefaultInstance. Each opened instance
        // is closed exactly once.
        realm.close();
    }
}
