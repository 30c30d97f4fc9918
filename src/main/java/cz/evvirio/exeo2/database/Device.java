/*
 * Persists one device's settings and last known readings as a single Realm object, keyed by the
 * int idDevice. The class has no logic: every field is reached through a plain getter and setter.
 * An instance is filled either through the long constructor or through the no-arg constructor
 * followed by setters. Values read back from the unit (states, statuses, temperatures) live in
 * fields separate from the ...ToSend values, so writing one group leaves the other unchanged. Most
 * values are Strings, so parsing and range checks are left to callers.
 */
package cz.evvirio.exeo2.database;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Because the class extends RealmObject, each non-static, non-transient field below is a stored
 * column. Adding, removing, renaming or retyping one changes the Realm schema, and an existing
 * database accepts that only after a migration or a schema reset. On an object Realm already
 * manages, setters must run inside a write transaction.
 */
public class Device extends RealmObject {
    /**
     * Realm keeps one Device per idDevice value. The no-arg constructor leaves it at 0, so two
     * Devices built that way and saved without setting an id collide: copyToRealm rejects the
     * second, while copyToRealmOrUpdate overwrites the first.
     */
    @PrimaryKey
    private int idDevice;
    /**
     * Nullable Date. The constructor and the setter keep the reference passed in, so mutating that
     * Date later also changes this object while it is unmanaged.
     */
    private Date dateOfCreation;
    private String deviceName;
    private Date lastTimeEdited;
    /**
     * Stored as text with no parsing or bounds check here, and the same holds for the DOWN limit
     * below. A caller comparing it against a reading must parse it and handle null or non-numeric
     * values itself.
     */
    private String teplotaAlarmTempUP;
    private String teplotaAlarmTempDOWN;
    private String oxeePhoneNumber; //telefonni cislo OXEE
    /**
     * The four alarm numbers are separate columns rather than a list, so code that loops over them
     * must call each getter by name. None is validated, and each is null until set.
     */
    private String alarmNumber1; //alarmove cislo 1
    private String alarmNumber2; //alarmove cislo 2
    private String alarmNumber3; //alarmove cislo 3
    private String alarmNumber4; //alarmove cislo 4
    /**
     * Text value, null until set, and not interpreted anywhere in this class.
     */
    private String prichodoveSpozdeni;
    /**
     * Plain int with no allowed range enforced here. The no-arg constructor leaves it at 0, so
     * callers must be able to handle 0.
     */
    private int rezimSvorkovnice;
    private int logikaSvorkovnice;
    /**
     * Neither vKolik nor the String dnyVtydnu below is a constructor parameter. After either
     * constructor both stay null until their setters are called.
     */
    private String vKolik;
    private String dnyVtydnu;
    private String hystereze;

    /**
     * Unit and valid range are not checked here; any int, including 0 or a negative value, is
     * stored as given.
     */
    private int intervalOfWakeUp; // interval probuzeni OXEE

    private String povelHlidat; // vlastni povel pro hlidat
    private String povelNehlidat; // vlastni povel pro nehlidat
    private String povelReport; // vlastni povel pro report
    /**
     * Kept as an int rather than a boolean, so any int value is accepted and stored; callers
     * decide which values mean yes or no.
     */
    private int volatPriPoplachuAnoNeAlarm; //zda volat pri poplachu alarmu
    private int volatPriPoplachuAnoNeTeplota; //zda volat pri poplachu teploty

    /**
     * The four radio button fields hold ints, 0 by default, stored without any check against the
     * number of buttons on screen.
     */
    private int radioButtonTemp; // radio button teploty
    private int radioButtonMagnetInt; // radio button vnitrni magnet
    private int radioButtonMagnetExt; // radio button vnejsi magnet
    private int radioButtonNaklon; //radiobutton naklon


    /**
     * Saved per device, so each Device keeps its own value independently of the others.
     */
    private int selectedItemInMainMenuSpecificDevice;

