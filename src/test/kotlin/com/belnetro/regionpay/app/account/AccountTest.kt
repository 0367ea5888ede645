/*
 * Drives the login, account creation, SMS verification, user registration and password reset
 * screens from the launcher, typing into views and clicking them. It checks both the screens
 * reached and what the StandInServer recorded. The UI tests start from openLogin, which waits for
 * the country list, and clickAndFollow then settles until the clicked activity has started another
 * one and opens it, so a chain of screens is followed one hop at a time. Other tests call the use
 * cases, view models and Birthday.Parser directly to pin the decisions behind the screens. The
 * dialog helpers look only at the latest dialog.
 */
package com.belnetro.regionpay.app.account

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import app.birthday.Birthday
import app.birthday.SexSelectDialog
import app.birthday.YearMonthSelectDialog
import app.ui.account.createAccount
import app.ui.login.LoginContext
import app.ui.login.LoginType
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.Phone
import com.belnetro.regionpay.app.StandIn
import com.belnetro.regionpay.app.StandIn.Companion.PASSWORD
import com.belnetro.regionpay.app.StandIn.Companion.USER
import com.belnetro.regionpay.app.StandIn.Companion.api
import com.belnetro.regionpay.app.StandIn.Companion.app
import com.belnetro.regionpay.app.StandIn.Companion.graph
import com.belnetro.regionpay.app.domain.LoginItem
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.data.DataStorage
import com.belnetro.regionpay.app.domain.data.country.CountryRepository
import com.belnetro.regionpay.app.domain.use_case.FailedApiUseCase
import com.belnetro.regionpay.app.domain.use_case.SucceededCreateAccountUseCase
import com.belnetro.regionpay.app.domain.use_case.SucceededLoginUseCase
import com.belnetro.regionpay.app.domain.use_case.SucceededLoginUseCase.DataForPhoneVerify
import com.belnetro.regionpay.app.domain.use_case.SucceededSmsAuthUseCase
import com.belnetro.regionpay.app.ui.account.CreateAccountActivity
import com.belnetro.regionpay.app.ui.account.CreateAccountViewModel
import com.belnetro.regionpay.app.ui.login.LoginActivity
import com.belnetro.regionpay.app.ui.login.LoginViewModel
import com.belnetro.regionpay.app.ui.main.MainActivity
import com.belnetro.regionpay.app.ui.passforget.PasswordForgetActivity
import com.belnetro.regionpay.app.ui.phoneverify.PhoneVerifyActivity
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity
import com.belnetro.regionpay.app.ui.web.WebActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog

