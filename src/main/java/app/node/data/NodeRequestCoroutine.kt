package app.node.data

import app.api.ApiResult
import app.main.AuthState
import app.main.Challenge
import app.main.CheckState
import app.main.Login
import app.main.MainViewModel
import app.main.TwoFactor
import app.network.ServerOverride
import app.ui.common.OrderDetailItem
import kotlinx.coroutines.CoroutineScope
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Runs one request against the social network and returns its answer: an [ApiResult] for a
 * [Login], [Challenge] or [TwoFactor], a [CheckState] (or [ApiResult.NotFound]) for an
 * [AuthState]. Use it as the block of withContext. A login keeps its session in
 * MainViewModel.shared; a challenge it meets stays pending for the next [Challenge].
 */
class NodeRequestCoroutine(private val request: Any) : suspend CoroutineScope.() -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = try {
        when (request) {
            is Login -> login(post("/api/v1/accounts/login/", "username" to request.username, "password" to request.password))
            is Challenge -> challenge(post(pendingChallenge, "security_code" to request.code))
            is TwoFactor -> login(post("/api/v1/accounts/two_factor_login/", "username" to request.username,
                "verification_code" to request.code, "two_factor_identifier" to request.identifier,
                "verification_method" to request.method.toString()))
            AuthState.CheckUser -> get("/api/v1/users/${MainViewModel.shared.userId}/info/").let {
                CheckState.UserCheck(it.getJSONObject("user").getBoolean("is_private"))
            }
            is AuthState.CheckMedia -> get("/api/v1/media/${request.id}/info/").let {
                if (it.optString("status") != "ok") ApiResult.NotFound else it.getJSONArray("items").getJSONObject(0).let { item ->
                    CheckState.MediaCheck(item.getString("id"), item.getInt("like_count"), item.optBoolean("has_liked"))
                }
            }
            is AuthState.Like -> post("/api/v1/media/${request.id}/like/").let {
                when {
                    it.optString("status") == "ok" -> ApiResult.NeutralRes
                    it.optString("message").startsWith("Media not found") -> ApiResult.NotFound
                    else -> ApiResult.Failed(it.optString("message"))
                }
            }
            is AuthState.Posts -> get("/api/v1/feed/user/${MainViewModel.shared.userId}/?max_id=${request.cursor}").let {
                val items = it.getJSONArray("items")
                CheckState.Posts((0 until items.length()).map { i -> items.getJSONObject(i) }.map { item ->
                    val carousel = item.optJSONArray("carousel_urls")
                    OrderDetailItem(item.getString("id").toLong(), item.getString("id"), item.getInt("like_count"), item.getString("image_url"),
                        (0 until (carousel?.length() ?: 0)).map { i -> carousel!!.getString(i) }, item.optString("video_url"))
                }, if (it.optBoolean("more_available")) it.optString("next_max_id") else "")
            }
            else -> throw IllegalArgumentException("unknown request $request")
        }
    } catch (e: UnknownHostException) {
        ApiResult.Skipped
    } catch (e: ConnectException) {
        ApiResult.Skipped
    } catch (e: SocketTimeoutException) {
        ApiResult.Skipped
    }

    /** A login answer: the session is kept, or the challenge or two-factor step it asks for. */
    private fun login(answer: JSONObject): ApiResult {
        val user = answer.optJSONObject("logged_in_user")
        val twoFactor = answer.optJSONObject("two_factor_info")
        val challenge = answer.optJSONObject("challenge")
        return when {
            user != null -> {
                MainViewModel.shared.startSession(user.getString("pk"), user.getString("username"), "ig", answer.getString("session"))
                ApiResult.NeutralRes
            }
            twoFactor != null -> ApiResult.TwoFactorAuthPhone(
                twoFactor.getString("two_factor_identifier"),
                twoFactor.optString("obfuscated_phone_number"),
                if (twoFactor.optBoolean("totp_two_factor_on")) 0 else 1
            )
            challenge != null -> {
                pendingChallenge = challenge.getString("api_path")
                ApiResult.ChallengeRequired(challenge.optString("contact_point"))
            }
            else -> ApiResult.Failed(answer.optString("message"))
        }
    }

    private fun challenge(answer: JSONObject): ApiResult = when {
        answer.has("logged_in_user") -> login(answer)
        answer.optString("action") == "close" -> ApiResult.Verified
        else -> ApiResult.Failed(answer.optString("message"))
    }

    companion object {
        private const val HOST = "https://i.instagram.com"
        private val client = OkHttpClient.Builder().addInterceptor(ServerOverride()).build()

        /** The path of the challenge the last login met. */
        private var pendingChallenge = ""

        private fun get(path: String): JSONObject = send(Request.Builder().url(HOST + path))

        private fun post(path: String, vararg fields: Pair<String, String>): JSONObject {
            val form = FormBody.Builder()
            fields.forEach { form.add(it.first, it.second) }
            return send(Request.Builder().url(HOST + path).post(form.build()))
        }

        /** The answer's JSON whatever its status; a server error throws. */
        private fun send(request: Request.Builder): JSONObject {
            val session = MainViewModel.shared.session
            if (session.isNotEmpty()) {
                request.header("Authorization", "Bearer $session")
            }
            client.newCall(request.build()).execute().use { response ->
                if (response.code >= 500) {
                    throw java.io.IOException("The social network answered ${response.code}")
                }
                return JSONObject(response.body!!.string())
            }
        }
    }
}
