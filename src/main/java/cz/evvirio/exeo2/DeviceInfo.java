/*
 * Runs a three-page wizard that collects a name, an optional phone number and a password for a new
 * device, then stores the device with Realm. onCreate builds every view in code and opens the
 * Realm instance that onDestroy closes. giveMePageSetting redraws the shared title, info text and
 * text box for the current value of parameterNumber, and saves the text of the page being left
 * into parameterList. The Next button validates each page, and the action-bar back item steps
 * backwards. On page 3 the button is rewired to a confirmation dialog that creates the Device and
 * the first User in one write transaction.
 */
package cz.evvirio.exeo2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import cz.evvirio.exeo2.database.Device;
import cz.evvirio.exeo2.database.User;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Date;

/**
 * Activity that adds a device; the whole wizard state lives in these fields, so a new instance
 * starts again on page 1 with empty inputs.
 */
public class DeviceInfo extends Activity  {

    /**
     * Opened in onCreate and closed in onDestroy; every query and write in this class goes through
     * this one instance.
     */
    private Realm realm;

    /**
     * Text sizes, passed with COMPLEX_UNIT_SP, so they are scaled sp values and not pixels.
     */
    private final int titlesTextSize = 25;
    private final int pruvodceTextSize = 19;
    private final int radioButtonPopisTextSize = 19;

    private final int radioButtonTextSize = 17;
    private final int textBoxTextSize = 16;
    /**
     * Used twice: as the LengthFilter on the phone page, so typing stops at 14 characters, and as
     * the length check on Next for page 3.
     */
    private final int phoneNumberMaxLenght = 14;
    /**
     * Checked only when Next is pressed on page 1; the normal filter allows 150 characters, so a
     * longer name can be typed but is then rejected with an error.
     */
    private final int oxeeNameMaxLenght = 35;
    /**
     * Two buttons per group: index 0 is the yes choice and index 1 the no choice, and the
     * listeners map that index into radioButtonsList.
     */
    private final RadioButton[] rbOutput1 = new RadioButton[2];
    private final RadioButton[] rbOutput3 = new RadioButton[2];
    private final RadioButton[] rbOutput4 = new RadioButton[2];
    TextView parameterInfo;
    TextView parameterTitle;
    private EditText parameterTextBox;

    private String userTelNumber; //tel. cislo uzivatele (nepovinne)
    private String oxeeNumber;
    private String blockColor; //kod barvi podkladu nadpisu tagu
    /**
     * Current wizard page, 1 to 3; the back item can drop it to 0 for a moment before setting it
     * back to 1.
     */
    private int parameterNumber = 1;

    private Button nextParameter;

    private LinearLayout mTagContent;
    /**
     * Text saved per page: slot 0 holds the name, slot 1 the phone number, and slot 2 is written
     * when backing out of page 3.
     */
    private String[] parameterList;
    /**
     * Output mode per radio group (temperature, MagINT, tilt), where 0 means yes and 2 means no;
     * the start values must match the buttons checked at creation, because the listeners are
     * attached only after those checks.
     */
    private int[] radioButtonsList;

    /**
     * Filled from the "id_device" extra; Bundle.getInt gives 0 when the key is absent.
     */
    private int deviceID;

    private FrameLayout frameLayoutRadioButtonsTEMP;
    private FrameLayout frameLayoutRadioButtonsMagINT;
    private FrameLayout frameLayoutRadioButtonsNaklon;