/** The account screens from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @get:Rule
    val standIn = StandIn()

    @Test
    fun loginByPhoneOpensPhoneVerifyWithTheServersMessage() {
        val login = openLogin()
        // A local number without its country code. With the Japan seed it becomes USER, which the
        // text check below relies on.
        type(login, R.id.phone_edit_text, "09012345678")
        type(login, R.id.password_edit_text, PASSWORD)
        val verify = clickAndFollow(login, R.id.login_button)
        assertTrue(verify is PhoneVerifyActivity)
        assertTrue(Phone.texts(verify!!).contains("A verification code has been sent to $USER."))
        // The server kept the code it sent, which later tests read with lastSmsCode.
        assertNotNull(standIn.server.lastSmsCode(USER))
        // Play services sends the code from its own process: the receiver takes it from senders
        // with its permission
        val sms = shadowOf(app()).registeredReceivers.single { it.intentFilter.hasAction(SmsRetriever.SMS_RETRIEVED_ACTION) }
        assertEquals(SmsRetriever.SEND_PERMISSION, sms.broadcastPermission)
        // RECEIVER_EXPORTED must be set, or broadcasts from the other process would not reach the
        // receiver.
        assertTrue(sms.flags and Context.RECEIVER_EXPORTED != 0)
    }

    @Test
    fun theLoginInputsDoNotShowThePassword() {
        // The input data classes' toString must leave the password out.
        assertFalse(LoginViewModel.InputMailData("hanako@example.com", "password2").toString().contains("password2"))
        assertFalse(LoginViewModel.InputPhoneData(USER, PASSWORD).toString().contains(PASSWORD))
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        val login = openLogin()
        type(login, R.id.phone_edit_text, "09012345678")
        type(login, R.id.password_edit_text, "wrong")
        click(login, R.id.login_button)
        // Polls until a dialog with a message is showing, for at most the 10 s limit of settle.
        Phone.settle({ dialogText() != null })
        assertEquals("The ID or password is incorrect.", dialogText())
        // peek leaves the started activity in place; null means the failed login opened no screen.
        assertNull(shadowOf(login).peekNextStartedActivity())
    }

    @Test
    fun aLoginFromAVerifiedDeviceGoesToMain() {
        val login = openLogin()
        // This device was verified by SMS before
        verifyDevice(graph().tokenRepositoryProvider.get().fcmToken!!)
        type(login, R.id.phone_edit_text, "09012345678")
        type(login, R.id.password_edit_text, PASSWORD)
        assertTrue(clickAndFollow(login, R.id.login_button) is MainActivity)
        assertNotNull(graph().tokenRepositoryProvider.get().bearer)
    }

    @Test
    fun theEmailLoginSendsTheAddress() {
        val login = openLogin()
        // The checkbox hides the phone field so the e-mail field is used instead.
        click(login, R.id.edit_email_checkbox)
        assertEquals(View.GONE, login.findViewById<View>(R.id.phone_edit_text).visibility)
        type(login, R.id.email_edit_text, "hanako@example.com")
        type(login, R.id.password_edit_text, "password2")
        val verify = clickAndFollow(login, R.id.login_button)
        // The message names the address, not a number, as the id the code was sent to.
        assertTrue(Phone.texts(verify!!).contains("A verification code has been sent to hanako@example.com."))
    }

    @Test
    fun theCountryPickedIsUsedAndKeptAfterTheLogin() = runBlocking {
        // A second account under country code 82, for the login after 韓国 is picked.
        api().createAccount("+821012345678", "secret99")
        val login = openLogin()
        click(login, R.id.country_edit_text)
        val dialog = dialog(login)
        val picker = dialog.dialog!!.findViewById<NumberPicker>(R.id.country_picker)
        // The picker lists the seed's countries in order, so value 1 picks 韓国.
        assertEquals(listOf("日本", "韓国"), picker.displayedValues.toList())
        picker.value = 1
        dialog.dialog!!.findViewById<View>(R.id.done_button).performClick()
        assertEquals("韓国（+82）", login.findViewById<EditText>(R.id.country_edit_text).text.toString())
        // Kept once a login succeeds
        assertEquals(1L, savedCountryId())
        // A Korean local number. With code 82 it becomes +821012345678, the account created above.
        type(login, R.id.phone_edit_text, "01012345678")
        type(login, R.id.password_edit_text, "secret99")
        assertTrue(clickAndFollow(login, R.id.login_button) is PhoneVerifyActivity)
        assertEquals(2L, savedCountryId())
    }

    @Test
    @Config(shadows = [PlayStoreWithAnUpdate::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
    fun theVersionCheckOffersTheUpdateOptionalThenForced() {
        // A newer latest version only offers the update: cancelling it leaves the screen open and
        // marks the version as checked.
        standIn.server.state.seed.latestVersion = "2.0.0"
        val login = openLogin()
        Phone.settle({ dialogText() != null })
        assertEquals("新しいバージョンがあります。アップデートしてください。", dialogText())
        cancelDialog()
        assertTrue(login.loginViewModel.versionChecked)
        assertFalse(login.isFinishing)
        // Resumed later, when this version may no longer be used
        standIn.server.state.seed.minimumVersion = "2.0.0"
        // Pause and resume run the version check again, now against the raised minimum version.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(login); callActivityOnResume(login) }
        Phone.settle({ dialogText() == "このバージョンはご利用いただけません。アップデートしてください。" })
        // Cancelling the forced update finishes the login screen.
        cancelDialog()
        assertTrue(login.isFinishing)
    }

    @Test
    fun createAccountSendsTheNumberWithTheCountryCode() {
        val verify = createAccount()
        assertTrue(Phone.texts(verify).contains("A verification code has been sent to +818011112222."))
        // pendingSms holds one entry, keyed by the terminal id that the verify screen was given.
        assertEquals(standIn.server.state.pendingSms.keys.single(), verify.terminalId)
        // The password is carried to the verify screen for the login after the SMS code.
        assertEquals("secret99", verify.password)
    }

    /** From the login screen's register link: phone 08011112222 in the seed's country at [country] (0 日本, 1 韓国), password secret99, create. */
    private fun createAccount(country: Int = 0): PhoneVerifyActivity {
        val create = clickAndFollow(openLogin(), R.id.regist) as CreateAccountActivity
        // Waits for 日本, so the country list has loaded before the picker is used or the number is
        // sent.
        Phone.settle({ Phone.texts(create).any { it.contains("日本") } })
        // Index 0 is the default country, so the picker is opened only for another one.
        if (country != 0) {
            click(create, R.id.country_edit_text)
            val dialog = dialog(create)
            dialog.dialog!!.findViewById<NumberPicker>(R.id.country_picker).value = country
            dialog.dialog!!.findViewById<View>(R.id.done_button).performClick()
        }
        type(create, R.id.phone_edit_text, "08011112222")
        type(create, R.id.password_edit_text, "secret99")
        return clickAndFollow(create, R.id.create_button) as PhoneVerifyActivity
    }

    @Test
    fun createAccountLinksAndEmptyFields() {
        val create = clickAndFollow(openLogin(), R.id.regist) as CreateAccountActivity
        // Each link must open WebActivity with its page's URL as the path extra.
        for ((id, url) in listOf(
            R.id.terms_of_use to "https://service.example/appli/terms.php",
            R.id.privacy_policy to "https://service.example/privacy_policy.php?webview=true",
            R.id.help_sms_link to "https://service.example/appli/help_sms.php",
        )) {
            val web = clickAndFollow(create, id)
            assertTrue(web is WebActivity)
            assertEquals(url, web!!.intent.getStringExtra("path"))
        }
        type(create, R.id.phone_edit_text, "08011112222")
        // With the password empty, create does nothing: the button stays enabled, no screen starts
        // and the server got no SMS request.
        click(create, R.id.create_button)
        assertTrue(create.findViewById<View>(R.id.create_button).isEnabled)
        assertNull(shadowOf(create).peekNextStartedActivity())
        assertTrue(standIn.server.state.pendingSms.isEmpty())
    }

    @Test
    fun theSmsCodeLogsInAndLeadsToMain() {
        val verify = loginToVerify()
        val boxes = listOf(R.id.code1, R.id.code2, R.id.code3, R.id.code4, R.id.code5, R.id.code6)
            .map { verify.findViewById<EditText>(it) }
        val code = standIn.server.lastSmsCode(USER)!!
        // Each box must pass the focus to the next once it gets its digit, which the loop checks
        // before typing.
        boxes[0].requestFocus()
        for (i in 0 until 6) {
            assertTrue("box ${i + 1} has the focus", boxes[i].isFocused)
            boxes[i].setText(code.substring(i, i + 1))
        }
        // Delete on the third box clears it and the second and goes back to the second
        boxes[2].dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        assertTrue(boxes[1].isFocused)
        // Only the first three boxes are checked; the first keeps its digit.
        assertEquals(listOf(code.substring(0, 1), "", ""), boxes.take(3).map { it.text.toString() })
        // Refills the two cleared boxes so the full code is sent.
        boxes[1].setText(code.substring(1, 2)); boxes[2].setText(code.substring(2, 3))
        assertTrue(clickAndFollow(verify, R.id.login_button) is MainActivity)
        assertNotNull(graph().tokenRepositoryProvider.get().bearer)
        assertNotNull(graph().tokenRepositoryProvider.get().accessToken)
    }

    @Test
    fun aWrongSmsCodeShowsTheFailure() {
        val verify = loginToVerify()
        // Adds 1 modulo a million and pads to six digits, so the wrong code always differs from
        // the sent one and still has six digits: 999999 becomes 000000.
        val wrong = ((standIn.server.lastSmsCode(USER)!!.toInt() + 1) % 1_000_000).toString().padStart(6, '0')
        enterCode(verify, wrong)
        click(verify, R.id.login_button)
        Phone.settle({ dialogText() != null })
        assertEquals("The verification code is incorrect.", dialogText())
        // A failed code stores no tokens.
        assertNull(graph().tokenRepositoryProvider.get().bearer)
    }

    @Test
    fun aNewAccountRegistersItsUserInfo() {
        val verify = createAccount()
        // The new account's number carries the Japan code, 81.
        enterCode(verify, standIn.server.lastSmsCode("+818011112222")!!)
        val register = clickAndFollow(verify, R.id.login_button) as RegisterUserInfoActivity
        // The zip field shows for the Japan account; outsideJapanAnAddressAloneRegisters expects
        // it gone.
        assertEquals(View.VISIBLE, register.findViewById<View>(R.id.zip_edit_text).visibility)
        pickBirthdayAndSex(register)
        type(register, R.id.zip_edit_text, "1000001")
        type(register, R.id.address_edit_text, "東京都千代田区1-1")
        assertTrue(clickAndFollow(register, R.id.regist_button) is MainActivity)

        val info = standIn.server.state.users.getValue("+818011112222").info!!
        assertEquals(listOf("1985-7", "女性", "1000001", "東京都千代田区1-1"), listOf(info.birthday, info.sex, info.zip, info.address))
        val tokens = graph().tokenRepositoryProvider.get()
        // Reads the info back through the API too, not only from the server's state.
        val fetched = runBlocking { api().fetchUserInfo(tokens.bearer!!, tokens.accessToken!!, tokens.fcmToken!!) }
        assertEquals("女性", fetched.userInfo!!.sex)
    }

    @Test
    fun outsideJapanAnAddressAloneRegisters() {
        val verify = createAccount(country = 1)
        enterCode(verify, standIn.server.lastSmsCode("+828011112222")!!)
        val register = clickAndFollow(verify, R.id.login_button) as RegisterUserInfoActivity
        // With 韓国 the zip field is gone and only the address row is shown.
        assertEquals(View.GONE, register.findViewById<View>(R.id.zip_edit_text).visibility)
        assertEquals(View.VISIBLE, register.binding.addressLinearLayout.visibility)
        pickBirthdayAndSex(register)
        type(register, R.id.address_edit_text, "서울시 1-1")
        assertTrue(clickAndFollow(register, R.id.regist_button) is MainActivity)
        assertEquals("서울시 1-1", standIn.server.state.users.getValue("+828011112222").info!!.address)
    }

    /** Birthday 1985-7 and sex 女性 through the screen's two pickers. */
    private fun pickBirthdayAndSex(register: RegisterUserInfoActivity) {
        click(register, R.id.birth_edit_text)
        val year = dialog(register) as YearMonthSelectDialog
        year.dialog!!.findViewById<NumberPicker>(R.id.picker_year).value = 1985
        // With month picker value 6 and sex picker value 1, the server stores 1985-7 and 女性, as
        // aNewAccountRegistersItsUserInfo asserts.
        year.dialog!!.findViewById<NumberPicker>(R.id.picker_month).value = 6
        year.dialog!!.findViewById<View>(R.id.done_button).performClick()
        // The short settles let each dialog's result reach the form before the next click.
        Phone.settle(millis = 200)
        click(register, R.id.sex_edit_text)
        val sex = dialog(register) as SexSelectDialog
        sex.dialog!!.findViewById<NumberPicker>(R.id.picker).value = 1
        sex.dialog!!.findViewById<View>(R.id.done_button).performClick()
        Phone.settle(millis = 200)
    }

    @Test
    fun aPasswordResetEndsTheScreens() {
        val forget = clickAndFollow(openLogin(), R.id.forget) as PasswordForgetActivity
        Phone.settle({ Phone.texts(forget).any { it.contains("日本") } })
        type(forget, R.id.phone_number_field, "09012345678")
        click(forget, R.id.send_button)
        // A reset that succeeds finishes the screen, which the settle waits for.
        Phone.settle({ forget.isFinishing })
        assertTrue(forget.isFinishing)
    }

    @Test
    fun aPasswordResetForAnUnknownEmailShowsTheServersMessage() {
        val forget = clickAndFollow(openLogin(), R.id.forget) as PasswordForgetActivity
        click(forget, R.id.edit_email_checkbox)
        type(forget, R.id.email_edit_text, "nobody@example.com")
        click(forget, R.id.send_button)
        Phone.settle({ dialogText() != null })
        assertEquals("This ID is not registered.", dialogText())
        // After the server's error the screen stays open.
        assertFalse(forget.isFinishing)
    }

    @Test
    fun birthdaysAreAYearOfTheLastHundredYearsAndAMonth() {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // The parser gives 0 to 0 for any text it rejects, which the loop below compares against.
        fun parse(text: String) = Birthday.Parser.parse(text).let { it.year to it.month }
        assertEquals(1985 to 7, parse("1985-7"))
        // The year exactly 100 years back is accepted, and so is the form written with 年 and 月 as
        // well as the hyphen form.
        assertEquals(year - 100 to 12, parse("${year - 100}年12月"))
        // Rejected: a day part, no month, months 13 and 0, a year 101 years back and next year.
        for (bad in listOf("1985-07-01", "1985", "1985-13", "1985-0", "${year - 101}-1", "${year + 1}-1")) {
            assertEquals(bad, 0 to 0, parse(bad))
        }
    }

    @Test
    fun phoneNumbersTakeTheCountryCodeInPlaceOfTheFirstDigit() {
        val tokens = graph().tokenRepositoryProvider.get()
        val viewModel = CreateAccountViewModel(app(), api(), SucceededCreateAccountUseCase(api(), tokens), FailedApiUseCase())
        // apply runs createAccount on the view model and returns it, so formattedPhoneNumber is
        // read after the call.
        fun format(number: String, code: String) = viewModel.apply { createAccount(number, "secret99", code) }.formattedPhoneNumber
        // The leading 0 is replaced by +81: 08011112222 becomes +818011112222. Spaces around the
        // number are trimmed first, as the next case shows.
        assertEquals("+818011112222", format("08011112222", "81"))
        assertEquals("+821012345678", format(" 01012345678 ", "82"))
        // A one-digit number comes back as it was, without a plus or a code.
        assertEquals("7", format("7", "81"))
    }

    @Test
    fun loginAndSmsAuthCodesChooseTheNextStep() {
        val tokens = graph().tokenRepositoryProvider.get()
        val logins = graph().loginRepositoryProvider.get()
        // A login reply with the given auth code, whose message names the code.
        fun reply(code: Int) = LoginItem(0, code, "message $code", "T1", "jwt $code", "refresh", "acctoken")
        val login = SucceededLoginUseCase(api(), tokens, logins)
        fun byPhone(code: Int) = login(reply(code), LoginType.LOGIN_TYPE_PHONE_VERIFY, LoginContext.LOGIN_CONTEXT_PHONE_VERIFY, "+819012345678", "pw", "")
        // 90: the SMS code is needed; the number, or the e-mail, is the id to verify
        assertEquals(DataForPhoneVerify("+819012345678", "pw", "T1", "message 90"), (byPhone(90) as Status.Success).data!!.dataForPhoneVerify)
        // By e-mail link the phone argument is null and the e-mail becomes the userId.
        val byMail = login(reply(90), LoginType.LOGIN_TYPE_EMAIL_LINK, LoginContext.LOGIN_CONTEXT_EMAIL_LINK_BY_BUTTON, null, "pw", "a@example.com")
        assertEquals("a@example.com", (byMail as Status.Success).data!!.dataForPhoneVerify!!.userId)
        // Code 90 leaves the bearer unset until the SMS step.
        assertNull(tokens.bearer)
        // 1 and 2: signed in, tokens kept, on to the main screen
        for (code in listOf(1, 2)) {
            assertTrue((byPhone(code) as Status.Success).data!!.shouldMoveToMain)
            // Each of these codes stores the reply's JWT as the bearer.
            assertEquals("jwt $code", tokens.bearer)
        }
        // Other codes: the server's message
        assertEquals("message 54", (byPhone(54) as Status.Error).error!!.message)
        val sms = SucceededSmsAuthUseCase(api(), logins, tokens)
        // The SMS use case likewise returns the server's message for 69, succeeds on 2 and keeps
        // the reply's terminal id in the login repository.
        assertEquals("message 69", (sms(reply(69), USER, "pw") as Status.Error).error!!.message)
        assertTrue(sms(reply(2), USER, "pw") is Status.Success)
        assertEquals("T1", logins.terminalId)
    }

    private fun savedCountryId() =
        CountryRepository(graph().countryDataSourceProvider.get(), DataStorage(graph().sharedPreferencesProvider.get())).countryId

    private fun loginToVerify(): PhoneVerifyActivity {
        val login = openLogin()
        type(login, R.id.phone_edit_text, "09012345678")
        type(login, R.id.password_edit_text, PASSWORD)
        return clickAndFollow(login, R.id.login_button) as PhoneVerifyActivity
    }

    /** Logs in through the API and verifies the SMS code on the device with this FCM token. */
    private fun verifyDevice(fcmToken: String) = runBlocking {
        val reply = api().login("", USER, PASSWORD, fcmToken)
        // Verifies through the API only, without the screens.
        api().smsAuth(standIn.server.lastSmsCode(USER)!!, reply.terminalId!!, fcmToken)
    }

    companion object {
        fun openLogin(): LoginActivity {
            val main = Phone.open(Phone.launcherIntent())
            val login = Phone.next(main) as LoginActivity
            // Once the country text shows, the login screen's network load has finished.
            Phone.settle({ Phone.texts(login).any { it.contains("日本") } })
            return login
        }

        fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

        fun click(activity: Activity, id: Int) {
            activity.findViewById<View>(id).performClick()
            // Lets the click's posted work run for up to 200 ms.
            Phone.settle(millis = 200)
        }

        /** Clicks and follows the activity the click starts, once the server has answered. */
        fun clickAndFollow(activity: Activity, id: Int): Activity? {
            click(activity, id)
            // Polls until a start is recorded; peek leaves it for next to take and open.
            Phone.settle({ shadowOf(activity).peekNextStartedActivity() != null })
            return Phone.next(activity)
        }

        fun enterCode(verify: Activity, code: String) =
            listOf(R.id.code1, R.id.code2, R.id.code3, R.id.code4, R.id.code5, R.id.code6)
                .forEachIndexed { i, id -> type(verify, id, code.substring(i, i + 1)) }

        fun dialog(activity: Activity): DialogFragment =
            (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()

        fun cancelDialog() {
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            Phone.settle(millis = 100)
        }

        /**
         * Null when no dialog was shown or the latest one is no longer showing.
         */
        fun dialogText(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            ?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString()
    }
}

/** The device's Play Store, through Play's own FakeAppUpdateManager: it holds a newer version of the app. */
@Implements(value = AppUpdateManagerFactory::class, isInAndroidSdk = false)
class PlayStoreWithAnUpdate {
    companion object {
        @JvmStatic
        @Implementation
        fun create(context: Context): AppUpdateManager = FakeAppUpdateManager(context).apply { setUpdateAvailable(2) }
    }
}