    /**
     * Distinct from the String field dnyVtydnu above. The two names differ only in the case of the
     * T, and so do their accessors getDnyVtydnu and getDnyVTydnu, so pick the accessor by its
     * type.
     */
    private byte[] dnyVTydnu;

    /**
     * Held as a plain String column like the other text fields, null until set.
     */
    private String hesloExeo; // heslo Exeo
    /**
     * These state fields and temp0 to temp4 are Strings, so readings keep whatever text form the
     * caller stores; no number conversion happens here.
     */
    private String alarmState; //stav alarmu
    private String heatingState; //stav topeni
    private String heatingStatus;
    private String temp0;//teplota 0
    private String temp1;//teplota 1
    private String temp2;//teplota 2
    private String temp3;//teplota 3
    private String temp4;//teplota 4

    /**
     * Each output has both a State and a Status column. They are separate fields, and setting one
     * leaves the other untouched.
     */
    private String output1State;
    private String output2State;
    private String output3State;
    private String output4State;
    private String output1Status; // status vystupu
    private String output2Status; // status vystupu
    private String output3Status; // status vystupu
    private String output4Status; // status vystupu

    /**
     * input1State to input4State are plain Strings; the accessors for inputs 3 and 4 sit at the
     * end of the class in one-line form.
     */
    private String input1State;
    private String input2State;
    private String input3State;
    private String input4State;

    /**
     * Despite the is prefix this is a String, not a boolean, so callers compare text and must
     * handle null.
     */
    private String is230Vok;

    /**
     * Both heating ...ToSend values are ints, unlike the String heatingState and heatingStatus, so
     * the read-back and pending heating values use different types.
     */
    private int heatingStateToSend;
    private int heatingTempStateToSend;

    /**
     * The pending output values are Strings, while the matching radioButtonOutputNStateToSend
     * fields below are ints. The two are independent columns, and neither is derived from the
     * other.
     */
    private String output1StateToSend;
    private String output2StateToSend;
    private String output3StateToSend;
    private String output4StateToSend;

    /**
     * Second byte array column. Like dnyVTydnu, it is stored by reference while unmanaged and may
     * be null.
     */
    private byte [] hodinyVDnu;
    /**
     * Int, 0 by default, with no range check.
     */
    private int klicenkaSleep;

    /**
     * Int, while the read-back alarmState is a String; updating one does not update the other.
     */
    private int alarmStateToSend;

    private int radioButtonOutput1StateToSend;
    private int radioButtonOutput2StateToSend;
    private int radioButtonOutput3StateToSend;
    private int radioButtonOutput4StateToSend;

    /**
     * Boxed Boolean, so it can be null. The no-arg constructor leaves it null, and unboxing a null
     * into a boolean throws a NullPointerException.
     */
    private Boolean tempPickerCheckbox; //zaskrtavatko vyberu teploty

    private int jakeRezimyTopeniMuzuVykreslit;

    /**
     * Long column, 0 until set; the class does not fix the time unit.
     */
    private long casPrijateSms; // cas prijate SMS

    /**
     * There are three activation labels (input, magnet, Naklonak) but only two deactivation labels
     * (input, magnet).
     */
    private String popiskaAlarmInputAktivace; //popisek alarmu
    private String popiskaAlarmMagnetAktivace; //popisek alarmu
    private String popiskaAlarmNaklonakAktivace; //popisek alarmu

    private String popiskaAlarmInputDeaktivace; //popisek alarmu
    private String popiskaAlarmMagnetDeaktivace; //popisek alarmu


    /**
     * Realm builds instances through this public no-arg constructor, so it must stay. Every field
     * starts at its Java default: null for objects and the Boolean, 0 for numbers.
     */
    public Device() { }