    /**
     * Builds the whole screen in code: a header block sized to half the screen, then the text box,
     * then the Next button; nothing in it is placed in the XML layout beyond the root
     * LinearLayout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty title leaves only the logo set below in the action bar.
        getActionBar().setTitle("");
        setContentView(R.layout.deviceinfo_view);

        mTagContent = findViewById(R.id.deviceinfo_layout);

        // Vertical gradient behind the wizard, running from the first color at the top to the
        // second at the bottom.
        int firstColorValue = Color.parseColor("#00A8C6");
        int secondColorValue = Color.parseColor("#67E58C");
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {firstColorValue, secondColorValue});
        mTagContent.setBackground(gd);
        mTagContent.setPadding(50, 0, 50, 0);

        getActionBar().setIcon(R.drawable.exeologowhite);
        getActionBar().setDisplayShowHomeEnabled(true);

        parameterInfo      = new TextView(this);
        parameterTitle     = new TextView(this);
        parameterTextBox   = new EditText(this);
        nextParameter      = new Button(this);

        frameLayoutRadioButtonsTEMP = new FrameLayout(this);
        frameLayoutRadioButtonsMagINT = new FrameLayout(this);
        frameLayoutRadioButtonsNaklon = new FrameLayout(this);

        TextView popisParametrRadioButtonTemp = new TextView(this);
        TextView popisParametrRadioButtonMagINT = new TextView(this);
        TextView popisParametrRadioButtonNaklon = new TextView(this);

        parameterList      = new String[3];
        // Defaults {0,2,2} match the checks set below: the temperature group starts on yes and the
        // other two start on no.
        radioButtonsList   = new int[] {0,2,2};

        // Created with new only to reuse its padding values and its password filters; it is never
        // started as an activity from here.
        final SpecificDevice sd = new SpecificDevice();

        LinearLayout.LayoutParams linNextButtonParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linNextButtonParams.setMargins(0,20,0,0);
        nextParameter.setLayoutParams(linNextButtonParams);
        nextParameter.setBackgroundResource(R.drawable.button_bg_stroke_white);
        nextParameter.setText(getResources().getString(R.string.next_parameter_button_text));
        nextParameter.setTextColor(Color.WHITE);
        // Side padding comes from the SpecificDevice instance, so the big buttons match on both
        // screens.
        nextParameter.setPadding(sd.getBigButtonsPaggingLeft(), 0, sd.getBigButtonsPaggingRight(), 0);

        Bundle extras = getIntent().getExtras();

        // Tapping any empty part of the background closes the soft keyboard.
        mTagContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                hideKeyboard(v);
            }
        });

        if (extras != null) {
            deviceID = extras.getInt("id_device");
        }
        if (getActionBar() != null){
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.ActionbarColor)));
        }
        // Get a Realm instance for this thread
        realm = Realm.getDefaultInstance();

        //titulek
        parameterTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        parameterTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, titlesTextSize);
        parameterTitle.setPadding(10,40,10,40); //(left, top, right, bottom)
        parameterTitle.setTextColor(Color.WHITE);
        // Renders page 1 now, so title, info and text box already hold their texts; the styling of
        // parameterInfo below changes only its appearance.
        giveMePageSetting(true);

        //uvod
        parameterInfo.setGravity(Gravity.LEFT);
        parameterInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, pruvodceTextSize);
        parameterInfo.setPadding(20,0,20,80); //(left, top, right, bottom)
        parameterInfo.setTextColor(Color.WHITE);

        LinearLayout pomLayout = new LinearLayout(this); //pomocny layout na vlozeni nadpisu a uvodu do jednoho
        LinearLayout.LayoutParams pomLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The title and intro block takes half the screen height in pixels, for example 960 px on
        // a 1920 px tall screen, which pushes the text box and button into the lower half.
        pomLayoutParams.height = this.getResources().getDisplayMetrics().heightPixels/2;
        pomLayout.setOrientation(LinearLayout.VERTICAL);
        pomLayout.setLayoutParams(pomLayoutParams);

        //textbox pro zadani parametru
        parameterTextBox.setBackgroundResource(R.drawable.rounded_edittext);
        parameterTextBox.setBackgroundResource(R.drawable.button_bg_stroke_white);
        parameterTextBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, textBoxTextSize);
        parameterTextBox.setPadding(30,30,30,30); //(left, top, right, bottom)
        parameterTextBox.setHintTextColor(Color.WHITE);
        parameterTextBox.setTextColor(Color.WHITE);

        // One params object is shared by all three frames; each addView takes it as that frame's
        // layout params.
        LinearLayout.LayoutParams linParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        frameLayoutRadioButtonsTEMP.setPadding(0,20,0,20);
        frameLayoutRadioButtonsTEMP.setBackgroundColor(Color.LTGRAY);
        frameLayoutRadioButtonsTEMP.setLayoutParams(linParams);
        frameLayoutRadioButtonsTEMP.setBackgroundColor(Color.WHITE);

        frameLayoutRadioButtonsMagINT.setPadding(0,0,0,20);
        frameLayoutRadioButtonsMagINT.setBackgroundColor(Color.LTGRAY);
        frameLayoutRadioButtonsMagINT.setLayoutParams(linParams);
        frameLayoutRadioButtonsMagINT.setBackgroundColor(Color.WHITE);

        frameLayoutRadioButtonsNaklon.setPadding(0,0,0,20);
        frameLayoutRadioButtonsNaklon.setBackgroundColor(Color.LTGRAY);
        frameLayoutRadioButtonsNaklon.setLayoutParams(linParams);
        frameLayoutRadioButtonsNaklon.setBackgroundColor(Color.WHITE);

        popisParametrRadioButtonTemp.setGravity(Gravity.CENTER_VERTICAL);
        popisParametrRadioButtonTemp.setTextSize(TypedValue.COMPLEX_UNIT_SP, radioButtonPopisTextSize);
        popisParametrRadioButtonTemp.setTextColor(getResources().getColor(R.color.ActionbarColor));
        popisParametrRadioButtonTemp.setPadding(20,0,0,0); //(left, top, right, bottom)
        popisParametrRadioButtonTemp.setText(getResources().getString(R.string.popiska_TEMP));
        popisParametrRadioButtonTemp.setBackgroundColor(Color.WHITE);

        popisParametrRadioButtonMagINT.setGravity(Gravity.CENTER_VERTICAL);
        popisParametrRadioButtonMagINT.setTextSize(TypedValue.COMPLEX_UNIT_SP, radioButtonPopisTextSize);
        popisParametrRadioButtonMagINT.setTextColor(getResources().getColor(R.color.ActionbarColor));
        popisParametrRadioButtonMagINT.setPadding(20,0,0,0); //(left, top, right, bottom)
        popisParametrRadioButtonMagINT.setText(getResources().getString(R.string.popiska_MAG_INT));
        popisParametrRadioButtonMagINT.setBackgroundColor(Color.WHITE);

        popisParametrRadioButtonNaklon.setGravity(Gravity.CENTER_VERTICAL);
        popisParametrRadioButtonNaklon.setTextSize(TypedValue.COMPLEX_UNIT_SP, radioButtonPopisTextSize);
        popisParametrRadioButtonNaklon.setTextColor(getResources().getColor(R.color.ActionbarColor));
        popisParametrRadioButtonNaklon.setPadding(20,14,0,0); //(left, top, right, bottom)
        popisParametrRadioButtonNaklon.setText(getResources().getString(R.string.popiska_NAKLON));
        popisParametrRadioButtonNaklon.setBackgroundColor(Color.WHITE);

        //RADIO TEPLOMER
        RadioGroup radioGroupTeplomer = new RadioGroup(this);
        radioGroupTeplomer.setOrientation(RadioGroup.HORIZONTAL);
        radioGroupTeplomer.setHorizontalGravity(Gravity.END);
        radioGroupTeplomer.setPadding(0,0,0,0);
        radioGroupTeplomer.setHorizontalScrollBarEnabled(true);
        radioGroupTeplomer.requestLayout();

        // Each button is added to the group before setChecked, so checking it also selects it in
        // the group and clears the other one.
        for(int i=0;i<rbOutput1.length ;i++) {
            rbOutput1[i] = new RadioButton(this);
            radioGroupTeplomer.addView(rbOutput1[i]);
            rbOutput1[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, radioButtonTextSize);
            rbOutput1[i].setTextColor(getResources().getColor(R.color.Black));
            rbOutput1[i].setPadding(0,0,20,0); //(left, top, right, bottom)
            switch (i) {
                case 0:
                    rbOutput1[i].setText(getResources().getString(R.string.yes));
                    rbOutput1[i].setPadding(0,0,30,0); //(left, top, right, bottom)
                    // Yes is the default for the temperature group, matching radioButtonsList[0] =
                    // 0.
                    rbOutput1[i].setChecked(true);
                    break;
                case 1:
                    rbOutput1[i].setText(getResources().getString(R.string.no));
                    break;
                default:
                    break;
            }
        }

        frameLayoutRadioButtonsTEMP.addView(popisParametrRadioButtonTemp);
        frameLayoutRadioButtonsTEMP.addView(radioGroupTeplomer);

        // Maps the checked button to a mode by finding its index in rbOutput1; this relies on
        // RadioGroup giving an id to each child added without one, since no id is set here.
        radioGroupTeplomer.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                        // Shows the raw view id that was checked, not the choice's label.
                        Toast.makeText(getApplicationContext(), "radio btn: " + checkedId, Toast.LENGTH_SHORT).show();
                        for(int i=0;i<rbOutput1.length ;i++) {

                            if (rbOutput1[i].getId() == checkedId) {

                                switch (i) {
                                    case 0:
                                        radioButtonsList[0] = 0;
                                        break;
                                    case 1:
                                        radioButtonsList[0] = 2;
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                });

        //RADIO MAGINT
        RadioGroup radioGroupMagINT = new RadioGroup(this);
        radioGroupMagINT.setOrientation(RadioGroup.HORIZONTAL);
        radioGroupMagINT.setHorizontalGravity(Gravity.END);
        radioGroupMagINT.setPadding(0,0,0,0);
        radioGroupMagINT.setHorizontalScrollBarEnabled(true);
        radioGroupMagINT.requestLayout();

        for(int i=0;i<rbOutput3.length ;i++) {
            rbOutput3[i] = new RadioButton(this);
            radioGroupMagINT.addView(rbOutput3[i]);
            rbOutput3[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, radioButtonTextSize);
            rbOutput3[i].setTextColor(getResources().getColor(R.color.Black));
            rbOutput3[i].setPadding(0,0,20,0); //(left, top, right, bottom)
            switch (i) {
                case 0:
                    rbOutput3[i].setText(getResources().getString(R.string.yes));
                    rbOutput3[i].setPadding(0,0,30,0); //(left, top, right, bottom)
                    break;
                case 1:
                    rbOutput3[i].setText(getResources().getString(R.string.no));
                    // No is the default here, matching radioButtonsList[1] = 2.
                    rbOutput3[i].setChecked(true);
                    break;
                default:
                    break;
            }
        }

        frameLayoutRadioButtonsMagINT.addView(popisParametrRadioButtonMagINT);
        frameLayoutRadioButtonsMagINT.addView(radioGroupMagINT);

        radioGroupMagINT.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                        Toast.makeText(getApplicationContext(), "radio btn: " + checkedId, Toast.LENGTH_SHORT).show();
                        // Same index-to-mode mapping as the temperature group, but writes slot 1.
                        for(int i=0;i<rbOutput3.length ;i++) {

                            if (rbOutput3[i].getId() == checkedId) {

                                switch (i) {
                                    case 0:
                                        radioButtonsList[1] = 0;
                                        break;
                                    case 1:
                                        radioButtonsList[1] = 2;
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                });

        //RADIO NAKLON
        RadioGroup radioGroupNAKLON = new RadioGroup(this);
        radioGroupNAKLON.setOrientation(RadioGroup.HORIZONTAL);
        radioGroupNAKLON.setHorizontalGravity(Gravity.END);
        radioGroupNAKLON.setPadding(0,0,0,0);
        radioGroupNAKLON.setHorizontalScrollBarEnabled(true);
        radioGroupNAKLON.requestLayout();

        for(int i=0;i<rbOutput4.length ;i++) {
            rbOutput4[i] = new RadioButton(this);
            radioGroupNAKLON.addView(rbOutput4[i]);
            rbOutput4[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, radioButtonTextSize);
            rbOutput4[i].setTextColor(getResources().getColor(R.color.Black));
            rbOutput4[i].setPadding(0,0,20,0); //(left, top, right, bottom)
            switch (i) {
                case 0:
                    rbOutput4[i].setText(getResources().getString(R.string.yes));
                    rbOutput4[i].setPadding(0,0,30,0); //(left, top, right, bottom)
                    break;
                case 1:
                    rbOutput4[i].setText(getResources().getString(R.string.no));
                    // No is the default for the tilt group, matching radioButtonsList[2] = 2.
                    rbOutput4[i].setChecked(true);
                    break;
                default:
                    break;
            }
        }

        frameLayoutRadioButtonsNaklon.addView(popisParametrRadioButtonNaklon);
        frameLayoutRadioButtonsNaklon.addView(radioGroupNAKLON);

        radioGroupNAKLON.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                        Toast.makeText(getApplicationContext(), "radio btn: " + checkedId, Toast.LENGTH_SHORT).show();
                        // Same mapping again, written into slot 2.
                        for(int i=0;i<rbOutput4.length ;i++) {

                            if (rbOutput4[i].getId() == checkedId) {

                                switch (i) {
                                    case 0:
                                        radioButtonsList[2] = 0;
                                        break;
                                    case 1:
                                        radioButtonsList[2] = 2;
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }

                    }
                });

        // Start with the page-advancing listener; page 3 replaces it with the save dialog and the
        // back item puts it back.
        nextParameter.setOnClickListener(giveMenextParameter);

        // Title and intro share the half-screen block, so long info text stays inside that fixed
        // height.
        pomLayout.addView(parameterTitle); //vlozim do tohoto layoutu
        pomLayout.addView(parameterInfo); //i uvod
        mTagContent.addView(pomLayout); // a cely layout vlozim do parent linearlayoutu

        mTagContent.addView(parameterTextBox);// vlozim do parent linearlayoutu textbox. Nemusim pouzit layout

        mTagContent.addView(nextParameter);
    }

    /**
     * Creates the single User record with id 0 only when none exists yet, so a second saved device
     * leaves the existing user alone; createObject needs an open write transaction, which the save
     * handler has begun before calling this.
     */
    private void init(int actualDeviceID) {
        RealmResults<User> user = realm.where(User.class).findAll();
        if (user.size() == 0) {

            User newUser = realm.createObject(User.class);
            newUser.setIdUser(0);
            newUser.setInit(true);
            newUser.setIsEmailSetted(false);
            newUser.setEmail(getResources().getString(R.string.email_in_init));
            newUser.setIdActualDevice(actualDeviceID);
        }

    }

