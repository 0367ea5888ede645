// Stand-in for the app's API server (the real one can't be had): a small HTTP server on 127.0.0.1
// answering POST /appli_api/v2/*.php from in-memory state seeded from stubs/server/seed.json, plus
// GET for the pay sound, images and the web pages the app opens.
//
// Start it alone (from the project root; prints the base URL, Ctrl-C stops it):
//   mvn -q test-compile exec:java -Dexec.mainClass=stubs.server.StandInServerKt -Dexec.classpathScope=test -Dexec.args=8080
// args: [port (default 8080)] [seed file (default stubs/server/seed.json)]
package stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.imageio.ImageIO

// auth_code values sent (the app maps each to an enum ordinal; see the report / BaseUseCase.kt)
const val OK = 0
const val SIGNED_IN = 1            // login/sms_auth: signed in, user info registered
const val SIGNED_IN_NO_INFO = 2    // login/sms_auth: signed in, user info not yet registered
const val BAD_REQUEST = 51         // missing/invalid field
const val NEED_USER_INFO = 52      // ordinal 4 -> register user info screen
const val BAD_LOGIN = 54           // wrong id or password
const val STALE_ACCTOKEN = 61      // ordinal 7 -> app calls get_acctoken.php and retries
const val REGION_NOT_JOINED = 62   // ordinal 8 -> NoAddedRegion
const val NOT_FOUND = 64           // unknown charge code / shop / company code / user
const val ALREADY_DONE = 65        // charge code used, account exists, payment already done
const val NOT_ENOUGH_POINTS = 66   // pay_to_shop / confirm_price
const val EXPIRED = 68             // reservation or SMS code expired
const val BAD_SMS_CODE = 69        // wrong SMS code
const val JWT_INVALID = 76         // ordinal 19 -> app calls token_refresh.php and retries
const val REFRESH_INVALID = 78     // token calls: raw 78 -> login
const val SMS_SENT = 90            // login: SMS verification needed; createacc: success

class Fail(val authCode: Int, message: String, val http: Int = 200) : Exception(message)

/** One API call: the JSON body, and the session once the Bearer jwt is checked. */
class Req(val body: JsonObject, val authorization: String?) {
    var session: Session? = null
    fun opt(key: String): String? = body.get(key)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
    fun str(key: String): String = opt(key) ?: throw Fail(BAD_REQUEST, "Required field '$key' is missing.")
    fun int(key: String): Int = str(key).trim().let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() } ?: throw Fail(BAD_REQUEST, "Field '$key' must be a number.")
    fun long(key: String): Long = str(key).trim().let { it.toLongOrNull() ?: it.toDoubleOrNull()?.toLong() } ?: throw Fail(BAD_REQUEST, "Field '$key' must be a number.")
    fun bearer(): String? = authorization?.let { var t = it.trim(); while (t.startsWith("Bearer ", true)) t = t.substring(7).trim(); t }
}

/** auth: Bearer jwt required; acc: body acctoken must be current; info: user info must be registered. */
class Route(val auth: Boolean, val acc: Boolean, val info: Boolean, val fn: StandInServer.(Req) -> Map<String, Any?>)

class StandInServer(seedFile: File = File("stubs/server/seed.json")) {
    val state: State = State.load(seedFile)
    var verbose = false
    private var server: HttpServer? = null
    private val gson = GsonBuilder().disableHtmlEscaping().create()

    val baseUrl: String get() = "http://127.0.0.1:${server!!.address.port}/"

    fun start(port: Int = 0): StandInServer {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        s.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        s.start()
        server = s
        return this
    }

    fun stop() { server?.stop(0); server = null }

    // ---- hooks for tests and runs ----
    fun lastSmsCode(userId: String): String? = synchronized(state) { state.lastSms[userId] }
    fun points(userId: String, regionId: Int): Int? = synchronized(state) { state.points(userId, regionId) }
    /** Makes every jwt of the user expired, so the next call answers 76 and the app refreshes. */
    fun expireJwts(userId: String) = synchronized(state) { state.sessions.values.filter { it.userId == userId }.forEach { it.jwtExpires = state.now().minusSeconds(1) } }
    /** Rotates the user's acctokens, so the next call answers 61 and the app fetches a new one. */
    fun rotateAcctokens(userId: String) = synchronized(state) { state.sessions.values.filter { it.userId == userId }.forEach { it.acctoken = state.hex(16) } }

