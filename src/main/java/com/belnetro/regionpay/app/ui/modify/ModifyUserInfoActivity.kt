/*
 * Runs the screen where a user edits their profile. It inflates the binding, wires the save,
 * password, logout, birthday and sex controls to separate handler objects, and turns LiveData from
 * ModifyUserInfoViewModel into UI updates through observer objects. The birthday and sex pickers
 * call back through the two dialog listener interfaces, which write the picked value into
 * read-only text fields. The Java-facing fields give those handlers this activity's view models
 * and the last picked birthday. onCreate must run first, since every callback reads the binding it
 * assigns.
 */
package com.belnetro.regionpay.app.ui.modify

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelLazy
import com.belnetro.regionpay.app.domain.CountryData
import com.belnetro.regionpay.app.ui.sex.SexPickerViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.birthday.Birthday
import app.birthday.SexSelectDialog
import app.birthday.YearMonthSelectDialog
import app.birthday.BirthdayViewModel
import app.util.NoOpActionModeCallback
import app.util.setDebouncedClickListener
import com.Belnetro.Regionpay.databinding.ModifyUserInfoBinding
import modifyuser.BirthdayOrWebClickListener
import modifyuser.UserInfoStatusObserver
import modifyuser.InjectableActivity
import modifyuser.LogoutClickHandler
import modifyuser.ZipFieldVisibilityObserver
import modifyuser.LogoutStatusObserver
import modifyuser.ModifyUserInfoClickListener
import modifyuser.UpdateStatusObserver
import modifyuser.SaveButtonHandler

@AndroidEntryPoint
class ModifyUserInfoActivity : InjectableActivity(), SexSelectDialog.SexSelectListener, YearMonthSelectDialog.YearMonthSelectListener {
    val viewModel by viewModels<ModifyUserInfoViewModel>()
    private val formatterViewModel by viewModels<BirthdayViewModel>()
    private val sexPickerViewModel by viewModels<SexPickerViewModel>()
    // The same view models for the Java observers and handlers
    @JvmField val formatterLazy = ViewModelLazy(BirthdayViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })
    @JvmField val sexPickerLazy = ViewModelLazy(SexPickerViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })
    /**
     * Set by onBirthdaySelected to the whole picked value, not just its display text; null until a
     * birthday is picked.
     */
    @JvmField
    var userInfo: Birthday? = null

    /**
     * Assigned in onCreate; reading it earlier, for example from a dialog callback, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ModifyUserInfoBinding

    override fun onBirthdaySelected(selectedBirthday: Birthday) {
        // userInfo is updated before formatting is attempted, so it holds the pick even when
        // formatting fails.
        userInfo = selectedBirthday
        // Any exception from the formatter is caught and the field shows the birthday's
        // initialYearMonth instead, so a bad year or month does not crash the callback.
        val displayText = try {
            formatterViewModel.formatBirthday(selectedBirthday.year, selectedBirthday.month)
        } catch (e: Exception) {
            selectedBirthday.initialYearMonth
        }
        binding.birthEditText.setText(displayText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ModifyUserInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Save and logout use the debounced listener; password reset and the text fields use plain
        // click listeners.
        binding.registButton.setDebouncedClickListener(SaveButtonHandler(this))
        // ModifyUserInfoClickListener and BirthdayOrWebClickListener are each shared by two views,
        // told apart only by the int passed here, 0 or 1.
        binding.passwordReset.setOnClickListener(ModifyUserInfoClickListener(this, 0))
        binding.toLogoutLinear.setDebouncedClickListener(LogoutClickHandler(this))
        // キー入力を無効化
        binding.birthEditText.keyListener = null
        binding.birthEditText.setOnClickListener(BirthdayOrWebClickListener(this, 0))

        // キー入力を無効化
        binding.sexEditText.keyListener = null

        binding.sexEditText.setOnClickListener(ModifyUserInfoClickListener(this, 1))
        binding.signOutLink.setOnClickListener(BirthdayOrWebClickListener(this, 1))

        // Observers are attached before the zip row flag is set and the fetch starts, so they
        // receive those first updates.
        viewModel.showZipFieldState.observe(this, ZipFieldVisibilityObserver(this)::invoke)
        viewModel.modifyUserInfoState.observe(this, UpdateStatusObserver(this)::invoke)
        viewModel.fetchUserInfoState.observe(this, UserInfoStatusObserver(this)::invoke)
        viewModel.logoutState.observe(this, LogoutStatusObserver(this)::invoke)

        // The zip row shows only when the stored country id is at most the default country's id;
        // otherwise it is hidden.
        viewModel.showZipFieldState.value =
            viewModel.countryRepository.countryId <= CountryData.defaultCountryData.id
        // This runs on every onCreate, including recreation after rotation, so the form is fetched
        // again then too.
        viewModel.fetchUserInfo()

        // 郵便番号欄の選択・貼り付けを無効化
        binding.zipEditText.isLongClickable = false
        binding.zipEditText.setTextIsSelectable(false)
        // One callback instance serves both the selection and the insertion menus of the zip
        // field.
        val noOpCallback = NoOpActionModeCallback()
        binding.zipEditText.customSelectionActionModeCallback = noOpCallback
        binding.zipEditText.customInsertionActionModeCallback = noOpCallback
    }
    override fun onSexSelected(selectSex: String) {
        // Unlike the birthday, the picked sex is kept only as field text, and no property stores
        // it.
        binding.sexEditText.setText(selectSex)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
