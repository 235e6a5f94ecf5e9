/*
 * Gathers device identifiers and builds the shared network client. The device is identified by its
 * ANDROID_ID and by an MD5 hash of the wlan0 hardware address. The buttons URL carries the current
 * user id. One lazily built Retrofit ApiService is kept in the companion object, so every call to
 * getApiService gets the same instance.
 */
package app.network

import android.content.Context
import android.provider.Settings
import app.main.MainViewModel
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.net.NetworkInterface
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.concurrent.TimeUnit

class DeviceIdentity {

    fun getAndroidId(c: Context): String {

        // Get ANDROID_ID value
        return Settings.Secure.getString(
            c.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    /**
     * Returns null when no interface is named wlan0 or when any step throws, such as on a null
     * hardware address. Otherwise it returns the MD5 of the hex string.
     */
    fun getMacAddressHash(): String? {
        try {
            return Collections.list(NetworkInterface.getNetworkInterfaces())
                .firstOrNull { nif -> nif.name.equals("wlan0") }
                ?.let { nif ->
                    StringBuilder()
                        .apply {
                            // Each byte becomes two uppercase hex digits, so a six-byte address
                            // gives twelve characters before the trim below.
                            nif.hardwareAddress.forEach { byte -> this.append(String.format("%02X", byte)) }
                            // The bytes carry no separator, so this drops the last hex digit
                            if (this.isNotEmpty()) {
                                this.deleteCharAt(this.length - 1)
                            }
                        }.toString()
                }
                ?.let { macAddress -> md5Hex(macAddress) }
        } catch (ex: Exception) {
        }

        return null
    }

    @Throws(NoSuchAlgorithmException::class)
    fun md5Hex(message: String): String {
        val md5 = MessageDigest.getInstance("MD5")
        md5.update(message.toByteArray(Charsets.UTF_8))
        // Masking with 0xFF turns a byte of -1 into 255, which prints as ff; the 16-byte digest
        // gives 32 lowercase hex characters.
        return md5.digest().joinToString("") {
            "%02x".format(0xFF and it.toInt())
        }
    }

    fun getButtonsUrl(): String {
        // The user id is read on each call and placed in the query as it stands.
        return "https://buttons.example/pp/buttons.php?user_id=${MainViewModel.shared.userId}"
    }

    fun getApiService(): ApiService
        {
            return apiServiceLazy.value
        }

    companion object {
        val instance = DeviceIdentity()
        /**
         * Dropping the dots turns 2.0.1 into 201.
         */
        val versionNumber = "2.0.1".filter { it != '.' }
        /**
         * Kotlin's default lazy is synchronized, so the client is built once, on first use.
         */
        private val apiServiceLazy = lazy {
            // OkHttp runs application interceptors in the order they are added, so logging sees
            // each request before the user-agent and ServerOverride interceptors do.
            Retrofit.Builder()
                .client(
                    OkHttpClient.Builder()
                        .callTimeout(30, TimeUnit.SECONDS)
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(true)
                        .addInterceptor(
                            HttpLoggingInterceptor().apply {
                                level = HttpLoggingInterceptor.Level.BODY
                            }
                        )
                        .addInterceptor(
                            UserAgentInterceptor()
                        )
                        .addInterceptor(ServerOverride())
                        .build()
                )
                // Using moshi
                .addConverterFactory(
                    MoshiConverterFactory.create(
                        Moshi.Builder()
                            .add(AdapterFactory.defaultFactory)
                            .build()
                    )
                )
                .baseUrl("https://api.example/bio/")
                .build()
                .create(ApiService::class.java)
        }
    }
}
