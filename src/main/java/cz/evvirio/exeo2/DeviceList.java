/*
 * Lists every stored Device as a tappable row, read from the default Realm database, under a fixed
 * "add new device" row. onCreate sets the layout and action bar, then init makes sure a default
 * User record exists before loadDevicesFromDB appends the rows to the list container. Tapping the
 * add row starts DeviceInfo and tapping a device row starts SpecificDevice, each with an
 * "id_device" extra taken from the tapped view's id. The Realm instance opened for the rows is
 * kept in a field while they are on screen, closed and reopened on each restart, and closed in
 * onDestroy.
 */
package cz.evvirio.exeo2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cz.evvirio.exeo2.database.Device;
import cz.evvirio.exeo2.database.User;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class DeviceList extends Activity {

    private static final DateFormat TIME_FORMAT = SimpleDateFormat.getDateTimeInstance ();
    private String previousColor = "#00A8C6"; // first color
    /**
     * Vertical container from the tag_viewer layout that every row and separator is added to. It
     * must be looked up in onCreate before loadDevicesFromDB runs.
     */
    private LinearLayout mTagContent;

    /**
     * Shared by init and loadDevicesFromDB. After loading it holds the open instance the device
     * rows were read from, which onRestart and onDestroy close.
     */
    private Realm realm;
    private RelativeLayout buttonsContent;
    private LinearLayout textContent;

    private PendingIntent mPendingIntent;
    private AlertDialog mDialog;
    private int btn_count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first, since findViewById only finds views of the inflated
        // layout.
        setContentView(R.layout.tag_viewer);
        //Container (LinearLayout) that holds the device rows
        mTagContent = findViewById(R.id.list);
        getActionBar().setIcon(R.drawable.icon2_blue);
        getActionBar().setDisplayShowHomeEnabled(true);
        // Icon and background colour for the action bar; the same icon2_blue drawable is shown on
        // every device row.
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.ActionbarColor)));

        // init runs before the list is built, so the User table already holds its default record
        // by the time the rows can be tapped.
        init();
        loadDevicesFromDB();
    }

    //resolves a drawable resource id by its name
    private int giveMeInfoOrGraphResourceInt(String key) {
        return getResources().getIdentifier("cz.evvirio.oxee:drawable/" + key, null, null);
    }

    //inicializace ints pri prvniho zapnuti
    private void init(){

        // init opens its own instance and closes it at the end; loadDevicesFromDB then assigns a
        // new instance to the same field.
        realm = Realm.getDefaultInstance();

        RealmResults<User> user = realm.where(User.class).findAll();
        //if no user exists yet, create the default one with id 1
        if (user.size() == 0) {
            // Realm allows object creation only inside a write transaction, so createObject and
            // the setters sit between beginTransaction and commitTransaction.
            realm.beginTransaction();
            User newUser = realm.createObject(User.class);
            // Reached only when the User table is empty, so this call creates at most one default
            // user with id 1 and leaves existing users untouched.
            newUser.setIdUser(1);
            newUser.setInit(true);
            newUser.setIsEmailSetted(false);
            newUser.setEmail(getResources().getString(R.string.email_in_init));
            realm.commitTransaction();
        }
        // Closes the instance init opened; nothing read from it is used after this point.
        realm.close();



    }

    /**
     * Display a warning message.
     * @param title message's title
     * @param message message body
     */
    private void showMessage(int title, int message) {
        mDialog.setTitle(title);
        mDialog.setMessage(getText(message));
        mDialog.show();
    }

    /**
     * Return readable form of data on some byte array
     * @param raw Byte array to convert
     * @return Data in format xx xx xx xx xx
     */
    private String getHex(byte[] raw) {
        final StringBuilder mRes = new StringBuilder();

        for (int i = raw.length-1; i >= 0; --i) {
            int b = raw[i]  & 0xFF;
            if (b < 0x10)
                mRes.append('0');
            mRes.append(Integer.toHexString(b));
            if (i > 0)
                mRes.append(" ");
        }

        return mRes.toString();
    }

    /**
     * Convert byte array into decimal number
     * @param raw Byte array to convert
     * @return Decimal value of data
     */
    private long getDec(byte[] raw) {
        long mLen = 0;
        long factor = 1;
        for (int i = 0; i < raw.length; i++) {
            long mid = (raw[i]  & 0xFFL);
            mLen += mid*factor;
            factor *= 256;
        }
        return mLen;
    }

    /**
     * Convert byte array into inverted decimal number
     * @param raw Byte array to convert
     * @return Decimal value of data
     */
    private long getReversed(byte[] raw) {
        long mLen = 0;
        long factor = 1;
        for (int i = raw.length-1; i >= 0; --i) {
            long mid = (raw[i]  & 0xFFL);
            mLen += mid*factor;
            factor *= 256;
        }
        return mLen;
    }

    /**
     * Appends to mTagContent without clearing it: first the add row with a thin divider below it,
     * then one row per Device. The instance opened here is not closed in this method; onRestart
     * and onDestroy close it.
     */
    void loadDevicesFromDB() {

        // This is how you add content to the view during runtime.


        LinearLayout horizontalLinLay = new LinearLayout(this);

        LinearLayout.LayoutParams linParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        horizontalLinLay.setLayoutParams(linParams);
        horizontalLinLay.setOrientation(LinearLayout.HORIZONTAL);
        horizontalLinLay.setGravity(Gravity.LEFT);
        // setPadding takes pixels, not dp, so these indents look different on screens of different
        // density.
        horizontalLinLay.setPadding(60,20,0,20);


        int firstColorValue = Color.parseColor("#00A8C6");
        int secondColorValue = Color.parseColor("#0692AC");
        // Vertical gradient between two blues; the lower one is the same solid colour each device
        // row uses, so the header blends into the list below.
        GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] {firstColorValue, secondColorValue});
        horizontalLinLay.setBackground(gd);

        LinearLayout verticalLinLay = new LinearLayout(this);

        LinearLayout.LayoutParams verticalLinLayParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        verticalLinLayParams.gravity = Gravity.CENTER_VERTICAL;

        verticalLinLay.setLayoutParams(verticalLinLayParams);
        verticalLinLay.setOrientation(LinearLayout.VERTICAL);

        ImageView blockIcon = new ImageView(this);
        // These params are shared by the plus icon and the label, keeping both vertically centred
        // in the row.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        blockIcon.setLayoutParams(layoutParams);

        blockIcon.setBackgroundResource(R.drawable.plus);
        blockIcon.setPadding(30,0,0,0);

        TextView blockPopiska = new TextView(this);
        blockPopiska.setLayoutParams(layoutParams);
        blockPopiska.setGravity(Gravity.LEFT);
        blockPopiska.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
        blockPopiska.setTextColor(Color.WHITE);
        // The large left padding, in pixels, places the label to the right of the plus icon.
        blockPopiska.setPadding(115,5,0,5);
        blockPopiska.setText(R.string.new_device_add);

        verticalLinLay.addView(blockPopiska);

        horizontalLinLay.addView(blockIcon);
        horizontalLinLay.addView(verticalLinLay);


        mTagContent.addView(horizontalLinLay);

        LinearLayout bottomLineOfLayout = new LinearLayout(this);
        LinearLayout.LayoutParams lineLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // A height of 5 px turns this empty layout into a thin coloured divider under the add row.
        lineLayoutParams.height = 5;

        bottomLineOfLayout.setLayoutParams(lineLayoutParams);
        bottomLineOfLayout.setBackgroundResource(R.color.lineColor);

        mTagContent.addView(bottomLineOfLayout);

        //"add new device" row opens DeviceInfo
        horizontalLinLay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // No id is ever set on this row, so v.getId() returns View.NO_ID (-1), and that
                // value is sent as the "id_device" extra.
                Intent i = new Intent(DeviceList.this, DeviceInfo.class);
                i.putExtra("id_device", v.getId());
                startActivity(i);
            }
        });



        // Opens a fresh instance; onRestart closes the previous one before calling this method
        // again.
        realm = Realm.getDefaultInstance();
        RealmResults<Device> resultsDeviceSelect = realm.where(Device.class).findAll();
        resultsDeviceSelect.sort("idDevice", Sort.DESCENDING);
        // One row per Device. With no devices stored, only the add row and its divider appear.
        for (int i = 0; i < resultsDeviceSelect.size(); i++) {
            final Device device = resultsDeviceSelect.get(i);

            LinearLayout deviceContent = new LinearLayout(this);

            LinearLayout.LayoutParams deviceContentParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            deviceContentParams.setMargins(0,5,0,0);
            deviceContent.setLayoutParams(deviceContentParams);
            deviceContent.setOrientation(LinearLayout.HORIZONTAL);
            deviceContent.setPadding(50,25,0,25);

            deviceContent.setBackgroundColor(Color.parseColor("#0692AC"));

            // The row's view id is the device id, which the click listener reads back as the
            // "id_device" extra. For example, a device with idDevice 3 starts SpecificDevice with
            // id_device = 3. The header TextView is given the same id.
            deviceContent.setId(device.getIdDevice());

            LinearLayout.LayoutParams deviceHeaderParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);

            final TextView deviceHeader = new TextView(this);
            deviceHeader.setLayoutParams(deviceHeaderParams);
            deviceHeader.setGravity(Gravity.CENTER_VERTICAL);
            deviceHeader.setPadding(50,0,0,0);
            deviceHeader.setTextColor(getResources().getColor(R.color.White));
            deviceHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            deviceHeader.setId(device.getIdDevice());

            final ImageView oxeeLogo = new ImageView(this);
            // Every device row shows the same logo to the left of its name.
            oxeeLogo.setImageDrawable(getResources().getDrawable(R.drawable.icon2_blue));


            ImageButton goToGraph = new ImageButton(this);
            buttonsContent = new RelativeLayout(this);
            textContent = new LinearLayout(this);

            LinearLayout.LayoutParams relativeParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            relativeParams.setMargins(0, 0, 0,5);
            buttonsContent.setLayoutParams(relativeParams);
            buttonsContent.setPadding(0, 10, 0, 10);

            buttonsContent.requestLayout();
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.setMargins(0, 10, 0, 10);
            goToGraph.setLayoutParams(params);
            goToGraph.setId(device.getIdDevice());

            // The name is copied into the TextView when the row is built, so later changes to the
            // device appear only after onRestart rebuilds the list.
            deviceHeader.setText(device.getDeviceName());

            deviceContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // SpecificDevice receives the device id of the tapped row.
                    Intent i = new Intent(DeviceList.this, SpecificDevice.class);
                    i.putExtra("id_device", v.getId());
                    startActivity(i);
                }
            });




           deviceContent.addView(oxeeLogo);
           deviceContent.addView(deviceHeader);
            // Each row goes after the add row and any rows already added, in the order the results
            // are iterated.
            mTagContent.addView(deviceContent);


        }
    }

    void buildTagViews() {
        final TextView deviceHeader = new TextView(this);

        deviceHeader.setGravity(Gravity.CENTER_HORIZONTAL);
        deviceHeader.setPadding(0,20, 0, 20);
        deviceHeader.setTextColor(getResources().getColor(R.color.White));
        deviceHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);


        ImageView oxeeLogo = new ImageView(this);
        oxeeLogo.setImageDrawable(getResources().getDrawable(R.drawable.icon2));


        ImageButton goToGraph = new ImageButton(this);
        ImageButton goToInfo = new ImageButton(this);
        buttonsContent = new RelativeLayout(this);

        LinearLayout.LayoutParams relativeParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        relativeParams.setMargins(100, 50, 100,65);
        buttonsContent.setLayoutParams(relativeParams);

        buttonsContent.requestLayout();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.RIGHT_OF, goToInfo.getId());
        goToGraph.setLayoutParams(params);



        for (int i = 0; i < 0; i++) {

            goToGraph.setId(btn_count);

            deviceHeader.setText("Zimní zahrada pičo. + btn_count: " + btn_count);
            deviceHeader.setBackgroundColor(Color.parseColor(previousColor));

            goToGraph.setBackgroundResource(giveMeInfoOrGraphResourceInt("p" + previousColor.substring(1).toLowerCase()));



            mTagContent.addView(deviceHeader,0);
            mTagContent.addView(buttonsContent,1);
            buttonsContent.addView(goToGraph,0);

        }
    }
    //Necessary for the action bar - settings ; exit the app
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the menu inflated from menu_main visible.
        return true;
    }

    //Necessary for the action bar - settings ; exit the app
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            case R.id.menu_main_quit:
                // Quit goes through onBackPressed, which finishes the activity; control then still
                // reaches the superclass call below for the return value.
                onBackPressed();
                break;


        }

        return super.onOptionsItemSelected(item);
    }


    //refreshing
    @Override
    protected void onRestart() {
        super.onRestart();
        // loadDevicesFromDB only appends rows, so the container must be emptied first or every
        // restart adds another copy of the list. loadDevicesFromDB opens a new instance, so the
        // one that it opened last time is closed first.
        mTagContent.removeAllViews();
        realm.close();
        loadDevicesFromDB();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Replaces the stored intent so that getIntent returns the newest one rather than the
        // intent that first started the activity.
        setIntent(intent);
    }

    @Override
    public void onStart(){
        super.onStart();
    }

    @Override
    public void onStop(){
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If you are using Realm.getInstance() remember to call close() on all Realm instances
        realm.close();
    }

    @Override
    public void onBackPressed(){
        // Both the back key and the quit menu item end up here, and finish ends this activity in
        // either case.
        super.onBackPressed();

        finish();

    }

}
