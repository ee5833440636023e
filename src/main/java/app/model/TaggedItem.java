package app.model;

public final class TaggedItem {
    public final String account, password;
    public final String token;
    public final String nonce;
    public final int    code;

    public TaggedItem(String account, String password, int code, String nonce, String token) {
        this.account  = account;
        this.password = password;
        this.code     = code;
        this.nonce    = nonce;
        this.token    = token;
    }
}