    /** The JSON body of the last call of an API (e.g. "charged"), as the app sent it. */
    fun lastRequest(name: String): JsonObject? = synchronized(state) { lastBodies[name] }
    private val lastBodies = mutableMapOf<String, JsonObject>()

    internal fun url(path: String) = if (path.startsWith("http")) path else baseUrl + path.trimStart('/')

    private val routes: Map<String, Route> = mapOf(
        "login" to Route(false, false, false, StandInServer::login),
        "sms_auth" to Route(false, false, false, StandInServer::smsAuth),
        "createacc" to Route(false, false, false, StandInServer::createAccount),
        "passwordreset" to Route(false, false, false, StandInServer::passwordReset),
        "check_version" to Route(false, false, false, StandInServer::checkVersion),
        "countries" to Route(false, false, false, StandInServer::countries),
        "token_refresh" to Route(false, false, false, StandInServer::tokenRefresh),
        "get_acctoken" to Route(false, false, false, StandInServer::getAcctoken),
        "logout" to Route(true, false, false, StandInServer::logout),
        "get_userinfo" to Route(true, true, false, StandInServer::getUserInfo),
        "regist_userinfo" to Route(true, true, false, StandInServer::registerUserInfo),
        "userregionaccount" to Route(true, true, true, StandInServer::userRegionAccount),
        "agree_to_terms" to Route(true, true, true, StandInServer::agreeToTerms),
        "regionlist" to Route(true, true, true, StandInServer::regionList),
        "regionlist_description" to Route(true, true, true, StandInServer::regionDescription),
        "addregion" to Route(true, true, true, StandInServer::addRegion),
        "search_company" to Route(true, true, true, StandInServer::searchCompany),
        "company_description" to Route(true, true, true, StandInServer::companyDescription),
        "mypagetop" to Route(true, true, true, StandInServer::myPageTop),
        "agree_to_region_terms" to Route(true, true, true, StandInServer::agreeToRegionTerms),
        "region_oshirase" to Route(true, true, true, StandInServer::regionNotices),
        "oshirase" to Route(true, true, true, StandInServer::notices),
        "region_shopmap" to Route(true, true, true, StandInServer::regionShopMap),
        "comfirm_chargecode" to Route(true, true, true, StandInServer::confirmChargeCode),
        "charged" to Route(true, true, true, StandInServer::charged),
        "charge_history" to Route(true, true, true, StandInServer::chargeHistory),
        "read_shopqr" to Route(true, true, true, StandInServer::readShopQr),
        "confirm_price" to Route(true, true, true, StandInServer::confirmPrice),
        "pay_to_shop" to Route(true, true, true, StandInServer::payToShop),
        "acc_history" to Route(true, true, true, StandInServer::accountHistory),
    )

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        try {
            when {
                ex.requestMethod == "POST" && path.startsWith("/appli_api/v2/") && path.endsWith(".php") ->
                    api(ex, path.removePrefix("/appli_api/v2/").removeSuffix(".php"))
                ex.requestMethod == "GET" -> get(ex, path)
                else -> json(ex, 404, mapOf("status_code" to 404, "auth_code" to BAD_REQUEST, "status_msg" to "Not found."))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            json(ex, 500, mapOf("status_code" to 500, "auth_code" to BAD_REQUEST, "status_msg" to "Server error: ${e.message}"))
        }
    }

    private fun api(ex: HttpExchange, name: String) {
        val route = routes[name] ?: return json(ex, 404, mapOf("status_code" to 404, "auth_code" to BAD_REQUEST, "status_msg" to "Unknown API $name."))
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = runCatching { if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject }.getOrNull()
            ?: return json(ex, 400, mapOf("status_code" to 400, "auth_code" to BAD_REQUEST, "status_msg" to "The request body is not a JSON object."))
        val req = Req(body, ex.requestHeaders.getFirst("Authorization"))
        val (http, out) = synchronized(state) {
            lastBodies[name] = body
            try {
                if (route.auth) authenticate(req, route)
                val out = linkedMapOf<String, Any?>("status_code" to 0, "auth_code" to OK, "status_msg" to "OK", "acctoken" to req.session?.acctoken)
                out.putAll(route.fn(this, req))
                200 to out
            } catch (f: Fail) {
                val out = linkedMapOf<String, Any?>("status_code" to (if (f.http == 200) 1 else f.http), "auth_code" to f.authCode, "status_msg" to f.message)
                if (f.http == 200 && f.authCode != STALE_ACCTOKEN) out["acctoken"] = req.session?.acctoken
                f.http to out
            }
        }
        if (verbose) println("[API] $name.php -> HTTP $http auth_code ${out["auth_code"]} ${out["status_msg"]}")
        json(ex, http, out)
    }

