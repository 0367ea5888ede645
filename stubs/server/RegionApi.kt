// Stand-in for the app's API server (the real one can't be had): countries, version check, terms,
// regions and memberships, company codes, notices and the shop map (countries, check_version,
// userregionaccount, agree_to_terms, regionlist, regionlist_description, addregion, search_company,
// company_description, mypagetop, agree_to_region_terms, region_oshirase, oshirase, region_shopmap).
package stubs.server

import java.net.URLEncoder

internal fun StandInServer.region(id: Int): SeedRegion =
    state.regions[id] ?: throw Fail(NOT_FOUND, "This region does not exist.")

/** The user's membership of the region, or 62 (the app then offers to add the region). */
internal fun StandInServer.joined(r: Req, regionId: Int): Membership =
    state.membership(user(r).userId, region(regionId).id) ?: throw Fail(REGION_NOT_JOINED, "You have not added this region yet.")

/** region_id, pay_name, points, color_code, backimage (a path: the app puts its image host before it): the shape shared by the small region models. */
internal fun StandInServer.regionBrief(g: SeedRegion, points: Any) =
    linkedMapOf<String, Any?>("region_id" to g.id, "pay_name" to g.payName, "points" to points, "color_code" to g.colorCode, "backimage" to g.image)

/** RegionsItem */
internal fun StandInServer.regionsItem(g: SeedRegion, m: Membership) = regionBrief(g, m.points) + mapOf(
    "region_name" to g.name, "use_creditcard" to false, "card_registered" to false, "paysound" to g.paySound,
    "enable_charge" to g.enableCharge, "additional_info" to g.additionalInfo, "charge_goto_code" to g.chargeGotoCode,
)

/** url is a path: the app puts its terms host before it. */
private fun StandInServer.termsItem(url: String, version: Long, title: String, body: String) = mapOf(
    "url" to url, "version" to version, "title" to title, "body" to body, "btn_terms_label" to state.text("termsLabel"),
    "btn_ok_label" to state.text("agreeLabel"), "btn_cancel_label" to state.text("cancelLabel"),
)

/** TermsItem of the app's terms, or null once the user has agreed to the current version. */
private fun StandInServer.pendingTerms(u: User) = if (u.agreedTerms >= state.seed.termsVersion) null else
    termsItem("/pages/terms", state.seed.termsVersion, state.text("termsTitle"), state.text("termsBody"))

/** RegionTermsItem, or null once the member has agreed to the region's current terms version. */
private fun StandInServer.pendingRegionTerms(g: SeedRegion, m: Membership) = if (m.agreedTerms >= g.termsVersion) null else
    termsItem("/pages/region_terms/${g.id}", g.termsVersion, "${g.payName} ${state.text("regionTermsTitle")}", g.kiyaku)

private fun versionOf(s: String) = s.split('.').map { it.trim().toIntOrNull() ?: 0 }.let { Triple(it.getOrElse(0) { 0 }, it.getOrElse(1) { 0 }, it.getOrElse(2) { 0 }) }
private fun Triple<Int, Int, Int>.less(o: Triple<Int, Int, Int>) = compareValuesBy(this, o, { it.first }, { it.second }, { it.third }) < 0

/** requirement 0 = none, 1 = optional update, 2 = forced; dlg only when an update is offered. */
private fun StandInServer.versionCheck(r: Req): Map<String, Any?> {
    val app = Triple(r.opt("major")?.toIntOrNull() ?: 0, r.opt("minor")?.toIntOrNull() ?: 0, r.opt("patch")?.toIntOrNull() ?: 0)
    val requirement = when {
        app.less(versionOf(state.seed.minimumVersion)) -> 2
        app.less(versionOf(state.seed.latestVersion)) -> 1
        else -> 0
    }
    val dlg = if (requirement == 0) null else mapOf(
        "title" to state.text("updateTitle"), "msg" to state.text(if (requirement == 2) "updateForced" else "updateOptional"),
        "btn_ok_label" to state.text("updateLabel"), "btn_cancel_label" to state.text("cancelLabel"),
    )
    return mapOf("requirement" to requirement, "dlg" to dlg)
}

internal fun StandInServer.checkVersion(r: Req) = versionCheck(r)

// status_msg stays empty on success: the app shows a non-empty one and falls back to its default list
internal fun StandInServer.countries(r: Req) = mapOf("status_msg" to "", "countries" to state.seed.countries.sortedBy { it.order }.map {
    mapOf("id" to it.id, "name" to it.name, "code" to it.code, "order" to it.order, "isVisible" to it.isVisible)
})

/** Notices the user sees: everyone's plus those of the regions joined (newest first). */
private fun StandInServer.noticesFor(u: User) = state.seed.notices
    .filter { it.regionId == 0 || state.membership(u.userId, it.regionId) != null }
    .sortedByDescending { it.date }
    .map { mapOf("date" to it.date, "pay_name" to (state.regions[it.regionId]?.payName ?: it.payName), "msg" to it.msg, "url" to url("pages/notice/${it.id}"), "color_code" to it.colorCode) }

internal fun StandInServer.userRegionAccount(r: Req): Map<String, Any?> {
    val u = user(r)
    return mapOf(
        "regions" to state.memberships.filter { it.userId == u.userId }.map { regionsItem(region(it.regionId), it) },
        "oshirase" to noticesFor(u), "terms" to pendingTerms(u), "check_version" to versionCheck(r),
    )
}

