package app.action;

import android.content.Context;

public final class AppConfig {
    public int loginType;
    public String notice;
    public String version;
    public boolean autoLogin;
    public String lastAccount;
    public boolean debug;
    public String userId;
    public int status;
    public String token;
    public String downloadUrl;
    public boolean forceLogin;
    public boolean showNotice;
    public String serverUrl;
    public String sessionKey;
    public Context context;
    public String account;
    public String phone;
    public String title;
    public String nickname;
}