    private fun authenticate(r: Req, route: Route) {
        val s = state.sessions[r.bearer()] ?: throw Fail(JWT_INVALID, "Your session is not valid. Please sign in again.", 401)
        if (s.jwtExpires.isBefore(state.now())) throw Fail(JWT_INVALID, "Your session has expired.", 401)
        r.session = s
        if (route.acc && r.opt("acctoken") != s.acctoken) throw Fail(STALE_ACCTOKEN, "The access token is out of date.")
        if (route.info && user(r).info == null) throw Fail(NEED_USER_INFO, "Please register your user information.")
    }

    internal fun user(r: Req): User = state.users.getValue(r.session!!.userId)

    private fun json(ex: HttpExchange, http: Int, body: Map<String, Any?>) =
        send(ex, http, "application/json; charset=utf-8", gson.toJson(body).toByteArray())

    private fun send(ex: HttpExchange, http: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(http, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    // ---- GET: pay sound, images, web pages ----
    private fun get(ex: HttpExchange, path: String) {
        val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        when {
            path.startsWith("/sounds/") -> send(ex, 200, "audio/wav", silentWav())
            path.startsWith("/images/") -> send(ex, 200, "image/png", png(path))
            else -> {
                val page = synchronized(state) { page(path, query) }
                if (page == null) send(ex, 404, "text/html; charset=utf-8", html("Not found", path).toByteArray())
                else send(ex, 200, "text/html; charset=utf-8", html(page.first, page.second).toByteArray())
            }
        }
    }

    private fun page(path: String, q: Map<String, String>): Pair<String, String>? {
        val id = path.substringAfterLast('/').toIntOrNull()
        return when {
            path == "/pages/terms" -> state.text("termsTitle") to state.text("termsBody") + " (version ${state.seed.termsVersion})"
            path.startsWith("/pages/region_terms/") -> state.regions[id]?.let { "${it.payName} ${state.text("regionTermsTitle")}" to it.kiyaku }
            path.startsWith("/pages/notice/") -> state.seed.notices.firstOrNull { it.id == id }?.let { it.date to it.msg }
            path.startsWith("/pages/region/") -> state.regions[id]?.let { it.payName to it.campaignDesc }
            path == "/pages/shopmap" -> {
                val lat = q["lat"]?.toDoubleOrNull() ?: 0.0; val lng = q["lng"]?.toDoubleOrNull() ?: 0.0
                val shops = state.shops.filter { it.regionId.toString() == q["region_id"] }
                    .sortedBy { (it.lat - lat) * (it.lat - lat) + (it.lng - lng) * (it.lng - lng) }
                state.text("shopMapTitle") to shops.joinToString("<br>") { "${it.name} (${it.lat}, ${it.lng}) ${it.tel}" }
            }
            else -> null
        }
    }

    private fun html(title: String, body: String): String {
        fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("&lt;br&gt;", "<br>")
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${esc(title)}</title></head>" +
            "<body><h1>${esc(title)}</h1><p>${esc(body)}</p></body></html>"
    }

    /** 0.2 s of 8-bit mono 8 kHz silence with a RIFF/WAVE header. */
    private fun silentWav(): ByteArray {
        val n = 1600
        return ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()); putInt(36 + n); put("WAVEfmt ".toByteArray()); putInt(16)
            putShort(1); putShort(1); putInt(8000); putInt(8000); putShort(1); putShort(8)
            put("data".toByteArray()); putInt(n); repeat(n) { put(0x80.toByte()) }
        }.array()
    }

    /** A small one-colour PNG; the colour comes from the path, so images differ per region. */
    private fun png(path: String): ByteArray {
        val img = BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics(); g.color = Color(path.hashCode() and 0xFFFFFF); g.fillRect(0, 0, 16, 16); g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }
}

fun main(args: Array<String>) {
    val server = StandInServer(File(args.getOrNull(1) ?: "stubs/server/seed.json")).start(args.getOrNull(0)?.toInt() ?: 8080)
    server.verbose = true
    println("Stand-in API server running at ${server.baseUrl}")
    Thread.currentThread().join()
}