/** version (missing = the current one) is recorded as agreed; answers the terms still pending, if any. */
internal fun StandInServer.agreeToTerms(r: Req): Map<String, Any?> {
    val u = user(r)
    u.agreedTerms = maxOf(u.agreedTerms, r.opt("version")?.let { r.long("version") } ?: state.seed.termsVersion)
    return mapOf("terms" to pendingTerms(u))
}

/** Public regions only (company regions are reached by their code). */
internal fun StandInServer.regionList(r: Req): Map<String, Any?> {
    val u = user(r)
    val list = state.seed.regions.filter { it.companyCode == null }.map {
        mapOf("region_id" to it.id, "todofuken" to it.todofuken, "pay_name" to it.payName, "user_joined" to if (state.membership(u.userId, it.id) != null) 1 else 0)
    }
    return mapOf("regions" to list, "region_count" to list.size, "no_region_text" to state.text("noRegionText"), "append_text" to state.text("appendText"))
}

private fun StandInServer.joinedFlag(r: Req, g: SeedRegion) = if (state.membership(user(r).userId, g.id) != null) 1 else 0

/** RegionDetail */
internal fun StandInServer.regionDescription(r: Req): Map<String, Any?> {
    val g = region(r.int("region_id"))
    return mapOf("description" to mapOf(
        "region_id" to g.id, "pay_name" to g.payName, "region" to g.name, "campaign_name" to g.campaignName,
        "campaign_desc" to g.campaignDesc, "campaign_period" to g.campaignPeriod, "kiyaku" to g.kiyaku,
        "point_validity" to g.pointValidity, "user_joined" to joinedFlag(r, g), "version" to g.termsVersion,
    ))
}

/** region_id, consent, version: joins the region (points 0) and records the region terms version agreed. */
internal fun StandInServer.addRegion(r: Req): Map<String, Any?> {
    val g = region(r.int("region_id"))
    if (r.opt("consent")?.lowercase() !in setOf("true", "1")) throw Fail(BAD_REQUEST, "Please agree to the terms of use.")
    val version = r.opt("version")?.toLongOrNull() ?: g.termsVersion
    val u = user(r)
    val m = state.membership(u.userId, g.id)
    if (m == null) state.memberships += Membership(u.userId, g.id, 0, version) else m.agreedTerms = maxOf(m.agreedTerms, version)
    return mapOf("status_msg" to "${g.payName} has been added.")
}

internal fun StandInServer.searchCompany(r: Req) = mapOf(
    "page_title" to state.text("companyPageTitle"), "before_description" to state.text("companyBefore"),
    "placeholder" to state.text("companyPlaceholder"), "after_description" to state.text("companyAfter"),
)

/** specific_code -> CompanyDescription of the company region with that code. */
internal fun StandInServer.companyDescription(r: Req): Map<String, Any?> {
    val code = r.str("specific_code").trim()
    val g = state.seed.regions.firstOrNull { it.companyCode != null && it.companyCode.equals(code, ignoreCase = true) }
        ?: throw Fail(NOT_FOUND, "The company code is incorrect.")
    return mapOf("description" to mapOf(
        "region_id" to g.id, "page_title" to state.text("companyPageTitle"), "pay_name" to g.payName,
        "region_heading" to state.text("regionHeading"), "region" to g.name,
        "campaign_name_heading" to state.text("campaignNameHeading"), "campaign_name" to g.campaignName,
        "campaign_desc_heading" to state.text("campaignDescHeading"), "campaign_desc" to g.campaignDesc,
        "campaign_period_heading" to state.text("campaignPeriodHeading"), "campaign_period" to g.campaignPeriod,
        "kiyaku" to g.kiyaku, "point_validity_heading" to state.text("pointValidityHeading"), "point_validity" to g.pointValidity,
        "user_joined" to joinedFlag(r, g), "version" to g.termsVersion,
    ))
}

internal fun StandInServer.myPageTop(r: Req): Map<String, Any?> {
    val m = joined(r, r.int("region_id"))
    val g = region(m.regionId)
    return mapOf("region" to regionsItem(g, m), "terms" to pendingTerms(user(r)), "region_terms" to pendingRegionTerms(g, m))
}

internal fun StandInServer.agreeToRegionTerms(r: Req): Map<String, Any?> {
    val m = joined(r, r.int("region_id"))
    m.agreedTerms = maxOf(m.agreedTerms, r.opt("version")?.let { r.long("version") } ?: region(m.regionId).termsVersion)
    return mapOf("region_terms" to pendingRegionTerms(region(m.regionId), m))
}

internal fun StandInServer.regionNotices(r: Req): Map<String, Any?> {
    val m = joined(r, r.int("region_id"))
    val list = state.seed.notices.filter { it.regionId == m.regionId }.sortedByDescending { it.date }
        .map { mapOf("date" to it.date, "msg" to it.msg, "url" to url("pages/notice/${it.id}"), "color_code" to it.colorCode) }
    return mapOf("region" to regionBrief(region(m.regionId), m.points.toString()), "oshirase" to list)
}

internal fun StandInServer.notices(r: Req) = mapOf("oshirase" to noticesFor(user(r)))

/** lat, lng (strings) -> region and the path of the map page listing the region's shops (the app puts its map host before it). */
internal fun StandInServer.regionShopMap(r: Req): Map<String, Any?> {
    val m = joined(r, r.int("region_id"))
    fun enc(s: String) = URLEncoder.encode(s, "UTF-8")
    return mapOf(
        "region" to regionBrief(region(m.regionId), m.points),
        "url" to ("/pages/shopmap?region_id=${m.regionId}&lat=${enc(r.opt("lat").orEmpty())}&lng=${enc(r.opt("lng").orEmpty())}"),
    )
}
