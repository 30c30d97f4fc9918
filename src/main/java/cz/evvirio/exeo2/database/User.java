/*
 * Stores one user record in Realm, keyed by idUser, with an email, an init flag, an email-set flag
 * and the id of the selected device. It has no logic; its fields are filled through the
 * constructor or the setters.
 */
package cz.evvirio.exeo2.database;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class User extends RealmObject {
    /**
     * Realm keeps one User per idUser value; the no-arg constructor leaves it at 0.
     */
    @PrimaryKey
    private int idUser;

    private String email;

    private boolean init;

    private boolean isEmailSetted;

    /**
     * Plain int, not a Realm link, so Realm does not check that a Device with this id exists.
     */
    private int idActualDevice;


    public User() {
    }

    public User(int idUser, String email, boolean init, boolean isEmailSetted, int idActualDevice ) {
        this.idUser = idUser;
        this.email = email;
        this.init = init;
        this.isEmailSetted = isEmailSetted;
        this.idActualDevice = idActualDevice;
    }


    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isInit() {
        return init;
    }

    public void setInit(boolean init) {
        this.init = init;
    }

    public int getIdUser() {
        return idUser;
    }

    public void setIdUser(int idUser) {
        this.idUser = idUser;
    }

    public boolean isEmailSetted() {
        return isEmailSetted;
    }

    public void setIsEmailSetted(boolean isEmailSetted) {
        this.isEmailSetted = isEmailSetted;
    }

    public int getIdActualDevice() {
        return idActualDevice;
    }

    public void setIdActualDevice(int idActualDevice) {
        this.idActualDevice = idActualDevice;
    }
}
