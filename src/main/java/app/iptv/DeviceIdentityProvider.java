/*
 * Lazily produces one of four device-identity values picked by kind: the preferences file, the
 * Settings.Secure ANDROID_ID, a persistent DRM identifier, or a short grouped code. Kind 2 reads
 * the first account of its account type, then preferences, then the Widevine deviceUniqueId, and
 * last a hash of Build fields. An id found in the account is copied to preferences. One found in
 * preferences or derived is written to the account, and a derived one to preferences too. The
 * default kind hashes the manager's ANDROID_ID combined with its hardware fingerprint. Any
 * Throwable, checked or not, propagates unchanged.
 */
package app.iptv;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaDrm;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.security.MessageDigest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class DeviceIdentityProvider implements Function0<Object> {
    /**
     * Picks what invoke returns: 0 the preferences, 1 the ANDROID_ID, 2 the persistent DRM id, any
     * other value the grouped code.
     */
    public final int kind;
    public final DeviceIdentityManager manager;

    public DeviceIdentityProvider(DeviceIdentityManager deviceIdentityManager, int kind) {
        this.kind = kind;
        this.manager = deviceIdentityManager;
    }

    @Override
    public final Object invoke() {
        String str;
        try {
            switch (this.kind) {
                case 0:
                    Context context = this.manager.context;
                    return context.getSharedPreferences("bmc_device_identity", 0);
                case 1:
                    String string = Settings.Secure.getString(this.manager.context.getContentResolver(), "android_id");
                    // Null, blank values and that one fixed value all fall back to a
                    // constant, so this case never returns null.
                    if (string != null && (!StringsKt.isBlank(string) && !string.equals("9774d56d682e549c"))) {
                        return string;
                    }
                    Log.w("DeviceIdentity", "ANDROID_ID indisponibil sau placeholder — folosim fallback");
                    return "unknown_android_id";
                case 2:
                    DeviceIdentityManager deviceIdentityManager = this.manager;
                    Context appContext = deviceIdentityManager.context;
                    try {
                        AccountManager accountManager = AccountManager.get(appContext);
                        Account[] accountsByType = accountManager.getAccountsByType("red.code.bmc");
                        str = null;
                        Intrinsics.checkNotNullExpressionValue(accountsByType, "getAccountsByType(...)");
                        // Only the first account of the type is read; an empty array counts as no
                        // stored id.
                        Account account = accountsByType.length == 0 ? null : accountsByType[0];
                        if (account != null) {
                            str = accountManager.getUserData(account, "drm_id_persistent");
                        }
                    } catch (Exception e) {
                        Log.w("DeviceIdentity", "AccountManager read failed: " + e.getMessage());
                        str = null;
                    }
                    if (str == null || StringsKt.isBlank(str)) {
                        SharedPreferences prefs = deviceIdentityManager.prefs.getValue();
                        Intrinsics.checkNotNullExpressionValue(prefs, "getValue(...)");
                        str = prefs.getString("drm_id_persistent", null);
                        if (str == null || StringsKt.isBlank(str)) {
                            try {
                                // If the DRM object cannot be created or queried, it throws, and
                                // the code drops to the Build-info hash below.
                                MediaDrm mediaDrm = new MediaDrm(DeviceIdentityManager.WIDEVINE_UUID);
                                byte[] propertyByteArray;
                                try {
                                    propertyByteArray = mediaDrm.getPropertyByteArray("deviceUniqueId");
                                } finally {
                                    mediaDrm.release();
                                }
                                Intrinsics.checkNotNullExpressionValue(propertyByteArray, "getPropertyByteArray(...)");
                                // An empty id counts as unavailable rather than becoming an empty
                                // string.
                                if (propertyByteArray.length != 0) {
                                    // The bytes are joined with ByteEncoder(1) and no separator or
                                    // prefix; the limit -1 means no truncation, so the "..."
                                    // marker never appears.
                                    str = kotlin.collections.ArraysKt.joinToString(propertyByteArray, "", "", "", -1, "...", new ByteEncoder(1));
                                    StringsKt.take(str, 8);
                                } else {
                                    str = null;
                                }
                            } catch (Exception e) {
                                Log.w("DeviceIdentity", "MediaDrm Widevine indisponibil: " + e.getMessage() + " — fallback la Build info");
                                str = null;
                            }
                            if (str == null) {
                                String serial = "unknown";
                                // If reading the serial throws SecurityException, the literal
                                // "unknown" is hashed in its place, so the result still depends on
                                // the other fields.
                                try {
                                    serial = Build.SERIAL;
                                } catch (SecurityException unused) {
                                    // keep the "unknown" placeholder
                                }
                                // The same build values give the same digest on every call.
                                String buildInfo = Build.BOARD + "_" + Build.BRAND + "_" + Build.HARDWARE + "_" + serial + "_" + Build.FINGERPRINT;
                                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                                byte[] bytes = buildInfo.getBytes(Charsets.UTF_8);
                                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                byte[] digest = messageDigest.digest(bytes);
                                Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                                str = kotlin.collections.ArraysKt.joinToString(digest, "", "", "", -1, "...", new ByteEncoder(2));
                                StringsKt.take(str, 8);
                            }
                            // commit writes synchronously, so the derived id is on disk before the
                            // account copy is tried and before it is returned.
                            prefs.edit().putString("drm_id_persistent", str).commit();
                            StringsKt.take(str, 8);
                        } else {
                            StringsKt.take(str, 8);
                        }
                        try {
                            AccountManager accountManager = AccountManager.get(appContext);
                            Account[] accountsByType = accountManager.getAccountsByType("red.code.bmc");
                            Intrinsics.checkNotNullExpressionValue(accountsByType, "getAccountsByType(...)");
                            Account account = accountsByType.length == 0 ? null : accountsByType[0];
                            // Creates the account when none exists, with null password and extras,
                            // so the id has somewhere to be stored.
                            if (account == null) {
                                account = new Account("bmc_device", "red.code.bmc");
                                accountManager.addAccountExplicitly(account, null, null);
                            }
                            accountManager.setUserData(account, "drm_id_persistent", str);
                        } catch (Exception e) {
                            Log.w("DeviceIdentity", "AccountManager write failed: " + e.getMessage());
                        }
                    } else {
                        StringsKt.take(str, 8);
                        SharedPreferences prefs = deviceIdentityManager.prefs.getValue();
                        Intrinsics.checkNotNullExpressionValue(prefs, "getValue(...)");
                        // An id recovered from the account is copied into preferences
                        // asynchronously with apply.
                        prefs.edit().putString("drm_id_persistent", str).apply();
                    }
                    return str;
                default:
                    DeviceIdentityManager identityManager = this.manager;
                    // The code depends only on the ANDROID_ID and the hardware fingerprint, so it
                    // stays the same while both do.
                    String stableDeviceId = Digests.combine(identityManager.getAndroidId(), identityManager.getHardwareFingerprint());
                    // Thirty-one characters, with I, L, O, 0 and 1 left out, which matches the
                    // modulus 31 below.
                    String charset = "ABCDEFGHJKMNPQRSTUVWXYZ23456789";
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    byte[] bytes = stableDeviceId.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    byte[] digest = messageDigest.digest(bytes);
                    Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                    StringBuilder sb = new StringBuilder(12);
                    int i = 0;
                    while (sb.length() < 12) {
                        // Each digest byte is read unsigned and reduced mod 31. For example, byte
                        // -1 becomes 255, and 255 % 31 = 7 selects 'H'. The 12 characters needed
                        // never pass the 32 bytes of a SHA-256 digest.
                        sb.append(charset.charAt((digest[i % digest.length] & 255) % 31));
                        i++;
                    }
                    // Splits the 12 characters into three groups of four, as in ABCD-EFGH-JKMN.
                    return sb.substring(0, 4) + "-" + sb.substring(4, 8) + "-" + sb.substring(8, 12);
            }
        } catch (Throwable throwable) {
            // Lets checked exceptions such as NoSuchAlgorithmException leave invoke, which
            // declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from MessageDigest) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail and the original Throwable is
        // thrown as it is.
        throw (T) thrown;
    }
}
