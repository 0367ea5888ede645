package com.belnetro.regionpay.app.ui.modify

import android.os.Bundle
import androidx.activity.viewModels
import com.belnetro.regionpay.app.domain.CountryData
import com.belnetro.regionpay.app.ui.sex.SexPickerViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.birthday.Birthday
import app.birthday.SexSelectDialog
import app.birthday.YearMonthSelectDialog
import app.birthday2.BirthdayViewModel
import app.util2.NoOpActionModeCallback
import app.util2.setDebouncedClickListener
import com.Belnetro.Regionpay.databinding.ActivityModifyUserInfoBinding
import modifyuser.BirthdayOrWebClickListener
import modifyuser.UserInfoStatusObserver
import modifyuser.InjectableActivity
import modifyuser.LinearLayoutClickHandler
import modifyuser.ZipFieldVisibilityObserver
import modifyuser.SaveStatusObserver
import modifyuser.ModifyUserInfoClickListener
import modifyuser.UpdateStatusObserver
import modifyuser.SaveButtonHandler

@AndroidEntryPoint
class ModifyUserInfoActivity : InjectableActivity(), SexSelectDialog.SexSelectListener, YearMonthSelectDialog.YearMonthSelectListener {
    val viewModel by viewModels<ModifyUserInfoViewModel>()
    val formatterViewModel by viewModels<BirthdayViewModel>()
    val sexPickerViewModel by viewModels<SexPickerViewModel>()
    @JvmField
    var userInfo: Birthday? = null

    lateinit var binding: ActivityModifyUserInfoBinding

    /**
     * Keeps the last picked birthday, which stays null until the dialog reports a pick, and shows
     * it as formatted text.
     */
    override fun onBirthdaySelected(quartet: Birthday) {
        userInfo = quartet
        val displayText = try {
            formatterViewModel.formatBirthday(quartet.year, quartet.month)
        } catch (e: Exception) {
            quartet.initialYearMonth
        }
        binding.birthEditText.setText(displayText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityModifyUserInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.registButton.setDebouncedClickListener(SaveButtonHandler(this))
        binding.passwordReset.setOnClickListener(ModifyUserInfoClickListener(this, 0))
        binding.toLogoutLinear.setDebouncedClickListener(LinearLayoutClickHandler(this))
        // キー入力を無効化
        binding.birthEditText.keyListener = null
        binding.birthEditText.setOnClickListener(BirthdayOrWebClickListener(this, 0))

        // キー入力を無効化
        binding.sexEditText.keyListener = null

        binding.sexEditText.setOnClickListener(ModifyUserInfoClickListener(this, 1))
        binding.signOutLink.setOnClickListener(BirthdayOrWebClickListener(this, 1))

        // Observers are attached before the loading value is set and the fetch starts, so they
        // receive those first updates.
        viewModel.loadingState.observe(this, ZipFieldVisibilityObserver(this))
        viewModel.modifyUserInfoState.observe(this, UpdateStatusObserver(this))
        viewModel.fetchUserInfoState.observe(this, UserInfoStatusObserver(this))
        viewModel.logoutState.observe(this, SaveStatusObserver(this))

        // Loading starts true only when the stored country id is at most the default country's id;
        // otherwise it starts false.
        viewModel.loadingState.value =
            viewModel.countryRepository.countryId <= CountryData.defaultCountryData.id
        viewModel.fetchUserInfo()

        // 郵便番号欄の選択・貼り付けを無効化
        binding.zipEditText.isLongClickable = false
        binding.zipEditText.setTextIsSelectable(false)
        // One no-op callback serves both the selection and insertion menus, so neither menu opens
        // on the zip field.
        val noOpCallback = NoOpActionModeCallback()
        binding.zipEditText.customSelectionActionModeCallback = noOpCallback
        binding.zipEditText.customInsertionActionModeCallback = noOpCallback
    }
    override fun onSexSelected(selectSex: String) {
        binding.sexEditText.setText(selectSex)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
