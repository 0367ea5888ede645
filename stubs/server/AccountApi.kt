// Stand-in for the app's API server (the real one can't be had): accounts, SMS verification, tokens
// and user info (login, sms_auth, createacc, passwordreset, token_refresh, get_acctoken, logout,
// get_userinfo, regist_userinfo).
package stubs.server

/** Signs the user in on this terminal: answers LoginItem with fresh tokens. */
private fun StandInServer.signIn(u: User, terminalId: String): Map<String, Any?> {
    val s = state.issue(Session(u.userId, terminalId))
    return mapOf(
        "auth_code" to (if (u.info != null) SIGNED_IN else SIGNED_IN_NO_INFO), "status_msg" to "Signed in.",
        "terminal_id" to terminalId, "jwt" to s.jwt, "refresh_token" to s.refreshToken, "acctoken" to s.acctoken,
    )
}

/**
 * user_id, password, terminal_id, fcm_token: a verified user on a known terminal, or on a device (fcm
 * token) verified before -> tokens; else an SMS code and 90.
 */
internal fun StandInServer.login(r: Req): Map<String, Any?> {
    val u = state.users[r.str("user_id").trim()]
    if (u == null || u.password != r.str("password")) throw Fail(BAD_LOGIN, "The ID or password is incorrect.")
    val terminal = r.opt("terminal_id").orEmpty().trim().ifEmpty { u.devices[r.opt("fcm_token")].orEmpty() }
    if (u.verified && terminal.isNotEmpty() && terminal in u.terminals) return signIn(u, terminal)
    val newTerminal = state.newTerminalId()
    state.sendSms(u.userId, newTerminal)
    return mapOf("auth_code" to SMS_SENT, "status_msg" to "A verification code has been sent to ${u.userId}.", "terminal_id" to newTerminal)
}

/**
 * sms_token = the code, terminal_id = the terminal id from login/createacc. The phone number is
 * also accepted in terminal_id, and the two fields may come swapped (the app's callers disagree).
 */
internal fun StandInServer.smsAuth(r: Req): Map<String, Any?> {
    val a = r.opt("sms_token").orEmpty().trim()
    val b = r.opt("terminal_id").orEmpty().trim()
    fun PendingSms.owns(x: String) = x.isNotEmpty() && (terminalId == x || userId == x)
    val mine = state.pendingSms.values.filter { it.owns(a) || it.owns(b) }
    if (mine.isEmpty()) throw Fail(EXPIRED, "No verification is pending. Please request a new code.")
    val p = mine.firstOrNull { (it.code == a && it.owns(b)) || (it.code == b && it.owns(a)) }
        ?: throw Fail(BAD_SMS_CODE, "The verification code is incorrect.")
    state.pendingSms.remove(p.terminalId)
    if (p.expires.isBefore(state.now())) throw Fail(EXPIRED, "The verification code has expired. Please request a new one.")
    val u = state.users.getValue(p.userId)
    u.verified = true
    u.terminals += p.terminalId
    r.opt("fcm_token")?.let { u.devices[it] = p.terminalId }
    return signIn(u, p.terminalId)
}

/** user_id, password: makes an unverified account and a terminal, sends an SMS code, answers 90. */
internal fun StandInServer.createAccount(r: Req): Map<String, Any?> {
    val id = r.str("user_id").trim()
    val password = r.str("password")
    if (id.isEmpty() || password.isEmpty()) throw Fail(BAD_REQUEST, "Please enter your phone number and password.")
    if (state.users[id]?.verified == true) throw Fail(ALREADY_DONE, "This ID is already registered.")
    state.users[id] = User(id, password, verified = false, info = null, agreedTerms = 0)
    val terminal = state.newTerminalId()
    state.sendSms(id, terminal)
    return mapOf("auth_code" to SMS_SENT, "status_msg" to "A verification code has been sent to $id.", "terminal_id" to terminal)
}

internal fun StandInServer.passwordReset(r: Req): Map<String, Any?> {
    val id = r.str("user_id").trim()
    if (id !in state.users) throw Fail(NOT_FOUND, "This ID is not registered.")
    println("[${if ('@' in id) "MAIL" else "SMS"}] to $id: password reset requested")
    return mapOf("status_msg" to "We have sent you a message to reset your password.")
}

/** refresh_token (Bearer may be stale) -> new jwt, refresh_token, acctoken; unknown -> 78 (login). */
internal fun StandInServer.tokenRefresh(r: Req): Map<String, Any?> {
    val token = r.opt("refresh_token")
    val s = state.sessions.values.firstOrNull { it.refreshToken == token }
        ?: throw Fail(REFRESH_INVALID, "Your session has ended. Please sign in again.", 401)
    state.issue(s)
    return mapOf("jwt" to s.jwt, "refresh_token" to s.refreshToken, "acctoken" to s.acctoken)
}

/** Bearer jwt (expiry not checked) + its refresh_token -> a new acctoken; else 78 (login). */
internal fun StandInServer.getAcctoken(r: Req): Map<String, Any?> {
    val s = state.sessions[r.bearer()]
    if (s == null || s.refreshToken != r.opt("refresh_token")) throw Fail(REFRESH_INVALID, "Your session has ended. Please sign in again.", 401)
    s.acctoken = state.hex(16)
    return mapOf("acctoken" to s.acctoken)
}

internal fun StandInServer.logout(r: Req): Map<String, Any?> {
    state.sessions.remove(r.session!!.jwt)
    return mapOf("status_msg" to "Signed out.", "acctoken" to null)
}

internal fun StandInServer.getUserInfo(r: Req): Map<String, Any?> {
    val info = user(r).info ?: throw Fail(NEED_USER_INFO, "Please register your user information.")
    return mapOf("user_info" to mapOf("birthday" to info.birthday, "sex" to info.sex, "zip" to info.zip, "address" to info.address))
}

/** birthday, sex and a zip or an address (either may be empty, not both) -> stored; answers the session's terminal_id. */
internal fun StandInServer.registerUserInfo(r: Req): Map<String, Any?> {
    val info = UserInfo(r.str("birthday").trim(), r.str("sex").trim(), r.str("zip").trim(), r.opt("address").orEmpty().trim())
    if (info.birthday.isEmpty() || info.sex.isEmpty() || (info.zip.isEmpty() && info.address.isEmpty())) throw Fail(BAD_REQUEST, "Please enter your birthday, sex and a postal code or an address.")
    user(r).info = info
    return mapOf("status_msg" to "Your user information has been saved.", "terminal_id" to r.session!!.terminalId)
}
