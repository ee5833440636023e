/*
 * A plain mutable record of account, session, update and contact settings that other classes read
 * and write directly through public fields. It has no methods, so nothing validates or
 * synchronizes the values; whoever sets a field is responsible for keeping it consistent with the
 * rest.
 */
package app.action;

import android.content.Context;

public final class AppConfig {
    public String appKey;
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
    /**
     * Must be set before AppLifecycleTracker saves, because that save opens SharedPreferences
     * through this context.
     */
    public Context context;
    public String account;
    public String phone;
    public String title;
    public String nickname;
    public String userName;
    public String avatarUrl;
    public String email;
    public String deviceId;
    public String inviteCode;
    public int vipLevel;
    public boolean loggedIn;
    public boolean vip;
    public boolean agreedPrivacy;
    public String lastNotice;
    public String channel;
    public String pass;
    public boolean remember;
    public int pendingCount;
    public String accessToken;
    public String payToken;
    public String openId;
    public String url;
    public String helpUrl;
    public String aboutText;
    public String qqNumber;
    public String weChatId;
    public String website;
}
