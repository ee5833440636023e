package app.model;

public final class Credential {
    public final String label;
    public final String body;
    public       boolean visible = false;

    public Credential(String username, String password) {
        this.label = username;
        this.body = password;
    }
}
