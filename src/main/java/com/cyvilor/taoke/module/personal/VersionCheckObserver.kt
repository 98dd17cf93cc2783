package com.cyvilor.taoke.module.personal

import androidx.fragment.app.Fragment
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.home.RespNewVersion
import com.cyvilor.taoke.module.common.ui.UpgradeDialogFragment

class VersionCheckObserver(private val parent: AboutInitVariables2) : io.github.evnevan.pomelo.a_2<BaseResponse<RespNewVersion>>() {
    /**
     * Every successful response adds a new upgrade dialog. Nothing here checks whether one is
     * already showing.
     */
    override fun c(resp: BaseResponse<RespNewVersion>) {
        val data = resp.data
        val dialogFragment: Fragment = UpgradeDialogFragment.newInstance(
            data.down,
            data.version,
            data.content,
            data.fileSize,
            data.isForce
        )
        val transaction = parent.activity.supportFragmentManager.beginTransaction()
        // No container view is given, so the fragment is added only for its dialog.
        transaction.add(dialogFragment, dialogFragment.tag)
        transaction.commit()
    }
}
