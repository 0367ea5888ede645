// Stand-in for the app's API server (the real one can't be had): points in and out: charge codes,
// charge history, shop QR reservations, payments and the monthly payment history
// (comfirm_chargecode, charged, charge_history, read_shopqr, confirm_price, pay_to_shop, acc_history).
package stubs.server

import java.time.YearMonth

/** Codes look like AAAAA-BBBBB-CCCCC-DDDDD; case, spaces and missing hyphens are forgiven. */
private fun normalize(code: String): String {
    val raw = code.uppercase().filter { it.isLetterOrDigit() }
    if (raw.length != 20) throw Fail(BAD_REQUEST, "The charge code must be 20 characters (XXXXX-XXXXX-XXXXX-XXXXX).")
    return raw.chunked(5).joinToString("-")
}

/** Checks region_id + charge_code: exists, for this region, unused, region joined. */
private fun StandInServer.usableCode(r: Req): Pair<ChargeCode, Membership> {
    val g = region(r.int("region_id"))
    val c = state.chargeCodes[normalize(r.str("charge_code"))] ?: throw Fail(NOT_FOUND, "This charge code is not valid.")
    if (c.regionId != g.id) throw Fail(NOT_FOUND, "This charge code cannot be used for ${g.payName}.")
    if (c.usedBy != null) throw Fail(ALREADY_DONE, "This charge code has already been used.")
    return c to joined(r, g.id)
}

private fun StandInServer.chargeAnswer(c: ChargeCode, m: Membership): Map<String, Any?> {
    val until = state.today().plusDays(region(m.regionId).pointValidDays)
    return mapOf(
        "region" to regionBrief(region(m.regionId), m.points.toString()), "charge_point" to c.points,
        "point_end_time" to mapOf("title" to state.text("pointEndTitle"), "msg" to state.text("pointEndMsg").replace("{date}", until.format(DAY))),
    )
}

internal fun StandInServer.confirmChargeCode(r: Req): Map<String, Any?> {
    val (c, m) = usableCode(r)
    return chargeAnswer(c, m)
}

/** Same checks, then adds the points once, marks the code used and records the charge. */
internal fun StandInServer.charged(r: Req): Map<String, Any?> {
    val (c, m) = usableCode(r)
    m.points += c.points
    c.usedBy = m.userId
    state.charges += Charge(m.userId, m.regionId, c.code.uppercase(), c.points, m.points, state.now(),
        state.today().plusDays(region(m.regionId).pointValidDays))
    return chargeAnswer(c, m) + ("status_msg" to "${c.points} points have been charged.")
}

/** balance = the region balance right after that charge; newest first. */
internal fun StandInServer.chargeHistory(r: Req): Map<String, Any?> {
    val m = joined(r, r.int("region_id"))
    val mine = state.charges.filter { it.userId == m.userId && it.regionId == m.regionId }.sortedByDescending { it.time }
    return mapOf(
        "chargetotal" to mine.sumOf { it.points },
        "history" to mine.map {
            mapOf("balance" to it.balance, "coupon_id" to it.code, "expire" to it.validUntil.isBefore(state.today()),
                "point" to it.points, "valid_until" to it.validUntil.format(DAY))
        },
        "region" to regionBrief(region(m.regionId), m.points),
    )
}

private fun StandInServer.shopInfo(s: SeedShop) = mapOf("business_id" to s.businessId, "shop_name" to s.name, "shop_tel" to s.tel, "shop_img" to s.image)

