/*
 * Supplies connectivity checks and shared query parameters, and runs two server calls whose
 * replies set app-wide state. setContext must run before any member that reads appContext, because
 * the lazy connectivity manager and the parameter builder both use it. buildRequestParams feeds
 * the ads request, and the ads reply's flag is checked against an HMAC digest before it is
 * returned. The update reply is split across preferences, MainViewModel, PrefsStore and
 * SessionStore. Both suspend calls switch to the IO dispatcher so that blocking network work stays
 * off the caller's thread.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.main.MainViewModel
import app.main.PrefsStore
import app.main.SessionStore
import app.request.util.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.awaitResponse
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object ParamHelper {

    lateinit var appContext: Context

    /**
     * Resolved once, on first access, so appContext must already be set. It may be null if the
     * service is unavailable, and isConnected treats that as offline.
     */
    val manager by lazy {
        ContextCompat.getSystemService(appContext, ConnectivityManager::class.java)
    }

    fun setContext(context: Context) {
        appContext = context
    }

    val isConnected: Boolean
        get() = manager?.activeNetworkInfo?.isConnected ?: false

    /**
     * Built fresh on each call, so ts is the current time in milliseconds and the screen size
     * follows the current display metrics. language and app_language both come from the default
     * locale.
     */
    fun buildRequestParams(): Array<Pair<String, String>> {
        return arrayOf(
            "screen_height" to appContext.resources.displayMetrics.heightPixels.toString(),
            "screen_width" to appContext.resources.displayMetrics.widthPixels.toString(),
            "oid" to "insta.analyze.get.stats.and.likes",
            "app_version" to "2.0.1",
            "language" to Locale.getDefault().language,
            "as" to hashCode().toString(),
            "app_language" to Locale.getDefault().language,
            "ts" to System.currentTimeMillis().toString(),
            "aid" to DeviceIdentity.instance.getAndroidId(appContext),
            "platform" to "android",
            "api" to Build.VERSION.SDK_INT.toString(),
            "code" to Build.VERSION.CODENAME
        )
    }

    val canAccessRemoteHost: Boolean
        get() {
            try {
                // Each read opens a new connection. The 1500 ms connect and read timeouts bound
                // the wait at about three seconds, and any exception, including a timeout, is
                // logged and gives false.
                val urlc = URL(ServerOverride.url("http://clients3.google.com/generate_204")).openConnection() as HttpURLConnection
                urlc.setRequestProperty("User-Agent", "Android")
                urlc.setRequestProperty("Connection", "close")
                urlc.connectTimeout = 1500
                urlc.readTimeout = 1500
                urlc.connect()
                // Only an empty 204 reply counts as reachable, so a 200 page, such as one from a
                // network login portal, gives false.
                return urlc.responseCode == 204 && urlc.contentLength == 0
            } catch (e: Exception) {
                ViewUtils.log(e.toString())
                return false
            }
        }

    fun isInstalledFromPlayStore(context: Context): Boolean {
        val storeList = listOf("com.android.vending", "com.google.android.feedback")

        val packageName = context.packageName
        val installerPackage = context.packageManager.getInstallerPackageName(packageName)
        // A null installer, as for a sideloaded build, gives false.
        return installerPackage != null && storeList.contains(installerPackage)
    }

    /**
     * The local check runs first, and && skips the remote probe when no network is active.
     */
    suspend fun checkConnectedAsync(): Boolean {
        return withContext(Dispatchers.IO) {
            isConnected && canAccessRemoteHost
        }
    }

    suspend fun adRequestAsync(): Boolean {
        return withContext(Dispatchers.IO) {
            var boolean = false
            // The pairs are spread into a map, and a map keeps the last value for any duplicate
            // key.
            val request = DeviceIdentity.instance.getApiService().requestAds(mapOf(*buildRequestParams()))
            val res = request.awaitResponse()
            // A failed response or a null body leaves the result false.
            if (res.isSuccessful) {
                res.body()?.let { ident ->
                    val cacheId = try {
                        ident.cacheId.toLong(16)
                    } catch (e: Exception) {
                        0
                    }
                    val testMode = ident.experiment == "none"
                    boolean = ident.showAds
                    val ts = ident.ts
                    val cacheId_ = ident.cacheId
                    val mac = Mac.getInstance("HmacSHA256").apply {
                        init(SecretKeySpec("java.lang.NullPointerException".toByteArray(), "HmacSHA256"))
                    }
                    // The first 8 hex digits of the HMAC over the flag and timestamp must match the server's value
                    val hex = mac.doFinal("$boolean$ts".toByteArray()).joinToString("", transform = ByteHexFormatterTwo.INSTANCE).substring(0, 8)
                    // On a mismatch the flag is forced to false, so true is returned only when the
                    // digest prefix matches.
                    if (hex != cacheId_) {
                        boolean = false
                    }
                }
            }
            boolean
        }
    }

    suspend fun updateRequestAsync(): Boolean {
        return withContext(Dispatchers.IO) {
            val res = DeviceIdentity.instance.getApiService().requestUpdate().awaitResponse()
            val extend = res.body()
            var camelCase = false
            if (extend != null) {
                val array = extend.data.update
                val diag = array.completeness
                // prefs_7 can be set only while prefs_8 is still false, with a chance equal to
                // completeness. For example, 0.25 sets it about one run in four, and a value of 1
                // or more always sets it, since Math.random is below 1.
                if (!PrefsHolder.preferences.getBoolean("prefs_8", false) && Math.random() <= diag) {
                    PrefsHolder.preferences.edit().putBoolean("prefs_7", true).apply()
                }
                // Written after the check, so later calls never roll again.
                PrefsHolder.preferences.edit().putBoolean("prefs_8", true).apply()
                val time = array.primaryDate
                MainViewModel.shared.applyOptions(extend.data)
                val config = extend.data.update
                // enabled is true only for the exact string 0.0.0. Null text fields are stored as
                // empty strings.
                PrefsStore.enabled = (config.version == "0.0.0")
                PrefsStore.language = config.title ?: ""
                PrefsStore.theme = config.message ?: ""
                PrefsStore.PREF_REGION = config.packageName ?: ""
                val settings = extend.data.update
                // active is true exactly when the value that is also stored as token is non-empty.
                SessionStore.active = settings.extraDetails.isNotEmpty()
                SessionStore.token = settings.extraDetails
                SessionStore.userId = settings.extraInfo
                SessionStore.cookie = settings.extraLogs
                camelCase = extend.data.isRekognition
            }
            // False when the body is null.
            camelCase
        }
    }
}
