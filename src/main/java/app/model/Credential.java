package app.model;

public final class Credential {
    public final String username;
    public final String password;
    public       boolean loggedIn = false;

    public Credential(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