    /**
     * Parameter order differs from field order: the popiska labels come right after the
     * temperature limits, and hesloExeo comes just before is230Vok. Most neighbouring parameters
     * share a type, so swapped String or int arguments compile silently, and callers must match
     * positions carefully. vKolik and the String dnyVtydnu are not parameters.
     */
    public Device(int idDevice,
                  Date dateOfCreation,
                  String deviceName,
                  Date lastTimeEdited,
                  String teplotaAlarmTempUP,
                  String teplotaAlarmTempDOWN,
                  String popiskaAlarmInputAktivace,
                  String popiskaAlarmMagnetAktivace,
                  String popiskaAlarmNaklonakAktivace,
                  String popiskaAlarmInputDeaktivace,
                  String popiskaAlarmMagnetDeaktivace,
                  String oxeePhoneNumber, int volatPriPoplachuAnoNeAlarm,
                  int volatPriPoplachuAnoNeTeplota,
                  String alarmNumber1,
                  String alarmNumber2,
                  String alarmNumber3,
                  String alarmNumber4,
                  String prichodoveSpozdeni,
                  int rezimSvorkovnice,
                  int logikaSvorkovnice,
                  String hystereze,
                  int intervalOfWakeUp,
                  String povelHlidat,
                  String povelNehlidat,
                  String povelReport,
                  int radioButtonTemp,
                  int radioButtonMagnetInt,
                  int radioButtonMagnetExt,
                  int radioButtonNaklon,
                  int selectedItemInMainMenuSpecificDevice,
                  byte[] dnyVTydnu,
                  byte[] hodinyVDnu,
                  int klicenkaSleep,
                  String hesloExeo,
                  String is230Vok,
                  String alarmState,
                  String heatingState,
                  String heatingStatus,
                  String temp0,
                  String temp1,
                  String temp2,
                  String temp3,
                  String temp4,
                  String output1State,
                  String output2State,
                  String output3State,
                  String output4State,
                  String output1Status,
                  String output2Status,
                  String output3Status,
                  String output4Status,
                  String input1State,
                  String input2State,
                  String input3State,
                  String input4State,
                  String output1StateToSend,
                  String output2StateToSend,
                  String output3StateToSend,
                  String output4StateToSend,
                  int alarmStateToSend,
                  int heatingStateToSend,
                  int radioButtonOutput1StateToSend,
                  int radioButtonOutput2StateToSend,
                  int radioButtonOutput3StateToSend,
                  int radioButtonOutput4StateToSend,
                  int heatingTempStateToSend,
                  Boolean tempPickerCheckbox,
                  int jakeRezimyTopeniMuzuVykreslit,
                  long casPrijateSms) {
        // Each assignment takes the argument as is: no null checks and no trimming, and Dates and
        // byte arrays keep the caller's references.
        this.idDevice = idDevice;
        this.dateOfCreation = dateOfCreation;
        this.deviceName = deviceName;
        this.lastTimeEdited = lastTimeEdited;
        this.teplotaAlarmTempUP = teplotaAlarmTempUP;
        this.teplotaAlarmTempDOWN = teplotaAlarmTempDOWN;
        this.popiskaAlarmInputAktivace = popiskaAlarmInputAktivace;
        this.popiskaAlarmMagnetAktivace = popiskaAlarmMagnetAktivace;
        this.popiskaAlarmNaklonakAktivace = popiskaAlarmNaklonakAktivace;
        this.popiskaAlarmInputDeaktivace = popiskaAlarmInputDeaktivace;
        this.popiskaAlarmMagnetDeaktivace = popiskaAlarmMagnetDeaktivace;
        // The two Svorkovnice ints are assigned here, earlier than their place in the parameter
        // list. The order of assignments has no effect, because none of them reads another field.
        this.rezimSvorkovnice = rezimSvorkovnice;
        this.logikaSvorkovnice = logikaSvorkovnice;
        this.oxeePhoneNumber = oxeePhoneNumber;
        this.volatPriPoplachuAnoNeAlarm = volatPriPoplachuAnoNeAlarm;
        this.volatPriPoplachuAnoNeTeplota = volatPriPoplachuAnoNeTeplota;
        this.alarmNumber1 = alarmNumber1;
        this.alarmNumber2 = alarmNumber2;
        this.alarmNumber3 = alarmNumber3;
        this.alarmNumber4 = alarmNumber4;
        this.prichodoveSpozdeni = prichodoveSpozdeni;
        this.hystereze = hystereze;
        this.intervalOfWakeUp = intervalOfWakeUp;
        this.povelHlidat = povelHlidat;
        this.povelNehlidat = povelNehlidat;
        this.povelReport = povelReport;
        this.radioButtonTemp = radioButtonTemp;
        this.radioButtonMagnetInt = radioButtonMagnetInt;
        this.radioButtonMagnetExt = radioButtonMagnetExt;
        this.radioButtonNaklon = radioButtonNaklon;
        this.selectedItemInMainMenuSpecificDevice = selectedItemInMainMenuSpecificDevice;
        // Both arrays are kept by reference, so a caller reusing the same array for several
        // devices would share its contents among them while unmanaged.
        this.dnyVTydnu = dnyVTydnu;
        this.hodinyVDnu = hodinyVDnu;
        this.klicenkaSleep = klicenkaSleep;
        this.hesloExeo = hesloExeo;
        this.is230Vok = is230Vok;
        this.alarmState = alarmState;
        this.heatingState = heatingState;
        this.heatingStatus = heatingStatus;
        this.temp0 = temp0;
        this.temp1 = temp1;
        this.temp2 = temp2;
        this.temp3 = temp3;
        this.temp4 = temp4;
        this.output1State = output1State;
        this.output2State = output2State;
        this.output3State = output3State;
        this.output4State = output4State;
        this.output1Status = output1Status;
        this.output2Status = output2Status;
        this.output3Status = output3Status;
        this.output4Status = output4Status;
        this.input1State = input1State;
        this.input2State = input2State;
        this.input3State = input3State;
        this.input4State = input4State;
        this.output1StateToSend = output1StateToSend;
        this.output2StateToSend = output2StateToSend;
        this.output3StateToSend = output3StateToSend;
        this.output4StateToSend = output4StateToSend;
        this.alarmStateToSend = alarmStateToSend;
        this.heatingStateToSend = heatingStateToSend;
        this.radioButtonOutput1StateToSend = radioButtonOutput1StateToSend;
        this.radioButtonOutput2StateToSend = radioButtonOutput2StateToSend;
        this.radioButtonOutput3StateToSend = radioButtonOutput3StateToSend;
        this.radioButtonOutput4StateToSend = radioButtonOutput4StateToSend;
        this.heatingTempStateToSend = heatingTempStateToSend;
        // Null is accepted here and stored as null, not false.
        this.tempPickerCheckbox = tempPickerCheckbox;
        this.jakeRezimyTopeniMuzuVykreslit = jakeRezimyTopeniMuzuVykreslit;
        // No field is derived from another, so the constructor sets up nothing beyond what the
        // arguments carry.
        this.casPrijateSms= casPrijateSms;
    }

