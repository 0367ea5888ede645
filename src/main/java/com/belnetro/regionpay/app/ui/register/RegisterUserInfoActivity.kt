/*
 * Runs the user-info step of registration. onCreate inflates the layout, looks up every required
 * child view by ID, builds the binding from them and only then sets the content view, attaches the
 * click listeners and registers the LiveData observers. It then seeds the two visibility flags
 * from the country repository. The birthday and sex dialogs report back through the two listener
 * callbacks, which fill the read-only fields and move focus on through the form. onResume redraws
 * the birthday text from the birthday view model.
 */
package com.belnetro.regionpay.app.ui.register

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import app.birthday.Birthday
import app.birthday.SexSelectDialog
import app.birthday.YearMonthSelectDialog
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.ext.UnTouchableLayout
import com.belnetro.regionpay.app.ui.login.LoginViewModel
import com.belnetro.regionpay.app.ui.sex.SexPickerViewModel
import com.google.android.material.appbar.AppBarLayout
import androidx.viewbinding.ViewBindings
import com.Belnetro.Regionpay.databinding.ActivityRegisterUserInfoBinding
import app.util.NoOpActionModeCallback
import app.util.setDebouncedClickListener
import app.ui.hilt.ClickActionListener
import app.birthday.BirthdayViewModel
import app.register.AddressFieldVisibilityObserver
import app.main.ui.HiltBaseActivity
import app.register.RegisterStatusObserver
import app.register.RegisterResultObserver
import app.register.SubmitClickListener
import app.register.ZipFieldVisibilityObserver
import app.charge.watcher.ViewClickListener

class RegisterUserInfoActivity : HiltBaseActivity() , SexSelectDialog.SexSelectListener, YearMonthSelectDialog.YearMonthSelectListener {

    lateinit var binding: ActivityRegisterUserInfoBinding
    val registerViewModel: RegisterUserInfoViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    val birthViewModel: BirthdayViewModel by viewModels()
    val sexPickerViewModel: SexPickerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent and without attaching, so the root is only shown
        // by the setContentView call below.
        val view = layoutInflater.inflate(R.layout.activity_register_user_info, null, false)

        // Looks up a required child view; the first missing one aborts with its resource name.
        fun findRequiredView(id: Int): View {
            val found: View? = ViewBindings.findChildViewById(view, id)
            return found
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        }

        val address = findRequiredView(R.id.address) as TextView
        val addressEditText = findRequiredView(R.id.address_edit_text) as EditText
        val addressLinearLayout = findRequiredView(R.id.address_linearLayout) as LinearLayout
        val appBar = findRequiredView(R.id.app_bar) as AppBarLayout
        val birth = findRequiredView(R.id.birth) as TextView
        val birthEditText = findRequiredView(R.id.birth_edit_text) as EditText
        val progress = findRequiredView(R.id.progress) as UnTouchableLayout
        // The progress bar, the registration linear layout and the sex label are looked up only so
        // that a missing view fails here; their references are discarded and never reach the
        // binding.
        findRequiredView(R.id.progressbar) as ProgressBar
        val registButton = findRequiredView(R.id.regist_button) as Button
        val registDesc = findRequiredView(R.id.regist_desc) as TextView
        findRequiredView(R.id.regist_linearlayout)
        findRequiredView(R.id.sex) as TextView
        val sexEditText = findRequiredView(R.id.sex_edit_text) as EditText
        val startView = findRequiredView(R.id.start_view)
        val underLineAddress = findRequiredView(R.id.under_line_address)
        val underLineAddressBottom = findRequiredView(R.id.under_line_address_bottom)
        val underLineSex = findRequiredView(R.id.under_line_sex)
        val underLineZip = findRequiredView(R.id.under_line_zip)
        val zip = findRequiredView(R.id.zip) as TextView
        val zipEditText = findRequiredView(R.id.zip_edit_text) as EditText
        val root = view as ConstraintLayout
        // Arguments are positional and must follow the binding constructor's parameter order
        // exactly; a swapped pair of same-typed views would compile but bind the wrong widgets.
        binding = ActivityRegisterUserInfoBinding(
            root, address, addressEditText, addressLinearLayout, appBar, birth, birthEditText, progress,
            registButton, registDesc, sexEditText, startView, underLineAddress, underLineAddressBottom,
            underLineSex, underLineZip, zip, zipEditText
        )
        setContentView(root)

        // The submit listener is attached through the debounced helper, so repeated taps go
        // through that wrapper rather than straight to the button.
        binding.registButton.setDebouncedClickListener(SubmitClickListener(this))
        // Clearing the key listener stops keyboard typing, so this field's text is set only by
        // onResume and onBirthdaySelected.
        binding.birthEditText.keyListener = null
        binding.birthEditText.setOnClickListener(ViewClickListener(4, this))
        // Like the birthday field, the sex field is not typed into; onSexSelected writes its text.
        binding.sexEditText.keyListener = null
        binding.sexEditText.setOnClickListener(ClickActionListener(11, this))
        // Observers are registered before the flags are seeded below, so the first values set on
        // both flags already have observers to receive them.
        registerViewModel.userInfoStatus.observe(this, RegisterStatusObserver(this))
        registerViewModel.japaneseLiveData.observe(this,ZipFieldVisibilityObserver(this))
        registerViewModel.japaneseSecondaryLiveData.observe(this,AddressFieldVisibilityObserver(this))
        loginViewModel.loginStatus.observe(this,RegisterResultObserver(this))
        // One country check seeds both visibility flags with the same value, which feed the zip
        // and address observers respectively.
        val japanese = registerViewModel.countryRepository.isJapanese
        registerViewModel.japaneseLiveData.setValue(japanese)
        registerViewModel.japaneseSecondaryLiveData.setValue(japanese)
        // The zip field turns off long-click and text selection and gives one
        // NoOpActionModeCallback to both the selection and insertion action modes.
        binding.zipEditText.isLongClickable = false
        binding.zipEditText.setTextIsSelectable(false)
        val callback = NoOpActionModeCallback()
        binding.zipEditText.setCustomSelectionActionModeCallback(callback)
        binding.zipEditText.setCustomInsertionActionModeCallback(callback)

    }

    override fun onResume() {
        super.onResume()
        birthViewModel.birthday = birthViewModel.birthday
        // If formatBirthday throws any exception, the field shows the birthday's initialYearMonth
        // instead of failing.
        binding.birthEditText.setText(
            try {
                birthViewModel.formatBirthday(
                    birthViewModel.birthday.year,
                    birthViewModel.birthday.month
                )
            } catch (e: Exception) {
                birthViewModel.birthday.initialYearMonth
            }
        )
    }




    companion object{
        const val INITIAL_VALUE = 0
    }

    /**
     * The choice is stored in the view model first, so a later onResume redraws the same value.
     */
    override fun onBirthdaySelected(birthday: Birthday) {
        birthViewModel.birthday = birthday
        binding.birthEditText.setText(
            try {
                birthViewModel.formatBirthday(birthday.year, birthday.month)
            } catch (e: Exception) {
                birthday.initialYearMonth
            }
        )
        // After a birthday is picked, focus moves to the sex field, the next one in the form.
        binding.sexEditText.requestFocus()
    }

    override fun onSexSelected(selectSex: String) {
        // Focus moves on to the zip field, and the chosen text is then written into the sex field.
        binding.zipEditText.requestFocus()
        binding.sexEditText.setText(selectSex)
    }


}