    /**
     * Returns the first User or null; after init has run in the same transaction at least one user
     * exists.
     */
    private User giveMeUser (){
        return realm.where(User.class).findFirst();
    }
    /**
     * Validates the current page and advances only when it passes; on failure the error is shown
     * on the text box and parameterNumber stays unchanged.
     */
    private View.OnClickListener giveMenextParameter = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (parameterNumber) {
                case 1:
                    // length() counts characters, so a 36-character name fails and a 35-character
                    // one moves to page 2.
                    if ((parameterTextBox.length() > oxeeNameMaxLenght)) {
                        parameterTextBox.setError(getResources().getString(R.string.oxee_name_lenght_error));
                    } else {
                        parameterNumber++;
                        giveMePageSetting(true);
                    }
                    break;
                case 2:
                    // The number must contain a plus sign anywhere or be empty: "+420123" passes,
                    // "00420123" gets the bad-number error, and an empty box skips the phone
                    // entirely.
                    if ((parameterTextBox.getText().toString().contains("+")) || (parameterTextBox.length() == 0)) {
                        // Checked only after the format test; an empty string always counts as
                        // unique here.
                        if (jeCisloUnikatni(parameterTextBox.getText().toString())) {
                            parameterNumber++;
                            giveMePageSetting(true);
                        } else {
                            parameterTextBox.setError(getResources().getString(R.string.error_not_unique_phone_number));
                        }
                    } else {
                        parameterTextBox.setError(getResources().getString(R.string.error_bad_phone_number));
                    }
                    break;
                case 3:
                    if ((parameterTextBox.length() > phoneNumberMaxLenght)) {
                        parameterTextBox.setError(getResources().getString(R.string.phone_number_lenght_error));
                    } else {
                        parameterNumber++;
                        giveMePageSetting(true);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Hides the three radio frames, then sets texts, filters and saved text for parameterNumber;
     * when ukladej is true, the box text first goes into the slot of the previous page, and the
     * back item passes false because it has already saved.
     */
    private void giveMePageSetting(boolean ukladej) {
        frameLayoutRadioButtonsTEMP.setVisibility(View.GONE);
        frameLayoutRadioButtonsMagINT.setVisibility(View.GONE);
        frameLayoutRadioButtonsNaklon.setVisibility(View.GONE);

        SpecificDevice sd = new SpecificDevice();

        // Page 1 has nothing to save, because the name is stored when page 2 is drawn.
        if (parameterNumber == 1) {
            this.giveMeNormalFilters(parameterTextBox);
            parameterTitle.setText(getResources().getString(R.string.parameter_1_title));
            parameterInfo.setText(getResources().getText(R.string.parameter_1_info));
            // Restores the saved name; on the first draw the slot is still null, which shows an
            // empty box.
            parameterTextBox.setText(parameterList[0]);
            // Clears any error left on the box by the phone page when coming back.
            parameterTextBox.setError(null);

        }

        // Entered from page 1 with ukladej true, or from page 3 through the back item with ukladej
        // false, which keeps the name stored earlier.
        if (parameterNumber == 2) {
            if (ukladej) {
                parameterList[0] = parameterTextBox.getText().toString();
            }
            // Sets the phone keyboard and length filter before restoring the saved number.
            this.giveMePhoneFilters(parameterTextBox);
            parameterTextBox.setText(parameterList[1]);
            parameterTitle.setText(getResources().getString(R.string.parameter_2_title));
            parameterInfo.setText(getResources().getText(R.string.parameter_2_info));
            // Restores the Next label that page 3 replaced with the save label.
            nextParameter.setText(getResources().getString(R.string.next_parameter_button_text));

        }
        // Saves the phone number and shows the password page; the box is prefilled with the
        // default password each time, so an edited password is not restored after going back.
        if (parameterNumber == 3) {
            if (ukladej) {
                parameterList[1] = parameterTextBox.getText().toString();
            }
            // Password filters come from SpecificDevice, replacing the phone filter still set from
            // page 2.
            sd.giveMeExeoPassFilters(parameterTextBox);
            parameterTextBox.setText(R.string.exeo_default_pass);
            parameterTextBox.setVisibility(View.VISIBLE);

            parameterTitle.setText(getResources().getString(R.string.parameter_3_title));
            parameterInfo.setText(getResources().getText(R.string.parameter_3_info));
            nextParameter.setText(getResources().getString(R.string.parameters_save_btn));
            // Replaces giveMenextParameter, so on this page Next opens the confirmation dialog
            // instead of advancing.
            nextParameter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The timestamp is taken when the save button is pressed, not when the dialog
                    // is confirmed.
                    final Date date = new Date();
                    AlertDialog.Builder dialog = new AlertDialog.Builder(DeviceInfo.this)
                            .setTitle(getResources().getString(R.string.really_done))
                            .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Everything up to commitTransaction runs in one write: the
                                    // new id, the user record and the device are stored together
                                    // or not at all.
                                    realm.beginTransaction();
                                    // give ID for new Device:
                                    int newDeviceID = giveMeDeviceID();

                                    // Arguments are positional and must follow the Device
                                    // constructor's order; the box text read here is the page 3
                                    // password as it stands when yes is pressed.
                                    Device newDevice = new Device(
                                            newDeviceID,
                                            null, //oxeeNumber
                                            parameterList[0], //mTagText
                                            date,  //LastUserConnected
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            parameterList[1], //cisloTelefonu
                                            1,
                                            1,
                                            "", //idFirmy
                                            null,
                                            null,
                                            null,
                                            null,
                                            0,
                                            0,
                                            null,
                                            3,
                                            null,
                                            null,
                                            null,

                                            radioButtonsList[0], //OUT1 teplomer 0=souveisle, 1=start, 2=ne
                                            radioButtonsList[1],

                                            2,// OUT2 nic

                                            radioButtonsList[2], // OUT3 naklon

                                            1,// OUT4
                                            new byte[7],
                                            new byte[24],

                                            0,

                                            parameterTextBox.getText().toString(),
                                            "",
                                            "",

                                            "??? Žádná data k dispozici - zjistěte stav", //datum
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "1",
                                            "1",
                                            "1",
                                            "1",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            3,// heaterOnStarth
                                            4,// heaterOnStart Min
                                            0,
                                            1,
                                            1,
                                            0,
                                            1,
                                            false, //inicialized
                                            99,//profil
                                            0L //time COUNTER  Long
                                    );

                                    // Creates the user on the very first save so that giveMeUser
                                    // on the next line does not return null.
                                    init(newDeviceID);
                                    // Points the user at the device being saved; being inside the
                                    // transaction, this write is committed with it.
                                    giveMeUser().setIdActualDevice(newDeviceID);
                                    realm.copyToRealm(newDevice); // Persist unmanaged objects
                                    realm.commitTransaction();

                                    // Read after the commit, so the count includes the new device.
                                    RealmResults<Device> devices = realm.where(Device.class).findAll();
                                    // A count of one means this was the first device ever saved,
                                    // which opens SpecificDevice; later saves just close the
                                    // wizard and return to the calling screen.
                                    if (devices.size() == 1){
                                        Intent intent = new Intent(DeviceInfo.this, SpecificDevice.class);
                                        startActivity(intent);
                                        finish();
                                    }else {finish();}
                                }
                            })
                            .setNegativeButton(R.string.zrusit, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .setIcon(android.R.drawable.ic_dialog_info);
                    dialog.show();
                }
            });

        }
    }
    /**
     * Next id is the largest stored idDevice plus one, or 0 when there are no devices: with ids 0
     * and 3 stored it returns 4.
     */
    private int giveMeDeviceID(){
        int deviceID = 0;
        // max returns null on an empty table, so this test keeps intValue from being called on
        // null.
        if (realm.where(Device.class).max("idDevice") == null){
            deviceID = 0;
        } else {
            deviceID = realm.where(Device.class).max("idDevice").intValue()+1;
        }
        return deviceID;
    }
    /**
     * Returns true when no stored Device has this oxeePhoneNumber; an empty number is treated as
     * unique without a query.
     */
    public boolean jeCisloUnikatni(String telCislo) {
        boolean unikatniCislo = true;

        if (!telCislo.equals("")) {
            // Exact string match, so "+420 123" and "+420123" count as different numbers.
            RealmResults<Device> devices = realm.where(Device.class).equalTo("oxeePhoneNumber", telCislo).findAll();
            if (!devices.isEmpty()){
                unikatniCislo = false;
            }
        }

        return unikatniCislo;
    }
    /**
     * Phone keypad with a limit of phoneNumberMaxLenght (14) characters.
     */
    private void giveMePhoneFilters (EditText inputEditText){
        inputEditText.setRawInputType(Configuration.KEYBOARD_12KEY); //phone keybord - contains "+" char.
        inputEditText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(phoneNumberMaxLenght),
        });
    }
    /**
     * Used for the name page; setFilters replaces the whole filter array, which drops the phone
     * limit of 14 and allows up to 150 characters.
     */
    private void giveMeNormalFilters (EditText inputEditText){
        inputEditText.setRawInputType(Configuration.KEYBOARD_NOKEYS);
        inputEditText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(150),
        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_device_view, menu);
        return true;
    }
    /**
     * Handles the back item by going one page back; on page 1 it opens the leave dialog instead.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_device_back:
                // Saves the text of the page being left, so going forward again shows what was
                // typed.
                if (parameterNumber > 0) {
                    switch (parameterNumber) {
                        case 2:
                            // Keeps the phone number from page 2, which page 1 does not display.
                            parameterList[1] = parameterTextBox.getText().toString();
                            break;
                        case 3:
                            parameterList[2] = parameterTextBox.getText().toString();
                            break;
                        default:
                            break;
                    }
                    // Moving back from page 3 must also restore the advancing listener, because
                    // page 3 replaced it.
                    parameterNumber--;
                    nextParameter.setOnClickListener(giveMenextParameter);
                }
                // Passes false because the text has just been saved above; with parameterNumber at
                // 0 this call only hides the radio frames.
                giveMePageSetting(false);
                // Going back from page 1 asks whether to leave, then sets the page back to 1, so
                // cancelling leaves the wizard on page 1.
                if (parameterNumber == 0) {
                    onBackPressed();
                    parameterNumber++;
                }
                break;
            default:
                break;
        }
    return super.onOptionsItemSelected(item);
    }

    /**
     * Hides the keyboard using the window token of the clicked view; the null check covers a
     * missing input service.
     */
    private void hideKeyboard (View view){
        InputMethodManager inputMethodManager =(InputMethodManager)view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Every back press, system or from the menu, asks for confirmation; only yes finishes, and the
     * empty negative handler just closes the dialog.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(DeviceInfo.this)
                .setTitle(getResources().getString(R.string.realy_leave))
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DeviceInfo.this.finish();
                    }
                })
                .setNegativeButton(R.string.zrusit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_info);
        dialog.show();
    }
    /**
     * Closes the Realm opened in onCreate, after which the realm field must not be used.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

}
