/*
 * Holds five profile strings of one Facebook user, set once in the constructor with no setters.
 * toString joins only the uid and name with a space, so the email, picture and gender stay out of
 * logs.
 */
package com.obterex.account;

/**
 * A Facebook user as the Facebook service hands it out.
 */
public class ObterexFacebookUser {
    private String uid;
    private String name;
    private String email;
    private String pic;
    private String gender;

    public ObterexFacebookUser(String uid, String name, String email, String pic, String gender) {
        this.uid = uid;
        this.name = name;
        this.email = email;
        this.pic = pic;
        this.gender = gender;
    }

    public String getUid() { return uid; }

    public String getName() { return name; }

    public String getEmail() { return email; }

    public String getPic() { return pic; }

    public String getGender() { return gender; }

    @Override
    public String toString() {
        return uid + " " + name;
    }
}