/** region_id + shop_qr -> the shop and a new reservation (yoyaku_no) valid for `timeout` seconds. */
internal fun StandInServer.readShopQr(r: Req): Map<String, Any?> {
    val g = region(r.int("region_id"))
    val shop = state.shops.firstOrNull { it.qr == r.str("shop_qr").trim() } ?: throw Fail(NOT_FOUND, "This QR code is not a registered shop.")
    if (shop.regionId != g.id) throw Fail(NOT_FOUND, "This shop does not accept ${g.payName}.")
    val m = joined(r, g.id)
    val no = state.nextNo("Y")
    state.reservations[no] = Reservation(no, m.userId, g.id, shop.businessId, state.now().plusSeconds(state.seed.reservationSeconds.toLong()))
    return mapOf(
        "warning_msg" to (if (m.points == 0) state.text("noPointsWarning") else ""),
        "yoyaku_no" to no, "timeout" to state.seed.reservationSeconds.toString(),
        "region" to regionBrief(g, m.points) + ("paysound" to (g.paySound ?: "")),
        "shop" to shopInfo(shop), "point" to m.points.toString(),
    )
}

/** Checks yoyaku_no (own, open, not timed out, same region and shop) and pay_bypoint against the points. */
private fun StandInServer.checkPayment(r: Req): Triple<Reservation, Membership, Int> {
    val res = state.reservations[r.str("yoyaku_no").trim()]?.takeIf { it.userId == user(r).userId }
        ?: throw Fail(EXPIRED, "This payment was not found. Please read the shop's QR code again.")
    if (res.done) throw Fail(ALREADY_DONE, "This payment has already been completed.")
    if (res.expires.isBefore(state.now())) throw Fail(EXPIRED, "The time for this payment has run out. Please read the shop's QR code again.")
    if (res.regionId != r.int("region_id") || res.businessId != r.str("business_id").trim()) throw Fail(BAD_REQUEST, "The payment details do not match the shop.")
    val amount = r.int("pay_bypoint")
    if (amount <= 0) throw Fail(BAD_REQUEST, "Please enter the amount to pay.")
    if ((r.opt("pay_bycard")?.toIntOrNull() ?: 0) != 0) throw Fail(BAD_REQUEST, "Card payment is not available.")
    val m = joined(r, res.regionId)
    if (amount > m.points) throw Fail(NOT_ENOUGH_POINTS, "You do not have enough points (${m.points} pt).")
    return Triple(res, m, amount)
}

internal fun StandInServer.confirmPrice(r: Req): Map<String, Any?> {
    checkPayment(r)
    return emptyMap()
}

/** Deducts the points, closes the reservation and records the payment. */
internal fun StandInServer.payToShop(r: Req): Map<String, Any?> {
    val (res, m, amount) = checkPayment(r)
    m.points = maxOf(0, m.points - amount)
    res.done = true
    val shop = state.shops.first { it.businessId == res.businessId }
    val p = Payment(state.nextNo("P"), m.userId, m.regionId, shop.businessId, shop.name, amount, 0, state.now())
    state.payments += p
    return mapOf(
        "status_msg" to "Payment completed.", "region" to regionBrief(region(m.regionId), m.points), "shop" to shopInfo(shop),
        "payment" to mapOf("paied" to amount, "paied_bypoint" to amount, "paied_bycard" to 0, "pay_time" to p.time.format(MINUTE), "payment_no" to p.paymentNo),
    )
}

/** month = how many months back from the current one (0 = this month); a yyyyMM value is taken as is. */
internal fun StandInServer.accountHistory(r: Req): Map<String, Any?> {
    val m = joined(r, r.int("region_id"))
    val month = r.int("month")
    val current = YearMonth.from(state.today())
    val target = if (month > 9999) YearMonth.of(month / 100, month % 100) else current.minusMonths(month.toLong())
    val mine = state.payments.filter { it.userId == m.userId && it.regionId == m.regionId }
    val inMonth = mine.filter { YearMonth.from(it.time) == target }.sortedByDescending { it.time }
    return mapOf(
        "region" to regionBrief(region(m.regionId), m.points.toString()),
        "total" to inMonth.sumOf { it.points },
        "yearmonth" to "%d/%02d".format(target.year, target.monthValue),
        "history" to inMonth.map { mapOf("date" to it.time.format(MINUTE), "shop_name" to it.shopName, "use_point" to it.points) },
        "enablePrevious" to mine.any { YearMonth.from(it.time) < target },
        "enableNext" to (target < current),
    )
}
