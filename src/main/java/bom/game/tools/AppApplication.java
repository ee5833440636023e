/*
 * At startup, copies the stored user profile and settings from one private shared-preferences file
 * into the shared AppConfig in ConfigHolder, so later code reads them from that object rather than
 * from disk. It then applies dynamic colours, initialises MMKV and hands the application to the
 * AccessController singleton. It restores a saved file model from MMKV, resolves the distribution
 * channel from manifest metadata with a fallback default, stores that channel in the config and
 * passes it to the Umeng SDKs. Finally it registers a lifecycle tracker for every activity.
 */
package bom.game.tools;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bumptech.glide.StringDecoder;
import com.tencent.mmkv.MMKV;
import com.tencent.tauth.Tencent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.union.UMUnionSdk;

import enums.EnumHelper;

import app.action.AppConfig;
import app.action.AppLifecycleTracker;
import app.action.ConfigHolder;

import com.google.android.material.color.DynamicColors;

import storage.AccessController;

public class AppApplication extends Application {

   public static final String TAG = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
   public static final String APP_ID = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
   /**
    * MMKV key read at startup; the value stored under it is an index into the array returned by
    * EnumHelper.values(5).
    */
   public static final String FILE_MODEL_KEY = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
   /**
    * Name of the manifest metadata entry that supplies the channel.
    */
   public static final String CHANNEL_KEY = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
   public static final String DEFAULT_CHANNEL = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});

   @Override
   public final void onCreate() {
      super.onCreate();

      AppConfig config = ConfigHolder.config;
      // The context is stored in the config inside the same expression, before the preferences are
      // opened; mode 0 is Context.MODE_PRIVATE.
      SharedPreferences sharedPreferences = (config.context = getApplicationContext())
            .getSharedPreferences(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), 0);
      // Each missing key falls back to null, 0 or false, so a fresh install starts with an empty,
      // logged-out profile.
      config.userId = sharedPreferences.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), null);
      config.userName = sharedPreferences.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), null);
      config.nickname = sharedPreferences.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), null);
      config.avatarUrl = sharedPreferences.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), null);
      config.token = sharedPreferences.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), null);
      config.phone = sharedPreferences.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), null);
      config.email = sharedPreferences.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), null);
      config.deviceId = sharedPreferences.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), null);
      config.inviteCode = sharedPreferences.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), null);
      config.vipLevel = sharedPreferences.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), 0);
      config.loginType = sharedPreferences.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), 0);
      config.loggedIn = sharedPreferences.getBoolean(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), false);
      config.vip = sharedPreferences.getBoolean(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), false);
      config.agreedPrivacy = sharedPreferences.getBoolean(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), false);
      config.autoLogin = sharedPreferences.getBoolean(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), false);
      config.agreedPrivacy = sharedPreferences.getBoolean(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), false);
      config.lastNotice = sharedPreferences.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), null);
      config.serverUrl = sharedPreferences.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), null);
      // The channel read here is replaced at the end of onCreate by the value resolved from
      // metadata.
      config.channel = sharedPreferences.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), null);

      DynamicColors.applyToActivitiesIfAvailable(this);

      // MMKV must be initialised before any defaultMMKV() call, including the one below and
      // MainActivity's field initialiser.
      MMKV.initialize(this);

      AccessController accessController = AccessController.INSTANCE;
      accessController.app = this;

      // 设置是否经过用户同意, 传入true, SDK才能正常使用, 建议接入准入功能, 经过用户同意后再传入true.
      Tencent.setIsPermissionGranted(true);

      // -1 marks "nothing saved", and the current file model is then left unchanged; a stored
      // value such as 2 selects EnumHelper.values(5)[2].
      int index = MMKV.defaultMMKV().decodeInt(FILE_MODEL_KEY, -1);
      if (index != -1) accessController.setFileModel(EnumHelper.values(5)[index]);

      String channel = StringDecoder.getMetaData(this, CHANNEL_KEY);
      // isEmpty is true for both null and "", so a missing or blank metadata entry falls back to
      // DEFAULT_CHANNEL.
      if (TextUtils.isEmpty(channel)) {
         channel = DEFAULT_CHANNEL;
      }

      config.channel = channel;

      // U-App SDK
      String appId = APP_ID;
      // preInit runs before init, and both calls receive the same app id and channel.
      UMConfigure.preInit(this, appId, channel);
      UMConfigure.init(this, appId, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
      UMUnionSdk.init(this);

      // Activity 生命周期监听
      registerActivityLifecycleCallbacks(new AppLifecycleTracker(this));
   }
}
