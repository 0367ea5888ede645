// Stand-in for the app's API server (the real one can't be had): the seed file's shape and the
// in-memory state (accounts, sessions, memberships with points, charges, payments) that every
// answer is computed from.
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import java.io.File
import java.security.SecureRandom
import java.time.Clock
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Base64

// ---- seed.json (keys are these property names; every property has a default) ----
class Seed(
    var latestVersion: String = "1.0.0",
    var minimumVersion: String = "1.0.0",
    var termsVersion: Long = 1,
    var reservationSeconds: Int = 300,
    var texts: Map<String, String> = emptyMap(),
    var countries: List<SeedCountry> = emptyList(),
    var regions: List<SeedRegion> = emptyList(),
    var notices: List<SeedNotice> = emptyList(),
    var shops: List<SeedShop> = emptyList(),
    var chargeCodes: List<ChargeCode> = emptyList(),
    var users: List<SeedUser> = emptyList(),
    var payments: List<SeedPayment> = emptyList(),
)

class SeedCountry(var id: Long = 0, var name: String = "", var code: String = "", var order: Long = 0, var isVisible: Boolean = true)

/** A region (local currency). companyCode set = a company region, reached only by that code. */
class SeedRegion(
    var id: Int = 0, var name: String = "", var todofuken: String = "", var payName: String = "",
    var colorCode: String = "3F51B5", var image: String = "", var paySound: String? = null,
    var enableCharge: Boolean = true, var chargeGotoCode: Boolean? = null,
    var campaignName: String = "", var campaignDesc: String = "", var campaignPeriod: String = "",
    var kiyaku: String = "", var pointValidity: String? = null, var pointValidDays: Long = 180,
    var termsVersion: Long = 1, var companyCode: String? = null, var additionalInfo: JsonArray? = null,
)

/** regionId 0 = a notice for everyone (payName then comes from the notice itself). */
class SeedNotice(var id: Int = 0, var date: String = "", var regionId: Int = 0, var payName: String = "", var msg: String = "", var colorCode: String? = null)

class SeedShop(
    var businessId: String = "", var regionId: Int = 0, var qr: String = "", var name: String = "",
    var tel: String = "", var image: String = "", var lat: Double = 0.0, var lng: Double = 0.0,
)

class ChargeCode(var code: String = "", var regionId: Int = 0, var points: Int = 0, var usedBy: String? = null)

class SeedUser(
    var userId: String = "", var password: String = "", var verified: Boolean = true,
    var terminals: List<String> = emptyList(), var info: UserInfo? = null, var agreedTerms: Long = 0,
    var regions: List<SeedMembership> = emptyList(),
)

class SeedMembership(var regionId: Int = 0, var points: Int = 0, var agreedTerms: Long = 0)

/** A past payment, placed relative to today: day [day] of the month [monthsAgo] months back. */
class SeedPayment(var userId: String = "", var regionId: Int = 0, var businessId: String = "", var points: Int = 0, var monthsAgo: Long = 0, var day: Int = 1, var time: String = "12:00")

// ---- runtime state ----
class UserInfo(var birthday: String = "", var sex: String = "", var zip: String = "", var address: String = "")

class User(val userId: String, var password: String, var verified: Boolean, var info: UserInfo?, var agreedTerms: Long) {
    val terminals = mutableSetOf<String>()
}

class Membership(val userId: String, val regionId: Int, var points: Int, var agreedTerms: Long)

class Session(val userId: String, val terminalId: String) {
    var jwt = ""; var refreshToken = ""; var acctoken = ""; var jwtExpires: LocalDateTime = LocalDateTime.MIN
}

class PendingSms(val userId: String, val terminalId: String, val code: String, val expires: LocalDateTime)

class Charge(val userId: String, val regionId: Int, val code: String, val points: Int, val balance: Int, val time: LocalDateTime, val validUntil: LocalDate)