    public int getIdDevice() {
        return idDevice;
    }

    /**
     * Realm does not allow changing the primary key of an object it already manages, so set the id
     * only on an unmanaged instance before it is saved.
     */
    public void setIdDevice(int idDevice) {
        this.idDevice = idDevice;
    }

    /**
     * For an unmanaged instance this returns the stored Date itself, so changes to it alter this
     * object.
     */
    public Date getDateOfCreation() {
        return dateOfCreation;
    }

    public void setDateOfCreation(Date dateOfCreation) {
        this.dateOfCreation = dateOfCreation;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Date getLastTimeEdited() {
        return lastTimeEdited;
    }

    /**
     * Nothing in this class updates lastTimeEdited, and no other setter calls this one, so callers
     * must set it when they edit.
     */
    public void setLastTimeEdited(Date lastTimeEdited) {
        this.lastTimeEdited = lastTimeEdited;
    }

    public String getOxeePhoneNumber() {
        return oxeePhoneNumber;
    }

    public void setOxeePhoneNumber(String oxeePhoneNumber) {
        this.oxeePhoneNumber = oxeePhoneNumber;
    }

    public String getAlarmNumber1() {
        return alarmNumber1;
    }

    public void setAlarmNumber1(String alarmNumber1) {
        this.alarmNumber1 = alarmNumber1;
    }

    public String getAlarmNumber2() {
        return alarmNumber2;
    }

    public void setAlarmNumber2(String alarmNumber2) {
        this.alarmNumber2 = alarmNumber2;
    }

    public String getAlarmNumber3() {
        return alarmNumber3;
    }

    public void setAlarmNumber3(String alarmNumber3) {
        this.alarmNumber3 = alarmNumber3;
    }

    public String getAlarmNumber4() {
        return alarmNumber4;
    }

    public void setAlarmNumber4(String alarmNumber4) {
        this.alarmNumber4 = alarmNumber4;
    }

    public String getPrichodoveSpozdeni() {
        return prichodoveSpozdeni;
    }

    public void setPrichodoveSpozdeni(String prichodoveSpozdeni) {
        this.prichodoveSpozdeni = prichodoveSpozdeni;
    }

    public int getRezimSvorkovnice() {
        return rezimSvorkovnice;
    }

    public void setRezimSvorkovnice(int rezimSvorkovnice) {
        this.rezimSvorkovnice = rezimSvorkovnice;
    }

    public int getLogikaSvorkovnice() {
        return logikaSvorkovnice;
    }

    public void setLogikaSvorkovnice(int logikaSvorkovnice) {
        this.logikaSvorkovnice = logikaSvorkovnice;
    }

    /**
     * The lower-case v after get mirrors the field name vKolik. This returns null unless setvKolik
     * was called, since neither constructor sets it.
     */
    public String getvKolik() {
        return vKolik;
    }

    public void setvKolik(String vKolik) {
        this.vKolik = vKolik;
    }

    /**
     * Returns the String dnyVtydnu, not the byte array; for the array use getDnyVTydnu.
     */
    public String getDnyVtydnu() {
        return dnyVtydnu;
    }

    public void setDnyVtydnu(String dnyVtydnu) {
        this.dnyVtydnu = dnyVtydnu;
    }

    public String getHystereze() {
        return hystereze;
    }

    public void setHystereze(String hystereze) {
        this.hystereze = hystereze;
    }

    public String getPovelHlidat() {
        return povelHlidat;
    }

    public void setPovelHlidat(String povelHlidat) {
        this.povelHlidat = povelHlidat;
    }

    public String getPovelNehlidat() {
        return povelNehlidat;
    }

    public void setPovelNehlidat(String povelNehlidat) {
        this.povelNehlidat = povelNehlidat;
    }

    public String getPovelReport() {
        return povelReport;
    }

    public void setPovelReport(String povelReport) {
        this.povelReport = povelReport;
    }

    public int getRadioButtonTemp() {
        return radioButtonTemp;
    }

    public void setRadioButtonTemp(int radioButtonTemp) {
        this.radioButtonTemp = radioButtonTemp;
    }

    public int getRadioButtonMagnetInt() {
        return radioButtonMagnetInt;
    }

    public void setRadioButtonMagnetInt(int radioButtonMagnetInt) {
        this.radioButtonMagnetInt = radioButtonMagnetInt;
    }

    public int getRadioButtonMagnetExt() {
        return radioButtonMagnetExt;
    }

    public void setRadioButtonMagnetExt(int radioButtonMagnetExt) {
        this.radioButtonMagnetExt = radioButtonMagnetExt;
    }

    public int getRadioButtonNaklon() {
        return radioButtonNaklon;
    }

    public void setRadioButtonNaklon(int radioButtonNaklon) {
        this.radioButtonNaklon = radioButtonNaklon;
    }

    public int getSelectedItemInMainMenuSpecificDevice() {
        return selectedItemInMainMenuSpecificDevice;
    }

    public void setSelectedItemInMainMenuSpecificDevice(int selectedItemInMainMenuSpecificDevice) {
        this.selectedItemInMainMenuSpecificDevice = selectedItemInMainMenuSpecificDevice;
    }

    /**
     * For an unmanaged instance this returns the byte array itself, not a copy; it may be null.
     */
    public byte [] getDnyVTydnu() {
        return dnyVTydnu;
    }

    /**
     * Stores the given reference, so later changes to the caller's array show through while the
     * object is unmanaged.
     */
    public void setDnyVTydnu(byte[] dnyVTydnu) {
        this.dnyVTydnu = dnyVTydnu;
    }

    public byte[] getHodinyVDnu() {
        return hodinyVDnu;
    }

    public void setHodinyVDnu(byte[] hodinyVDnu) {
        this.hodinyVDnu = hodinyVDnu;
    }

    public String getTeplotaAlarmTempUP() {
        return teplotaAlarmTempUP;
    }

    public void setTeplotaAlarmTempUP(String teplotaAlarmTempUP) {
        this.teplotaAlarmTempUP = teplotaAlarmTempUP;
    }

    public String getTeplotaAlarmTempDOWN() {
        return teplotaAlarmTempDOWN;
    }

    public void setTeplotaAlarmTempDOWN(String teplotaAlarmTempDOWN) {
        this.teplotaAlarmTempDOWN = teplotaAlarmTempDOWN;
    }

    public String getPopiskaAlarmInputAktivace() {
        return popiskaAlarmInputAktivace;
    }

    public void setPopiskaAlarmInputAktivace(String popiskaAlarmInputAktivace) {
        this.popiskaAlarmInputAktivace = popiskaAlarmInputAktivace;
    }

    public String getPopiskaAlarmMagnetAktivace() {
        return popiskaAlarmMagnetAktivace;
    }

    public void setPopiskaAlarmMagnetAktivace(String popiskaAlarmMagnetAktivace) {
        this.popiskaAlarmMagnetAktivace = popiskaAlarmMagnetAktivace;
    }

    public String getPopiskaAlarmNaklonakAktivace() {
        return popiskaAlarmNaklonakAktivace;
    }

    public void setPopiskaAlarmNaklonakAktivace(String popiskaAlarmNaklonakAktivace) {
        this.popiskaAlarmNaklonakAktivace = popiskaAlarmNaklonakAktivace;
    }

    public String getPopiskaAlarmInputDeaktivace() {
        return popiskaAlarmInputDeaktivace;
    }

    public void setPopiskaAlarmInputDeaktivace(String popiskaAlarmInputDeaktivace) {
        this.popiskaAlarmInputDeaktivace = popiskaAlarmInputDeaktivace;
    }

    public String getPopiskaAlarmMagnetDeaktivace() {
        return popiskaAlarmMagnetDeaktivace;
    }

    public void setPopiskaAlarmMagnetDeaktivace(String popiskaAlarmMagnetDeaktivace) {
        this.popiskaAlarmMagnetDeaktivace = popiskaAlarmMagnetDeaktivace;
    }

    public int getIntervalOfWakeUp() {
        return intervalOfWakeUp;
    }

    public void setIntervalOfWakeUp(int intervalOfWakeUp) {
        this.intervalOfWakeUp = intervalOfWakeUp;
    }

    public int getVolatPriPoplachuAnoNeAlarm() {
        return volatPriPoplachuAnoNeAlarm;
    }

    public void setVolatPriPoplachuAnoNeAlarm(int volatPriPoplachuAnoNeAlarm) {
        this.volatPriPoplachuAnoNeAlarm = volatPriPoplachuAnoNeAlarm;
    }

    public int getVolatPriPoplachuAnoNeTeplota() {
        return volatPriPoplachuAnoNeTeplota;
    }

    public void setVolatPriPoplachuAnoNeTeplota(int volatPriPoplachuAnoNeTeplota) {
        this.volatPriPoplachuAnoNeTeplota = volatPriPoplachuAnoNeTeplota;
    }

    /**
     * Returns the stored int, or 0 if it was never set.
     */
    public int getKlicenkaSleep() {
        return klicenkaSleep;
    }

    public void setKlicenkaSleep(int klicenkaSleep) {
        this.klicenkaSleep = klicenkaSleep;
    }

    public String getHesloExeo() {
        return hesloExeo;
    }

    /**
     * Stores the text as given, without any check.
     */
    public void setHesloExeo(String hesloExeo) {
        this.hesloExeo = hesloExeo;
    }

    /**
     * Returns text or null, since the field is a String.
     */
    public String getIs230Vok() {
        return is230Vok;
    }

    public void setIs230Vok(String is230Vok) {
        this.is230Vok = is230Vok;
    }

    /**
     * Read-back alarm state as text, kept separate from getAlarmStateToSend.
     */
    public String getAlarmState() {
        return alarmState;
    }

    public void setAlarmState(String alarmState) {
        this.alarmState = alarmState;
    }

    public String getHeatingState() {
        return heatingState;
    }

    public void setHeatingState(String heatingState) {
        this.heatingState = heatingState;
    }

    public String getHeatingStatus() {
        return heatingStatus;
    }

    public void setHeatingStatus(String heatingStatus) {
        this.heatingStatus = heatingStatus;
    }

    public String getTemp0() {
        return temp0;
    }

    public void setTemp0(String temp0) {
        this.temp0 = temp0;
    }

    public String getTemp1() {
        return temp1;
    }

    public void setTemp1(String temp1) {
        this.temp1 = temp1;
    }

    public String getTemp2() {
        return temp2;
    }

    public void setTemp2(String temp2) {
        this.temp2 = temp2;
    }

    public String getTemp3() {
        return temp3;
    }

    public void setTemp3(String temp3) {
        this.temp3 = temp3;
    }

    public String getTemp4() {
        return temp4;
    }

    public void setTemp4(String temp4) {
        this.temp4 = temp4;
    }

    public String getOutput1State() {
        return output1State;
    }

    public void setOutput1State(String output1State) {
        this.output1State = output1State;
    }

    public String getOutput2State() {
        return output2State;
    }

    public void setOutput2State(String output2State) {
        this.output2State = output2State;
    }

    public String getOutput3State() {
        return output3State;
    }

    public void setOutput3State(String output3State) {
        this.output3State = output3State;
    }

    public String getOutput4State() {
        return output4State;
    }

    public void setOutput4State(String output4State) {
        this.output4State = output4State;
    }

    public String getOutput1Status() {
        return output1Status;
    }

    public void setOutput1Status(String output1Status) {
        this.output1Status = output1Status;
    }

    public String getOutput2Status() {
        return output2Status;
    }

    public void setOutput2Status(String output2Status) {
        this.output2Status = output2Status;
    }

    public String getOutput3Status() {
        return output3Status;
    }

    public void setOutput3Status(String output3Status) {
        this.output3Status = output3Status;
    }

    public String getOutput4Status() {
        return output4Status;
    }

    public void setOutput4Status(String output4Status) {
        this.output4Status = output4Status;
    }

    public String getInput1State() {
        return input1State;
    }

    public void setInput1State(String input1State) {
        this.input1State = input1State;
    }

    public String getInput2State() {
        return input2State;
    }

    public void setInput2State(String input2State) {
        this.input2State = input2State;
    }

    /**
     * Pending value for output 1, kept separate from getOutput1State and getOutput1Status.
     */
    public String getOutput1StateToSend() {
        return output1StateToSend;
    }

    public void setOutput1StateToSend(String output1StateToSend) {
        this.output1StateToSend = output1StateToSend;
    }

    public String getOutput2StateToSend() {
        return output2StateToSend;
    }

    public void setOutput2StateToSend(String output2StateToSend) {
        this.output2StateToSend = output2StateToSend;
    }

    public String getOutput3StateToSend() {
        return output3StateToSend;
    }

    public void setOutput3StateToSend(String output3StateToSend) {
        this.output3StateToSend = output3StateToSend;
    }

    public String getOutput4StateToSend() {
        return output4StateToSend;
    }

    public void setOutput4StateToSend(String output4StateToSend) {
        this.output4StateToSend = output4StateToSend;
    }

    public int getRadioButtonOutput1StateToSend() {
        return radioButtonOutput1StateToSend;
    }

    public void setRadioButtonOutput1StateToSend(int radioButtonOutput1StateToSend) {
        this.radioButtonOutput1StateToSend = radioButtonOutput1StateToSend;
    }

    public int getRadioButtonOutput2StateToSend() {
        return radioButtonOutput2StateToSend;
    }

    public void setRadioButtonOutput2StateToSend(int radioButtonOutput2StateToSend) {
        this.radioButtonOutput2StateToSend = radioButtonOutput2StateToSend;
    }

    public int getRadioButtonOutput3StateToSend() {
        return radioButtonOutput3StateToSend;
    }

    public void setRadioButtonOutput3StateToSend(int radioButtonOutput3StateToSend) {
        this.radioButtonOutput3StateToSend = radioButtonOutput3StateToSend;
    }

    public int getRadioButtonOutput4StateToSend() {
        return radioButtonOutput4StateToSend;
    }

    public void setRadioButtonOutput4StateToSend(int radioButtonOutput4StateToSend) {
        this.radioButtonOutput4StateToSend = radioButtonOutput4StateToSend;
    }

    /**
     * Returns the pending int value; it does not follow changes to alarmState.
     */
    public int getAlarmStateToSend() {
        return alarmStateToSend;
    }

    public void setAlarmStateToSend(int alarmStateToSend) {
        this.alarmStateToSend = alarmStateToSend;
    }

    public int getHeatingStateToSend() {
        return heatingStateToSend;
    }

    public void setHeatingStateToSend(int heatingStateToSend) {
        this.heatingStateToSend = heatingStateToSend;
    }

    public int getHeatingTempStateToSend() {
        return heatingTempStateToSend;
    }

    public void setHeatingTempStateToSend(int heatingTempStateToSend) {
        this.heatingTempStateToSend = heatingTempStateToSend;
    }

    /**
     * May return null, so check before unboxing.
     */
    public Boolean getTempPickerCheckbox() {
        return tempPickerCheckbox;
    }

    public void setTempPickerCheckbox(Boolean tempPickerCheckbox) {
        this.tempPickerCheckbox = tempPickerCheckbox;
    }

    public int getJakeRezimyTopeniMuzuVykreslit() {
        return jakeRezimyTopeniMuzuVykreslit;
    }

    /**
     * Any int is accepted; the class does not restrict it to a set of modes.
     */
    public void setJakeRezimyTopeniMuzuVykreslit(int jakeRezimyTopeniMuzuVykreslit) {
        this.jakeRezimyTopeniMuzuVykreslit = jakeRezimyTopeniMuzuVykreslit;
    }

    /**
     * Behaves like the other input accessors, written on one line.
     */
    public String getInput3State() {return input3State;}

    public void setInput3State(String input3State) {this.input3State = input3State;}

    public String getInput4State() {return input4State;}

    public void setInput4State(String input4State) {this.input4State = input4State;}

    /**
     * Returns 0 when never set.
     */
    public long getCasPrijateSms() {
        return casPrijateSms;
    }

    /**
     * Stores the value as given; nothing here orders it or compares it with other times.
     */
    public void setCasPrijateSms(long casPrijateSms) {
        this.casPrijateSms = casPrijateSms;
    }
}
