/*
 * Maps a region my-page response to a Status by its converted auth code, and on OK also saves the
 * region's payment sound under filesDir/regionId/directoryName. loadPaySound first splits the
 * paySound value into a download URL and a folder name. It rejects folders outside the region
 * folder and skips files already present, then creates the folder and streams the download into
 * it. After a good save it deletes the region's other sound folders; after a failure it removes
 * the target folder. Download failures are caught, so OK yields Success whether or not the sound
 * was saved.
 */
package com.belnetro.regionpay.app.domain.use_case

import android.content.Context
import com.belnetro.regionpay.app.domain.AuthCodeItem
import com.belnetro.regionpay.app.domain.RegionMyPageItem
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.data.TokenRepository
import app.network.ApiRepository
import app.network.StreamingRepository
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

class SucceededFetchRegionMyPageUseCase(
    apiRepository: ApiRepository,
    tokenRepository: TokenRepository,
) : BaseUseCase(
    apiRepository, tokenRepository
) {

    suspend operator fun invoke(
        context: Context,
        streamingRepository: StreamingRepository,
        regionId: Int,
        myPageItem: RegionMyPageItem,
        accessToken: String?,
        networkErrorMessage: String
    ): Status<RegionMyPageItem, Throwable> {
        val authCodeItem = convertAuthCode(
            context,
            AuthCodeItem(myPageItem.authCode, myPageItem.statusMsg)
        )

        return when (authCodeItem.authCode) {
            OK -> {
                // 成功
                saveAccessToken(accessToken)

                // 決済サウンドファイルを保存
                val paySound = myPageItem.region?.paySound
                // If region or paySound is null, no download is tried and Success is still
                // returned.
                if (paySound != null) {
                    loadPaySound(
                        paySound,
                        context,
                        regionId,
                        streamingRepository
                    )
                }

                Status.Success(myPageItem)
            }

            // Unlike the charge-history mapping, this code gives NoAddedRegion with the item and
            // saves no token.
            INVALID_REGION_ID -> {
                // お気に入り未登録
                Status.NoAddedRegion(myPageItem)
            }

            NG_TO_REGISTER -> {
                Status.GotoRegister
            }

            NG_TO_LOGIN -> {
                Status.GotoLogin
            }

            NG_OTHERS -> {
                saveAccessToken(accessToken)
                Status.Error(myPageItem, Throwable(authCodeItem.statusMsg))
            }

            NG_AGAIN -> {
                Status.Retry
            }

            NG_NET_WORK_ERROR -> {
                Status.Error(myPageItem, Throwable(networkErrorMessage))
            }

            else -> {
                Status.Error(myPageItem, Throwable(authCodeItem.statusMsg))
            }
        }
    }

    /**
     * Every early exit and every failure returns silently, so invoke cannot tell whether a sound
     * was stored.
     */
    private suspend fun loadPaySound(
        paySound: String,
        context: Context,
        regionId: Int,
        streamingRepository: StreamingRepository,
    ) {
        // APIは？で分割される値。前要素が：URL、後要素：保存時のフォルダ名。
        val (uri, directoryName) = getPaySoundPathAndDirectoryName(paySound, context.packageName)
        val paySoundFile = File(uri)

        // For example, filesDir ".../files", regionId 12 and directoryName "v2" give
        // ".../files/12/v2".
        val outputDirectory = context.filesDir.path +
                File.separator +
                regionId +
                File.separator +
                directoryName

        val regionDirectory = File(context.filesDir.path + File.separator + regionId)
        // Canonical paths resolve "..", so a folder name such as "../x" resolves outside
        // ".../files/12" and nothing is saved.
        if (!isInsideDirectory(File(outputDirectory), regionDirectory)) {
            // 地域フォルダ外には保存しない
            return
        }

        // Presence is judged by file name alone, so a file of the same name already in the folder
        // is never replaced.
        if (!shouldDownloadPaySoundFile(paySoundFile, outputDirectory)) {
            // すでに存在していたら保存しない
            return
        }

        // The second value is the mkdirs result, or true when the folder already existed.
        val paySoundDirectories = makePaySoundDirectoriesIfNotExists(outputDirectory)
        val paySoundDirectory = paySoundDirectories.first

        // 出力に失敗
        if (!paySoundDirectories.second) return

        // Deletes the whole target folder, including files that were in it before this download.
        fun emptyPaySoundDirectory() {
            if (paySoundDirectory.exists()) {
                deleteDirectoryRecursively(paySoundDirectory)
            }
        }

        var success = true

        // Any Throwable from the download or the write is caught, including one raised after part
        // of the file was written.
        try {
            val stream = streamingRepository.downloadPaySoundFile(uri)
            val saveFile = File(paySoundDirectory, paySoundFile.name)
            saveFile(stream, FileOutputStream(saveFile))
        } catch (e: Throwable) {
            success = false
        }

        if (success) {
            // 保存済みの他の決済サウンドフォルダ(regionId録区間以下）を削除
            deleteOldDirectory(context.filesDir.path, regionId, directoryName)
        } else {
            emptyPaySoundDirectory()
        }
    }


    /**
     * Appending the separator stops ".../files/123/x" from matching the base ".../files/12", and
     * it rejects the base folder itself.
     */
    private fun isInsideDirectory(file: File, baseDirectory: File): Boolean {
        val basePath = baseDirectory.canonicalPath
        return file.canonicalPath.startsWith(basePath + File.separator)
    }

    /**
     * Both streams are closed by use even when copying throws.
     */
    private fun saveFile(inputStream: InputStream, outputStream: OutputStream) {
        inputStream.buffered().use { input ->
            outputStream.buffered().use { output ->
                input.copyTo(output)
            }
        }
    }

    private fun getPaySoundPathAndDirectoryName(
        absolutePath: String,
        packageName: String,
    ): Pair<String, String> {
        // "u?v2" gives ("u", "v2"), "u?" gives ("u", packageName), and a value with no '?' gives
        // (whole value, packageName). With several '?', only the first and last parts are kept.
        return if (absolutePath.contains('?')) {
            val uri = absolutePath.split(
                '?'
            ).first()
            val paySoundDirectoryName = absolutePath.split(
                '?'
            ).last()

            if (paySoundDirectoryName.isEmpty()) {
                // ?で終わるunsetの場合なので、自前のpackageNameで保存
                return Pair(uri, packageName)
            }
            return Pair(uri, paySoundDirectoryName)
        } else {
            // ?で分割されない場合
            return Pair(absolutePath, packageName)
        }
    }


    private fun makePaySoundDirectoriesIfNotExists(
        path: String
    ): Pair<File, Boolean> {
        val file = File(path)
        if (!file.exists()) {
            val ret = file.mkdirs()
            return Pair(file, ret)
        }
        return Pair(file, true)
    }

    private fun shouldDownloadPaySoundFile(paySoundFile: File, outputDirectory: String): Boolean {
        val newFile = File(outputDirectory, paySoundFile.name)
        return !newFile.exists()
    }

    /**
     * 最新以外の古い決済サウンドフォルダを削除する
     */
    private fun deleteOldDirectory(
        applicationFolderPath: String,
        regionFolderName: Int,
        currentDirectoryName: String,
    ) {
        val paySoundFolder =
            StringBuilder(applicationFolderPath).append(File.separator).append(regionFolderName)
        val paySoundFolderFile = File(paySoundFolder.toString())
        // The walk also yields the region folder itself, which the name check below keeps from
        // being deleted.
        for (file in paySoundFolderFile.walk(FileWalkDirection.TOP_DOWN)) {
            if (file.isDirectory) {
                if (file.name != regionFolderName.toString()) {
                    // A directory is kept only if its name equals currentDirectoryName, at
                    // whatever depth it sits.
                    if (file.name != currentDirectoryName) {
                        deleteDirectoryRecursively(file)
                    }
                }
            }
        }
    }

    private fun deleteDirectoryRecursively(file: File): Boolean {
        var allDeleted = true
        // Bottom-up order removes children before their parent, so a directory is empty when its
        // own delete runs. A failed delete counts only if the entry still exists afterward.
        for (file in file.walk(FileWalkDirection.BOTTOM_UP)) {
            if (!file.delete() && file.exists()) {
                allDeleted = false
            }
        }
        return allDeleted
    }
}
