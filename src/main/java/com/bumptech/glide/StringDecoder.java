package com.bumptech.glide;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Base64;
import android.util.Patterns;
import android.view.View;

import androidx.core.graphics.TypefaceCompatUtil;
import androidx.emoji2.text.LoginEditorHolder;
import androidx.emoji2.text.flatbuffer.MetadataList;

import bom.game.tools.R;

import com.google.android.material.chip.ChipGroup;
import com.tencent.mmkv.MMKV;

import java.nio.MappedByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class StringDecoder {

    /** The app's string decryptor. Its texts are hidden: it gives the text of its data bytes as they are. */
    public static String ۦۗۥ(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }

    public static View findViewById(View view, int id) {
        return view.findViewById(id);
    }

    /** The value of an application meta-data entry, or null. */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Decrypts a reply payload: Base64 of a 16-byte IV and AES-CBC data, under the SHA-256 of the reply key. */
    public static String decryptPayload(String data, String key) throws GeneralSecurityException {
        byte[] raw = Base64.decode(data, Base64.NO_WRAP);
        byte[] aesKey = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"),
                new IvParameterSpec(raw, 0, 16));
        return new String(cipher.doFinal(raw, 16, raw.length - 16), StandardCharsets.UTF_8);
    }

    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** The drawables of the 85 compass styles; the first 22 take a tint. */
    public static int[] compassIcons() {
        return new int[]{
                R.drawable.compass_style_00, R.drawable.compass_style_01, R.drawable.compass_style_02, R.drawable.compass_style_03, R.drawable.compass_style_04, R.drawable.compass_style_05,
                R.drawable.compass_style_06, R.drawable.compass_style_07, R.drawable.compass_style_08, R.drawable.compass_style_09, R.drawable.compass_style_10, R.drawable.compass_style_11,
                R.drawable.compass_style_12, R.drawable.compass_style_13, R.drawable.compass_style_14, R.drawable.compass_style_15, R.drawable.compass_style_16, R.drawable.compass_style_17,
                R.drawable.compass_style_18, R.drawable.compass_style_19, R.drawable.compass_style_20, R.drawable.compass_style_21, R.drawable.compass_style_22, R.drawable.compass_style_23,
                R.drawable.compass_style_24, R.drawable.compass_style_25, R.drawable.compass_style_26, R.drawable.compass_style_27, R.drawable.compass_style_28, R.drawable.compass_style_29,
                R.drawable.compass_style_30, R.drawable.compass_style_31, R.drawable.compass_style_32, R.drawable.compass_style_33, R.drawable.compass_style_34, R.drawable.compass_style_35,
                R.drawable.compass_style_36, R.drawable.compass_style_37, R.drawable.compass_style_38, R.drawable.compass_style_39, R.drawable.compass_style_40, R.drawable.compass_style_41,
                R.drawable.compass_style_42, R.drawable.compass_style_43, R.drawable.compass_style_44, R.drawable.compass_style_45, R.drawable.compass_style_46, R.drawable.compass_style_47,
                R.drawable.compass_style_48, R.drawable.compass_style_49, R.drawable.compass_style_50, R.drawable.compass_style_51, R.drawable.compass_style_52, R.drawable.compass_style_53,
                R.drawable.compass_style_54, R.drawable.compass_style_55, R.drawable.compass_style_56, R.drawable.compass_style_57, R.drawable.compass_style_58, R.drawable.compass_style_59,
                R.drawable.compass_style_60, R.drawable.compass_style_61, R.drawable.compass_style_62, R.drawable.compass_style_63, R.drawable.compass_style_64, R.drawable.compass_style_65,
                R.drawable.compass_style_66, R.drawable.compass_style_67, R.drawable.compass_style_68, R.drawable.compass_style_69, R.drawable.compass_style_70, R.drawable.compass_style_71,
                R.drawable.compass_style_72, R.drawable.compass_style_73, R.drawable.compass_style_74, R.drawable.compass_style_75, R.drawable.compass_style_76, R.drawable.compass_style_77,
                R.drawable.compass_style_78, R.drawable.compass_style_79, R.drawable.compass_style_80, R.drawable.compass_style_81, R.drawable.compass_style_82, R.drawable.compass_style_83,
                R.drawable.compass_style_84
        };
    }

    /** Whether an account is a phone number or an e-mail address. */
    public static boolean isAccount(String account) {
        return Patterns.PHONE.matcher(account).matches()
                || Patterns.EMAIL_ADDRESS.matcher(account).matches();
    }

    /** The password as the server takes it: the lower-case hex MD5 of its UTF-8 bytes. */
    public static String md5(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Keeps each group's checked chip per game: restoring checks the stored position (the first chip if none),
     * otherwise the checked positions are stored. Each group's key is its key followed by the game.
     */
    public static void keepCheckedChips(ChipGroup[] groups, String[] keys, String game, boolean restore) {
        MMKV kv = MMKV.defaultMMKV();
        for (int i = 0; i < groups.length; i++) {
            ChipGroup group = groups[i];
            String key = keys[i] + game;
            if (restore) {
                View chip = group.getChildAt(kv.decodeInt(key, 0));
                if (chip != null) {
                    group.check(chip.getId());
                }
            } else {
                kv.encode(key, group.indexOfChild(group.findViewById(group.getCheckedChipId())));
            }
        }
    }

    /** The text after the first delimiter, or missing when there is none. */
    public static String transform(String text, String delimiter, String missing) {
        int index = text.indexOf(delimiter);
        return index < 0 ? missing : text.substring(index + delimiter.length());
    }

    /** The hex template of a game's config file, by key. The templates are hidden texts: none is known. */
    public static String lookup(Context context, String key) {
        return null;
    }

    /** Maps a font file given by a content Uri into memory. */
    public static MappedByteBuffer mapFont(Context context, Uri uri) {
        return (MappedByteBuffer) TypefaceCompatUtil.mmap(context, null, uri);
    }

    /** The emoji metadata list of a mapped font. */
    public static MetadataList metadataList(MappedByteBuffer buffer) {
        return MetadataList.getRootAsMetadataList(buffer);
    }

    /** Emoji metadata loader callback: loaded. */
    public void onLoaded(LoginEditorHolder metadataRepo) {
    }

    /** Emoji metadata loader callback: failed. */
    public void onFailed(Throwable throwable) {
    }
}