class Payment(val paymentNo: String, val userId: String, val regionId: Int, val businessId: String, val shopName: String, val points: Int, val card: Int, val time: LocalDateTime)

class Reservation(val no: String, val userId: String, val regionId: Int, val businessId: String, val expires: LocalDateTime) {
    var done = false
}

val DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
val MINUTE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")

class State(val seed: Seed) {
    var clock: Clock = Clock.systemDefaultZone()
    var jwtSeconds = 3600L
    val users = linkedMapOf<String, User>()
    val memberships = mutableListOf<Membership>()
    val sessions = linkedMapOf<String, Session>()          // by jwt
    val pendingSms = linkedMapOf<String, PendingSms>()      // by terminal id
    val lastSms = mutableMapOf<String, String>()            // user id -> last code sent
    val regions = seed.regions.associateBy { it.id }
    val shops = seed.shops
    val chargeCodes = seed.chargeCodes.associateBy { it.code.uppercase() }
    val charges = mutableListOf<Charge>()
    val payments = mutableListOf<Payment>()
    val reservations = linkedMapOf<String, Reservation>()
    private val random = SecureRandom()
    private var serial = 0

    init {
        for (s in seed.users) {
            users[s.userId] = User(s.userId, s.password, s.verified, s.info, s.agreedTerms).also { it.terminals += s.terminals }
            s.regions.forEach { memberships += Membership(s.userId, it.regionId, it.points, it.agreedTerms) }
        }
        val today = LocalDate.now(clock)
        for (p in seed.payments) {
            val month = YearMonth.from(today).minusMonths(p.monthsAgo)
            val day = minOf(p.day, month.lengthOfMonth(), if (p.monthsAgo == 0L) today.dayOfMonth else 31)
            val time = month.atDay(day).atTime(java.time.LocalTime.parse(p.time)).let { if (it.isAfter(now())) now() else it }
            val shop = shops.firstOrNull { it.businessId == p.businessId }
            payments += Payment(nextNo("P"), p.userId, p.regionId, p.businessId, shop?.name ?: "", p.points, 0, time)
        }
    }

    fun now(): LocalDateTime = LocalDateTime.now(clock)
    fun today(): LocalDate = LocalDate.now(clock)
    fun text(key: String) = seed.texts[key] ?: key
    fun membership(userId: String, regionId: Int) = memberships.firstOrNull { it.userId == userId && it.regionId == regionId }
    fun points(userId: String, regionId: Int): Int? = membership(userId, regionId)?.points
    fun nextNo(prefix: String) = prefix + "%010d".format(++serial)
    fun hex(bytes: Int) = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
    fun newTerminalId() = "T" + hex(8).uppercase()

    /** Makes a 6-digit code for this terminal (dropping older ones of the user) and "sends" it. */
    fun sendSms(userId: String, terminalId: String): String {
        val code = "%06d".format(random.nextInt(1_000_000))
        pendingSms.values.removeIf { it.userId == userId }
        pendingSms[terminalId] = PendingSms(userId, terminalId, code, now().plusMinutes(10))
        lastSms[userId] = code
        println("[${if ('@' in userId) "MAIL" else "SMS"}] to $userId: code $code")
        return code
    }

    /** Gives the session a fresh jwt, refresh token and acctoken. */
    fun issue(s: Session): Session {
        sessions.remove(s.jwt)
        val exp = now().plusSeconds(jwtSeconds)
        val enc = Base64.getUrlEncoder().withoutPadding()
        val payload = Gson().toJson(mapOf("sub" to s.userId, "exp" to exp.toString()))
        s.jwt = enc.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." +
            enc.encodeToString(payload.toByteArray()) + "." + enc.encodeToString(ByteArray(16).also { random.nextBytes(it) })
        s.refreshToken = hex(24); s.acctoken = hex(16); s.jwtExpires = exp
        sessions[s.jwt] = s
        return s
    }

    companion object {
        fun load(file: File): State = State(Gson().fromJson(file.readText(), Seed::class.java))
    }
}
